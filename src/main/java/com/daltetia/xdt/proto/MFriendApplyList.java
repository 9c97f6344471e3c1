/*
 * Wire protobuf message that wraps a repeated MFriendApply field at tag 1. Builder, build and the
 * private constructor pass the list into the public constructor, and equals and hashCode depend
 * only on that list.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MFriendApplyList extends Message {
    public static final List<MFriendApply> DEFAULT_APPLY = immutableCopyOf(null);
    private static final long serialVersionUID = 1;
    @ProtoField(label = Label.REPEATED, messageType = MFriendApply.class, tag = 1)
    public List<MFriendApply> apply = immutableCopyOf(null);

    public static final class Builder extends com.squareup.wire.Message.Builder<MFriendApplyList> {
        private static final long serialVersionUID = 1;
        public List<MFriendApply> apply;

        public Builder() {
        }

        /**
         * A null message leaves apply null in the builder; otherwise the list is taken through
         * copyOf.
         */
        public Builder(MFriendApplyList message) {
            super(message);
            if (message != null) {
                this.apply = MFriendApplyList.copyOf(message.apply);
            }
        }

        public MFriendApplyList build() {
            return new MFriendApplyList(this);
        }
    }

    public MFriendApplyList(List<MFriendApply> apply) {
        // The list always goes through immutableCopyOf, including when it is null.
        this.apply = (List) immutableCopyOf((List) apply);
    }

    public MFriendApplyList() {
    }

    private MFriendApplyList(Builder builder) {
        this(builder.apply);
        setBuilder(builder);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MFriendApplyList) {
            return equals(this.apply, ((MFriendApplyList) o).apply);
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // A null list counts as 1, and an empty list also hashes to 1. The value is cached in the
        // inherited field, where 0 means not yet computed.
        result = this.apply != null ? this.apply.hashCode() : 1;
        this.hashCode = result;
        return result;
    }
}
