/*
 * Wraps a list of category records as one repeated Wire message field, tag 1. The constructor
 * stores its argument through immutableCopyOf. The Builder takes an existing message's list
 * through copyOf, and build() feeds that list back into the constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmClientCateList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<WmClientCate> DEFAULT_CATE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = WmClientCate.class)
	public List<WmClientCate> cate = immutableCopyOf(null);

	public WmClientCateList() {
	}

	public WmClientCateList(List<WmClientCate> cate) {
		this.cate = immutableCopyOf(cate);
	}

	private WmClientCateList(Builder builder) {
		this(builder.cate);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmClientCateList))
			return false;
		WmClientCateList o = (WmClientCateList) obj;
		// The lists are compared through the base class's two-argument equals, so the element
		// records' equals decides.
		return equals(cate, o.cate);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// A null list hashes to 1 here, and a computed 0 is never cached.
		if (hashCode == 0)
			this.hashCode = hashCode = cate != null ? cate.hashCode() : 1;
		return hashCode;
	}

	public static final class Builder extends Message.Builder<WmClientCateList> {

		private static final long serialVersionUID = 1L;

		public List<WmClientCate> cate;

		public Builder() {
		}

		public Builder(WmClientCateList message) {
			super(message);
			if (message == null)
				return;
			this.cate = copyOf(message.cate);
		}

		@Override
		public WmClientCateList build() {
			return new WmClientCateList(this);
		}
	}
}
