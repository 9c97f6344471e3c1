/*
 * Holds one element of WmClientOrder's repeated detail field as a Wire protobuf message with four
 * strings and one int32. Values go through the Builder into the five-argument constructor, which
 * keeps a field's initial value when given null. equals and hashCode both run over all five fields
 * in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class WmClientOrderGoods extends Message {

	/**
	 * These constants are not used as initializers, so id, title, price and img start null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_TITLE = "";

	private static final long serialVersionUID = 1L;

	/**
	 * num starts at 0 through this constant. price is held as text, so any numeric use needs
	 * parsing by the caller.
	 */
	public static final Integer DEFAULT_NUM = 0;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String price;

	@ProtoField(tag = 4, type = INT32)
	public Integer num = DEFAULT_NUM;

	@ProtoField(tag = 5, type = STRING)
	public String img;

	public WmClientOrderGoods() {
	}

	/**
	 * Example: new WmClientOrderGoods(null, "t", null, null, null) gives num 0, title "t" and null
	 * id, price and img.
	 */
	public WmClientOrderGoods(String id, String title, String price, Integer num, String img) {
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.price = price == null ? this.price : price;
		this.num = num == null ? this.num : num;
		this.img = img == null ? this.img : img;
	}

	private WmClientOrderGoods(WmClientOrderGoods.Builder builder) {
		this(builder.id, builder.title, builder.price, builder.num, builder.img);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof WmClientOrderGoods)) return false;
		WmClientOrderGoods o = (WmClientOrderGoods) other;
		return (equals(id, o.id)) && (equals(title, o.title)) && (equals(price, o.price)) && (equals(num, o.num)) && (equals(img, o.img));
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The hash folds fields in tag order: id, title, price, num, img. Reordering these
			// lines changes every hash value.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmClientOrderGoods> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String price;

		public Integer num;

		public String img;

		public Builder() {
		}

		/**
		 * Copies all five fields. A null message returns early and leaves an empty builder.
		 */
		public Builder(WmClientOrderGoods message) {
			super(message);
			if (message == null) return;
			this.id = message.id;
			this.title = message.title;
			this.price = message.price;
			this.num = message.num;
			this.img = message.img;
		}

		@Override
		public WmClientOrderGoods build() {
			return new WmClientOrderGoods(this);
		}
	}
}
