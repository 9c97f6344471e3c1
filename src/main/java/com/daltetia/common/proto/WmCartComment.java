/*
 * Wire message for one product review in a cart, on tags 1 to 4. It holds the reviewed item's id,
 * an INT32 star score, the review text, and an image field kept as a single string. Builder values
 * flow through the private constructor into the public four-argument constructor. equals and
 * hashCode cover all four fields, with the hash cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class WmCartComment extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_DETAILID = "";
    public static final Integer DEFAULT_STARS = 0;
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_IMGS = "";

    /**
     * 商品id
     */
    @ProtoField(tag = 1, type = STRING)
    public String detailId;

    /**
     * 评分
     */
    @ProtoField(tag = 2, type = INT32)
    public Integer stars = DEFAULT_STARS;

    /**
     * 评分内容
     */
    @ProtoField(tag = 3, type = STRING)
    public String content;

    /**
     * 评论配图
     */
    @ProtoField(tag = 4, type = STRING)
    public String imgs;

    public WmCartComment(String detailId, Integer stars, String content, String imgs) {
        this.detailId = detailId == null ? this.detailId : detailId;
        // stars is the only field with an initializer, so a null stars keeps DEFAULT_STARS (0),
        // while null Strings stay null. A Builder with only detailId set therefore builds a
        // comment with stars 0.
        this.stars = stars == null ? this.stars : stars;
        this.content = content == null ? this.content : content;
        this.imgs = imgs == null ? this.imgs : imgs;
    }

    private WmCartComment(Builder builder) {
        this(builder.detailId, builder.stars, builder.content, builder.imgs);
        // setBuilder follows the field copy because the this(...) delegation must be the first
        // statement.
        setBuilder(builder);
    }

    public WmCartComment() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof WmCartComment))
            return false;
        WmCartComment o = (WmCartComment) obj;
        return equals(detailId, o.detailId) && equals(stars, o.stars) && equals(content, o.content)
                && equals(imgs, o.imgs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A zero cache triggers recomputation, folding each field as result*37 + hash with null
        // counted as 0. With stars 0 and the three Strings null, every step gives 0, so that
        // comment is rehashed on each call.
        if (result == 0) {
            result = detailId != null ? detailId.hashCode() : 0;
            result = result * 37 + (stars != null ? stars.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<WmCartComment> {

        private static final long serialVersionUID = 1L;

        /**
         * 商品id
         */
        public String detailId;

        /**
         * 评分
         */
        public Integer stars;

        /**
         * 评分内容
         */
        public String content;

        /**
         * 评论配图
         */
        public String imgs;

        public Builder() {
            super();
        }

        public Builder(WmCartComment message) {
            super(message);
            // A null message leaves all four builder fields null, so building straight away gives
            // stars 0 and null Strings.
            if (message == null)
                return;
            this.detailId = message.detailId;
            this.stars = message.stars;
            this.content = message.content;
            this.imgs = message.imgs;
        }

        @Override
        public WmCartComment build() {
            return new WmCartComment(this);
        }
    }

}
