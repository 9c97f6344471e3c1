/*
 * Wraps a repeated MMyClass field, cls (tag 1), as a Wire protobuf message with a Builder. build()
 * hands the builder's list to the public constructor, which passes it through immutableCopyOf. A
 * Builder made from a message takes the list through copyOf. equals compares the lists and
 * hashCode caches the list's hash.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMyClassList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(label = Label.REPEATED, messageType = MMyClass.class, tag = 1)
	public List<MMyClass> cls;

	public static final List<MMyClass> DEFAULT_CLS = immutableCopyOf(null);

	public MMyClassList() {
		this.cls = immutableCopyOf(null);
	}

	public MMyClassList(List<MMyClass> cls) {
		this.cls = immutableCopyOf(cls);
	}

	private MMyClassList(Builder builder) {
		this(builder.cls);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMyClassList))
			return false;
		MMyClassList other = (MMyClassList) obj;
		return equals(cls, other.cls);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list counts as 1, the same as an empty list's List.hashCode, so the cached
			// value is never the 0 marker and is computed once.
			result = cls != null ? cls.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMyClassList> {

		private static final long serialVersionUID = 1L;
		public List<MMyClass> cls;

		public Builder() {

		}

		public Builder(MMyClassList message) {
			super(message);
			if (message == null)
				return;
			this.cls = MMyClassList.copyOf(message.cls);
		}

		@Override
		public MMyClassList build() {
			return new MMyClassList(this);
		}

	}

}
