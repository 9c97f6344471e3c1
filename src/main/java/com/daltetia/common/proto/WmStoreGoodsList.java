/*
 * Wire protobuf message wrapping one repeated field, goods, which holds WmStoreGoods messages. It
 * is built through its constructor or its nested Builder, and equals and hashCode use that list
 * alone.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmStoreGoodsList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<WmStoreGoods> DEFAULT_GOODS = immutableCopyOf(null);

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = WmStoreGoods.class)
    public List<WmStoreGoods> goods = immutableCopyOf(null);

    public WmStoreGoodsList() {
    }

    /**
     * The argument always goes through immutableCopyOf with no null check, so this constructor
     * replaces the field's initializer even when goods is null.
     */
    public WmStoreGoodsList(List<WmStoreGoods> goods) {
        this.goods = immutableCopyOf(goods);
    }

    private WmStoreGoodsList(Builder builder) {
        this(builder.goods);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof WmStoreGoodsList))
            return false;
        return equals(goods, ((WmStoreGoodsList) obj).goods);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The result is the list's own hashCode, or 1 when goods is null. It is cached in the
            // inherited hashCode field, where 0 means not yet computed.
            result = goods != null ? goods.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<WmStoreGoodsList> {

        public List<WmStoreGoods> goods;

        private static final long serialVersionUID = 1L;

        public Builder() {
        }

        public Builder(WmStoreGoodsList message) {
            super(message);
            if (message == null)
                return;
            // Loads goods into the builder through copyOf. A null message leaves goods null.
            this.goods = copyOf(message.goods);
        }

        @Override
        public WmStoreGoodsList build() {
            return new WmStoreGoodsList(this);
        }
    }
}
