/*
 * Wire protobuf message for a goods tag holding a name and a color string. The Builder's build
 * goes through the two-argument constructor, and equals and hashCode compare both fields.
 */
package com.daltetia.yyps.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MWmGoodsTag extends Message {
	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_COLOR = "";
	public static final String DEFAULT_NAME = "";
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String color;
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String name;

	/**
	 * Parameters follow tag order, name (1) then color (2), not the order in which the fields are
	 * declared. A null argument leaves its field null.
	 */
	public MWmGoodsTag(String name, String color) {
		this.name = (name == null ? this.name : name);
		this.color = (color == null ? this.color : color);
	}

	public MWmGoodsTag() {
	}

	private MWmGoodsTag(Builder builder) {
		// Routing the builder through the public constructor gives it the same null handling
		// before setBuilder receives the builder.
		this(builder.name, builder.color);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = true;
		if (obj != this) {
			if (!(obj instanceof MWmGoodsTag)) {
				ret = false;
			} else {
				MWmGoodsTag other = (MWmGoodsTag) obj;
				ret = (equals(this.name, other.name))
						&& (equals(this.color, other.color));
			}
		}
		return ret;
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.name != null ? this.name.hashCode() : 0;
			// For name "a" and a null color, the hash is 97*37 + 0 = 3589.
			result = result * 37
					+ (this.color != null ? this.color.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MWmGoodsTag> {
		private static final long serialVersionUID = 1L;
		public String color;
		public String name;

		public Builder(MWmGoodsTag message) {
			super(message);
			if (message != null) {
				this.color = message.color;
				this.name = message.name;
			}
		}

		public Builder() {
		}

		@Override
		public MWmGoodsTag build() {
			return new MWmGoodsTag(this);
		}
	}
}
