/*
 * Carries one credit log entry as a Wire protobuf message with four string fields and three INT32
 * fields (credit, total, type). Builder.build() feeds the builder's fields into the public
 * constructor, where a null argument keeps the field's initializer value, and then registers the
 * builder with the Message base through setBuilder. equals and hashCode cover the seven fields in
 * tag order, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCreditLog extends Message {

	/**
	 * The constructor does not assign these string defaults, so an unset string field is null
	 * rather than empty.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CONTENT = "";
	public static final Integer DEFAULT_CREDIT = 0;
	public static final String DEFAULT_TIME = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_TYPE = 0;
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String content;

	/**
	 * The initializer is what a null constructor argument resolves to, so credit, total and type
	 * are never left null by the constructors.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer credit = DEFAULT_CREDIT;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer type = DEFAULT_TYPE;
	private static final long serialVersionUID = 1L;

	public MCreditLog() {
	}

	/**
	 * For example, new MCreditLog("a", null, null, null, null, 5, null) gives id "a", total 5,
	 * credit 0, type 0, and title, content and time null.
	 */
	public MCreditLog(String id, String title, String content, Integer credit,
			String time, Integer total, Integer type) {
		this.id = (id == null ? this.id : id);
		this.title = (title == null ? this.title : title);
		this.content = (content == null ? this.content : content);
		this.credit = (credit == null ? this.credit : credit);
		this.time = (time == null ? this.time : time);
		this.total = (total == null ? this.total : total);
		this.type = (type == null ? this.type : type);
	}

	/**
	 * Private, so it is reached only through Builder.build(). It runs the public constructor's
	 * null fallbacks before setBuilder hands the builder to the Message base.
	 */
	private MCreditLog(MCreditLog.Builder builder) {
		this(builder.id, builder.title, builder.content,
				builder.credit, builder.time, builder.total,
				builder.type);
		setBuilder(builder);
	}

	/**
	 * Equal only to another MCreditLog whose seven fields match pairwise in tag order.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCreditLog))
			return false;
		MCreditLog other = (MCreditLog) obj;
		return (equals(this.id, other.id))
				&& (equals(this.title, other.title))
				&& (equals(this.content, other.content))
				&& (equals(this.credit, other.credit))
				&& (equals(this.time, other.time))
				&& (equals(this.total, other.total))
				&& (equals(this.type, other.type));
	}

	/**
	 * Uses the same multiply-by-37 mix as the other messages. An all-default entry hashes to 0,
	 * which is also the not-yet-cached marker, so that hash is recomputed on every call.
	 */
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
			result = result * 37 + (this.content != null ? this.content.hashCode() : 0);
			result = result * 37 + (this.credit != null ? this.credit.hashCode() : 0);
			result = result * 37 + (this.time != null ? this.time.hashCode() : 0);
			result = result * 37 + (this.total != null ? this.total.hashCode() : 0);
			result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCreditLog> {
		private static final long serialVersionUID = 1L;
		public String content;
		public Integer credit;
		public String id;
		public String time;
		public String title;
		public Integer total;
		public Integer type;

		public Builder() {
		}

		/**
		 * With a null message the fields stay null, and build() then yields the constructor
		 * defaults.
		 */
		public Builder(MCreditLog message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.title = message.title;
				this.content = message.content;
				this.credit = message.credit;
				this.time = message.time;
				this.total = message.total;
				this.type = message.type;
			}
		}

		/**
		 * Builds a fresh instance each call from the current field values.
		 */
		public MCreditLog build() {
			return new MCreditLog(this);
		}
	}
}
