/*
 * Wire protobuf message for a friend request: id, nickName and headImg strings plus source and
 * state integers, at tags 1 to 5. Builder gathers values, and build goes through the private
 * constructor into the five-argument one. equals and hashCode cover every field in tag order, and
 * the hash is cached in the inherited field.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MFriendApply extends Message {
    public static final String DEFAULT_HEADIMG = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final Integer DEFAULT_SOURCE = Integer.valueOf(0);
    public static final Integer DEFAULT_STATE = Integer.valueOf(0);
    private static final long serialVersionUID = 1;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String headImg;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String nickName;
    /**
     * source and state start at 0, so a message built with those fields left null still reads 0.
     */
    @ProtoField(tag = 3, type = Datatype.INT32)
    public Integer source = DEFAULT_SOURCE;
    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer state = DEFAULT_STATE;

    public static final class Builder extends com.squareup.wire.Message.Builder<MFriendApply> {
        private static final long serialVersionUID = 1;
        public String headImg;
        public String id;
        public String nickName;
        public Integer source;
        public Integer state;

        public Builder() {
        }

        /**
         * Copies all five fields when message is not null; a null message leaves the builder
         * empty.
         */
        public Builder(MFriendApply message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.nickName = message.nickName;
                this.source = message.source;
                this.state = message.state;
                this.headImg = message.headImg;
            }
        }

        public MFriendApply build() {
            return new MFriendApply(this);
        }
    }

    /**
     * A null argument keeps the field's initial value: null for the strings, and 0 for source and
     * state, since field initializers run before this body.
     */
    public MFriendApply(String id, String nickName, Integer source, Integer state, String headImg) {
        this.id = id == null ? this.id : id;
        this.nickName = nickName == null ? this.nickName : nickName;
        this.source = source == null ? this.source : source;
        this.state = state == null ? this.state : state;
        this.headImg = headImg == null ? this.headImg : headImg;
    }

    public MFriendApply() {
    }

    private MFriendApply(Builder builder) {
        this(builder.id, builder.nickName, builder.source, builder.state, builder.headImg);
        setBuilder(builder);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MFriendApply)) {
            return false;
        }
        MFriendApply o2 = (MFriendApply) o;
        if (equals(this.id, o2.id) && equals(this.nickName, o2.nickName) && equals(this.source, o2.source) && equals(this.state, o2.state) && equals(this.headImg, o2.headImg)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int i2;
        int hashCode2 = (this.id != null ? this.id.hashCode() : 0) * 37;
        if (this.nickName != null) {
            i2 = this.nickName.hashCode();
        } else {
            i2 = 0;
        }
        // Continues the multiply-by-37 chain over source, state and headImg. With all strings null
        // and source and state at 0, every term is 0 because Integer 0 hashes to 0, so the result
        // is 0 and is recomputed on each call.
        int hashCode3 = (((((hashCode2 + i2) * 37) + (this.source != null ? this.source.hashCode() : 0)) * 37) + (this.state != null ? this.state.hashCode() : 0)) * 37;
        if (this.headImg != null) {
            i = this.headImg.hashCode();
        }
        hashCode = hashCode3 + i;
        this.hashCode = hashCode;
        return hashCode;
    }
}
