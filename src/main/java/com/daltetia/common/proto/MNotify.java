/*
 * Carries one notice as four string fields for Wire encoding, with a Builder. Every path to a
 * message ends in the four-argument constructor, where a null argument leaves its field null.
 * equals compares all four fields in tag order, and hashCode folds them in the same order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for one notice: id, title, content and creation time, under tags 1 to 4.
 */
public final class MNotify extends Message {

	/**
	 * None of these defaults is assigned to a field: an unset field stays null, not "".
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_CREATETIME = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String content;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String createTime;

	private static final long serialVersionUID = 1L;

	public MNotify() {
	}

	public MNotify(String id, String title, String content, String createTime) {
		// The null check keeps the field's starting value, which is null for all four, so passing
		// null and leaving a field out give the same message.
		this.id = (id == null ? this.id : id);
		this.title = (title == null ? this.title : title);
		this.content = (content == null ? this.content : content);
		this.createTime = (createTime == null ? this.createTime : createTime);
	}

	private MNotify(MNotify.Builder builder) {
		// The arguments follow tag order; because all four are strings, swapping two would compile
		// and move data between fields.
		this(builder.id, builder.title, builder.content, builder.createTime);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MNotify))
			return false;
		MNotify other = (MNotify) obj;
		return (equals(this.id, other.id))
				&& (equals(this.title, other.title))
				&& (equals(this.content, other.content))
				&& (equals(this.createTime, other.createTime));
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// Example: with only title "a" set, the result is ((0*37+97)*37+0)*37+0 = 132793; the
			// multiplier makes field order matter.
			result = this.id != null ? this.id.hashCode() : 0;
			result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
			result = result * 37 + (this.content != null ? this.content.hashCode() : 0);
			result = result * 37 + (this.createTime != null ? this.createTime.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MNotify> {
		public String id;
		public String title;
		public String content;
		public String createTime;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MNotify message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.title = message.title;
				this.content = message.content;
				// Scalar strings are assigned directly; there is no list to copy here.
				this.createTime = message.createTime;
			}
		}



		public MNotify build() {
			return new MNotify(this);
		}
	}
}
