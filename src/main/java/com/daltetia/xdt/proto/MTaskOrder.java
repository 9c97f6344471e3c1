/*
 * Wire protobuf message for an order record with seventeen tagged fields: thirteen strings, a
 * repeated list of MTaskOption and three INT32 fields. Instances come from the all-fields
 * constructor or from the nested Builder. The Builder's build() calls the private constructor,
 * which forwards every builder field to the public one in declaration order. The public
 * constructor copies the option list with immutableCopyOf, replaces null INT32 arguments with
 * their DEFAULT_ values and stores strings as given, null included. equals and hashCode cover all
 * seventeen fields in the same order.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MTaskOrder extends Message {

    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_DEPOSIT = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_PHONE = "";
    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_SENDTIME = "";
    public static final String DEFAULT_TIME = "";
    public static final String DEFAULT_USERID = "";
    public static final String DEFAULT_USERNAME = "";
    public static final String DEFAULT_USERPHONE = "";

    private static final long serialVersionUID = 1L;

    /**
     * Empty list constant, the same value the option field holds in the no-argument constructor.
     */
    public static final List<MTaskOption> DEFAULT_OPTION = Message.immutableCopyOf(null);
    public static final Integer DEFAULT_STATE = 0;
    public static final Integer DEFAULT_ORDERSTATE = 0;
    public static final Integer DEFAULT_ISPAY = 0;

    /**
     * Tags run from 1 to 17 without gaps. A tag number identifies a field in encoded data, so
     * renumbering one makes old payloads decode into the wrong field.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String name;

    @ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = MTaskOption.class)
    public List<MTaskOption> option = immutableCopyOf(null);

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String price;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String deposit;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String code;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String time;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String img;

    /**
     * Starts at DEFAULT_STATE (0), and the constructor keeps this value when its state argument is
     * null. orderState and isPay work the same way.
     */
    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public Integer state = DEFAULT_STATE;

    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public String nickName;

    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public String phone;

    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public String userId;

    @ProtoField(tag = 13, type = Message.Datatype.INT32)
    public Integer orderState = DEFAULT_ORDERSTATE;

    @ProtoField(tag = 14, type = Message.Datatype.STRING)
    public String userName;

    @ProtoField(tag = 15, type = Message.Datatype.STRING)
    public String userPhone;

    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public String sendTime;

    @ProtoField(tag = 17, type = Message.Datatype.INT32)
    public Integer isPay = DEFAULT_ISPAY;

    public MTaskOrder() {
    }

    private MTaskOrder(Builder builder) {
	// The seventeen arguments are positional and many are adjacent strings, so this order must
	// match the public constructor's parameter list exactly. A swap between two String parameters
	// would still compile.
	this(builder.id, builder.name, builder.option, builder.price,
		builder.deposit, builder.code, builder.time, builder.img,
		builder.state, builder.nickName, builder.phone, builder.userId,
		builder.orderState, builder.userName, builder.userPhone,
		builder.sendTime, builder.isPay);
	setBuilder(builder);
    }

    public MTaskOrder(String id, String name, List<MTaskOption> option,
	    String price, String deposit, String code, String time,
	    String img, Integer state, String nickName, String phone,
	    String userId, Integer orderState, String userName,
	    String userPhone, String sendTime, Integer isPay) {
	this.id = id;
	this.name = name;
	this.option = immutableCopyOf(option);
	this.price = price;
	this.deposit = deposit;
	this.code = code;
	this.time = time;
	this.img = img;
	// Example: state null stores 0, and orderState 3 stores 3.
	this.state = state == null ? this.state : state;
	this.nickName = nickName;
	this.phone = phone;
	this.userId = userId;
	this.orderState = orderState == null ? this.orderState : orderState;
	this.userName = userName;
	this.userPhone = userPhone;
	this.sendTime = sendTime;
	this.isPay = isPay == null ? this.isPay : isPay;
    }

    @Override
    public boolean equals(Object other) {
	if (other == this) {
	    return true;
	}
	if (!(other instanceof MTaskOrder)) {
	    return false;
	}
	MTaskOrder o = (MTaskOrder) other;
	// Compares field by field through the base class's equals helper and stops at the first
	// mismatch.
	return equals(id, o.id) && equals(name, o.name)
		&& equals(option, o.option) && equals(price, o.price)
		&& equals(deposit, o.deposit) && equals(code, o.code)
		&& equals(time, o.time) && equals(img, o.img)
		&& equals(state, o.state) && equals(nickName, o.nickName)
		&& equals(phone, o.phone) && equals(userId, o.userId)
		&& equals(orderState, o.orderState)
		&& equals(userName, o.userName)
		&& equals(userPhone, o.userPhone)
		&& equals(sendTime, o.sendTime) && equals(isPay, o.isPay);
    }

    @Override
    public int hashCode() {
	// With strings null, integers 0 and an empty option list, the fold runs 0, 0, 1, 37, 1369,
	// 50653, 1874161 and 69343957. At state, 69343957*37 passes Integer.MAX_VALUE and wraps to
	// -1729240887. Java int overflow wraps without error, and the hash only has to be the same on
	// every call.
	int result = hashCode;
	if (result == 0) {
	    result = (id != null ? id.hashCode() : 0);
	    result = result * 37 + (name != null ? name.hashCode() : 0);
	    // A null list contributes 1, the same as an empty one.
	    result = result * 37 + (option != null ? option.hashCode() : 1);
	    result = result * 37 + (price != null ? price.hashCode() : 0);
	    result = result * 37 + (deposit != null ? deposit.hashCode() : 0);
	    result = result * 37 + (code != null ? code.hashCode() : 0);
	    result = result * 37 + (time != null ? time.hashCode() : 0);
	    result = result * 37 + (img != null ? img.hashCode() : 0);
	    result = result * 37 + (state != null ? state.hashCode() : 0);
	    result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
	    result = result * 37 + (phone != null ? phone.hashCode() : 0);
	    result = result * 37 + (userId != null ? userId.hashCode() : 0);
	    result = result * 37 + (orderState != null ? orderState.hashCode() : 0);
	    result = result * 37 + (userName != null ? userName.hashCode() : 0);
	    result = result * 37 + (userPhone != null ? userPhone.hashCode() : 0);
	    result = result * 37 + (sendTime != null ? sendTime.hashCode() : 0);
	    result = result * 37 + (isPay != null ? isPay.hashCode() : 0);
	    hashCode = result;
	}
	return result;
    }

    public static final class Builder extends Message.Builder<MTaskOrder> {

	private static final long serialVersionUID = 1L;

	public String id;

	public String name;

	public List<MTaskOption> option;

	public String price;

	public String deposit;

	public String code;

	public String time;

	public String img;

	public Integer state;

	public String nickName;

	public String phone;

	public String userId;

	public Integer orderState;

	public String userName;

	public String userPhone;

	public String sendTime;

	public Integer isPay;

	public Builder() {
	}

	/**
	 * super(message) runs first, as Java requires. With a null message every field stays null, and
	 * build() then supplies the empty list and the integer defaults.
	 */
	public Builder(MTaskOrder message) {
	    super(message);
	    if (message != null) {
		this.id = message.id;
		this.name = message.name;
		this.option = copyOf(message.option);
		this.price = message.price;
		this.deposit = message.deposit;
		this.code = message.code;
		this.time = message.time;
		this.img = message.img;
		this.state = message.state;
		this.nickName = message.nickName;
		this.phone = message.phone;
		this.userId = message.userId;
		this.orderState = message.orderState;
		this.userName = message.userName;
		this.userPhone = message.userPhone;
		this.sendTime = message.sendTime;
		this.isPay = message.isPay;
	    }
	}

	@Override
	public MTaskOrder build() {
	    return new MTaskOrder(this);
	}
    }

}
