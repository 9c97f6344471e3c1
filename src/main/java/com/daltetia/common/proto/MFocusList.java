/*
 * Wraps a repeated list of MFocus entries under tag 1 as a Wire protobuf message. The constructor
 * and Builder.build() both pass the list through immutableCopyOf, and equals and hashCode depend
 * on that list alone.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MFocusList extends Message {

	/**
	 * REPEATED means the tag-1 field holds any number of MFocus entries, kept in list order.
	 */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MFocus.class)
	public List<MFocus> list = immutableCopyOf(null);
	public static final List<MFocus> DEFAULT_LIST = immutableCopyOf(null);
	private static final long serialVersionUID = 1L;

	public MFocusList() {
	}

	public MFocusList(List<MFocus> list) {
		this.list = immutableCopyOf(list);
	}

	private MFocusList(MFocusList.Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MFocusList))
			return false;
		MFocusList other = (MFocusList) obj;
		// Equal when both lists hold equal MFocus entries in the same order.
		return equals(this.list, other.list);
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// A null list hashes to 1, the same as an empty list under the List contract.
			if (this.list != null) {
				result = this.list.hashCode();
			} else {
				result = 1;
			}
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFocusList> {
		public List<MFocus> list;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MFocusList message) {
			super(message);
			// With a null message the list stays null, and build() passes that null to
			// immutableCopyOf.
			if (message != null)
				this.list = copyOf(message.list);
		}

		public MFocusList build() {
			return new MFocusList(this);
		}
	}
}
