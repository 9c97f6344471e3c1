/*
 * Wraps a repeated list of MCreditLog entries under tag 1 as a Wire protobuf message. The
 * constructor stores its argument through immutableCopyOf, and Builder.build() routes the
 * builder's list through that constructor before calling setBuilder. equals and hashCode depend on
 * the list alone.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCreditLogList extends Message {

	/**
	 * REPEATED means the tag-1 field holds any number of MCreditLog entries, kept in list order.
	 */
	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MCreditLog.class)
	public List<MCreditLog> log = immutableCopyOf(null);
	public static final List<MCreditLog> DEFAULT_LOG = immutableCopyOf(null);
	private static final long serialVersionUID = 1L;

	public MCreditLogList() {
	}

	public MCreditLogList(List<MCreditLog> log) {
		this.log = immutableCopyOf(log);
	}

	private MCreditLogList(MCreditLogList.Builder builder) {
		this(builder.log);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCreditLogList))
			return false;
		MCreditLogList other = (MCreditLogList) obj;
		// Delegates to the list comparison, so two wrappers are equal when their lists hold equal
		// entries in the same order.
		return equals(this.log, other.log);
	}

	public int hashCode() {
		int result = this.hashCode;
		// A null list hashes to 1, the same value the List contract gives an empty list.
		if (result == 0) {
			if (this.log != null) {
				result = this.log.hashCode();
			} else {
				result = 1;
			}
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCreditLogList> {
		public List<MCreditLog> log;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MCreditLogList message) {
			super(message);
			// With a null message the builder's list stays null, and build() passes that null to
			// immutableCopyOf.
			if (message != null)
				this.log = copyOf(message.log);
		}

		public MCreditLogList build() {
			return new MCreditLogList(this);
		}
	}
}
