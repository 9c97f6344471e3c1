/*
 * Wire protobuf message with a name string at tag 1 and a color string at tag 2, the same field
 * layout as WmClientTag; Builder.build() goes through the two-argument constructor, and equals and
 * hashCode cover both fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * 商品标签
 */
public final class WmGoodsTag extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_COLOR = "";

	// 标签名称
	@ProtoField(tag = 1, type = STRING)
	public String name;

	// 标签颜色
	@ProtoField(tag = 2, type = STRING)
	public String color;

	public WmGoodsTag(String name, String color) {

		this.name = (name == null) ? this.name : name;
		this.color = (color == null) ? this.color : color;
	}

	private WmGoodsTag(WmGoodsTag.Builder builder) {
		this(builder.name, builder.color);
		setBuilder(builder);
	}

	public WmGoodsTag() {
		super();
	}

	public static final class Builder extends Message.Builder<WmGoodsTag> {

		private static final long serialVersionUID = 1L;

		public String name;
		public String color;

		public Builder() {
		}

		public Builder(WmGoodsTag message) {
			super(message);
			if (message == null)
				return;
			this.name = message.name;
			this.color = message.color;
		}

		public WmGoodsTag build() {
			return new WmGoodsTag(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// A WmClientTag with the same field values does not count, because the instanceof check
		// limits equality to this class.
		if (!(obj instanceof WmGoodsTag))
			return false;
		WmGoodsTag o = (WmGoodsTag) obj;
		return equals(name, o.name) && equals(color, o.color);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Example: name null and color "a" give 0*37 + 97 = 97; both null give 0, which is
			// recomputed on every call.
			hashCode = (name != null ? name.hashCode() : 0);
			hashCode = hashCode * 37 + (color != null ? color.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
