/*
 * Holds one order as a Wire protobuf message, where each ProtoField tag ties a public field to its
 * number in the encoded form. The fields are string and int32 scalars, a repeated list of
 * WmClientOrderGoods under tag 8 and one nested WmClientOrderPsInfo under tag 19. Values come in
 * through the nested Builder, whose build() passes every builder field to the all-arguments
 * constructor. A null builder field leaves the instance's initial value in place. equals and
 * hashCode both cover all 26 fields, and hashCode caches its result in the inherited hashCode
 * field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class WmClientOrder extends Message {

	/**
	 * None of these String constants is used as a field initializer below, so the String fields
	 * start as null rather than as these values.
	 */
	public static final String DEFAULT_ACTINFO = "";
	public static final String DEFAULT_ACTVALUE = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_COUPONINFO = "";
	public static final String DEFAULT_COUPONVALUE = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PACKPRICE = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_REASON = "";
	public static final String DEFAULT_REFUSEREASON = "";
	public static final String DEFAULT_SENDPRICE = "";
	public static final String DEFAULT_SENDTIME = "";

	/**
	 * Keeping this fixed lets already serialized instances still deserialize after compatible
	 * changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each int32 field below is initialized from its matching constant, so an int32 field that is
	 * never set reads 0, not null.
	 */
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_PAYTYPE = 0;
	/**
	 * Built the same way as the detail field's own initializer, so it equals a freshly created
	 * message's detail.
	 */
	public static final List<WmClientOrderGoods> DEFAULT_DETAIL = immutableCopyOf(null);
	public static final Integer DEFAULT_BACKSTATE = 0;
	public static final Integer DEFAULT_DISTRTYPE = 0;
	public static final Integer DEFAULT_DISTRSTATE = 0;
	public static final Integer DEFAULT_ISRANGE = 0;

	/**
	 * Tag numbers, not field names, identify fields in the encoded form. Renaming a field is
	 * harmless to existing data, but changing a tag breaks decoding of it.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String price;

	@ProtoField(tag = 3, type = INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 4, type = INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 5, type = INT32)
	public Integer payType = DEFAULT_PAYTYPE;

	@ProtoField(tag = 6, type = STRING)
	public String sendPrice;

	@ProtoField(tag = 7, type = STRING)
	public String packPrice;

	/**
	 * Repeated field: each element is encoded as a WmClientOrderGoods message under tag 8.
	 */
	@ProtoField(tag = 8, label = REPEATED, messageType = WmClientOrderGoods.class)
	public List<WmClientOrderGoods> detail = immutableCopyOf(null);

	@ProtoField(tag = 9, type = STRING)
	public String code;

	@ProtoField(tag = 10, type = STRING)
	public String address;

	@ProtoField(tag = 11, type = STRING)
	public String phone;

	@ProtoField(tag = 12, type = STRING)
	public String name;

	@ProtoField(tag = 13, type = STRING)
	public String createTime;

	@ProtoField(tag = 14, type = STRING)
	public String sendTime;

	@ProtoField(tag = 15, type = INT32)
	public Integer backState = DEFAULT_BACKSTATE;

	@ProtoField(tag = 16, type = STRING)
	public String reason;

	@ProtoField(tag = 17, type = STRING)
	public String info;

	/**
	 * Tag 18 is skipped between info and psInfo. No scalar type is given here because the field's
	 * Java type is the nested message class.
	 */
	@ProtoField(tag = 19)
	public WmClientOrderPsInfo psInfo;

	@ProtoField(tag = 20, type = STRING)
	public String actValue;

	@ProtoField(tag = 21, type = STRING)
	public String couponValue;

	@ProtoField(tag = 22, type = STRING)
	public String actInfo;

	@ProtoField(tag = 23, type = STRING)
	public String couponInfo;

	@ProtoField(tag = 24, type = INT32)
	public Integer distrType = DEFAULT_DISTRTYPE;

	@ProtoField(tag = 25, type = INT32)
	public Integer distrState = DEFAULT_DISTRSTATE;

	@ProtoField(tag = 26, type = INT32)
	public Integer isRange = DEFAULT_ISRANGE;

	@ProtoField(tag = 27, type = STRING)
	public String refuseReason;

	/**
	 * Leaves every field at its initializer: int32 fields 0, strings and psInfo null, and detail
	 * from immutableCopyOf(null).
	 */
	public WmClientOrder() {
	}

	/**
	 * Field initializers run before this body, so a null argument keeps that initial value: a null
	 * total leaves 0, while a null id leaves null.
	 */
	public WmClientOrder(String id, String price, Integer total, Integer state, Integer payType, String sendPrice, String packPrice, List<WmClientOrderGoods> detail, String code, String address, String phone, String name, String createTime, String sendTime, Integer backState, String reason, String info, WmClientOrderPsInfo psInfo, String actValue, String couponValue, String actInfo, String couponInfo, Integer distrType, Integer distrState, Integer isRange, String refuseReason) {
		this.id = id == null ? this.id : id;
		this.price = price == null ? this.price : price;
		this.total = total == null ? this.total : total;
		this.state = state == null ? this.state : state;
		this.payType = payType == null ? this.payType : payType;
		this.sendPrice = sendPrice == null ? this.sendPrice : sendPrice;
		this.packPrice = packPrice == null ? this.packPrice : packPrice;
		// Unlike every other field, detail has no null check; the argument, null or not, goes
		// straight to immutableCopyOf.
		this.detail = immutableCopyOf(detail);
		this.code = code == null ? this.code : code;
		this.address = address == null ? this.address : address;
		this.phone = phone == null ? this.phone : phone;
		this.name = name == null ? this.name : name;
		this.createTime = createTime == null ? this.createTime : createTime;
		this.sendTime = sendTime == null ? this.sendTime : sendTime;
		this.backState = backState == null ? this.backState : backState;
		this.reason = reason == null ? this.reason : reason;
		this.info = info == null ? this.info : info;
		this.psInfo = psInfo == null ? this.psInfo : psInfo;
		this.actValue = actValue == null ? this.actValue : actValue;
		this.couponValue = couponValue == null ? this.couponValue : couponValue;
		this.actInfo = actInfo == null ? this.actInfo : actInfo;
		this.couponInfo = couponInfo == null ? this.couponInfo : couponInfo;
		this.distrType = distrType == null ? this.distrType : distrType;
		this.distrState = distrState == null ? this.distrState : distrState;
		this.isRange = isRange == null ? this.isRange : isRange;
		this.refuseReason = refuseReason == null ? this.refuseReason : refuseReason;
	}

	/**
	 * Only build() calls this. It unpacks the builder's fields in constructor order, then hands
	 * the builder to the base class through setBuilder.
	 */
	private WmClientOrder(WmClientOrder.Builder builder) {
		// The argument order must match the public constructor's parameters exactly. Neighbouring
		// parameters share a type, so a swap would still compile but would mix up fields.
		this(builder.id, builder.price, builder.total, builder.state, builder.payType, builder.sendPrice, builder.packPrice, builder.detail, builder.code, builder.address, builder.phone, builder.name, builder.createTime, builder.sendTime, builder.backState, builder.reason, builder.info, builder.psInfo, builder.actValue, builder.couponValue, builder.actInfo, builder.couponInfo, builder.distrType, builder.distrState, builder.isRange, builder.refuseReason);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		// The identity check is a shortcut; the instanceof test also rejects null.
		if (other == this) return true;
		if (!(other instanceof WmClientOrder)) return false;
		WmClientOrder o = (WmClientOrder) other;
		// Compares all 26 fields in tag order with the inherited two-argument equals helper.
		// psInfo is compared through its own equals.
		return (equals(id, o.id)) && (equals(price, o.price)) && (equals(total, o.total)) && (equals(state, o.state)) && (equals(payType, o.payType)) && (equals(sendPrice, o.sendPrice)) && (equals(packPrice, o.packPrice)) && (equals(detail, o.detail)) && (equals(code, o.code)) && (equals(address, o.address)) && (equals(phone, o.phone)) && (equals(name, o.name)) && (equals(createTime, o.createTime)) && (equals(sendTime, o.sendTime)) && (equals(backState, o.backState)) && (equals(reason, o.reason)) && (equals(info, o.info)) && (equals(psInfo, o.psInfo)) && (equals(actValue, o.actValue)) && (equals(couponValue, o.couponValue)) && (equals(actInfo, o.actInfo)) && (equals(couponInfo, o.couponInfo)) && (equals(distrType, o.distrType)) && (equals(distrState, o.distrState)) && (equals(isRange, o.isRange)) && (equals(refuseReason, o.refuseReason));
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field acts as a cache, and 0 means not yet computed. An order
		// whose fields happen to hash to 0 is therefore recomputed on every call. The cache is
		// never reset, so fields should not change after the first call.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			// Each step multiplies by 37 and adds the next field's hash, with 0 for a null field.
			// For example, id "a" (hash 97) and a null price give 97*37+0 = 3589 after this line.
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (payType != null ? payType.hashCode() : 0);
			result = result * 37 + (sendPrice != null ? sendPrice.hashCode() : 0);
			result = result * 37 + (packPrice != null ? packPrice.hashCode() : 0);
			// A null list adds 1 instead of the 0 used for other null fields.
			result = result * 37 + (detail != null ? detail.hashCode() : 1);
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (sendTime != null ? sendTime.hashCode() : 0);
			result = result * 37 + (backState != null ? backState.hashCode() : 0);
			result = result * 37 + (reason != null ? reason.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (psInfo != null ? psInfo.hashCode() : 0);
			result = result * 37 + (actValue != null ? actValue.hashCode() : 0);
			result = result * 37 + (couponValue != null ? couponValue.hashCode() : 0);
			result = result * 37 + (actInfo != null ? actInfo.hashCode() : 0);
			result = result * 37 + (couponInfo != null ? couponInfo.hashCode() : 0);
			result = result * 37 + (distrType != null ? distrType.hashCode() : 0);
			result = result * 37 + (distrState != null ? distrState.hashCode() : 0);
			result = result * 37 + (isRange != null ? isRange.hashCode() : 0);
			result = result * 37 + (refuseReason != null ? refuseReason.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Mutable holder whose public fields all start null; set the needed ones and call build(). An
	 * unset int32 field becomes 0 in the message, while an unset string stays null.
	 */
	public static final class Builder extends Message.Builder<WmClientOrder> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String price;

		public Integer total;

		public Integer state;

		public Integer payType;

		public String sendPrice;

		public String packPrice;

		public List<WmClientOrderGoods> detail;

		public String code;

		public String address;

		public String phone;

		public String name;

		public String createTime;

		public String sendTime;

		public Integer backState;

		public String reason;

		public String info;

		public WmClientOrderPsInfo psInfo;

		public String actValue;

		public String couponValue;

		public String actInfo;

		public String couponInfo;

		public Integer distrType;

		public Integer distrState;

		public Integer isRange;

		public String refuseReason;

		public Builder() {
		}

		/**
		 * Seeds the builder from an existing message so a changed copy can be built. A null
		 * message leaves an empty builder once the base constructor has run. detail goes through
		 * copyOf, while the other fields, psInfo included, are assigned directly.
		 */
		public Builder(WmClientOrder message) {
			super(message);
			if (message == null) return;
			this.id = message.id;
			this.price = message.price;
			this.total = message.total;
			this.state = message.state;
			this.payType = message.payType;
			this.sendPrice = message.sendPrice;
			this.packPrice = message.packPrice;
			this.detail = WmClientOrder.copyOf(message.detail);
			this.code = message.code;
			this.address = message.address;
			this.phone = message.phone;
			this.name = message.name;
			this.createTime = message.createTime;
			this.sendTime = message.sendTime;
			this.backState = message.backState;
			this.reason = message.reason;
			this.info = message.info;
			this.psInfo = message.psInfo;
			this.actValue = message.actValue;
			this.couponValue = message.couponValue;
			this.actInfo = message.actInfo;
			this.couponInfo = message.couponInfo;
			this.distrType = message.distrType;
			this.distrState = message.distrState;
			this.isRange = message.isRange;
			this.refuseReason = message.refuseReason;
		}

		@Override
		public WmClientOrder build() {
			// Each call creates a new message from the current field values, so one builder can
			// produce several messages.
			return new WmClientOrder(this);
		}
	}
}
