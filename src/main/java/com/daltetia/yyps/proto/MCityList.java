/*
 * Wire protobuf wrapper carrying one repeated field, a list of MCity. Its Builder feeds the list
 * through the one-argument constructor, and equals and hashCode rest on that list alone.
 */
package com.daltetia.yyps.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCityList extends Message {
	private static final long serialVersionUID = 1L;
	public static final List<MCity> DEFAULT_LIST = immutableCopyOf(null);
	@ProtoField(tag = 1, messageType = MCity.class, label = Message.Label.REPEATED)
	public List<MCity> list;

	public MCityList(List<MCity> list) {
		this.list = immutableCopyOf(null);
		this.list = immutableCopyOf(list);
	}

	public MCityList() {
		this.list = immutableCopyOf(null);
	}

	private MCityList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCityList))
			return false;
		MCityList other = (MCityList) obj;
		boolean ret = equals(this.list, other.list);
		return ret;
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// The hash is the list's own hash, or 1 when the list is null. An empty list also
			// hashes to 1, so neither case leaves the cache at 0.
			result = this.list != null ? this.list.hashCode() : 1;
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCityList> {
		private static final long serialVersionUID = 1L;
		public List<MCity> list;

		public Builder(MCityList message) {
			super(message);
			// A null message leaves list null, and the constructor then hands that null to
			// immutableCopyOf.
			if (message != null)
				this.list = MCityList.copyOf(message.list);
		}

		public Builder() {
		}

		@Override
		public MCityList build() {
			return new MCityList(this);
		}
	}
}
