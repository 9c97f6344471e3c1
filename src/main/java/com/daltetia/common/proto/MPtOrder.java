/*
 * Represents one order record as a Wire protobuf message with sixteen fields. Thirteen are strings
 * covering ids, codes, store and user details, times, distance and money; two are INT32 type and
 * state codes; one is a nested WmOrder. Fields are declared out of tag order, but the constructor
 * parameters, equals and hashCode all follow tag order 1 to 16. The nested Builder mirrors every
 * field, and its build() feeds them into the sixteen-argument constructor, then attaches itself to
 * the Wire base.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MPtOrder extends Message {

	public static final String DEFAULT_ADDRESS = "";

	public static final String DEFAULT_CODE = "";

	public static final String DEFAULT_DISTANCE = "";

	public static final String DEFAULT_ID = "";

	public static final String DEFAULT_SENDTIME = "";

	public static final String DEFAULT_STOREID = "";

	public static final String DEFAULT_STORENAME = "";

	public static final String DEFAULT_TIME = "";

	public static final String DEFAULT_MONEY = "";

	public static final String DEFAULT_CREATETIME = "";

	public static final String DEFAULT_ORDERUSERID = "";

	public static final String DEFAULT_ORDERUSERNAME = "";

	public static final String DEFAULT_ORDERUSERPHONE = "";

	public static final Integer DEFAULT_TYPE = 0;

	public static final Integer DEFAULT_STATE = 0;

	private static final long serialVersionUID = 1L;

	/**
	 * Declared before the string fields yet carrying tag 8, since the wire format identifies
	 * fields by tag, not by declaration order. It starts at DEFAULT_TYPE, 0, and keeps it when
	 * null is passed in.
	 */
	@ProtoField(tag = 8, type = INT32)
	public Integer type = DEFAULT_TYPE;

	/**
	 * Tag 10, starting at DEFAULT_STATE, 0. As with type, a null constructor argument leaves that
	 * 0 in place.
	 */
	@ProtoField(tag = 10, type = INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String code;

	@ProtoField(tag = 3, type = STRING)
	public String address;

	@ProtoField(tag = 4, type = STRING)
	public String storeName;

	@ProtoField(tag = 5, type = STRING)
	public String sendTime;

	@ProtoField(tag = 6, type = STRING)
	public String distance;

	@ProtoField(tag = 7, type = STRING)
	public String storeId;

	/**
	 * Holds a nested WmOrder, which starts null. equals and hashCode below defer to WmOrder's own
	 * methods for this field.
	 */
	@ProtoField(tag = 9)
	public WmOrder order;

	@ProtoField(tag = 11, type = STRING)
	public String time;

	@ProtoField(tag = 12, type = STRING)
	public String money;

	@ProtoField(tag = 13, type = STRING)
	public String createTime;

	@ProtoField(tag = 14, type = STRING)
	public String orderUserId;

	@ProtoField(tag = 15, type = STRING)
	public String orderUserName;

	@ProtoField(tag = 16, type = STRING)
	public String orderUserPhone;

	public MPtOrder() {
	}

	public MPtOrder(String id, String code, String address, String storeName,
			String sendTime, String distance, String storeId, Integer type,
			WmOrder order, Integer state, String time, String money,
			String createTime, String orderUserId, String orderUserName,
			String orderUserPhone) {
		// A null argument keeps the current field value: null for the strings and order, 0 for
		// type and state. Parameter order follows tag order, so type comes after storeId and
		// before order.
		this.id = id == null ? this.id : id;
		this.code = code == null ? this.code : code;
		this.address = address == null ? this.address : address;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.sendTime = sendTime == null ? this.sendTime : sendTime;
		this.distance = distance == null ? this.distance : distance;
		this.storeId = storeId == null ? this.storeId : storeId;
		this.type = type == null ? this.type : type;
		this.order = order == null ? this.order : order;
		this.state = state == null ? this.state : state;
		this.time = time == null ? this.time : time;
		this.money = money == null ? this.money : money;
		this.createTime = createTime == null ? this.createTime : createTime;
		this.orderUserId = orderUserId == null ? this.orderUserId : orderUserId;
		this.orderUserName = orderUserName == null ? this.orderUserName : orderUserName;
		this.orderUserPhone = orderUserPhone == null ? this.orderUserPhone : orderUserPhone;
	}

	private MPtOrder(Builder builder) {
		this(builder.id, builder.code, builder.address, builder.storeName,
				builder.sendTime, builder.distance, builder.storeId,
				builder.type, builder.order, builder.state, builder.time,
				builder.money, builder.createTime, builder.orderUserId,
				builder.orderUserName, builder.orderUserPhone);
		// Called after all sixteen fields are assigned, so the Wire base receives the builder for
		// a fully set message.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MPtOrder))
			return false;
		MPtOrder other = (MPtOrder) o;
		// Stops at the first differing field in tag order, and equality of order depends on
		// WmOrder.equals.
		return equals(id, other.id) && equals(code, other.code)
				&& equals(address, other.address)
				&& equals(storeName, other.storeName)
				&& equals(sendTime, other.sendTime)
				&& equals(distance, other.distance)
				&& equals(storeId, other.storeId) && equals(type, other.type)
				&& equals(order, other.order) && equals(state, other.state)
				&& equals(time, other.time) && equals(money, other.money)
				&& equals(createTime, other.createTime)
				&& equals(orderUserId, other.orderUserId)
				&& equals(orderUserName, other.orderUserName)
				&& equals(orderUserPhone, other.orderUserPhone);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero marks an uncomputed cache, so the sixteen-field fold runs only on the first call
		// when the result is nonzero. Fields are public and the cache is not cleared here, so
		// change them before hashing. Example: with only type = 1 and state = 2 set, the fold
		// gives 1 after type, 37 after the null order and 37 * 37 + 2 = 1371 after state, then
		// multiplies by 37 for each of the six later null fields.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (sendTime != null ? sendTime.hashCode() : 0);
			result = result * 37 + (distance != null ? distance.hashCode() : 0);
			result = result * 37 + (storeId != null ? storeId.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (order != null ? order.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (money != null ? money.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (orderUserId != null ? orderUserId.hashCode() : 0);
			result = result * 37 + (orderUserName != null ? orderUserName.hashCode() : 0);
			result = result * 37 + (orderUserPhone != null ? orderUserPhone.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MPtOrder> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String code;

		public String address;

		public String storeName;

		public String sendTime;

		public String distance;

		public String storeId;

		public Integer type;

		public WmOrder order;

		public Integer state;

		public String time;

		public String money;

		public String createTime;

		public String orderUserId;

		public String orderUserName;

		public String orderUserPhone;

		public Builder() {
		}

		public Builder(MPtOrder message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.code = message.code;
			this.address = message.address;
			this.storeName = message.storeName;
			this.sendTime = message.sendTime;
			this.distance = message.distance;
			this.storeId = message.storeId;
			this.type = message.type;
			// Shares the same WmOrder instance with the source message rather than copying it, so
			// changes made to that object are seen through both.
			this.order = message.order;
			this.state = message.state;
			this.time = message.time;
			this.money = message.money;
			this.createTime = message.createTime;
			this.orderUserId = message.orderUserId;
			this.orderUserName = message.orderUserName;
			this.orderUserPhone = message.orderUserPhone;
		}

		@Override
		public MPtOrder build() {
			return new MPtOrder(this);
		}
	}

}
