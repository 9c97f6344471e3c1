/*
 * Represents a goods entry as a Wire protobuf message with five string fields and one int32 field.
 * Values pass from the nested Builder's build() through the private constructor into the public
 * one, which keeps field defaults for null arguments. equals compares all six fields, and hashCode
 * caches its result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WmMiniGoods extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_PRICE = "";
	/**
	 * Only num gets a default through its initializer; the constructors never assign the string
	 * DEFAULT_ constants, so absent strings stay null.
	 */
	public static final Integer DEFAULT_NUM = 0;
	public static final String DEFAULT_OLDPRICE = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer num = DEFAULT_NUM;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String oldPrice;

	public WmMiniGoods() {
	}

	public WmMiniGoods(String id, String name, String logo, String price,
			Integer num, String oldPrice) {
		// A null argument leaves the initializer value. For example, new WmMiniGoods(null, "a",
		// null, null, null, null) has name "a", num 0 and the other strings null.
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.logo = logo == null ? this.logo : logo;
		this.price = price == null ? this.price : price;
		this.num = num == null ? this.num : num;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
	}

	private WmMiniGoods(Builder builder) {
		this(builder.id, builder.name, builder.logo, builder.price,
				builder.num, builder.oldPrice);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmMiniGoods))
			return false;
		else {
			WmMiniGoods object = (WmMiniGoods) obj;
			return equals(id, object.id) && equals(name, object.name)
					&& equals(logo, object.logo) && equals(price, object.price)
					&& equals(num, object.num)
					&& equals(oldPrice, object.oldPrice);
		}
	}

	public int hashCode() {
		int hashCode = this.hashCode;
		// Zero means not yet cached, so a result of 0 is recomputed on each call. A fresh
		// WmMiniGoods() gives 0, because its five null strings add 0 and num 0 hashes to 0. Later
		// changes to the public fields do not reset the cache.
		if (hashCode == 0) {
			hashCode = 0;
			hashCode = hashCode * 37
					+ (this.id != null ? this.id.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.name != null ? this.name.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.logo != null ? this.logo.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.price != null ? this.price.hashCode() : 0);
			hashCode = hashCode * 37 + (this.num != null ? this.num.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.oldPrice != null ? this.oldPrice.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<WmMiniGoods> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String logo;
		public String price;
		public Integer num;
		public String oldPrice;

		public Builder() {
		}

		public Builder(WmMiniGoods message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.logo = message.logo;
			this.price = message.price;
			this.num = message.num;
			this.oldPrice = message.oldPrice;
		}

		public WmMiniGoods build() {
			return new WmMiniGoods(this);
		}
	}
}
