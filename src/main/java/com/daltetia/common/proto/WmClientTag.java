/*
 * Wire protobuf message with a name string at tag 1 and a color string at tag 2; Builder.build()
 * routes its fields through the two-argument constructor, and equals and hashCode compare and fold
 * both fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * 商户标签
 */
public final class WmClientTag extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_COLOR = "";

	// 标签名称
	@ProtoField(tag = 1, type = STRING)
	public String name;

	// 标签颜色
	@ProtoField(tag = 2, type = STRING)
	public String color;

	public WmClientTag(String name, String color) {

		// Null arguments leave the fields null, as they have no initializer; the DEFAULT_
		// constants are not applied.
		this.name = (name == null) ? this.name : name;
		this.color = (color == null) ? this.color : color;
	}

	private WmClientTag(WmClientTag.Builder builder) {
		this(builder.name, builder.color);
		setBuilder(builder);
	}

	public WmClientTag() {
		super();
	}

	public static final class Builder extends Message.Builder<WmClientTag> {

		private static final long serialVersionUID = 1L;

		public String name;
		public String color;

		public Builder() {
		}

		public Builder(WmClientTag message) {
			super(message);
			if (message == null)
				return;
			this.name = message.name;
			this.color = message.color;
		}

		public WmClientTag build() {
			return new WmClientTag(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmClientTag))
			return false;
		WmClientTag o = (WmClientTag) obj;
		return equals(name, o.name) && equals(color, o.color);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Example: name "a" and color null give 97*37 + 0 = 3589, which is cached in the
			// inherited field; only a result of 0 is computed again on later calls.
			hashCode = (name != null ? name.hashCode() : 0);
			hashCode = hashCode * 37 + (color != null ? color.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
