/*
 * Carries two int32 counters as a Wire protobuf message. The Builder fills them, build() passes
 * them to the two-argument constructor, and equals and hashCode use both.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;

public final class WmClientOrderCnt extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * The constructor keeps this initial value when given null, so an unset counter reads 0, not
	 * null.
	 */
	public static final Integer DEFAULT_BACKCNT = 0;
	public static final Integer DEFAULT_ORDERCNT = 0;

	@ProtoField(tag = 1, type = INT32)
	public Integer backCnt = DEFAULT_BACKCNT;

	@ProtoField(tag = 2, type = INT32)
	public Integer orderCnt = DEFAULT_ORDERCNT;

	public WmClientOrderCnt() {
	}

	public WmClientOrderCnt(Integer backCnt, Integer orderCnt) {
		this.backCnt = backCnt == null ? this.backCnt : backCnt;
		this.orderCnt = orderCnt == null ? this.orderCnt : orderCnt;
	}

	private WmClientOrderCnt(WmClientOrderCnt.Builder builder) {
		this(builder.backCnt, builder.orderCnt);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof WmClientOrderCnt)) return false;
		WmClientOrderCnt o = (WmClientOrderCnt) other;
		return (equals(backCnt, o.backCnt)) && (equals(orderCnt, o.orderCnt));
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = backCnt != null ? backCnt.hashCode() : 0;
			// Example: backCnt 1 and orderCnt 2 hash to 1*37+2 = 39. Both at 0 give 0, which is
			// never cached, so that case is recomputed on every call.
			result = result * 37 + (orderCnt != null ? orderCnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmClientOrderCnt> {

		private static final long serialVersionUID = 1L;

		public Integer backCnt;

		public Integer orderCnt;

		public Builder() {
		}

		/**
		 * Copies both counters. With a null message they stay null, and build() then yields 0 for
		 * each.
		 */
		public Builder(WmClientOrderCnt message) {
			super(message);
			if (message == null) return;
			this.backCnt = message.backCnt;
			this.orderCnt = message.orderCnt;
		}

		@Override
		public WmClientOrderCnt build() {
			return new WmClientOrderCnt(this);
		}
	}
}
