/*
 * Wraps a repeated list of WmOrder messages under tag 1 as a Wire protobuf message. The
 * constructor stores immutableCopyOf of the given list, and the nested Builder feeds its list
 * through the private constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmOrderList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<WmOrder> DEFAULT_ORDER = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = WmOrder.class)
	public List<WmOrder> order = immutableCopyOf(null);

	public WmOrderList() {
	}

	public WmOrderList(List<WmOrder> order) {
		this.order = immutableCopyOf(order);
	}

	private WmOrderList(Builder builder) {
		this(builder.order);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmOrderList))
			return false;
		else {
			WmOrderList object = (WmOrderList) obj;
			return equals(order, object.order);
		}
	}

	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = 0;
			// A null list and an empty list both contribute 1, giving a hash of 37*0+1 = 1.
			// Otherwise the list hash combines each WmOrder's own hashCode in order.
			hashCode = hashCode * 37
					+ (this.order != null ? order.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<WmOrderList> {

		private static final long serialVersionUID = 1L;

		public List<WmOrder> order;

		public Builder() {
		}

		public Builder(WmOrderList message) {
			super(message);
			if (message == null)
				return;
			this.order = copyOf(message.order);
		}

		public WmOrderList build() {
			return new WmOrderList(this);
		}
	}
}
