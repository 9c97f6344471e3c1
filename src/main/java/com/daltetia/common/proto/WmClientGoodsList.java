/*
 * Carries a list of goods records as one repeated Wire message field, tag 1. The constructor
 * passes its argument through immutableCopyOf. The Builder reads an existing message's list
 * through copyOf, and build() routes that list back through the constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmClientGoodsList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<WmClientGoods> DEFAULT_GOODS = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = WmClientGoods.class)
	public List<WmClientGoods> goods = immutableCopyOf(null);

	public WmClientGoodsList() {
	}

	public WmClientGoodsList(List<WmClientGoods> goods) {
		this.goods = immutableCopyOf(goods);
	}

	private WmClientGoodsList(Builder builder) {
		this(builder.goods);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmClientGoodsList))
			return false;
		WmClientGoodsList o = (WmClientGoodsList) obj;
		// The lists are compared through the base class's two-argument equals, so each
		// WmClientGoods element's equals decides.
		return equals(goods, o.goods);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// A null list counts as 1. A computed hash of 0 is not cached, so it is recomputed on each
		// call.
		if (hashCode == 0)
			this.hashCode = hashCode = goods != null ? goods.hashCode() : 1;
		return hashCode;
	}

	public static final class Builder extends Message.Builder<WmClientGoodsList> {

		private static final long serialVersionUID = 1L;

		public List<WmClientGoods> goods;

		public Builder() {
		}

		public Builder(WmClientGoodsList message) {
			super(message);
			if (message == null)
				return;
			this.goods = copyOf(message.goods);
		}

		@Override
		public WmClientGoodsList build() {
			return new WmClientGoodsList(this);
		}
	}
}
