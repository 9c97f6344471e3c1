/*
 * Holds an id, an image string, an INT32 redirectType and a redirectContent string as a four-field
 * Wire protobuf message. Builder.build() sends the builder's fields through the public
 * constructor, which keeps a field's initializer value for a null argument, and then calls
 * setBuilder. equals and hashCode use the four fields in tag order, with the hash cached in the
 * inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MFocus extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_REDIRECTTYPE = 0;
	public static final String DEFAULT_REDIRECTCONTENT = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String img;

	/**
	 * Thanks to this initializer, a null argument or an unset builder field gives redirectType 0
	 * rather than null.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer redirectType = DEFAULT_REDIRECTTYPE;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String redirectContent;
	
	private static final long serialVersionUID = 1L;

	public MFocus() {
	}

	/**
	 * For example, new MFocus("f1", null, null, "x") gives id "f1", img null, redirectType 0 and
	 * redirectContent "x".
	 */
	public MFocus(String id, String img, Integer redirectType,
			String redirectContent) {
		this.id = (id == null ? this.id : id);
		this.img = (img == null ? this.img : img);
		this.redirectType = (redirectType == null ? this.redirectType : redirectType);
		this.redirectContent = (redirectContent == null ? this.redirectContent
				: redirectContent);
	}

	/**
	 * Private, so it is reached only from Builder.build(). Null fallbacks apply before setBuilder
	 * passes the builder to the Message base.
	 */
	private MFocus(MFocus.Builder builder) {
		this(builder.id, builder.img, builder.redirectType,
				builder.redirectContent);
		setBuilder(builder);
	}

	/**
	 * Equal only to another MFocus whose four fields match pairwise in tag order.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MFocus))
			return false;
		MFocus other = (MFocus) obj;
		return (equals(this.id, other.id))
				&& (equals(this.img, other.img))
				&& (equals(this.redirectType, other.redirectType))
				&& (equals(this.redirectContent, other.redirectContent));
	}

	/**
	 * For a default MFocus every step adds 0 (null strings, redirectType 0), so the hash is 0.
	 * Because 0 also means not cached, that hash is recomputed on every call.
	 */
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = result * 37 + (this.img != null ? this.img.hashCode() : 0);
			result = result * 37 + (this.redirectType != null ? this.redirectType.hashCode() : 0);
			result = result * 37 + (this.redirectContent != null ? this.redirectContent.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFocus> {
		public String id;
		public String img;
		private static final long serialVersionUID = 1L;
		public Integer redirectType;
		public String redirectContent;

		public Builder() {
		}

		/**
		 * With a null message the four fields stay null until build() applies the defaults.
		 */
		public Builder(MFocus message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.img = message.img;
				this.redirectType = message.redirectType;
				this.redirectContent = message.redirectContent;
			}
		}

		public MFocus build() {
			return new MFocus(this);
		}
	}
}
