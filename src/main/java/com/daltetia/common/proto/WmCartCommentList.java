/*
 * Wire message that pairs one delivery rating, a service score plus its text, with a repeated list
 * of WmCartComment product reviews under an id. Fields sit on tags 1, 2, 4 and 5, with tag 3
 * unused. Tags name fields in the encoded form, so they must stay fixed for existing data to
 * decode. Builder values go through the private constructor into the public one. equals and
 * hashCode cover all four fields, reaching into each WmCartComment through the list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class WmCartCommentList extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_ID = "";
    public static final Integer DEFAULT_SERVICE = 0;
    public static final String DEFAULT_CONTENT = "";
    public static final List<WmCartComment> DEFAULT_COMMENT = immutableCopyOf(null);

    /**
     * ID
     */
    @ProtoField(tag = 1, type = STRING)
    public String id;

    /**
     * 配送评分
     */
    @ProtoField(tag = 2, type = INT32)
    public Integer service = DEFAULT_SERVICE;

    /**
     * 配送评分内容
     */
    @ProtoField(tag = 4, type = STRING)
    public String content;

    /**
     * 商品评分
     */
    @ProtoField(tag = 5, label = REPEATED, messageType = WmCartComment.class)
    public List<WmCartComment> comment = immutableCopyOf(null);

    public WmCartCommentList(String id, Integer service, String content, List<WmCartComment> comment) {
        this.id = id == null ? this.id : id;
        // A null service keeps DEFAULT_SERVICE, 0, because the field initializer runs before this
        // body.
        this.service = service == null ? this.service : service;
        this.content = content == null ? this.content : content;
        // The comment list is handed to immutableCopyOf with no null test, unlike the three scalar
        // fields above.
        this.comment = immutableCopyOf(comment);
    }

    private WmCartCommentList(Builder builder) {
        this(builder.id, builder.service, builder.content, builder.comment);
        // The builder goes to the base class only after the fields are set, since this(...) must
        // come first.
        setBuilder(builder);
    }

    public WmCartCommentList() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof WmCartCommentList))
            return false;
        WmCartCommentList o = (WmCartCommentList) obj;
        return equals(id, o.id) && equals(service, o.service) && equals(content, o.content)
                && equals(comment, o.comment);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (service != null ? service.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            // A null comment list adds 1 instead of 0. With id and content null, service 0 and
            // comment null, the steps give 0, 0, 0 and then 0*37+1 = 1. That is non-zero, so it
            // stays cached.
            result = result * 37 + (comment != null ? comment.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<WmCartCommentList> {

        private static final long serialVersionUID = 1L;

        /**
         * ID
         */
        public String id;

        /**
         * 配送评分
         */
        public Integer service;

        /**
         * 配送评分内容
         */
        public String content;

        /**
         * 商品评分
         */
        public List<WmCartComment> comment;

        public Builder() {
            super();
        }

        public Builder(WmCartCommentList message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.service = message.service;
            this.content = message.content;
            // Only the comment list goes through copyOf; id, service and content are assigned
            // directly.
            this.comment = copyOf(message.comment);
        }

        @Override
        public WmCartCommentList build() {
            return new WmCartCommentList(this);
        }
    }

}
