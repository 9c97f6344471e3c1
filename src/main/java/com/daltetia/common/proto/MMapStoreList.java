/*
 * Wraps a repeated list of MMapStore messages under tag 1 as a Wire message, with a Builder whose
 * build() feeds its list back through the list constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MMapStoreList extends Message {

	public static final List<MMapStore> DEFAULT_STORE = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	@ProtoField(label = REPEATED, messageType = MMapStore.class, tag = 1)
	public List<MMapStore> store = immutableCopyOf(null);

	public MMapStoreList() {
	}

	public MMapStoreList(List<MMapStore> store) {
		// The caller's list, null included, goes through immutableCopyOf, so a null list gets the
		// same result as the DEFAULT_STORE constant and the field initializer.
		this.store = immutableCopyOf(store);
	}

	private MMapStoreList(Builder builder) {
		this(builder.store);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MMapStoreList))
			return false;
		MMapStoreList other = (MMapStoreList) o;
		return equals(store, other.store);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1. Otherwise the list's own hashCode, which depends on each
			// element's MMapStore hashCode, is cached.
			result = store != null ? store.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMapStoreList> {

		private static final long serialVersionUID = 1L;

		public List<MMapStore> store;

		public Builder() {
		}

		public Builder(MMapStoreList message) {
			super(message);
			if (message == null)
				return;
			// Goes through copyOf rather than sharing message.store directly, and build() then
			// runs the list back through immutableCopyOf.
			this.store = copyOf(message.store);
		}

		@Override
		public MMapStoreList build() {
			return new MMapStoreList(this);
		}
	}

}
