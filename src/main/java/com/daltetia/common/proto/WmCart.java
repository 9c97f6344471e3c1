/*
 * Wire message for one store's cart. It holds the store's id, name and logo, a goods list, the
 * allowed payment types, a nested WmAddress, the delivery fee and time window, discount-activity
 * and coupon details, and amounts. All of these are strings except num, distance and the payType
 * entries. A Builder collects the values, and build() passes them through the private constructor
 * into the long public constructor. equals and hashCode walk all nineteen fields in the same
 * order, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * 店铺购物车
 */
public final class WmCart extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_STOREID = "";
    public static final List<WmMiniGoods> DEFAULT_GOODS = immutableCopyOf(null);
    public static final String DEFAULT_TOTAL = "";
    public static final List<Integer> DEFAULT_PAYTYPE = immutableCopyOf(null);
    public static final String DEFAULT_SENDPRICE = "";
    public static final String DEFAULT_SENDTIMEBEGIN = "";
    public static final String DEFAULT_SENDTIMEEND = "";
    /**
     * num and distance use these Integer defaults as field initializers, so those two fields read
     * 0 rather than null when no value is supplied.
     */
    public static final Integer DEFAULT_NUM = 0;
    public static final String DEFAULT_SHUNDAIPRICE = "";
    public static final Integer DEFAULT_DISTANCE = 0;
    public static final String DEFAULT_ACTID = "";
    public static final String DEFAULT_ACTINFO = "";
    public static final String DEFAULT_COUPONID = "";
    public static final String DEFAULT_COUPONINFO = "";
    public static final String DEFAULT_REAL = "";
    public static final String DEFAULT_STORENAME = "";
    public static final String DEFAULT_STORELOGO = "";
    public static final String DEFAULT_ACTVALUE = "";

    /**
     * 店铺id
     */
    @ProtoField(tag = 1, type = STRING)
    public String storeId;

    /**
     * 商品列表
     */
    @ProtoField(tag = 2, label = REPEATED, messageType = WmMiniGoods.class)
    public List<WmMiniGoods> goods = immutableCopyOf(null);

    /**
     * 费用
     */
    @ProtoField(tag = 3, type = STRING)
    public String total;

    /**
     * 可用支付方式 0微信,1支付宝,2余额
     */
    @ProtoField(tag = 4, type = INT32, label = REPEATED)
    public List<Integer> payType = immutableCopyOf(null);

    /**
     * 收货地址
     */
    @ProtoField(tag = 5)
    public WmAddress address;

    /**
     * 配送费
     */
    @ProtoField(tag = 7, type = STRING)
    public String sendPrice;

    /**
     * 配送时间
     */
    @ProtoField(tag = 8, type = STRING)
    public String sendTimeBegin;

    /**
     * 配送时间
     */
    @ProtoField(tag = 9, type = STRING)
    public String sendTimeEnd;

    /**
     * num is an INT32 field that starts at DEFAULT_NUM, so a cart built without it reads 0. Tags
     * name fields in the encoded bytes, and no field here uses tag 6. Renumbering or reusing a tag
     * would make already-encoded carts decode into the wrong field.
     */
    @ProtoField(tag = 10, type = INT32)
    public Integer num = DEFAULT_NUM;

    /**
     * 顺带配送价格
     */
    @ProtoField(tag = 11, type = STRING)
    public String shundaiPrice;

    /**
     * 配送距离
     */
    @ProtoField(tag = 12, type = INT32)
    public Integer distance = DEFAULT_DISTANCE;

    /**
     * 参与满减优惠活动的id
     */
    @ProtoField(tag = 13, type = STRING)
    public String actId;

    /**
     * 参与满减活动的info
     */
    @ProtoField(tag = 14, type = STRING)
    public String actInfo;

    /**
     * 优惠券id
     */
    @ProtoField(tag = 15, type = STRING)
    public String couponId;

    /**
     * 优惠券info
     */
    @ProtoField(tag = 16, type = STRING)
    public String couponInfo;

    /**
     * 实际支付金额
     */
    @ProtoField(tag = 17, type = STRING)
    public String real;

    /**
     * 店铺名
     */
    @ProtoField(tag = 18, type = STRING)
    public String storeName;

    /**
     * 店铺logo
     */
    @ProtoField(tag = 19, type = STRING)
    public String storeLogo;

    /**
     * 活动标记名称
     */
    @ProtoField(tag = 20, type = STRING)
    public String actValue;

    /**
     * Every scalar argument follows one rule: null keeps the value the field already holds. That
     * value is null for the String and WmAddress fields, and 0 for num and distance, because their
     * initializers run before this body. For example, passing num = null leaves num at 0. The two
     * lists skip the null test and always go through immutableCopyOf.
     */
    public WmCart(String storeId, List<WmMiniGoods> goods, String total, List<Integer> payType, WmAddress address,
            String sendPrice, String sendTimeBegin, String sendTimeEnd, Integer num, String shundaiPrice,
            Integer distance, String actId, String actInfo, String couponId, String couponInfo, String real,
            String storeName, String storeLogo, String actValue) {
        this.storeId = storeId == null ? this.storeId : storeId;
        this.goods = immutableCopyOf(goods);
        this.total = total == null ? this.total : total;
        this.payType = immutableCopyOf(payType);
        this.address = address == null ? this.address : address;
        this.sendPrice = sendPrice == null ? this.sendPrice : sendPrice;
        this.sendTimeBegin = sendTimeBegin == null ? this.sendTimeBegin : sendTimeBegin;
        this.sendTimeEnd = sendTimeEnd == null ? this.sendTimeEnd : sendTimeEnd;
        this.num = num == null ? this.num : num;
        this.shundaiPrice = shundaiPrice == null ? this.shundaiPrice : shundaiPrice;
        this.distance = distance == null ? this.distance : distance;
        this.actId = actId == null ? this.actId : actId;
        this.actInfo = actInfo == null ? this.actInfo : actInfo;
        this.couponId = couponId == null ? this.couponId : couponId;
        this.couponInfo = couponInfo == null ? this.couponInfo : couponInfo;
        this.real = real == null ? this.real : real;
        this.storeName = storeName == null ? this.storeName : storeName;
        this.storeLogo = storeLogo == null ? this.storeLogo : storeLogo;
        this.actValue = actValue == null ? this.actValue : actValue;
    }

    private WmCart(Builder builder) {
        // Arguments are read from the builder's public fields in constructor order. Most of them
        // are Strings, so a misordered pair such as sendTimeBegin and sendTimeEnd would compile
        // and silently swap values.
        this(builder.storeId, builder.goods, builder.total, builder.payType, builder.address, builder.sendPrice,
                builder.sendTimeBegin, builder.sendTimeEnd, builder.num, builder.shundaiPrice, builder.distance,
                builder.actId, builder.actInfo, builder.couponId, builder.couponInfo, builder.real, builder.storeName,
                builder.storeLogo, builder.actValue);
        // The builder is handed to the base class only after all nineteen fields are set, since
        // the this(...) call has to come first.
        setBuilder(builder);
    }

    public WmCart() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof WmCart))
            return false;
        WmCart o = (WmCart) obj;
        // Every field takes part, including the nested address and the goods and payType lists
        // compared as whole lists. Carts that differ in a single field, such as couponId, are
        // therefore unequal.
        return equals(storeId, o.storeId) && equals(goods, o.goods) && equals(total, o.total)
                && equals(payType, o.payType) && equals(address, o.address) && equals(sendPrice, o.sendPrice)
                && equals(sendTimeBegin, o.sendTimeBegin) && equals(sendTimeEnd, o.sendTimeEnd) && equals(num, o.num)
                && equals(shundaiPrice, o.shundaiPrice) && equals(distance, o.distance) && equals(actId, o.actId)
                && equals(actInfo, o.actInfo) && equals(couponId, o.couponId) && equals(couponInfo, o.couponInfo)
                && equals(real, o.real) && equals(storeName, o.storeName) && equals(storeLogo, o.storeLogo)
                && equals(actValue, o.actValue);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash starts from storeId and folds in each later field as result*37 + fieldHash.
        // Null Strings, Integers and address add 0, but a null goods or payType list adds 1. For
        // example, with storeId, goods, total and payType all null, the running value is 0, then
        // 1, then 37, then 37*37+1 = 1370, and so on.
        if (result == 0) {
            result = storeId != null ? storeId.hashCode() : 0;
            result = result * 37 + (goods != null ? goods.hashCode() : 1);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (payType != null ? payType.hashCode() : 1);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (sendPrice != null ? sendPrice.hashCode() : 0);
            result = result * 37 + (sendTimeBegin != null ? sendTimeBegin.hashCode() : 0);
            result = result * 37 + (sendTimeEnd != null ? sendTimeEnd.hashCode() : 0);
            result = result * 37 + (num != null ? num.hashCode() : 0);
            result = result * 37 + (shundaiPrice != null ? shundaiPrice.hashCode() : 0);
            result = result * 37 + (distance != null ? distance.hashCode() : 0);
            result = result * 37 + (actId != null ? actId.hashCode() : 0);
            result = result * 37 + (actInfo != null ? actInfo.hashCode() : 0);
            result = result * 37 + (couponId != null ? couponId.hashCode() : 0);
            result = result * 37 + (couponInfo != null ? couponInfo.hashCode() : 0);
            result = result * 37 + (real != null ? real.hashCode() : 0);
            result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
            result = result * 37 + (storeLogo != null ? storeLogo.hashCode() : 0);
            result = result * 37 + (actValue != null ? actValue.hashCode() : 0);
            // The fold runs once per instance and the stored value is returned afterwards, unless
            // the result is 0, in which case it runs again on each call.
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable holder for the nineteen values, all starting null. Defaults are applied by the
     * message constructor, not here, so an unset num or distance builds as 0 and an unset String
     * stays null.
     */
    public static final class Builder extends Message.Builder<WmCart> {

        private static final long serialVersionUID = 1L;

        /**
         * 店铺id
         */
        public String storeId;

        /**
         * 商品列表
         */
        public List<WmMiniGoods> goods;

        /**
         * 费用
         */
        public String total;

        /**
         * 可用支付方式 0微信,1支付宝,2余额
         */
        public List<Integer> payType;

        /**
         * 收货地址
         */
        public WmAddress address;

        /**
         * 配送费
         */
        public String sendPrice;

        /**
         * 配送时间
         */
        public String sendTimeBegin;

        /**
         * 配送时间
         */
        public String sendTimeEnd;

        public Integer num;

        /**
         * 顺带配送价格
         */
        public String shundaiPrice;

        /**
         * 配送距离
         */
        public Integer distance;

        /**
         * 参与满减优惠活动的id
         */
        public String actId;

        /**
         * 参与满减活动的info
         */
        public String actInfo;

        /**
         * 优惠券id
         */
        public String couponId;

        /**
         * 优惠券info
         */
        public String couponInfo;

        /**
         * 实际支付金额
         */
        public String real;

        /**
         * 店铺名
         */
        public String storeName;

        /**
         * 店铺logo
         */
        public String storeLogo;

        /**
         * 活动标记名称
         */
        public String actValue;

        public Builder() {
            super();
        }

        public Builder(WmCart message) {
            super(message);
            // A null message leaves every builder field null after the base constructor has run.
            if (message == null)
                return;
            this.storeId = message.storeId;
            // Only goods and payType pass through copyOf. The other fields, including the
            // WmAddress reference, are assigned directly, so builder and message share the same
            // address object.
            this.goods = copyOf(message.goods);
            this.total = message.total;
            this.payType = copyOf(message.payType);
            this.address = message.address;
            this.sendPrice = message.sendPrice;
            this.sendTimeBegin = message.sendTimeBegin;
            this.sendTimeEnd = message.sendTimeEnd;
            this.num = message.num;
            this.shundaiPrice = message.shundaiPrice;
            this.distance = message.distance;
            this.actId = message.actId;
            this.actInfo = message.actInfo;
            this.couponId = message.couponId;
            this.couponInfo = message.couponInfo;
            this.real = message.real;
            this.storeName = message.storeName;
            this.storeLogo = message.storeLogo;
            this.actValue = message.actValue;
        }

        @Override
        public WmCart build() {
            return new WmCart(this);
        }
    }

}
