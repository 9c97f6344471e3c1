/*
 * Wire protobuf message wrapping one repeated WmClientTag field at tag 1, with a Builder whose
 * build() passes its list through the one-argument constructor; equals and hashCode depend on that
 * list alone.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class WmClientTagList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<WmClientTag> DEFAULT_TAG = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = WmClientTag.class)
	public List<WmClientTag> tag = immutableCopyOf(null);

	public WmClientTagList(List<WmClientTag> tag) {

		// A null list ends up equal to DEFAULT_TAG, as both come from immutableCopyOf(null).
		this.tag = immutableCopyOf(tag);
	}

	private WmClientTagList(WmClientTagList.Builder builder) {
		this(builder.tag);
		setBuilder(builder);
	}

	public WmClientTagList() {
		super();
	}

	public static final class Builder extends Message.Builder<WmClientTagList> {

		private static final long serialVersionUID = 1L;

		public List<WmClientTag> tag;

		public Builder() {
		}

		public Builder(WmClientTagList message) {
			super(message);
			if (message == null)
				return;
			this.tag = copyOf(message.tag);
		}

		public WmClientTagList build() {
			return new WmClientTagList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmClientTagList))
			return false;
		WmClientTagList o = (WmClientTagList) obj;
		return equals(tag, o.tag);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list hashes to 1 rather than 0; any list whose hash comes out as 0 is
			// recomputed on each call, because 0 marks an empty cache.
			hashCode = (tag != null ? tag.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
