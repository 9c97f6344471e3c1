/*
 * Carries a list of cash-log records as one repeated Wire message field, tag 1. The constructor
 * stores the list passed in through immutableCopyOf. The Builder reads an existing message's list
 * through copyOf, and build() sends the builder's list back through the constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmClientCashLogList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<WmClientCashLog> DEFAULT_LOG = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = WmClientCashLog.class)
	public List<WmClientCashLog> log = immutableCopyOf(null);

	public WmClientCashLogList() {
	}

	public WmClientCashLogList(List<WmClientCashLog> log) {
		this.log = immutableCopyOf(log);
	}

	private WmClientCashLogList(Builder builder) {
		this(builder.log);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmClientCashLogList))
			return false;
		WmClientCashLogList o = (WmClientCashLogList) obj;
		// Delegates to the base class's two-argument equals on the two lists, so the element
		// records' own equals decides.
		return equals(log, o.log);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// A null list counts as 1, not 0; a result of 0 is never kept in the cache, so it is
		// recomputed on each call.
		if (hashCode == 0)
			this.hashCode = hashCode = log != null ? log.hashCode() : 1;
		return hashCode;
	}

	public static final class Builder extends Message.Builder<WmClientCashLogList> {

		private static final long serialVersionUID = 1L;

		public List<WmClientCashLog> log;

		public Builder() {
		}

		public Builder(WmClientCashLogList message) {
			super(message);
			if (message == null)
				return;
			this.log = copyOf(message.log);
		}

		@Override
		public WmClientCashLogList build() {
			return new WmClientCashLogList(this);
		}
	}
}
