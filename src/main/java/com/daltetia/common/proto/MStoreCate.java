/*
 * Describes one store category as a Wire protobuf message with a code, title, icon, INT32 count
 * and parameter string, tags 1 to 5 in declaration order. Building through the nested Builder
 * funnels its fields into the five-argument constructor, then attaches the builder to the Wire
 * base. equals and hashCode use the same five fields in the same order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MStoreCate extends Message {

	public static final String DEFAULT_CODE = "";

	public static final String DEFAULT_TITLE = "";

	public static final String DEFAULT_ICON = "";

	public static final Integer DEFAULT_NUM = 0;

	public static final String DEFAULT_PARAM = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = STRING)
	public String code;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String icon;

	/**
	 * Starts at DEFAULT_NUM, 0, and keeps it when the constructor receives null, whereas the
	 * string fields stay null.
	 */
	@ProtoField(tag = 4, type = INT32)
	public Integer num = DEFAULT_NUM;

	@ProtoField(tag = 5, type = STRING)
	public String param;

	public MStoreCate() {
	}

	public MStoreCate(String code, String title, String icon, Integer num,
			String param) {
		this.code = code == null ? this.code : code;
		this.title = title == null ? this.title : title;
		this.icon = icon == null ? this.icon : icon;
		this.num = num == null ? this.num : num;
		this.param = param == null ? this.param : param;
	}

	private MStoreCate(Builder builder) {
		this(builder.code, builder.title, builder.icon, builder.num,
				builder.param);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MStoreCate))
			return false;
		MStoreCate other = (MStoreCate) o;
		return equals(code, other.code) && equals(title, other.title)
				&& equals(icon, other.icon) && equals(num, other.num)
				&& equals(param, other.param);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: with only num = 1 set, the fold gives 0, 0 and 0, then 0 * 37 + 1 = 1, then
			// 1 * 37 + 0 = 37 after the null param. That result is stored in the inherited
			// hashCode field for later calls.
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (param != null ? param.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStoreCate> {

		private static final long serialVersionUID = 1L;

		public String code;

		public String title;

		public String icon;

		public Integer num;

		public String param;

		public Builder() {
		}

		public Builder(MStoreCate message) {
			super(message);
			if (message == null)
				return;
			// These are reference copies of immutable String and Integer values, so reassigning
			// builder fields never alters the source message.
			this.code = message.code;
			this.title = message.title;
			this.icon = message.icon;
			this.num = message.num;
			this.param = message.param;
		}

		@Override
		public MStoreCate build() {
			return new MStoreCate(this);
		}
	}

}
