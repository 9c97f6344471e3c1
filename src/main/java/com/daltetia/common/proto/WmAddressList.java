/*
 * Wraps a repeated list of WmAddress entries under tag 1 as a Wire message. Each constructor
 * stores the list through immutableCopyOf, so the message's list cannot be changed after
 * construction. Builder(WmAddressList) copies that list into a mutable one for editing before
 * build() creates a new message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * 外卖位置列表 address:外卖位置
 */
public final class WmAddressList extends Message {

	@ProtoField(tag = 1, messageType = WmAddress.class, label = REPEATED)
	public List<WmAddress> address;

	public static final List<WmAddress> DEFAULT_ADDRESS = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	public WmAddressList() {
		// Giving null to immutableCopyOf yields the empty list, the same value as DEFAULT_ADDRESS.
		this.address = immutableCopyOf(null);
	}

	public WmAddressList(List<WmAddress> address) {
		this.address = immutableCopyOf(address);
	}

	private WmAddressList(Builder builder) {
		this(builder.address);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmAddressList))
			return false;
		WmAddressList o = (WmAddressList) obj;
		return equals(address, o.address);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An empty list hashes to 1 under the List contract, which keeps the cache away from
			// its unset marker 0.
			result = (address != null ? address.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmAddressList> {

		private static final long serialVersionUID = 1L;

		public List<WmAddress> address;

		public Builder() {
		}

		public Builder(WmAddressList message) {
			super(message);
			if (message == null)
				return;
			// copyOf gives the builder its own list, so changes to it do not reach the source
			// message.
			this.address = copyOf(message.address);
		}

		@Override
		public WmAddressList build() {
			return new WmAddressList(this);
		}
	}

}
