/*
 * Wraps a repeated MMyClassmate field, mate (tag 1), as a Wire protobuf message with a Builder.
 * build() routes the builder's list through the public constructor and its immutableCopyOf. A
 * Builder made from a message takes the list through copyOf. equals compares the two lists and
 * hashCode caches the list's hash.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMyClassmateList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(label = Label.REPEATED, messageType = MMyClassmate.class, tag = 1)
	public List<MMyClassmate> mate;

	public static final List<MMyClassmate> DEFAULT_MATE = immutableCopyOf(null);

	public MMyClassmateList() {
		this.mate = immutableCopyOf(null);
	}

	public MMyClassmateList(List<MMyClassmate> mate) {
		this.mate = immutableCopyOf(mate);
	}

	private MMyClassmateList(Builder builder) {
		this(builder.mate);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMyClassmateList))
			return false;
		MMyClassmateList other = (MMyClassmateList) obj;
		return equals(mate, other.mate);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list counts as 1, which equals List.hashCode of an empty list. The stored
			// result is thus never 0 and is computed only on the first call.
			result = mate != null ? mate.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMyClassmateList> {

		private static final long serialVersionUID = 1L;
		public List<MMyClassmate> mate;

		public Builder() {

		}

		public Builder(MMyClassmateList message) {
			super(message);
			if (message == null)
				return;
			this.mate = MMyClassmateList.copyOf(message.mate);
		}

		@Override
		public MMyClassmateList build() {
			return new MMyClassmateList(this);
		}
		
	}

}
