/*
 * Wire protobuf message with three string fields at tags 1 to 3, built either positionally or
 * through Builder, whose build() forwards its public fields to the three-argument constructor;
 * equals compares all three and hashCode folds them into a cached value.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class WmDistributionOrderDetail extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_GOODS = "";
	public static final String DEFAULT_EXPRESSPRICE = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String goods;

	/**
	 * The price is a plain string on the wire, so any parsing or formatting is left to the code
	 * that reads or writes it.
	 */
	@ProtoField(tag = 3, type = STRING)
	public String expressPrice;

	public WmDistributionOrderDetail(String id, String goods, String expressPrice) {

		// Null arguments leave the fields null, since they have no initializer; the DEFAULT_
		// strings are not applied.
		this.id = (id == null) ? this.id : id;
		this.goods = (goods == null) ? this.goods : goods;
		this.expressPrice = (expressPrice == null) ? this.expressPrice : expressPrice;
	}

	private WmDistributionOrderDetail(WmDistributionOrderDetail.Builder builder) {
		this(builder.id, builder.goods, builder.expressPrice);
		setBuilder(builder);
	}

	public WmDistributionOrderDetail() {
		super();
	}

	public static final class Builder extends Message.Builder<WmDistributionOrderDetail> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String goods;
		public String expressPrice;

		public Builder() {
		}

		public Builder(WmDistributionOrderDetail message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.goods = message.goods;
			this.expressPrice = message.expressPrice;
		}

		public WmDistributionOrderDetail build() {
			return new WmDistributionOrderDetail(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmDistributionOrderDetail))
			return false;
		WmDistributionOrderDetail o = (WmDistributionOrderDetail) obj;
		return equals(id, o.id) && equals(goods, o.goods) && equals(expressPrice, o.expressPrice);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Example: id "a" with the other two null gives 97*37*37 = 132793. A result of 0 is
			// recomputed on every call, as 0 means not computed.
			hashCode = (id != null ? id.hashCode() : 0);
			hashCode = hashCode * 37 + (goods != null ? goods.hashCode() : 0);
			hashCode = hashCode * 37 + (expressPrice != null ? expressPrice.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
