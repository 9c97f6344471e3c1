/*
 * Holds one order line item as a Wire protobuf message with six tagged fields, five strings and an
 * int32 num; WmOrder carries a list of these. Builder, private constructor and public constructor
 * chain the same way as in the other messages, with null arguments keeping field defaults, equals
 * covering every field and hashCode cached in the inherited field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WmOrderGoods extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_NUM = 0;
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_GOODSID = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String price;

	/**
	 * num starts at 0 and keeps that value when null is passed; the string fields start null and
	 * stay null.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer num = DEFAULT_NUM;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String goodsId;

	public WmOrderGoods() {
	}

	public WmOrderGoods(String id, String title, String price, Integer num,
			String img, String goodsId) {
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.price = price == null ? this.price : price;
		this.num = num == null ? this.num : num;
		this.img = img == null ? this.img : img;
		this.goodsId = goodsId == null ? this.goodsId : goodsId;
	}

	private WmOrderGoods(Builder builder) {
		this(builder.id, builder.title, builder.price, builder.num,
				builder.img, builder.goodsId);
		// setBuilder runs only after the fields are set, because Java requires this(...) to be the
		// first statement.
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmOrderGoods))
			return false;
		else {
			WmOrderGoods object = (WmOrderGoods) obj;
			return equals(id, object.id) && equals(title, object.title)
					&& equals(price, object.price) && equals(num, object.num)
					&& equals(img, object.img)
					&& equals(goodsId, object.goodsId);
		}
	}

	public int hashCode() {
		int hashCode = this.hashCode;
		// Example with only num = 1: id, title and price give 0, and num gives 1. img then makes
		// 1*37 = 37 and goodsId makes 37*37 = 1369, which is non-zero and so is stored.
		if (hashCode == 0) {
			hashCode = 0;
			hashCode = hashCode * 37
					+ (this.id != null ? this.id.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.title != null ? this.title.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.price != null ? this.price.hashCode() : 0);
			hashCode = hashCode * 37 + (this.num != null ? this.num.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.img != null ? this.img.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.goodsId != null ? this.goodsId.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<WmOrderGoods> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String price;
		public Integer num;
		public String img;
		public String goodsId;

		public Builder() {
		}

		/**
		 * With a null message the builder stays empty. Otherwise all six fields are copied by
		 * reference, so build() on it yields an item equal to the message.
		 */
		public Builder(WmOrderGoods message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.price = message.price;
			this.num = message.num;
			this.img = message.img;
			this.goodsId = message.goodsId;
		}

		public WmOrderGoods build() {
			return new WmOrderGoods(this);
		}
	}
}
