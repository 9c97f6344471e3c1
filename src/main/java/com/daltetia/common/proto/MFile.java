/*
 * Carries one file's bytes and name for Wire encoding, with a Builder that copies fields to and
 * from a message. build goes through the private constructor into the two-argument one, and equals
 * and hashCode compare and combine both fields in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * Wire message for one uploaded file: its bytes under tag 1 and its name under tag 2.
 */
public final class MFile extends Message {

	/**
	 * Not assigned to the field, so an MFile made without bytes keeps file as null.
	 */
	public static final ByteString DEFAULT_FILE = ByteString.EMPTY;
	public static final String DEFAULT_NAME = "";

	@ProtoField(tag = 1, type = Message.Datatype.BYTES)
	public ByteString file;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	private static final long serialVersionUID = 1L;

	public MFile() {
	}

	public MFile(ByteString file, String name) {
		// A null argument keeps the field's starting value, which is null for both fields here.
		this.file = (file == null ? this.file : file);
		this.name = (name == null ? this.name : name);
	}

	private MFile(MFile.Builder builder) {
		this(builder.file, builder.name);
		// setBuilder runs only after both fields are set from the builder.
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MFile))
			return false;
		MFile other = (MFile) obj;
		return (equals(this.file, other.file))
				&& (equals(this.name, other.name));
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// Example: file null and name "" give 0*37+0 = 0, the not-yet-cached marker, so such a
			// message recomputes its hash on every call.
			result = this.file != null ? this.file.hashCode() : 0;
			result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFile> {
		public ByteString file;
		public String name;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MFile message) {
			super(message);
			if (message != null) {
				this.file = message.file;
				this.name = message.name;
			}
		}


		public MFile build() {
			return new MFile(this);
		}
	}
}
