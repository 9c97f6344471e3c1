/*
 * Carries one money record as a Wire protobuf message: an id, a time, a remark, total and unit
 * prices, an INT32 type and an item, tags 1 to 7 in declaration order. Prices and time are typed
 * STRING, so any arithmetic or date handling must parse them. The Builder's build() passes its
 * seven fields into the public constructor, then hands itself to the Wire base. equals and
 * hashCode cover the same seven fields, and the hash is cached after first use.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MMoney extends Message {

	public static final String DEFAULT_TIME = "";

	public static final String DEFAULT_TOTALPRICE = "";

	public static final String DEFAULT_REMARK = "";

	public static final String DEFAULT_PRICE = "";

	public static final String DEFAULT_ITEM = "";

	public static final Integer DEFAULT_TYPE = 0;

	public static final String DEFAULT_ID = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String time;

	@ProtoField(tag = 3, type = STRING)
	public String remark;

	@ProtoField(tag = 4, type = STRING)
	public String totalPrice;

	@ProtoField(tag = 5, type = STRING)
	public String price;
	
	@ProtoField(tag = 6, type = INT32)
	public Integer type = DEFAULT_TYPE;

	@ProtoField(tag = 7, type = STRING)
	public String item;

	public MMoney() {
	}

	public MMoney(String id, String time, String remark, String totalPrice,
			String price, Integer type, String item) {
		// A null argument leaves the initialized value in place, so the nulls of an empty Builder
		// give null strings and type 0.
		this.id = id == null ? this.id : id;
		this.time = time == null ? this.time : time;
		this.remark = remark == null ? this.remark : remark;
		this.totalPrice = totalPrice == null ? this.totalPrice : totalPrice;
		this.price = price == null ? this.price : price;
		this.type = type == null ? this.type : type;
		this.item = item == null ? this.item : item;
	}

	private MMoney(Builder builder) {
		this(builder.id, builder.time, builder.remark, builder.totalPrice,
				builder.price, builder.type, builder.item);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MMoney))
			return false;
		MMoney other = (MMoney) o;
		return equals(id, other.id) && equals(time, other.time)
				&& equals(remark, other.remark) && equals(totalPrice, other.totalPrice)
				&& equals(price, other.price) && equals(type, other.type)
				&& equals(item, other.item);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The result is computed once and stored in the inherited hashCode field. A record
			// whose fields are all null except type = 0 hashes to 0, which counts as not computed,
			// so it is recomputed on each call with the same result.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (totalPrice != null ? totalPrice.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (item != null ? item.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMoney> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String time;

		public String remark;

		public String totalPrice;

		public String price;
		
		public Integer type;

		public String item;

		public Builder() {
		}

		public Builder(MMoney message) {
			super(message);
			if (message == null)
				return;
			// These are reference copies of immutable String and Integer values, so reassigning
			// builder fields never changes the source message.
			this.id = message.id;
			this.time = message.time;
			this.remark = message.remark;
			this.totalPrice = message.totalPrice;
			this.price = message.price;
			this.type = message.type;
			this.item = message.item;
		}

		@Override
		public MMoney build() {
			return new MMoney(this);
		}
	}

}
