/*
 * Wire protobuf message for one store's details, with seventeen scalar fields and a single
 * repeated act list of WmStoreAct. Messages come from the eighteen-argument constructor, or from
 * the nested Builder, whose build() passes every builder field to that constructor in order and
 * then hands the builder to setBuilder. Builder(WmStoreInfo) copies a message back into a builder
 * for editing. equals compares all eighteen fields, and hashCode folds them into one value cached
 * in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmStoreInfo extends Message {

    /**
     * Only the Integer DEFAULT_ constants are referenced in this class's code, as field
     * initializers. String fields such as id and visitCnt have no initializer and start null.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_LOGO = "";
    public static final String DEFAULT_REMARK = "";
    public static final String DEFAULT_ADDRESS = "";
    public static final String DEFAULT_PHONE = "";
    public static final Integer DEFAULT_ISCLOSE = 0;
    public static final String DEFAULT_OPENTIME = "";
    public static final String DEFAULT_BALANCE = "";
    public static final Integer DEFAULT_ORDERCNT = 0;
    public static final String DEFAULT_VISITCNT = "";
    public static final List<WmStoreAct> DEFAULT_ACT = immutableCopyOf(null);
    public static final String DEFAULT_START = "";
    public static final String DEFAULT_EXPRESSPRICE = "";
    public static final String DEFAULT_NOTIFY = "";
    public static final Integer DEFAULT_NEWORDER = 0;
    public static final Integer DEFAULT_INORDER = 0;
    public static final Integer DEFAULT_BACKORDER = 0;

    private static final long serialVersionUID = 1L;

    /**
     * Tag numbers 1 to 18 are the fields' wire identities, so changing one breaks decoding of data
     * that is already encoded.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String name;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String logo;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public String remark;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public String address;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public String phone;

    /**
     * isClose, orderCnt, newOrder, inOrder and backOrder are boxed INT32 fields that start from
     * their DEFAULT_ constants, so they read 0 on a fresh message.
     */
    @ProtoField(tag = 7, type = Datatype.INT32)
    public Integer isClose = DEFAULT_ISCLOSE;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public String openTime;

    /**
     * balance is carried as a STRING on the wire, as is visitCnt at tag 11, while orderCnt at tag
     * 10 is an INT32.
     */
    @ProtoField(tag = 9, type = Datatype.STRING)
    public String balance;

    @ProtoField(tag = 10, type = Datatype.INT32)
    public Integer orderCnt = DEFAULT_ORDERCNT;

    @ProtoField(tag = 11, type = Datatype.STRING)
    public String visitCnt;

    /**
     * This is the only repeated field. The constructor always reassigns it through
     * immutableCopyOf, and a null act contributes 1 to hashCode.
     */
    @ProtoField(tag = 12, label = Label.REPEATED, messageType = WmStoreAct.class)
    public List<WmStoreAct> act = immutableCopyOf(null);

    @ProtoField(tag = 13, type = Datatype.STRING)
    public String start;

    @ProtoField(tag = 14, type = Datatype.STRING)
    public String expressPrice;

    @ProtoField(tag = 15, type = Datatype.STRING)
    public String notify;

    @ProtoField(tag = 16, type = Datatype.INT32)
    public Integer newOrder = DEFAULT_NEWORDER;

    @ProtoField(tag = 17, type = Datatype.INT32)
    public Integer inOrder = DEFAULT_INORDER;

    @ProtoField(tag = 18, type = Datatype.INT32)
    public Integer backOrder = DEFAULT_BACKORDER;

    public WmStoreInfo() {
    }

    /**
     * A null scalar argument keeps the field's initializer value. Example: isClose = null leaves 0
     * from DEFAULT_ISCLOSE, while phone = null leaves phone null.
     */
    public WmStoreInfo(String id, String name, String logo, String remark, String address,
                       String phone, Integer isClose, String openTime, String balance,
                       Integer orderCnt, String visitCnt, List<WmStoreAct> act, String start,
                       String expressPrice, String notify, Integer newOrder, Integer inOrder,
                       Integer backOrder) {
        this.id = id == null ? this.id : id;
        this.name = name == null ? this.name : name;
        this.logo = logo == null ? this.logo : logo;
        this.remark = remark == null ? this.remark : remark;
        this.address = address == null ? this.address : address;
        this.phone = phone == null ? this.phone : phone;
        this.isClose = isClose == null ? this.isClose : isClose;
        this.openTime = openTime == null ? this.openTime : openTime;
        this.balance = balance == null ? this.balance : balance;
        this.orderCnt = orderCnt == null ? this.orderCnt : orderCnt;
        this.visitCnt = visitCnt == null ? this.visitCnt : visitCnt;
        // act is passed to immutableCopyOf without the null check the scalar fields get.
        this.act = immutableCopyOf(act);
        this.start = start == null ? this.start : start;
        this.expressPrice = expressPrice == null ? this.expressPrice : expressPrice;
        this.notify = notify == null ? this.notify : notify;
        this.newOrder = newOrder == null ? this.newOrder : newOrder;
        this.inOrder = inOrder == null ? this.inOrder : inOrder;
        this.backOrder = backOrder == null ? this.backOrder : backOrder;
    }

    /**
     * The positional order of the builder fields must match the public constructor's parameters.
     * Two adjacent Strings out of order would compile and would set the wrong fields.
     */
    private WmStoreInfo(Builder builder) {
        this(builder.id, builder.name, builder.logo, builder.remark, builder.address,
                builder.phone, builder.isClose, builder.openTime, builder.balance,
                builder.orderCnt, builder.visitCnt, builder.act, builder.start,
                builder.expressPrice, builder.notify, builder.newOrder,
                builder.inOrder, builder.backOrder);
        // Called only after all fields are assigned. It passes this builder to Message.setBuilder.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof WmStoreInfo))
            return false;
        WmStoreInfo o = (WmStoreInfo) obj;
        // Each field is compared with the equals helper inherited from Message, and the first
        // differing field ends the check with false.
        return equals(id, o.id) && equals(name, o.name) && equals(logo, o.logo) &&
                equals(remark, o.remark) && equals(address, o.address) &&
                equals(phone, o.phone) && equals(isClose, o.isClose) &&
                equals(openTime, o.openTime) && equals(balance, o.balance) &&
                equals(orderCnt, o.orderCnt) && equals(visitCnt, o.visitCnt) &&
                equals(act, o.act) && equals(start, o.start) &&
                equals(expressPrice, o.expressPrice) && equals(notify, o.notify) &&
                equals(newOrder, o.newOrder) && equals(inOrder, o.inOrder) &&
                equals(backOrder, o.backOrder);
    }

    @Override
    public int hashCode() {
        // Computed only while the cached hashCode is 0. If the fields fold to exactly 0, it is
        // recomputed on each call. A later write to a public field does not update the cached
        // value.
        int result = hashCode;
        if (result == 0) {
            // Fields fold in as result * 37 + hash with wrapping int overflow, and a null scalar
            // adds 0. For example, id = null then name = null gives 0 * 37 + 0 = 0.
            result = (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (logo != null ? logo.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            result = result * 37 + (isClose != null ? isClose.hashCode() : 0);
            result = result * 37 + (openTime != null ? openTime.hashCode() : 0);
            result = result * 37 + (balance != null ? balance.hashCode() : 0);
            result = result * 37 + (orderCnt != null ? orderCnt.hashCode() : 0);
            result = result * 37 + (visitCnt != null ? visitCnt.hashCode() : 0);
            result = result * 37 + (act != null ? act.hashCode() : 1);
            result = result * 37 + (start != null ? start.hashCode() : 0);
            result = result * 37 + (expressPrice != null ? expressPrice.hashCode() : 0);
            result = result * 37 + (notify != null ? notify.hashCode() : 0);
            result = result * 37 + (newOrder != null ? newOrder.hashCode() : 0);
            result = result * 37 + (inOrder != null ? inOrder.hashCode() : 0);
            result = result * 37 + (backOrder != null ? backOrder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builder fields all start null. When the message constructor receives those nulls, it keeps
     * the message's initializers, so an empty builder builds a message whose Integer fields are 0.
     */
    public static final class Builder extends Message.Builder<WmStoreInfo> {

        public String id;
        public String name;
        public String logo;
        public String remark;
        public String address;
        public String phone;
        public Integer isClose;
        public String openTime;
        public String balance;
        public Integer orderCnt;
        public String visitCnt;
        public List<WmStoreAct> act;
        public String start;
        public String expressPrice;
        public String notify;
        public Integer newOrder;
        public Integer inOrder;
        public Integer backOrder;

        private static final long serialVersionUID = 1L;

        public Builder() {
        }

        /**
         * After super(message), a null message returns early and leaves all builder fields null.
         */
        public Builder(WmStoreInfo message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.name = message.name;
            this.logo = message.logo;
            this.remark = message.remark;
            this.address = message.address;
            this.phone = message.phone;
            this.isClose = message.isClose;
            this.openTime = message.openTime;
            this.balance = message.balance;
            this.orderCnt = message.orderCnt;
            this.visitCnt = message.visitCnt;
            // act goes through copyOf while the scalar fields are assigned directly.
            this.act = copyOf(message.act);
            this.start = message.start;
            this.expressPrice = message.expressPrice;
            this.notify = message.notify;
            this.newOrder = message.newOrder;
            this.inOrder = message.inOrder;
            this.backOrder = message.backOrder;
        }

        @Override
        public WmStoreInfo build() {
            // Builds a new WmStoreInfo from the builder's current values on every call.
            return new WmStoreInfo(this);
        }
    }
}
