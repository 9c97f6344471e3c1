/*
 * Describes one order as a Wire protobuf message with 33 tagged fields: 22 strings, 8 int32 codes,
 * a repeated list of WmOrderGoods items and two nested messages, WmAddress and WmOrderPsInfo.
 * WmOrder.Builder collects values in public fields, and build() passes them by position through
 * the private constructor to the public one. The public constructor keeps starting values for null
 * arguments and wraps the item list with immutableCopyOf. equals and hashCode cover all 33 fields,
 * reaching into the item list and the nested messages, and hashCode caches its result in the
 * inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmOrder extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_STOREIMG = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_PAYTYPE = 0;
	public static final String DEFAULT_SENDPRICE = "";
	public static final String DEFAULT_STOREADDRESS = "";
	/**
	 * Built by the same immutableCopyOf(null) call that gives the detail field its starting value.
	 */
	public static final List<WmOrderGoods> DEFAULT_DETAIL = immutableCopyOf(null);
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_SENDTIME = "";
	public static final String DEFAULT_STORECATE = "";
	public static final Integer DEFAULT_BACKSTATE = 0;
	public static final String DEFAULT_REASON = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_DISTRIBUTIONMEMBERID = "";
	public static final Integer DEFAULT_DISTRSTATE = 0;
	public static final String DEFAULT_OPENTIME = "";
	public static final Integer DEFAULT_DISTYPE = 0;
	public static final String DEFAULT_STORETEL = "";
	public static final String DEFAULT_ACTVALUE = "";
	public static final String DEFAULT_COUPONVALUE = "";
	public static final String DEFAULT_ACTINFO = "";
	public static final String DEFAULT_COUPONINFO = "";
	public static final Integer DEFAULT_SECOND = 0;
	public static final String DEFAULT_REFUSEREASON = "";
	public static final Integer DEFAULT_DISTRTYPE = 0;

	/**
	 * Wire reads and writes each value by its tag, so tag numbers must stay fixed for data already
	 * encoded with them.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String storeName;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String storeImg;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String price;

	/**
	 * The int32 fields start at their DEFAULT_ constants, which are all 0, while string and nested
	 * message fields start null. The constructor keeps these starting values whenever it is passed
	 * null.
	 */
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer payType = DEFAULT_PAYTYPE;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String sendPrice;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String storeAddress;

	/**
	 * Repeated field of line items whose element type is given by messageType. It starts as the
	 * result of immutableCopyOf(null), not as null.
	 */
	@ProtoField(tag = 11, label = Message.Label.REPEATED, messageType = WmOrderGoods.class)
	public List<WmOrderGoods> detail = immutableCopyOf(null);

	@ProtoField(tag = 12, type = Message.Datatype.STRING)
	public String phone;

	@ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String code;

	/**
	 * Carries only a tag, since it is a nested message field. It has no initializer, so it stays
	 * null when absent.
	 */
	@ProtoField(tag = 14)
	public WmAddress address;

	@ProtoField(tag = 15, type = Message.Datatype.STRING)
	public String createTime;

	@ProtoField(tag = 16, type = Message.Datatype.STRING)
	public String sendTime;

	@ProtoField(tag = 17, type = Message.Datatype.STRING)
	public String storeCate;

	@ProtoField(tag = 18, type = Message.Datatype.INT32)
	public Integer backState = DEFAULT_BACKSTATE;

	@ProtoField(tag = 19, type = Message.Datatype.STRING)
	public String reason;

	@ProtoField(tag = 20, type = Message.Datatype.STRING)
	public String info;

	@ProtoField(tag = 21, type = Message.Datatype.STRING)
	public String distributionMemberId;

	@ProtoField(tag = 22, type = Message.Datatype.INT32)
	public Integer distrState = DEFAULT_DISTRSTATE;

	@ProtoField(tag = 23, type = Message.Datatype.STRING)
	public String openTime;

	@ProtoField(tag = 24, type = Message.Datatype.INT32)
	public Integer disType = DEFAULT_DISTYPE;

	@ProtoField(tag = 25, type = Message.Datatype.STRING)
	public String storeTel;

	@ProtoField(tag = 26, type = Message.Datatype.STRING)
	public String actValue;

	@ProtoField(tag = 27, type = Message.Datatype.STRING)
	public String couponValue;

	@ProtoField(tag = 28, type = Message.Datatype.STRING)
	public String actInfo;

	@ProtoField(tag = 29, type = Message.Datatype.STRING)
	public String couponInfo;

	@ProtoField(tag = 30, type = Message.Datatype.INT32)
	public Integer second = DEFAULT_SECOND;

	@ProtoField(tag = 31, type = Message.Datatype.INT32)
	public Integer distrType = DEFAULT_DISTRTYPE;

	/**
	 * Second nested message field, also null unless set; equals and hashCode reach it through its
	 * own class's methods.
	 */
	@ProtoField(tag = 32)
	public WmOrderPsInfo psInfo;

	@ProtoField(tag = 33, type = Message.Datatype.STRING)
	public String refuseReason;

	public WmOrder() {
	}

	/**
	 * Parameters follow tag order 1 to 33. Many neighbouring parameters share a type, so swapping
	 * two arguments still compiles and silently stores values in the wrong fields.
	 */
	public WmOrder(String id, String storeId, String storeName,
			String storeImg, String price, Integer total, Integer state,
			Integer payType, String sendPrice, String storeAddress,
			List<WmOrderGoods> detail, String phone, String code,
			WmAddress address, String createTime, String sendTime,
			String storeCate, Integer backState, String reason, String info,
			String distributionMemberId, Integer distrState, String openTime,
			Integer disType, String storeTel, String actValue,
			String couponValue, String actInfo, String couponInfo,
			Integer second, Integer distrType, WmOrderPsInfo psInfo,
			String refuseReason) {
		// A null argument keeps the field's starting value: null for strings and nested messages,
		// 0 for int32 fields. So passing null for state gives state 0.
		this.id = id == null ? this.id : id;
		this.storeId = storeId == null ? this.storeId : storeId;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.storeImg = storeImg == null ? this.storeImg : storeImg;
		this.price = price == null ? this.price : price;
		this.total = total == null ? this.total : total;
		this.state = state == null ? this.state : state;
		this.payType = payType == null ? this.payType : payType;
		this.sendPrice = sendPrice == null ? this.sendPrice : sendPrice;
		this.storeAddress = storeAddress == null ? this.storeAddress
				: storeAddress;
		// Unlike the other fields, detail is always reassigned. A null list also goes through
		// immutableCopyOf, the same call that gives the field its starting value.
		this.detail = immutableCopyOf(detail);
		this.phone = phone == null ? this.phone : phone;
		this.code = code == null ? this.code : code;
		this.address = address == null ? this.address : address;
		this.createTime = createTime == null ? this.createTime : createTime;
		this.sendTime = sendTime == null ? this.sendTime : sendTime;
		this.storeCate = storeCate == null ? this.storeCate : storeCate;
		this.backState = backState == null ? this.backState : backState;
		this.reason = reason == null ? this.reason : reason;
		this.info = info == null ? this.info : info;
		this.distributionMemberId = distributionMemberId == null ? this.distributionMemberId
				: distributionMemberId;
		this.distrState = distrState == null ? this.distrState : distrState;
		this.openTime = openTime == null ? this.openTime : openTime;
		this.disType = disType == null ? this.disType : disType;
		this.storeTel = storeTel == null ? this.storeTel : storeTel;
		this.actValue = actValue == null ? this.actValue : actValue;
		this.couponValue = couponValue == null ? this.couponValue : couponValue;
		this.actInfo = actInfo == null ? this.actInfo : actInfo;
		this.couponInfo = couponInfo == null ? this.couponInfo : couponInfo;
		this.second = second == null ? this.second : second;
		this.distrType = distrType == null ? this.distrType : distrType;
		this.psInfo = psInfo == null ? this.psInfo : psInfo;
		this.refuseReason = refuseReason == null ? this.refuseReason
				: refuseReason;
	}

	/**
	 * Argument positions must match the public constructor's parameter list exactly. setBuilder
	 * can only come afterwards, because Java requires this(...) to be the first statement.
	 */
	private WmOrder(Builder builder) {
		this(builder.id, builder.storeId, builder.storeName, builder.storeImg,
				builder.price, builder.total, builder.state, builder.payType,
				builder.sendPrice, builder.storeAddress, builder.detail,
				builder.phone, builder.code, builder.address,
				builder.createTime, builder.sendTime, builder.storeCate,
				builder.backState, builder.reason, builder.info,
				builder.distributionMemberId, builder.distrState,
				builder.openTime, builder.disType, builder.storeTel,
				builder.actValue, builder.couponValue, builder.actInfo,
				builder.couponInfo, builder.second, builder.distrType,
				builder.psInfo, builder.refuseReason);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmOrder))
			return false;
		else {
			WmOrder object = (WmOrder) obj;
			// Compares field by field through the inherited two-argument equals helper. detail is
			// compared as a List, so the items must match one for one in order, and address and
			// psInfo defer to their own classes' equals.
			return equals(id, object.id) && equals(storeId, object.storeId)
					&& equals(storeName, object.storeName)
					&& equals(storeImg, object.storeImg)
					&& equals(price, object.price)
					&& equals(total, object.total)
					&& equals(state, object.state)
					&& equals(payType, object.payType)
					&& equals(sendPrice, object.sendPrice)
					&& equals(storeAddress, object.storeAddress)
					&& equals(detail, object.detail)
					&& equals(phone, object.phone)
					&& equals(code, object.code)
					&& equals(address, object.address)
					&& equals(createTime, object.createTime)
					&& equals(sendTime, object.sendTime)
					&& equals(storeCate, object.storeCate)
					&& equals(backState, object.backState)
					&& equals(reason, object.reason)
					&& equals(info, object.info)
					&& equals(distributionMemberId, object.distributionMemberId)
					&& equals(distrState, object.distrState)
					&& equals(openTime, object.openTime)
					&& equals(disType, object.disType)
					&& equals(storeTel, object.storeTel)
					&& equals(actValue, object.actValue)
					&& equals(couponValue, object.couponValue)
					&& equals(actInfo, object.actInfo)
					&& equals(couponInfo, object.couponInfo)
					&& equals(second, object.second)
					&& equals(distrType, object.distrType)
					&& equals(psInfo, object.psInfo)
					&& equals(refuseReason, object.refuseReason);
		}
	}

	public int hashCode() {
		int hashCode = this.hashCode;
		// Zero means not computed yet. A non-zero result is stored in the inherited hashCode field
		// and reused, and it is not reset if a public field changes afterwards. Each step
		// multiplies by 37, with int overflow wrapping. For a default WmOrder, the first ten
		// fields add 0 and the empty detail list adds 1, since a List hash starts at 1. Each of
		// the 22 later fields then multiplies by 37, so the hash is 37^22 wrapped to int, which is
		// odd and therefore cached.
		if (hashCode == 0) {
			hashCode = 0;
			hashCode = hashCode * 37
					+ (this.id != null ? this.id.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.storeId != null ? this.storeId.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.storeName != null ? this.storeName.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.storeImg != null ? this.storeImg.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.price != null ? this.price.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.total != null ? this.total.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.state != null ? this.state.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.payType != null ? this.payType.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.sendPrice != null ? this.sendPrice.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.storeAddress != null ? this.storeAddress.hashCode()
							: 0);
			// A null list adds 1 instead of the 0 used for other null fields, so a null list and
			// an empty list give the same contribution.
			hashCode = hashCode * 37
					+ (this.detail != null ? detail.hashCode() : 1);
			hashCode = hashCode * 37
					+ (this.phone != null ? this.phone.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.code != null ? this.code.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.address != null ? this.address.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.createTime != null ? this.createTime.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.sendTime != null ? this.sendTime.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.storeCate != null ? this.storeCate.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.backState != null ? this.backState.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.reason != null ? this.reason.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.info != null ? this.info.hashCode() : 0);
			hashCode = hashCode
					* 37
					+ (this.distributionMemberId != null ? this.distributionMemberId
							.hashCode() : 0);
			hashCode = hashCode
					* 37
					+ (this.distrState != null ? this.distrState.hashCode()
							: 0);
			hashCode = hashCode * 37
					+ (this.openTime != null ? this.openTime.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.disType != null ? this.disType.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.storeTel != null ? this.storeTel.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.actValue != null ? this.actValue.hashCode() : 0);
			hashCode = hashCode
					* 37
					+ (this.couponValue != null ? this.couponValue.hashCode()
							: 0);
			hashCode = hashCode * 37
					+ (this.actInfo != null ? this.actInfo.hashCode() : 0);
			hashCode = hashCode
					* 37
					+ (this.couponInfo != null ? this.couponInfo.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.second != null ? this.second.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.distrType != null ? this.distrType.hashCode() : 0);
			// Nested messages contribute their own hashCode, so any value they have cached feeds
			// into this one.
			hashCode = hashCode * 37
					+ (this.psInfo != null ? this.psInfo.hashCode() : 0);
			hashCode = hashCode * 37
					+ (this.refuseReason != null ? this.refuseReason.hashCode()
							: 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	/**
	 * Fields start null, including the int32 ones. build() hands nulls to the constructor, so
	 * unset int32 values come out 0 and unset strings and messages come out null.
	 */
	public static final class Builder extends Message.Builder<WmOrder> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String storeId;
		public String storeName;
		public String storeImg;
		public String price;
		public Integer total;
		public Integer state;
		public Integer payType;
		public String sendPrice;
		public String storeAddress;
		public List<WmOrderGoods> detail;
		public String phone;
		public String code;
		public WmAddress address;
		public String createTime;
		public String sendTime;
		public String storeCate;
		public Integer backState;
		public String reason;
		public String info;
		public String distributionMemberId;
		public Integer distrState;
		public String openTime;
		public Integer disType;
		public String storeTel;
		public String actValue;
		public String couponValue;
		public String actInfo;
		public String couponInfo;
		public Integer second;
		public Integer distrType;
		public WmOrderPsInfo psInfo;
		public String refuseReason;

		public Builder() {
		}

		/**
		 * super(message) runs first as Java requires. A null message then leaves every builder
		 * field null.
		 */
		public Builder(WmOrder message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.storeId = message.storeId;
			this.storeName = message.storeName;
			this.storeImg = message.storeImg;
			this.price = message.price;
			this.total = message.total;
			this.state = message.state;
			this.payType = message.payType;
			this.sendPrice = message.sendPrice;
			this.storeAddress = message.storeAddress;
			// The item list goes through copyOf rather than sharing the message's reference. The
			// nested address and psInfo objects are assigned directly, so the builder shares those
			// same instances.
			this.detail = copyOf(message.detail);
			this.phone = message.phone;
			this.code = message.code;
			this.address = message.address;
			this.createTime = message.createTime;
			this.sendTime = message.sendTime;
			this.storeCate = message.storeCate;
			this.backState = message.backState;
			this.reason = message.reason;
			this.info = message.info;
			this.distributionMemberId = message.distributionMemberId;
			this.distrState = message.distrState;
			this.openTime = message.openTime;
			this.disType = message.disType;
			this.storeTel = message.storeTel;
			this.actValue = message.actValue;
			this.couponValue = message.couponValue;
			this.actInfo = message.actInfo;
			this.couponInfo = message.couponInfo;
			this.second = message.second;
			this.distrType = message.distrType;
			this.psInfo = message.psInfo;
			this.refuseReason = message.refuseReason;
		}

		/**
		 * Each call constructs a new WmOrder from the current builder fields. The builder's fields
		 * are not cleared, so two calls in a row give equal orders.
		 */
		public WmOrder build() {
			return new WmOrder(this);
		}
	}
}
