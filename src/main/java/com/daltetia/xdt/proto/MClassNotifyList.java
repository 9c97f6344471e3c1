/*
 * Wire protobuf message that wraps a repeated MClassNotify field at tag 1. Builder, build and the
 * private constructor pass the list into the public constructor, and equals and hashCode look only
 * at that list.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MClassNotifyList extends Message {
    public static final List<MClassNotify> DEFAULT_NOTIFY = immutableCopyOf(null);
    private static final long serialVersionUID = 1;
    @ProtoField(label = Label.REPEATED, messageType = MClassNotify.class, tag = 1)
    public List<MClassNotify> notify = immutableCopyOf(null);

    public static final class Builder extends com.squareup.wire.Message.Builder<MClassNotifyList> {
        private static final long serialVersionUID = 1;
        public List<MClassNotify> notify;

        public Builder() {
        }

        /**
         * With a null message nothing is copied, and notify stays null in the builder until it is
         * set.
         */
        public Builder(MClassNotifyList message) {
            super(message);
            if (message != null) {
                this.notify = MClassNotifyList.copyOf(message.notify);
            }
        }

        public MClassNotifyList build() {
            return new MClassNotifyList(this);
        }
    }

    public MClassNotifyList(List<MClassNotify> notify) {
        // Every list, including null, goes through immutableCopyOf, just as the field initializer
        // does.
        this.notify = (List) immutableCopyOf((List) notify);
    }

    public MClassNotifyList() {
    }

    private MClassNotifyList(Builder builder) {
        this(builder.notify);
        setBuilder(builder);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MClassNotifyList) {
            return equals(this.notify, ((MClassNotifyList) o).notify);
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // A null list counts as 1. The result is cached in the inherited hashCode field, where 0
        // means not yet computed, so a hash of 0 is recomputed each time.
        result = this.notify != null ? this.notify.hashCode() : 1;
        this.hashCode = result;
        return result;
    }
}
