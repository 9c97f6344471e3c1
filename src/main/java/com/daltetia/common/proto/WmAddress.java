/*
 * Holds one delivery address as a Wire protobuf message of ten optional fields with tags 1 to 10:
 * nine strings and one int32, isDefault. Builder collects values, and build() runs them through
 * the all-arguments constructor and then setBuilder. equals and hashCode cover all ten fields, and
 * the hash is cached in the inherited field after first use.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * 外卖位置 id:地址ID address:地址 remark:详细信息 phone：手机号 name:收货人姓名 lng: 经度 lat:纬度
 * schoolId:学校ID schoolName：学校名称 isDefault 是否为默认地址 0：不是 1：是
 */
public final class WmAddress extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_LNG = "";
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_SCHOOLID = "";
	public static final String DEFAULT_SCHOOLNAME = "";
	/**
	 * Seeds the initializer of isDefault, so an address built without it reads 0; the String
	 * fields start as null.
	 */
	public static final Integer DEFAULT_ISDEFAULT = 0;
	private static final long serialVersionUID = 1L;

	/**
	 * The tag numbers identify fields in the encoded bytes and must not be changed or reused for
	 * existing data.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String address;

	@ProtoField(tag = 3, type = STRING)
	public String remark;

	@ProtoField(tag = 4, type = STRING)
	public String phone;

	@ProtoField(tag = 5, type = STRING)
	public String name;

	@ProtoField(tag = 6, type = STRING)
	public String lng;

	@ProtoField(tag = 7, type = STRING)
	public String lat;

	@ProtoField(tag = 8, type = STRING)
	public String schoolId;

	@ProtoField(tag = 9, type = STRING)
	public String schoolName;

	@ProtoField(tag = 10, type = INT32)
	public Integer isDefault = DEFAULT_ISDEFAULT;

	public WmAddress() {
	}

	public WmAddress(String id, String address, String remark, String phone,
			String name, String lng, String lat, String schoolId,
			String schoolName, Integer isDefault) {
		// A null argument keeps the initial value, so isDefault becomes 0 and the String fields
		// stay null. For example, new WmAddress(null, "x", ...) leaves id null and sets address to
		// "x".
		this.id = id == null ? this.id : id;
		this.address = address == null ? this.address : address;
		this.remark = remark == null ? this.remark : remark;
		this.phone = phone == null ? this.phone : phone;
		this.name = name == null ? this.name : name;
		this.lng = lng == null ? this.lng : lng;
		this.lat = lat == null ? this.lat : lat;
		this.schoolId = schoolId == null ? this.schoolId : schoolId;
		this.schoolName = schoolName == null ? this.schoolName : schoolName;
		this.isDefault = isDefault == null ? this.isDefault : isDefault;
	}

	private WmAddress(Builder builder) {
		this(builder.id, builder.address, builder.remark, builder.phone,
				builder.name, builder.lng, builder.lat, builder.schoolId,
				builder.schoolName, builder.isDefault);
		// Follows the field assignments so the Wire base class can take the builder's unknown
		// fields as well.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmAddress))
			return false;
		WmAddress o = (WmAddress) obj;
		// Null-safe comparison of all ten fields; two nulls count as equal.
		return equals(id, o.id) && equals(address, o.address)
				&& equals(remark, o.remark) && equals(phone, o.phone)
				&& equals(name, o.name) && equals(lng, o.lng)
				&& equals(lat, o.lat) && equals(schoolId, o.schoolId)
				&& equals(schoolName, o.schoolName)
				&& equals(isDefault, o.isDefault);
	}

	@Override
	public int hashCode() {
		// 0 means not yet computed. Worked example: id "7" hashes to 55, and a null address gives
		// 55 * 37 + 0 = 2035 as the next running value.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (lng != null ? lng.hashCode() : 0);
			result = result * 37 + (lat != null ? lat.hashCode() : 0);
			result = result * 37 + (schoolId != null ? schoolId.hashCode() : 0);
			result = result * 37
					+ (schoolName != null ? schoolName.hashCode() : 0);
			result = result * 37
					+ (isDefault != null ? isDefault.hashCode() : 0);
			// Stays cached even if a public field is changed afterward, so set fields before the
			// first call.
			hashCode = result;
		}
		return result;
	}

	/**
	 * All fields start null; build() can be called repeatedly, each time producing a new WmAddress
	 * from the current values.
	 */
	public static final class Builder extends Message.Builder<WmAddress> {
		public String id;
		public String address;
		public String remark;
		public String phone;
		public String name;
		public String lng;
		public String lat;
		public String schoolId;
		public String schoolName;
		public Integer isDefault;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		/**
		 * A null message gives a blank builder; otherwise the ten fields are copied by reference.
		 */
		public Builder(WmAddress message) {
			super(message);
			if (message == null)
				return;
			id = message.id;
			address = message.address;
			remark = message.remark;
			phone = message.phone;
			name = message.name;
			lng = message.lng;
			lat = message.lat;
			schoolId = message.schoolId;
			schoolName = message.schoolName;
			isDefault = message.isDefault;
		}

		@Override
		public WmAddress build() {
			return new WmAddress(this);
		}
	}

}
