/*
 * Wraps a repeated list of MExportMoney records under tag 1 as a Wire protobuf message. Both the
 * constructor and Builder.build() store the list through immutableCopyOf, and equality and hashing
 * depend only on that list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MExportMoneyList extends Message {

	/**
	 * REPEATED means the tag-1 field holds any number of MExportMoney records, kept in list order.
	 */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MExportMoney.class)
	public List<MExportMoney> list = immutableCopyOf(null);
	public static final List<MExportMoney> DEFAULT_LIST = immutableCopyOf(null);
	private static final long serialVersionUID = 1L;

	public MExportMoneyList() {
	}

	public MExportMoneyList(List<MExportMoney> list) {
		this.list = immutableCopyOf(list);
	}

	private MExportMoneyList(MExportMoneyList.Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MExportMoneyList))
			return false;
		MExportMoneyList other = (MExportMoneyList) obj;
		// Equal when the two lists compare equal, which under the List contract means the same
		// records in the same order.
		return equals(this.list, other.list);
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			if (this.list != null) {
				// A null list hashes to 1, matching the hash the List contract gives an empty
				// list.
				result = this.list.hashCode();
			} else {
				result = 1;
			}
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MExportMoneyList> {
		public List<MExportMoney> list;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MExportMoneyList message) {
			super(message);
			// With a null message the list stays null, and build() passes that null to
			// immutableCopyOf.
			if (message != null)
				this.list = copyOf(message.list);
		}

		public MExportMoneyList build() {
			return new MExportMoneyList(this);
		}
	}
}
