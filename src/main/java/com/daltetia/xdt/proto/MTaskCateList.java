/*
 * Wraps a repeated field of MTaskCate messages as a single Wire message, with a nested Builder for
 * construction. equals and hashCode depend only on that list.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MTaskCateList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MTaskCate> DEFAULT_CATE = Message.immutableCopyOf(null);

    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MTaskCate.class)
    public List<MTaskCate> cate = immutableCopyOf(null);

    public MTaskCateList() {
    }

    private MTaskCateList(Builder builder) {
	this(builder.cate);
	setBuilder(builder);
    }

    public MTaskCateList(List<MTaskCate> cate) {
	// A null argument goes through immutableCopyOf just like the field initializer's null, so both
	// constructors end with the same empty list.
	this.cate = immutableCopyOf(cate);
    }

    @Override
    public boolean equals(Object other) {
	if (other == this) {
	    return true;
	}
	if (!(other instanceof MTaskCateList)) {
	    return false;
	}
	MTaskCateList o = (MTaskCateList) other;
	return equals(cate, o.cate);
    }

    @Override
    public int hashCode() {
	int result = hashCode;
	if (result == 0) {
	    // Null and empty both give 1, because List.hashCode of an empty list is 1, so the value is
	    // cached on the first call. A non-empty list whose hash happens to be 0 is recomputed on
	    // every call.
	    result = cate != null ? cate.hashCode() : 1;
	    hashCode = result;
	}
	return result;
    }

    public static final class Builder extends Message.Builder<MTaskCateList> {

	private static final long serialVersionUID = 1L;

	public List<MTaskCate> cate;

	public Builder() {
	}

	public Builder(MTaskCateList message) {
	    super(message);
	    // Without braces, only the copy line depends on the null check. A null message leaves cate
	    // null until build() runs.
	    if (message != null)
		this.cate = copyOf(message.cate);
	}

	@Override
	public MTaskCateList build() {
	    return new MTaskCateList(this);
	}
    }

}
