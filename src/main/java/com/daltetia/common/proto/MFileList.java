/*
 * Carries a repeated file field for Wire encoding, the body of an upload, with a Builder. A
 * message from the no-argument constructor keeps the modifiable starting list, while one from the
 * list constructor or build holds immutableCopyOf's result, so which constructor made a message
 * decides what kind of list it holds.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

/**
 * Wire message holding a repeated list of files under tag 1, the body of an upload.
 */
public final class MFileList extends Message {

	/**
	 * Differs from the field's starting list, which is a new ArrayList rather than this
	 * immutableCopyOf(null) value.
	 */
	public static final List<MFile> DEFAULT_FILE = immutableCopyOf(null);

	/** Starts as an empty modifiable list: callers add to a new message's list. */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MFile.class)
	public List<MFile> file = new ArrayList<MFile>();

	private static final long serialVersionUID = 1L;

	public MFileList() {
	}

	public MFileList(List<MFile> file) {
		// Replaces the modifiable starting list with immutableCopyOf's result.
		this.file = immutableCopyOf(file);
	}

	private MFileList(MFileList.Builder builder) {
		this(builder.file);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MFileList))
			return false;
		MFileList other = (MFileList) obj;
		return (equals(this.file, other.file));
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// 0 marks the hash as not yet cached; a null list gives 1.
			result = this.file != null ? this.file.hashCode() : 1;
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFileList> {
		public List<MFile> file;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MFileList message) {
			super(message);
			if (message != null) {
				// copyOf gives the builder its own list rather than the message's reference.
				this.file = copyOf(message.file);
			}
		}

		public MFileList build() {
			return new MFileList(this);
		}
	}
}
