/*
 * Holds one coupon record as a Wire protobuf message with fourteen tagged fields: eleven strings
 * and three INT32 values (source, styleType, total). Instances come from the public all-fields
 * constructor or from Builder, whose build() passes its public fields through that same
 * constructor and then gives itself to the Message base through setBuilder. A null argument never
 * overwrites a field, so the three INT32 fields fall back to 0 while string fields stay null.
 * equals and hashCode compare and mix the fourteen fields in tag order, and hashCode caches its
 * result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCoupon extends Message {

	/**
	 * The constructor never assigns these string defaults, so a string field the caller leaves
	 * null stays null rather than becoming an empty string.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_FULL = "";
	public static final String DEFAULT_VALUE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_CODE = "";
	/**
	 * The INT32 defaults are used as field initializers, and a null constructor argument falls
	 * back to those initializers.
	 */
	public static final Integer DEFAULT_SOURCE = 0;
	public static final Integer DEFAULT_STYLETYPE = 0;
	public static final String DEFAULT_STYLEPARAM = "";
	public static final Integer DEFAULT_TOTAL = 0;

	/**
	 * Tag numbers identify each field in the encoded protobuf bytes, so renumbering a tag makes
	 * previously encoded coupons decode into the wrong field.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String storeId;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String storeName;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String full;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String value;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String beginTime;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String endTime;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String info;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String code;

	/**
	 * Starting at DEFAULT_SOURCE means both the no-argument constructor and a null argument leave
	 * source at 0.
	 */
	@ProtoField(tag = 11, type = Message.Datatype.INT32)
	public Integer source = DEFAULT_SOURCE;

	@ProtoField(tag = 12, type = Message.Datatype.INT32)
	public Integer styleType = DEFAULT_STYLETYPE;

	@ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String styleParam;

	@ProtoField(tag = 14, type = Message.Datatype.INT32)
	public Integer total = DEFAULT_TOTAL;

	/**
	 * Fixes the Java serialization stream version for this class instead of letting it be derived
	 * from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Leaves every string field null and source, styleType and total at 0.
	 */
	public MCoupon() {
	}

	/**
	 * Each argument replaces its field only when non-null; otherwise the field keeps its
	 * initializer value. For example, passing null for both id and source yields id null and
	 * source 0, while passing total 3 yields total 3.
	 */
	public MCoupon(String id, String storeId, String storeName, String full,
			String value, String img, String beginTime, String endTime,
			String info, String code, Integer source, Integer styleType,
			String styleParam, Integer total) {
		this.id = id == null ? this.id : id;
		this.storeId = storeId == null ? this.storeId : storeId;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.full = full == null ? this.full : full;
		this.value = value == null ? this.value : value;
		this.img = img == null ? this.img : img;
		this.beginTime = beginTime == null ? this.beginTime : beginTime;
		this.endTime = endTime == null ? this.endTime : endTime;
		this.info = info == null ? this.info : info;
		this.code = code == null ? this.code : code;
		this.source = source == null ? this.source : source;
		this.styleType = styleType == null ? this.styleType : styleType;
		this.styleParam = styleParam == null ? this.styleParam : styleParam;
		this.total = total == null ? this.total : total;
	}

	/**
	 * Private, so the only way from a Builder to an MCoupon is build(). The fields go through the
	 * public constructor first so the null-fallback rules apply, and setBuilder then hands the
	 * builder to the Message base.
	 */
	private MCoupon(MCoupon.Builder builder) {
		this(builder.id, builder.storeId, builder.storeName,
				builder.full, builder.value, builder.img,
				builder.beginTime, builder.endTime, builder.info,
				builder.code, builder.source, builder.styleType,
				builder.styleParam, builder.total);
		setBuilder(builder);
	}

	/**
	 * Equal only to another MCoupon whose fourteen fields match pairwise through the inherited
	 * two-argument equals. The fields are checked in tag order and checking stops at the first
	 * mismatch.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCoupon))
			return false;
		MCoupon other = (MCoupon) obj;
		return (equals(this.id, other.id))
				&& (equals(this.storeId, other.storeId))
				&& (equals(this.storeName, other.storeName))
				&& (equals(this.full, other.full))
				&& (equals(this.value, other.value))
				&& (equals(this.img, other.img))
				&& (equals(this.beginTime, other.beginTime))
				&& (equals(this.endTime, other.endTime))
				&& (equals(this.info, other.info))
				&& (equals(this.code, other.code))
				&& (equals(this.source, other.source))
				&& (equals(this.styleType, other.styleType))
				&& (equals(this.styleParam, other.styleParam))
				&& (equals(this.total, other.total));
	}

	/**
	 * Mixes field hashes as result * 37 + next, with null counted as 0 and int overflow wrapping.
	 * A stored 0 means not yet computed. A coupon from the no-argument constructor hashes to
	 * exactly 0 (all strings null, all Integers 0), so its hash is recomputed on every call. The
	 * fields are public and mutable, so changing one after the first call leaves a stale cached
	 * hash.
	 */
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = result * 37 + (this.storeId != null ? this.storeId.hashCode() : 0);
			result = result * 37 + (this.storeName != null ? this.storeName.hashCode() : 0);
			result = result * 37 + (this.full != null ? this.full.hashCode() : 0);
			result = result * 37 + (this.value != null ? this.value.hashCode() : 0);
			result = result * 37 + (this.img != null ? this.img.hashCode() : 0);
			result = result * 37 + (this.beginTime != null ? this.beginTime.hashCode() : 0);
			result = result * 37 + (this.endTime != null ? this.endTime.hashCode() : 0);
			result = result * 37 + (this.info != null ? this.info.hashCode() : 0);
			result = result * 37 + (this.code != null ? this.code.hashCode() : 0);
			result = result * 37 + (this.source != null ? this.source.hashCode() : 0);
			result = result * 37 + (this.styleType != null ? this.styleType.hashCode() : 0);
			result = result * 37 + (this.styleParam != null ? this.styleParam.hashCode() : 0);
			result = result * 37 + (this.total != null ? this.total.hashCode() : 0);
			this.hashCode = result;
		}
		return result;
	}

	/**
	 * Mutable staging area whose public fields all start null, with nulls turned into the
	 * message's defaults only at build(). For example, new Builder().build() has total 0 and code
	 * null.
	 */
	public static final class Builder extends Message.Builder<MCoupon> {
		public String beginTime;
		public String code;
		public String endTime;
		public String full;
		public String id;
		public String img;
		public String info;
		public String storeId;
		public String storeName;
		public Integer source;
		public Integer styleType;
		public String styleParam;
		private static final long serialVersionUID = 1L;
		public Integer total;
		public String value;

		public Builder() {
		}

		/**
		 * Copies all fourteen fields from message so a caller can change a few and build a new
		 * coupon. With a null message only the super call runs and every field stays null.
		 */
		public Builder(MCoupon message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.storeId = message.storeId;
				this.storeName = message.storeName;
				this.full = message.full;
				this.value = message.value;
				this.img = message.img;
				this.beginTime = message.beginTime;
				this.endTime = message.endTime;
				this.info = message.info;
				this.code = message.code;
				this.source = message.source;
				this.styleType = message.styleType;
				this.styleParam = message.styleParam;
				this.total = message.total;
			}
		}

		/**
		 * Each call creates a new MCoupon from the builder's current values, so the same builder
		 * can be edited and built again.
		 */
		public MCoupon build() {
			return new MCoupon(this);
		}
	}
}
