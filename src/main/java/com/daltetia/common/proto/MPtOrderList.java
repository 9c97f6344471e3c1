/*
 * Wraps a repeated list of MPtOrder messages, named mini, under tag 1 as a Wire message, with a
 * Builder that passes the list back through the list constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MPtOrderList extends Message {

	public static final List<MPtOrder> DEFAULT_MINI = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	@ProtoField(label = REPEATED, messageType = MPtOrder.class, tag = 1)
	public List<MPtOrder> mini = immutableCopyOf(null);

	public MPtOrderList() {
	}

	public MPtOrderList(List<MPtOrder> mini) {
		// Every construction path, build() included, sends the incoming list through
		// immutableCopyOf whether or not it is null, the same call that sets DEFAULT_MINI.
		this.mini = immutableCopyOf(mini);
	}

	private MPtOrderList(Builder builder) {
		this(builder.mini);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MPtOrderList))
			return false;
		MPtOrderList other = (MPtOrderList) o;
		return equals(mini, other.mini);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1. Otherwise the list hash, built from each MPtOrder hash in
			// order, is cached.
			result = mini != null ? mini.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MPtOrderList> {

		private static final long serialVersionUID = 1L;

		public List<MPtOrder> mini;

		public Builder() {
		}

		public Builder(MPtOrderList message) {
			super(message);
			if (message == null)
				return;
			this.mini = copyOf(message.mini);
		}

		@Override
		public MPtOrderList build() {
			return new MPtOrderList(this);
		}
	}

}
