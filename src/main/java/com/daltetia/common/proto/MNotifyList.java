/*
 * Carries a repeated notice field for Wire encoding, with a Builder. Lists reach the message
 * through immutableCopyOf in the list constructor, which build also goes through; equals and the
 * cached hash depend on the list alone.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire message holding a repeated list of notices under tag 1.
 */
public final class MNotifyList extends Message {

	/**
	 * Built by the same immutableCopyOf(null) call as the field's starting value.
	 */
	public static final List<MNotify> DEFAULT_NOTIFY = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MNotify.class)
	public List<MNotify> notify = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	public MNotifyList() {
	}

	public MNotifyList(List<MNotify> notify) {
		this.notify = immutableCopyOf(notify);
	}

	private MNotifyList(MNotifyList.Builder builder) {
		this(builder.notify);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MNotifyList))
			return false;
		MNotifyList other = (MNotifyList) obj;
		return (equals(this.notify, other.notify));
	}

	public int hashCode() {
		int result = this.hashCode;
		// 0 marks the hash as not yet cached; a null list gives 1, the same value List's contract
		// gives an empty list.
		if (result == 0) {
			result = this.notify != null ? this.notify.hashCode() : 1;
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MNotifyList> {
		public List<MNotify> notify;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MNotifyList message) {
			super(message);
			if (message != null) {
				// copyOf keeps the builder's list separate from the message's reference.
				this.notify = copyOf(message.notify);
			}
		}

		public MNotifyList build() {
			return new MNotifyList(this);
		}
	}
}
