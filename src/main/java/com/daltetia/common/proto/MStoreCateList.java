/*
 * Wraps a repeated list of MStoreCate messages, named cate, under tag 1 as a Wire message built
 * directly or through its Builder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MStoreCateList extends Message {

	public static final List<MStoreCate> DEFAULT_CATE = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	@ProtoField(label = REPEATED, messageType = MStoreCate.class, tag = 1)
	public List<MStoreCate> cate = immutableCopyOf(null);

	public MStoreCateList() {
	}

	public MStoreCateList(List<MStoreCate> cate) {
		// The list goes through immutableCopyOf whether or not it is null, and null yields the
		// same result as DEFAULT_CATE and the field initializer.
		this.cate = immutableCopyOf(cate);
	}

	private MStoreCateList(Builder builder) {
		this(builder.cate);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MStoreCateList))
			return false;
		MStoreCateList other = (MStoreCateList) o;
		return equals(cate, other.cate);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list contributes 1. Otherwise the list's hash, derived from each MStoreCate
			// hash in order, is cached in the inherited field.
			result = cate != null ? cate.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStoreCateList> {

		private static final long serialVersionUID = 1L;

		public List<MStoreCate> cate;

		public Builder() {
		}

		public Builder(MStoreCateList message) {
			super(message);
			if (message == null)
				return;
			// Uses copyOf instead of assigning message.cate directly, and build() sends the result
			// back through immutableCopyOf.
			this.cate = copyOf(message.cate);
		}

		@Override
		public MStoreCateList build() {
			return new MStoreCateList(this);
		}
	}

}
