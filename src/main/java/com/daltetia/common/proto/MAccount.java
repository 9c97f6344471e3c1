/*
 * Carries an id and a verify string as a Wire protobuf message on tags 1 and 2. It is built either
 * through the public constructor or through the nested Builder, whose build() goes through the
 * private constructor. equals compares both fields, and hashCode combines them and caches the
 * result in the hashCode field inherited from Message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAccount extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_VERIFY = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String verify;

	public MAccount(String id, String verify) {
		// A null argument keeps the field's current value, which is still null here because the
		// field has no initializer. DEFAULT_ID and DEFAULT_VERIFY are not applied.
		this.id = id == null ? this.id : id;
		this.verify = verify == null ? this.verify : verify;
	}

	public MAccount() {
	}

	private MAccount(Builder builder) {
		this(builder.id, builder.verify);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof MAccount)) {
			return false;
		} else {
			MAccount o = (MAccount) obj;
			return equals(id, o.id) && equals(verify, o.verify);
		}
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero means no value has been cached yet. A combination that really comes out as 0 is
		// therefore recomputed on every call. Example: id "a" and verify null give 97*37+0 = 3589.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (verify != null ? verify.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAccount> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String verify;

		public Builder() {
		}

		public Builder(MAccount m) {
			super(m);
			if (m != null) {
				this.id = m.id;
				this.verify = m.verify;
			}
		}

		@Override
		public MAccount build() {
			return new MAccount(this);
		}
	}
}
