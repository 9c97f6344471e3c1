/*
 * Wire message for a category node that can hold both goods and nested subcategories. son is a
 * repeated WmCate, so a whole category tree nests inside one message. Builder values reach the
 * public constructor through the private one. equals and hashCode cover every field, including
 * both lists, so comparing or hashing a root reaches into child categories and their WmStoreGoods.
 * Each node caches its own hash in its inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * 分类信息
 */
public final class WmCate extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_REMARK = "";
    public static final String DEFAULT_LOGO = "";
    public static final Integer DEFAULT_BUSINESS = 0;
    public static final List<WmStoreGoods> DEFAULT_GOODS = immutableCopyOf(null);
    public static final List<WmCate> DEFAULT_SON = immutableCopyOf(null);

    /**
     * ID
     */
    @ProtoField(tag = 1, type = STRING)
    public String id;

    /**
     * 名称
     */
    @ProtoField(tag = 2, type = STRING)
    public String title;

    /**
     * 描述
     */
    @ProtoField(tag = 3, type = STRING)
    public String remark;

    /**
     * logo
     */
    @ProtoField(tag = 4, type = STRING)
    public String logo;

    /**
     * 当前营业状态
     */
    @ProtoField(tag = 5, type = INT32)
    public Integer business = DEFAULT_BUSINESS;

    /**
     * 所属商品
     */
    @ProtoField(tag = 6, label = REPEATED, messageType = WmStoreGoods.class)
    public List<WmStoreGoods> goods = immutableCopyOf(null);

    /**
     * 子分类列表
     */
    @ProtoField(tag = 7, label = REPEATED, messageType = WmCate.class)
    public List<WmCate> son = immutableCopyOf(null);

    /**
     * The String arguments and business follow the null-keeps-current rule, so a null business
     * stays 0 through DEFAULT_BUSINESS. goods and son go to immutableCopyOf unconditionally.
     */
    public WmCate(String id, String title, String remark, String logo, Integer business, List<WmStoreGoods> goods,
            List<WmCate> son) {
        this.id = id == null ? this.id : id;
        this.title = title == null ? this.title : title;
        this.remark = remark == null ? this.remark : remark;
        this.logo = logo == null ? this.logo : logo;
        this.business = business == null ? this.business : business;
        this.goods = immutableCopyOf(goods);
        this.son = immutableCopyOf(son);
    }

    private WmCate(Builder builder) {
        // Argument order must match the constructor signature. id, title, remark and logo are all
        // Strings, so a swapped pair would compile without notice.
        this(builder.id, builder.title, builder.remark, builder.logo, builder.business, builder.goods, builder.son);
        setBuilder(builder);
    }

    public WmCate() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof WmCate))
            return false;
        WmCate o = (WmCate) obj;
        return equals(id, o.id) && equals(title, o.title) && equals(remark, o.remark) && equals(logo, o.logo)
                && equals(business, o.business) && equals(goods, o.goods) && equals(son, o.son);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Once a non-zero value is stored, later calls return it as is, so the hash reflects the
        // field values at the first call.
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            result = result * 37 + (logo != null ? logo.hashCode() : 0);
            result = result * 37 + (business != null ? business.hashCode() : 0);
            // Null goods and son lists each add 1 rather than 0. With every field null except
            // business 0, the steps give 0, 0, 0, 0, 0, then 1, then 1*37+1 = 38.
            result = result * 37 + (goods != null ? goods.hashCode() : 1);
            result = result * 37 + (son != null ? son.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<WmCate> {

        private static final long serialVersionUID = 1L;

        /**
         * ID
         */
        public String id;

        /**
         * 名称
         */
        public String title;

        /**
         * 描述
         */
        public String remark;

        /**
         * logo
         */
        public String logo;

        /**
         * 当前营业状态
         */
        public Integer business;

        /**
         * 所属商品
         */
        public List<WmStoreGoods> goods;

        /**
         * 子分类列表
         */
        public List<WmCate> son;

        public Builder() {
            super();
        }

        public Builder(WmCate message) {
            super(message);
            // A null message leaves all seven builder fields null after the base constructor has
            // run.
            if (message == null)
                return;
            this.id = message.id;
            this.title = message.title;
            this.remark = message.remark;
            this.logo = message.logo;
            this.business = message.business;
            // goods and son pass through copyOf, while the five scalar fields are assigned
            // directly.
            this.goods = copyOf(message.goods);
            this.son = copyOf(message.son);
        }

        @Override
        public WmCate build() {
            return new WmCate(this);
        }
    }

}
