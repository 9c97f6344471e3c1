/*
 * Wraps a repeated list of WmClientOrder messages under tag 1 as a Wire protobuf message. Its
 * Builder passes the list through the one-argument constructor, and equals and hashCode work on
 * the list alone.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class WmClientOrderList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<WmClientOrder> DEFAULT_ORDER = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = WmClientOrder.class)
	public List<WmClientOrder> order = immutableCopyOf(null);

	public WmClientOrderList() {
	}

	/**
	 * The argument always goes through immutableCopyOf, null included. There is no
	 * keep-current-value check here as in the scalar messages.
	 */
	public WmClientOrderList(List<WmClientOrder> order) {
		this.order = immutableCopyOf(order);
	}

	private WmClientOrderList(WmClientOrderList.Builder builder) {
		this(builder.order);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof WmClientOrderList)) return false;
		return equals(order, ((WmClientOrderList) other).order);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1 rather than 0, so that case is still cached. Otherwise the
			// list's own hashCode combines the hash of each order.
			result = order != null ? order.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmClientOrderList> {

		private static final long serialVersionUID = 1L;

		public List<WmClientOrder> order;

		public Builder() {
		}

		public Builder(WmClientOrderList message) {
			super(message);
			if (message == null) return;
			// The list goes through copyOf rather than being assigned directly.
			this.order = WmClientOrderList.copyOf(message.order);
		}

		@Override
		public WmClientOrderList build() {
			return new WmClientOrderList(this);
		}
	}
}
