/*
 * Wraps a repeated MLost field (tag 1) as a Wire protobuf message, with a Builder whose list
 * passes through immutableCopyOf when build() reaches the public constructor. A Builder made from
 * a message takes the list through copyOf. equals compares the two lists and hashCode caches the
 * list's hash.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MLostList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(label = Label.REPEATED, messageType = MLost.class, tag = 1)
	public List<MLost> lost;

	public static final List<MLost> DEFAULT_LOST = immutableCopyOf(null);

	public MLostList() {
		this.lost = immutableCopyOf(null);
	}

	public MLostList(List<MLost> lost) {
		this.lost = immutableCopyOf(lost);
	}

	private MLostList(Builder builder) {
		this(builder.lost);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MLostList))
			return false;
		MLostList other = (MLostList) obj;
		return equals(lost, other.lost);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes as 1, the same value List.hashCode gives an empty list. Either
			// way the cached value is non-zero, so it is computed only once.
			result = lost != null ? lost.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MLostList> {

		private static final long serialVersionUID = 1L;
		public List<MLost> lost;

		public Builder() {

		}

		public Builder(MLostList message) {
			super(message);
			if (message == null)
				return;
			this.lost = MLostList.copyOf(message.lost);
		}

		@Override
		public MLostList build() {
			return new MLostList(this);
		}

	}

}
