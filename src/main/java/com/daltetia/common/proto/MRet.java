/*
 * Carries a result code and text for Wire encoding, with a Builder. The code starts at
 * DEFAULT_CODE and msg starts at null, and the constructor leaves either field unchanged when
 * given null, so build on an empty Builder yields code 0 and no message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for a plain result: a code and a text (an id, a comma-separated list of file ids, a count...).
 */
public final class MRet extends Message {

	public static final Integer DEFAULT_CODE = 0;
	public static final String DEFAULT_MSG = "";

	/**
	 * Unlike msg, this field starts at its default, so code is non-null after any constructor.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public Integer code = DEFAULT_CODE;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String msg;

	private static final long serialVersionUID = 1L;

	public MRet() {
	}

	public MRet(Integer code, String msg) {
		// A null code keeps 0 from the initializer, because field initializers run before the
		// constructor body.
		this.code = (code == null ? this.code : code);
		this.msg = (msg == null ? this.msg : msg);
	}

	private MRet(MRet.Builder builder) {
		this(builder.code, builder.msg);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MRet))
			return false;
		MRet other = (MRet) obj;
		return (equals(this.code, other.code))
				&& (equals(this.msg, other.msg));
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// Example: code 1 and msg "" give 1*37+0 = 37; the default message, with code 0 and
			// msg null, hashes to 0 and is recomputed on every call.
			result = this.code != null ? this.code.hashCode() : 0;
			result = result * 37 + (this.msg != null ? this.msg.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MRet> {
		public Integer code;
		public String msg;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MRet message) {
			super(message);
			if (message != null) {
				this.code = message.code;
				this.msg = message.msg;
			}
		}


		public MRet build() {
			return new MRet(this);
		}
	}
}
