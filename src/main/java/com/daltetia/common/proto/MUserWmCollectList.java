/*
 * Wraps a repeated list of MUserWmCollect entries under tag 1 as a Wire message. Its constructors
 * store the list through immutableCopyOf, so a message holds a list that cannot be changed.
 * Builder(MUserWmCollectList) takes its own copy of that list for editing before build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * 收藏商店列表 list:收藏的商店
 */
public final class MUserWmCollectList extends Message {

	@ProtoField(tag = 1, messageType = MUserWmCollect.class, label = REPEATED)
	public List<MUserWmCollect> list;

	public static final List<MUserWmCollect> DEFAULT_LIST = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	public MUserWmCollectList() {
		// Passing null to immutableCopyOf gives the empty list, so the field matches DEFAULT_LIST
		// rather than being null.
		this.list = immutableCopyOf(null);
	}

	public MUserWmCollectList(List<MUserWmCollect> list) {
		this.list = immutableCopyOf(list);
	}

	private MUserWmCollectList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUserWmCollectList))
			return false;
		MUserWmCollectList o = (MUserWmCollectList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Under the List contract an empty list hashes to 1, so the cache never holds its
			// unset marker 0 for the common empty case.
			result = (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MUserWmCollectList> {

		private static final long serialVersionUID = 1L;

		public List<MUserWmCollect> list;

		public Builder() {
		}

		public Builder(MUserWmCollectList message) {
			super(message);
			if (message == null)
				return;
			// copyOf gives the builder a separate list, so adding to it does not affect the source
			// message's immutable list.
			this.list = copyOf(message.list);
		}

		@Override
		public MUserWmCollectList build() {
			return new MUserWmCollectList(this);
		}
	}

}
