/*
 * Wire message wrapping a single repeated field, cate, on tag 1: a list of top-level WmCate nodes,
 * each of which may carry its own subcategories. Builder holds the list, and build() routes it
 * through the private constructor into the public one.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * 分类列表
 */
public final class WmCateList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<WmCate> DEFAULT_CATE = immutableCopyOf(null);

    /**
     * 父分类列表
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = WmCate.class)
    public List<WmCate> cate = immutableCopyOf(null);

    public WmCateList(List<WmCate> cate) {
        this.cate = immutableCopyOf(cate);
    }

    private WmCateList(Builder builder) {
        this(builder.cate);
        setBuilder(builder);
    }

    public WmCateList() {
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference is equal, any non-WmCateList is unequal, and otherwise the two cate lists
        // decide.
        return obj == this ? true : !(obj instanceof WmCateList) ? false : equals(cate, ((WmCateList) obj).cate);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The assignment inside the expression fills the cache. A null list gives 1, which is
        // cached. Under the List hash contract an empty list also gives 1.
        return result == 0 ? (hashCode = cate != null ? cate.hashCode() : 1) : result;
    }

    public static final class Builder extends Message.Builder<WmCateList> {

        private static final long serialVersionUID = 1L;

        /**
         * 父分类列表
         */
        public List<WmCate> cate;

        public Builder() {
            super();
        }

        public Builder(WmCateList message) {
            super(message);
            if (message == null)
                return;
            this.cate = copyOf(message.cate);
        }

        @Override
        public WmCateList build() {
            return new WmCateList(this);
        }
    }

}
