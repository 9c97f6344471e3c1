/*
 * Carries a repeated coupon field for Wire encoding, with a Builder that makes instances. Both the
 * list constructor and Builder.build pass the list through immutableCopyOf, and equality and the
 * cached hash depend on that list alone.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message holding a repeated list of coupons under tag 1.
 */
public final class MCouponList extends Message {

	/**
	 * Built with the same immutableCopyOf(null) call as the field's starting value below.
	 */
	public static final List<MCoupon> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCoupon.class)
	public List<MCoupon> list = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	public MCouponList() {
	}

	public MCouponList(List<MCoupon> list) {
		this.list = immutableCopyOf(list);
	}

	private MCouponList(MCouponList.Builder builder) {
		// The public constructor wraps the builder's list first; setBuilder then gives the builder
		// to the Wire base class.
		this(builder.list);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCouponList))
			return false;
		MCouponList other = (MCouponList) obj;
		return (equals(this.list, other.list));
	}

	public int hashCode() {
		int result = this.hashCode;
		// The inherited hashCode field holds 0 until the hash is first computed, so a list whose
		// hash is 0 is recomputed on every call; a null list hashes to 1.
		if (result == 0) {
			result = this.list != null ? this.list.hashCode() : 1;
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCouponList> {
		public List<MCoupon> list;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MCouponList message) {
			super(message);
			if (message != null) {
				// copyOf is used instead of sharing the message's list reference.
				this.list = copyOf(message.list);
			}
		}

		public MCouponList build() {
			return new MCouponList(this);
		}
	}
}
