/*
 * Wire protobuf message for a city entry: code, name, an integer hot, and a repeated son list of
 * nested MCity, so entries can form a tree. Builder gathers the fields, and build routes them
 * through the four-argument constructor, which fills defaults. equals and hashCode compare all
 * four fields.
 */
package com.daltetia.yyps.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCity extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_NAME = "";
	public static final Integer DEFAULT_HOT = Integer.valueOf(0);
	public static final List<MCity> DEFAULT_SON = immutableCopyOf(null);
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String code;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;
	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer hot;
	@ProtoField(tag = 4, messageType = MCity.class, label = Message.Label.REPEATED)
	public List<MCity> son;

	/**
	 * Defaults go in first and are replaced only by non-null arguments, so a null hot becomes 0. A
	 * null code or name stays null, because the string fields start out null and the DEFAULT_
	 * string constants are not assigned here.
	 */
	public MCity(String code, String name, Integer hot, List<MCity> son) {
		this.hot = DEFAULT_HOT;
		this.son = immutableCopyOf(null);
		this.code = (code == null ? this.code : code);
		this.name = (name == null ? this.name : name);
		this.hot = (hot == null ? this.hot : hot);
		this.son = immutableCopyOf(son);
	}

	public MCity() {
		this.hot = DEFAULT_HOT;
		this.son = immutableCopyOf(null);
	}

	private MCity(Builder builder) {
		this(builder.code, builder.name, builder.hot, builder.son);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = true;
		if (obj != this) {
			if (!(obj instanceof MCity)) {
				ret = false;
			} else {
				MCity other = (MCity) obj;
				ret = (equals(this.code, other.code))
						&& (equals(this.name, other.name))
						&& (equals(this.hot, other.hot))
						&& (equals(this.son, other.son));
			}
		}
		return ret;
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.code != null ? this.code.hashCode() : 0;
			result = result * 37
					+ (this.name != null ? this.name.hashCode() : 0);
			result = result * 37 + (this.hot != null ? this.hot.hashCode() : 0);
			// A null list adds 1, not 0. With null code and name, hot 0 and an empty son list, the
			// steps give 0, 0, 0, then 0*37+1 = 1, because an empty List hashes to 1. A cached
			// value of 0 cannot be told from not-yet-computed, so it is worked out again on each
			// call.
			result = result * 37 + (this.son != null ? this.son.hashCode() : 1);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCity> {
		private static final long serialVersionUID = 1L;
		public String code;
		public String name;
		public Integer hot;
		public List<MCity> son;

		public Builder(MCity message) {
			super(message);
			if (message != null) {
				this.code = message.code;
				this.name = message.name;
				this.hot = message.hot;
				this.son = MCity.copyOf(message.son);
			}
		}

		public Builder() {
		}

		@Override
		public MCity build() {
			return new MCity(this);
		}
	}
}
