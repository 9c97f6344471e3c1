/*
 * Wire protobuf message with a string at tag 1 and an int32 at tag 2, plus a Builder whose build()
 * feeds its fields through the two-argument constructor; equals and hashCode cover both fields,
 * and the hash is cached.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class WmClientPtFloor extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ADDRESS = "";
	public static final Integer DEFAULT_NUM = 0;

	@ProtoField(tag = 1, type = STRING)
	public String address;

	@ProtoField(tag = 2, type = INT32)
	public Integer num = DEFAULT_NUM;

	public WmClientPtFloor() {
		super();
	}

	public WmClientPtFloor(String address, Integer num) {

		this.address = (address == null) ? this.address : address;
		// Unlike the string, a null count becomes DEFAULT_NUM, so constructed instances start with
		// a non-null num.
		this.num = (num == null) ? DEFAULT_NUM : num;
	}

	private WmClientPtFloor(WmClientPtFloor.Builder builder) {
		this(builder.address, builder.num);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<WmClientPtFloor> {

		private static final long serialVersionUID = 1L;

		public String address;
		public Integer num;

		public Builder() {
		}

		public Builder(WmClientPtFloor message) {
			super(message);
			if (message == null)
				return;
			this.address = message.address;
			this.num = message.num;
		}

		public WmClientPtFloor build() {
			return new WmClientPtFloor(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmClientPtFloor))
			return false;
		WmClientPtFloor o = (WmClientPtFloor) obj;
		return equals(address, o.address) && equals(num, o.num);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (address != null ? address.hashCode() : 0);
			// Integer hashes to its value, so address null and num 3 give 0*37 + 3 = 3. If both
			// are null the result 0 is recomputed on every call, because 0 means not cached.
			hashCode = hashCode * 37 + (num != null ? num.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
