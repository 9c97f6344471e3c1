/*
 * Wire protobuf message that wraps a repeated MActivity field at tag 1. Builder collects the list,
 * build routes it through the constructor, and equals and hashCode depend on that list alone.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MActivityList extends Message {
    public static final List<MActivity> DEFAULT_ACT = immutableCopyOf(null);
    private static final long serialVersionUID = 1;
    @ProtoField(label = Label.REPEATED, messageType = MActivity.class, tag = 1)
    public List<MActivity> act = immutableCopyOf(null);

    public static final class Builder extends com.squareup.wire.Message.Builder<MActivityList> {
        private static final long serialVersionUID = 1;
        public List<MActivity> act;

        public Builder() {
        }

        /**
         * A null message leaves act null in the builder; otherwise act is taken through copyOf.
         */
        public Builder(MActivityList message) {
            super(message);
            if (message != null) {
                this.act = MActivityList.copyOf(message.act);
            }
        }

        public MActivityList build() {
            return new MActivityList(this);
        }
    }

    public MActivityList(List<MActivity> act) {
        this.act = (List) immutableCopyOf((List) act);
    }

    public MActivityList() {
    }

    private MActivityList(Builder builder) {
        this(builder.act);
        setBuilder(builder);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MActivityList) {
            return equals(this.act, ((MActivityList) o).act);
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited field, where 0 means not yet computed. A null list
        // hashes as 1, and an empty list also hashes to 1 under List.hashCode.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = this.act != null ? this.act.hashCode() : 1;
        this.hashCode = result;
        return result;
    }
}
