/*
 * Defines a Wire protobuf message of three string fields, id, content and time (tags 1 to 3), with
 * a nested Builder. build() goes through the private constructor into the three-argument one, and
 * a Builder made from a message copies the three fields back for editing. equals and hashCode both
 * cover all three fields, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMingXinPian extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_TIME = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String time;

	public MMingXinPian(String id, String content, String time) {
		// These fields have no initializer, so a null argument leaves the field null; the DEFAULT_
		// constants are not applied here.
		this.id = (id == null) ? this.id : id;
		this.content = (content == null) ? this.content : content;
		this.time = (time == null) ? this.time : time;
	}

	public MMingXinPian() {

	}

	private MMingXinPian(Builder builder) {
		this(builder.id, builder.content, builder.time);
		// Runs after the field constructor so the base Message also takes its state from the
		// builder.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMingXinPian))
			return false;
		MMingXinPian other = (MMingXinPian) obj;
		return equals(id, other.id) && equals(content, other.content)
				&& equals(time, other.time);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Folds the fields with multiplier 37. When all three are null the sum is 0, which is
			// also the not-yet-cached marker, so such a message recomputes on every call.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMingXinPian> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String content;
		public String time;

		public Builder() {

		}

		public Builder(MMingXinPian message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.content = message.content;
			this.time = message.time;
		}

		@Override
		public MMingXinPian build() {
			return new MMingXinPian(this);
		}

	}

}
