/*
 * Wire protobuf message for an activity, with thirteen fields mapped to tags 1 to 13, two of them
 * repeated MMyClassmate lists. Builder collects values, and build passes them through the private
 * constructor into the public all-fields constructor. equals and hashCode compare and hash every
 * field in tag order. The hash is cached in the inherited hashCode field, so fields should be set
 * before the first hashCode call, because reassigning a public field afterwards does not change
 * the cached value.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MActivity extends Message {
    public static final String DEFAULT_ADDRESS = "";
    public static final Integer DEFAULT_APPLY = Integer.valueOf(0);
    /**
     * The DEFAULT_ constants give each field's default: "" for the strings, 0 for the two INT32
     * fields, and immutableCopyOf(null) for the two lists.
     */
    public static final List<MMyClassmate> DEFAULT_APPLYLIST = immutableCopyOf(null);
    public static final String DEFAULT_BEGINTIME = "";
    public static final String DEFAULT_CLS = "";
    public static final String DEFAULT_ENDTIME = "";
    public static final String DEFAULT_ID = "";
    public static final Integer DEFAULT_ISAPPLY = Integer.valueOf(0);
    public static final String DEFAULT_NAME = "";
    public static final List<MMyClassmate> DEFAULT_NOAPPLY = immutableCopyOf(null);
    public static final String DEFAULT_USERID = "";
    public static final String DEFAULT_USERNAME = "";
    private static final long serialVersionUID = 1;
    /**
     * apply and isApply start at 0 rather than null, and the all-fields constructor keeps that 0
     * when it is given null.
     */
    @ProtoField(tag = 8, type = Datatype.INT32)
    public Integer apply = DEFAULT_APPLY;
    @ProtoField(label = Label.REPEATED, messageType = MMyClassmate.class, tag = 12)
    public List<MMyClassmate> applyList = immutableCopyOf(null);
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String address;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String beginTime;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String cls;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String endTime;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    @ProtoField(tag = 9, type = Datatype.INT32)
    public Integer isApply = DEFAULT_ISAPPLY;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String info;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String name;
    @ProtoField(label = Label.REPEATED, messageType = MMyClassmate.class, tag = 13)
    public List<MMyClassmate> noApply = immutableCopyOf(null);
    @ProtoField(tag = 10, type = Datatype.STRING)
    public String userId;
    @ProtoField(tag = 11, type = Datatype.STRING)
    public String userName;

    /**
     * Mutable staging area where every field starts null. build hands it to the private
     * constructor, so each unset field falls back as the all-fields constructor decides.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<MActivity> {
        private static final long serialVersionUID = 1;
        public String address;
        public Integer apply;
        public List<MMyClassmate> applyList;
        public String beginTime;
        public String cls;
        public String endTime;
        public String id;
        public Integer isApply;
        public String info;
        public String name;
        public List<MMyClassmate> noApply;
        public String userId;
        public String userName;

        public Builder() {
        }

        /**
         * Copies every field from an existing message, or none when message is null. The two lists
         * go through copyOf, while the other fields are assigned directly.
         */
        public Builder(MActivity message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.name = message.name;
                this.beginTime = message.beginTime;
                this.endTime = message.endTime;
                this.cls = message.cls;
                this.info = message.info;
                this.address = message.address;
                this.apply = message.apply;
                this.isApply = message.isApply;
                this.userId = message.userId;
                this.userName = message.userName;
                this.applyList = MActivity.copyOf(message.applyList);
                this.noApply = MActivity.copyOf(message.noApply);
            }
        }

        public MActivity build() {
            return new MActivity(this);
        }
    }

    /**
     * A null argument keeps the field's current value. That value is null for the strings but 0
     * for apply and isApply, because field initializers run before this body, so apply=null gives
     * apply 0. The lists are not null-checked here and always go through immutableCopyOf.
     */
    public MActivity(String id, String name, String beginTime, String endTime, String cls, String info, String address, Integer apply, Integer isApply, String userId, String userName, List<MMyClassmate> applyList, List<MMyClassmate> noApply) {
        this.id = id == null ? this.id : id;
        this.name = name == null ? this.name : name;
        this.beginTime = beginTime == null ? this.beginTime : beginTime;
        this.endTime = endTime == null ? this.endTime : endTime;
        this.cls = cls == null ? this.cls : cls;
        this.info = info == null ? this.info : info;
        this.address = address == null ? this.address : address;
        this.apply = apply == null ? this.apply : apply;
        this.isApply = isApply == null ? this.isApply : isApply;
        this.userId = userId == null ? this.userId : userId;
        this.userName = userName == null ? this.userName : userName;
        this.applyList = (List) immutableCopyOf((List) applyList);
        this.noApply = (List) immutableCopyOf((List) noApply);
    }

    public MActivity() {
    }

    /**
     * The all-fields constructor fills the fields first, and then setBuilder passes the builder to
     * the Message base class.
     */
    private MActivity(Builder builder) {
        this(builder.id, builder.name, builder.beginTime, builder.endTime, builder.cls, builder.info, builder.address, builder.apply, builder.isApply, builder.userId, builder.userName, builder.applyList, builder.noApply);
        setBuilder(builder);
    }

    /**
     * Because the class is final, the instanceof check admits only MActivity instances.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MActivity)) {
            return false;
        }
        MActivity o2 = (MActivity) o;
        // Compares field by field with the inherited two-argument equals helper and stops at the
        // first mismatch.
        if (equals(this.id, o2.id) && equals(this.name, o2.name) && equals(this.beginTime, o2.beginTime) && equals(this.endTime, o2.endTime) && equals(this.cls, o2.cls) && equals(this.info, o2.info) && equals(this.address, o2.address) && equals(this.apply, o2.apply) && equals(this.isApply, o2.isApply) && equals(this.userId, o2.userId) && equals(this.userName, o2.userName) && equals(this.applyList, o2.applyList) && equals(this.noApply, o2.noApply)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i;
        int i2;
        int i3 = 1;
        // A stored value of 0 means the hash has not been computed yet, so a message whose hash
        // really is 0 is recomputed on every call.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int i4;
        // Each step multiplies the running total by 37 and adds the next field's hash, with null
        // strings and null integers adding 0.
        int hashCode2 = (this.id != null ? this.id.hashCode() : 0) * 37;
        if (this.name != null) {
            i4 = this.name.hashCode();
        } else {
            i4 = 0;
        }
        hashCode2 = (hashCode2 + i4) * 37;
        if (this.beginTime != null) {
            i4 = this.beginTime.hashCode();
        } else {
            i4 = 0;
        }
        hashCode2 = (hashCode2 + i4) * 37;
        if (this.endTime != null) {
            i4 = this.endTime.hashCode();
        } else {
            i4 = 0;
        }
        hashCode2 = (hashCode2 + i4) * 37;
        if (this.cls != null) {
            i4 = this.cls.hashCode();
        } else {
            i4 = 0;
        }
        i4 = (hashCode2 + i4) * 37;
        if (this.info != null) {
            hashCode2 = this.info.hashCode();
        } else {
            hashCode2 = 0;
        }
        i4 = (i4 + hashCode2) * 37;
        if (this.address != null) {
            hashCode2 = this.address.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode2 = (i4 + hashCode2) * 37;
        if (this.apply != null) {
            i4 = this.apply.hashCode();
        } else {
            i4 = 0;
        }
        hashCode2 = (hashCode2 + i4) * 37;
        if (this.isApply != null) {
            i4 = this.isApply.hashCode();
        } else {
            i4 = 0;
        }
        hashCode2 = (hashCode2 + i4) * 37;
        if (this.userId != null) {
            i2 = this.userId.hashCode();
        } else {
            i2 = 0;
        }
        hashCode2 = (hashCode2 + i2) * 37;
        if (this.userName != null) {
            i2 = this.userName.hashCode();
        } else {
            i2 = 0;
        }
        i2 = (hashCode2 + i2) * 37;
        // A null list contributes 1, not 0 as the scalar fields do. With every field null, the
        // earlier terms stay 0 and the result is (0+1)*37+1 = 38.
        if (this.applyList != null) {
            i = this.applyList.hashCode();
        } else {
            i = 1;
        }
        i = (i2 + i) * 37;
        if (this.noApply != null) {
            i3 = this.noApply.hashCode();
        }
        hashCode = i + i3;
        this.hashCode = hashCode;
        return hashCode;
    }
}
