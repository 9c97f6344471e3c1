/*
 * Wire protobuf message for a class notice, with three string fields (id, name and content) at
 * tags 1 to 3. Builder collects them, and build routes them through the private constructor into
 * the three-argument one. equals and hashCode cover all three fields in tag order, and the hash is
 * cached in the inherited field.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MClassNotify extends Message {
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 1;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String content;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String name;

    public static final class Builder extends com.squareup.wire.Message.Builder<MClassNotify> {
        private static final long serialVersionUID = 1;
        public String content;
        public String id;
        public String name;

        public Builder() {
        }

        public Builder(MClassNotify message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.name = message.name;
                this.content = message.content;
            }
        }

        public MClassNotify build() {
            return new MClassNotify(this);
        }
    }

    /**
     * A null argument keeps the current field value, which is null for all three strings, so
     * passing null has the same effect as omitting the field.
     */
    public MClassNotify(String id, String name, String content) {
        this.id = id == null ? this.id : id;
        this.name = name == null ? this.name : name;
        this.content = content == null ? this.content : content;
    }

    public MClassNotify() {
    }

    private MClassNotify(Builder builder) {
        this(builder.id, builder.name, builder.content);
        setBuilder(builder);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MClassNotify)) {
            return false;
        }
        MClassNotify o2 = (MClassNotify) o;
        // Stops at the first field that differs, using the inherited two-argument equals helper.
        if (equals(this.id, o2.id) && equals(this.name, o2.name) && equals(this.content, o2.content)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        int hashCode = this.hashCode;
        // Only nonzero hashes are reused. With all three fields null the sum is (0*37+0)*37+0 = 0,
        // so such a message is rehashed on every call.
        if (hashCode != 0) {
            return hashCode;
        }
        int i2;
        int hashCode2 = (this.id != null ? this.id.hashCode() : 0) * 37;
        if (this.name != null) {
            i2 = this.name.hashCode();
        } else {
            i2 = 0;
        }
        i2 = (hashCode2 + i2) * 37;
        if (this.content != null) {
            i = this.content.hashCode();
        }
        hashCode = i2 + i;
        this.hashCode = hashCode;
        return hashCode;
    }
}
