/*
 * Defines a Wire protobuf message of an int32 code (tag 1) and two strings, id and money (tags 2
 * and 3), with a nested Builder. build() goes through the private constructor into the
 * three-argument one, and a Builder made from a message copies the fields back. equals and
 * hashCode cover all three fields.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MPay extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_CODE = 0;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_MONEY = "";

	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public Integer code = DEFAULT_CODE;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String money;

	public MPay() {

	}

	public MPay(Integer code, String id, String money) {
		// A null code keeps DEFAULT_CODE, which is 0, while null strings stay null because they
		// have no initializer.
		this.code = (code == null) ? this.code : code;
		this.id = (id == null) ? this.id : id;
		this.money = (money == null) ? this.money : money;
	}

	private MPay(Builder builder) {
		this(builder.code, builder.id, builder.money);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MPay))
			return false;
		MPay other = (MPay) obj;
		return equals(code, other.code) && equals(id, other.id)
				&& equals(money, other.money);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// With code 0 and both strings null, the hash is 0 at every step, the uncached marker,
			// so such a message recomputes its hash on every call.
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (id != null ? id.hashCode() : 0);
			result = result * 37 + (money != null ? money.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MPay> {

		private static final long serialVersionUID = 1L;
		public Integer code;
		public String id;
		public String money;

		public Builder() {

		}

		public Builder(MPay message) {
			super(message);
			if (message == null)
				return;
			this.code = message.code;
			this.id = message.id;
			this.money = message.money;
		}

		@Override
		public MPay build() {
			return new MPay(this);
		}

	}

}
