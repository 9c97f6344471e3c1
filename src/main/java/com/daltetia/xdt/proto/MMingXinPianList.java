/*
 * Wraps a repeated MMingXinPian field, mini (tag 1), as a Wire protobuf message with a Builder.
 * build() routes the builder's list through the public constructor, where it passes through
 * immutableCopyOf. A Builder made from a message takes the list through copyOf. equals compares
 * the lists and hashCode caches the list's hash.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMingXinPianList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(label = Label.REPEATED, messageType = MMingXinPian.class, tag = 1)
	public List<MMingXinPian> mini;

	public static final List<MMingXinPian> DEFAULT_MINI = immutableCopyOf(null);

	public MMingXinPianList() {
		this.mini = immutableCopyOf(null);
	}

	public MMingXinPianList(List<MMingXinPian> mini) {
		this.mini = immutableCopyOf(mini);
	}

	private MMingXinPianList(Builder builder) {
		this(builder.mini);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMingXinPianList))
			return false;
		MMingXinPianList other = (MMingXinPianList) obj;
		return equals(mini, other.mini);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list counts as 1, matching the hash List.hashCode gives an empty list. The
			// stored value is therefore non-zero and is not recomputed.
			result = mini != null ? mini.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMingXinPianList> {

		private static final long serialVersionUID = 1L;
		public List<MMingXinPian> mini;

		public Builder() {

		}

		public Builder(MMingXinPianList message) {
			super(message);
			if (message == null)
				return;
			this.mini = MMingXinPianList.copyOf(message.mini);
		}

		@Override
		public MMingXinPianList build() {
			return new MMingXinPianList(this);
		}

	}

}
