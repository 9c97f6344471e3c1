/*
 * Wire protobuf message holding one repeated field, tag 1, of MWmMiniStore entries, with a Builder
 * whose public list is passed through the list constructor when build runs. Equality and the
 * cached hash both depend on that list alone.
 */
package com.daltetia.yyps.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MWmMiniStoreList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MWmMiniStore> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(label = Message.Label.REPEATED, messageType = MWmMiniStore.class, tag = 1)
	public List<MWmMiniStore> list;

	public MWmMiniStoreList() {
		this.list = immutableCopyOf(null);
	}

	public MWmMiniStoreList(List<MWmMiniStore> list) {
		this.list = immutableCopyOf(list);
	}

	private MWmMiniStoreList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MWmMiniStoreList))
			return false;
		return equals(this.list, ((MWmMiniStoreList) obj).list);
	}

	/**
	 * The hash is cached in the inherited hashCode field, where 0 means not yet computed; an empty
	 * list gives 1, since List hashes start at 1, and a null list is also given 1.
	 */
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			if (this.list != null)
				hashCode = this.list.hashCode();
			else
				hashCode = 1;
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MWmMiniStoreList> {

		private static final long serialVersionUID = 1L;

		public List<MWmMiniStore> list;

		public Builder() {

		}

		public Builder(MWmMiniStoreList message) {
			super(message);
			if (message == null)
				return;
			this.list = MWmMiniStoreList.copyOf(message.list);
		}

		@Override
		public MWmMiniStoreList build() {
			return new MWmMiniStoreList(this);
		}
	}
	
}
