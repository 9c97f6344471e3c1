/*
 * Wire protobuf message wrapping one repeated field, store, which holds WmStore messages. It is
 * created by its constructor or its nested Builder, and equals and hashCode depend only on that
 * list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmStoreList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<WmStore> DEFAULT_STORE = immutableCopyOf(null);

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = WmStore.class)
    public List<WmStore> store = immutableCopyOf(null);

    public WmStoreList() {
    }

    /**
     * store always goes through immutableCopyOf, so even a null argument replaces the field
     * initializer.
     */
    public WmStoreList(List<WmStore> store) {
        this.store = immutableCopyOf(store);
    }

    private WmStoreList(Builder builder) {
        this(builder.store);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof WmStoreList))
            return false;
        return equals(store, ((WmStoreList) obj).store);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Uses the list's hashCode, or 1 when store is null, and caches it in the inherited
            // hashCode field with 0 meaning not yet computed.
            result = store != null ? store.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<WmStoreList> {

        public List<WmStore> store;

        private static final long serialVersionUID = 1L;

        public Builder() {
        }

        public Builder(WmStoreList message) {
            super(message);
            if (message == null)
                return;
            // Copies store into the builder through copyOf. A null message leaves it null.
            this.store = copyOf(message.store);
        }

        @Override
        public WmStoreList build() {
            return new WmStoreList(this);
        }
    }
}
