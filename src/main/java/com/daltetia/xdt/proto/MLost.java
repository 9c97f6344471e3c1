/*
 * Defines a Wire protobuf message with eight string fields (tags 1 to 8) and one int32 field, type
 * (tag 9), plus a nested Builder. Callers either set a Builder's public fields and call build(),
 * which goes through the private constructor into the nine-argument one, or call that constructor
 * directly. A Builder made from a message copies all nine fields back out for editing. equals and
 * hashCode cover the same nine fields, and hashCode caches its result in the inherited hashCode
 * field.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MLost extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_IMGS = "";
	/**
	 * type is initialised from this constant, so type ends up 0 whenever no non-null value reaches
	 * it.
	 */
	public static final Integer DEFAULT_TYPE = 0;

	/**
	 * Declared first but bound to wire tag 9; the tag, not the declaration order, places it in the
	 * encoding, and the constructor takes it last.
	 */
	@ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String address;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String phone;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String imgs;

	public MLost() {

	}

	public MLost(String id, String title, String content, String time,
			String address, String name, String phone, String imgs,
			Integer type) {
		// A null argument keeps the field's current value. For the String fields that is null,
		// since they have no initializer, while for type it is DEFAULT_TYPE. So new MLost(null,
		// ..., null) gives every string null and type 0.
		this.id = (id == null) ? this.id : id;
		this.title = (title == null) ? this.title : title;
		this.content = (content == null) ? this.content : content;
		this.time = (time == null) ? this.time : time;
		this.address = (address == null) ? this.address : address;
		this.name = (name == null) ? this.name : name;
		this.phone = (phone == null) ? this.phone : phone;
		this.imgs = (imgs == null) ? this.imgs : imgs;
		this.type = (type == null) ? this.type : type;
	}

	private MLost(Builder builder) {
		this(builder.id, builder.title, builder.content, builder.time,
				builder.address, builder.name, builder.phone, builder.imgs,
				builder.type);
		// Runs after the field constructor so the base Message also takes what it needs from the
		// builder.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MLost))
			return false;
		MLost other = (MLost) obj;
		return equals(id, other.id) && equals(title, other.title)
				&& equals(content, other.content) && equals(time, other.time)
				&& equals(address, other.address) && equals(name, other.name)
				&& equals(phone, other.phone) && equals(imgs, other.imgs)
				&& equals(type, other.type);
	}

	@Override
	public int hashCode() {
		// The result is cached and recomputed only while it is 0. A message with every string null
		// and type 0 folds to 0 at each step, so that one is recomputed on each call, with the
		// same answer.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MLost> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String title;
		public String content;
		public String time;
		public String address;
		public String name;
		public String phone;
		public String imgs;
		public Integer type;

		public Builder() {

		}

		public Builder(MLost message) {
			super(message);
			// A null message leaves every builder field null, so build() then yields null strings
			// and type 0.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.content = message.content;
			this.time = message.time;
			this.address = message.address;
			this.name = message.name;
			this.phone = message.phone;
			this.imgs = message.imgs;
			this.type = message.type;
		}

		@Override
		public MLost build() {
			return new MLost(this);
		}

	}

}
