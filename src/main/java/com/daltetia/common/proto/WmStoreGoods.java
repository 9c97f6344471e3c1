/*
 * Wire protobuf message for one goods item, with eighteen scalar fields and two repeated
 * sub-message lists: tag holds WmGoodsTag and comment holds WmComment. You can create one with the
 * twenty-argument constructor. You can also fill the nested Builder's public fields and call
 * build(), which goes through that same constructor and then passes the builder to setBuilder.
 * Builder(WmStoreGoods) loads an existing message into a builder for editing and rebuilding.
 * equals compares every field, and hashCode folds the same fields into one value that is cached in
 * the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmStoreGoods extends Message {

    /**
     * Of the DEFAULT_ constants, only the Integer ones are referenced in this class's code, as
     * field initializers. The String fields have no initializer and start as null, not as "".
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_LOGO = "";
    public static final String DEFAULT_PRICE = "";
    public static final Integer DEFAULT_STARS = 0;
    public static final Integer DEFAULT_COMMENTCNT = 0;
    public static final Integer DEFAULT_SELLCNT = 0;
    public static final List<WmGoodsTag> DEFAULT_TAG = immutableCopyOf(null);
    public static final Integer DEFAULT_TOTAL = 0;
    public static final String DEFAULT_IMGS = "";
    public static final String DEFAULT_REMARK = "";
    public static final Integer DEFAULT_MAX = 0;
    public static final Integer DEFAULT_ISACT = 0;
    public static final String DEFAULT_OLDPRICE = "";
    public static final List<WmComment> DEFAULT_COMMENT = immutableCopyOf(null);
    public static final String DEFAULT_DETAILIMGS = "";
    public static final String DEFAULT_ACTPRICE = "";
    public static final String DEFAULT_STOREID = "";
    public static final String DEFAULT_STORETEL = "";
    public static final String DEFAULT_CATEID = "";

    private static final long serialVersionUID = 1L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String name;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String logo;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public String price;

    /**
     * INT32 fields are boxed Integers that start from their DEFAULT_ constants, so a message from
     * the no-argument constructor reads stars as 0 and its string fields as null.
     */
    @ProtoField(tag = 5, type = Datatype.INT32)
    public Integer stars = DEFAULT_STARS;

    @ProtoField(tag = 6, type = Datatype.INT32)
    public Integer commentCnt = DEFAULT_COMMENTCNT;

    @ProtoField(tag = 7, type = Datatype.INT32)
    public Integer sellCnt = DEFAULT_SELLCNT;

    @ProtoField(tag = 9, label = Label.REPEATED, messageType = WmGoodsTag.class)
    public List<WmGoodsTag> tag = immutableCopyOf(null);

    @ProtoField(tag = 10, type = Datatype.INT32)
    public Integer total = DEFAULT_TOTAL;

    @ProtoField(tag = 11, type = Datatype.STRING)
    public String imgs;

    @ProtoField(tag = 12, type = Datatype.STRING)
    public String remark;

    @ProtoField(tag = 13, type = Datatype.INT32)
    public Integer max = DEFAULT_MAX;

    @ProtoField(tag = 14, type = Datatype.INT32)
    public Integer isAct = DEFAULT_ISACT;

    @ProtoField(tag = 15, type = Datatype.STRING)
    public String oldPrice;

    @ProtoField(tag = 16, label = Label.REPEATED, messageType = WmComment.class)
    public List<WmComment> comment = immutableCopyOf(null);

    @ProtoField(tag = 17, type = Datatype.STRING)
    public String detailImgs;

    @ProtoField(tag = 18, type = Datatype.STRING)
    public String actPrice;

    @ProtoField(tag = 19, type = Datatype.STRING)
    public String storeId;

    @ProtoField(tag = 20, type = Datatype.STRING)
    public String storeTel;

    @ProtoField(tag = 21, type = Datatype.STRING)
    public String cateId;

    public WmStoreGoods() {
    }

    /**
     * When a scalar argument is null, the field keeps the value its initializer set before this
     * body runs. Example: stars = null keeps 0 from DEFAULT_STARS, but name = null leaves name
     * null because String fields have no initializer.
     */
    public WmStoreGoods(String id, String name, String logo, String price, Integer stars,
                        Integer commentCnt, Integer sellCnt, List<WmGoodsTag> tag, Integer total,
                        String imgs, String remark, Integer max, Integer isAct, String oldPrice,
                        List<WmComment> comment, String detailImgs, String actPrice,
                        String storeId, String storeTel, String cateId) {
        this.id = id == null ? this.id : id;
        this.name = name == null ? this.name : name;
        this.logo = logo == null ? this.logo : logo;
        this.price = price == null ? this.price : price;
        this.stars = stars == null ? this.stars : stars;
        this.commentCnt = commentCnt == null ? this.commentCnt : commentCnt;
        this.sellCnt = sellCnt == null ? this.sellCnt : sellCnt;
        // List arguments skip the null check and always go through immutableCopyOf, so the list
        // field is reassigned even when the argument is null.
        this.tag = immutableCopyOf(tag);
        this.total = total == null ? this.total : total;
        this.imgs = imgs == null ? this.imgs : imgs;
        this.remark = remark == null ? this.remark : remark;
        this.max = max == null ? this.max : max;
        this.isAct = isAct == null ? this.isAct : isAct;
        this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
        this.comment = immutableCopyOf(comment);
        this.detailImgs = detailImgs == null ? this.detailImgs : detailImgs;
        this.actPrice = actPrice == null ? this.actPrice : actPrice;
        this.storeId = storeId == null ? this.storeId : storeId;
        this.storeTel = storeTel == null ? this.storeTel : storeTel;
        this.cateId = cateId == null ? this.cateId : cateId;
    }

    /**
     * All twenty builder fields go to the public constructor by position, so this order must match
     * its parameter list. Swapping two String positions would still compile and would put values
     * in the wrong fields.
     */
    private WmStoreGoods(Builder builder) {
        this(builder.id, builder.name, builder.logo, builder.price, builder.stars,
                builder.commentCnt, builder.sellCnt, builder.tag, builder.total,
                builder.imgs, builder.remark, builder.max, builder.isAct,
                builder.oldPrice, builder.comment, builder.detailImgs,
                builder.actPrice, builder.storeId, builder.storeTel, builder.cateId);
        // This runs only after every field is set, and it gives the builder itself to
        // Message.setBuilder.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof WmStoreGoods))
            return false;
        WmStoreGoods o = (WmStoreGoods) obj;
        // Compares all twenty fields in declaration order using the two-argument equals helper
        // inherited from Message, and stops at the first mismatch.
        return equals(id, o.id) && equals(name, o.name) && equals(logo, o.logo) &&
                equals(price, o.price) && equals(stars, o.stars) &&
                equals(commentCnt, o.commentCnt) && equals(sellCnt, o.sellCnt) &&
                equals(tag, o.tag) && equals(total, o.total) && equals(imgs, o.imgs) &&
                equals(remark, o.remark) && equals(max, o.max) && equals(isAct, o.isAct) &&
                equals(oldPrice, o.oldPrice) && equals(comment, o.comment) &&
                equals(detailImgs, o.detailImgs) && equals(actPrice, o.actPrice) &&
                equals(storeId, o.storeId) && equals(storeTel, o.storeTel) && equals(cateId, o.cateId);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A message
        // whose fields fold to exactly 0 is therefore recomputed on every call. The cache is not
        // refreshed if a public field is reassigned later.
        int result = hashCode;
        if (result == 0) {
            // Each later field folds in as result * 37 + its hash, and int overflow wraps. A null
            // scalar adds 0, so id = null and name = null leave result at 0 after two steps.
            result = (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (logo != null ? logo.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (stars != null ? stars.hashCode() : 0);
            result = result * 37 + (commentCnt != null ? commentCnt.hashCode() : 0);
            result = result * 37 + (sellCnt != null ? sellCnt.hashCode() : 0);
            // A null list adds 1 rather than 0, the same rule used for comment.
            result = result * 37 + (tag != null ? tag.hashCode() : 1);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            result = result * 37 + (max != null ? max.hashCode() : 0);
            result = result * 37 + (isAct != null ? isAct.hashCode() : 0);
            result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
            result = result * 37 + (comment != null ? comment.hashCode() : 1);
            result = result * 37 + (detailImgs != null ? detailImgs.hashCode() : 0);
            result = result * 37 + (actPrice != null ? actPrice.hashCode() : 0);
            result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
            result = result * 37 + (storeTel != null ? storeTel.hashCode() : 0);
            result = result * 37 + (cateId != null ? cateId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable builder whose public fields mirror the message's fields. Here every field starts
     * null, including the Integer ones, and the message constructor swaps those nulls for its own
     * initializers.
     */
    public static final class Builder extends Message.Builder<WmStoreGoods> {

        public String id;
        public String name;
        public String logo;
        public String price;
        public Integer stars;
        public Integer commentCnt;
        public Integer sellCnt;
        public List<WmGoodsTag> tag;
        public Integer total;
        public String imgs;
        public String remark;
        public Integer max;
        public Integer isAct;
        public String oldPrice;
        public List<WmComment> comment;
        public String detailImgs;
        public String actPrice;
        public String storeId;
        public String storeTel;
        public String cateId;

        private static final long serialVersionUID = 1L;

        public Builder() {
        }

        /**
         * super(message) runs first. A null message yields a builder with every field null.
         */
        public Builder(WmStoreGoods message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.name = message.name;
            this.logo = message.logo;
            this.price = message.price;
            this.stars = message.stars;
            this.commentCnt = message.commentCnt;
            this.sellCnt = message.sellCnt;
            // List fields are passed through copyOf instead of being assigned directly, while
            // scalar fields are assigned as they are.
            this.tag = copyOf(message.tag);
            this.total = message.total;
            this.imgs = message.imgs;
            this.remark = message.remark;
            this.max = message.max;
            this.isAct = message.isAct;
            this.oldPrice = message.oldPrice;
            this.comment = copyOf(message.comment);
            this.detailImgs = message.detailImgs;
            this.actPrice = message.actPrice;
            this.storeId = message.storeId;
            this.storeTel = message.storeTel;
            this.cateId = message.cateId;
        }

        @Override
        public WmStoreGoods build() {
            // Each call makes a new WmStoreGoods from the builder's current field values, so one
            // builder can produce several messages.
            return new WmStoreGoods(this);
        }
    }
}
