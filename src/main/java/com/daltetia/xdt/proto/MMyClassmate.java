/*
 * Defines a Wire protobuf message with four string fields (id, nickName, phone, headImg) and three
 * int32 fields (sex, role, isFriend) under tags 1 to 7, plus a nested Builder. build() feeds the
 * builder's fields through the private constructor into the seven-argument one, and
 * Builder(MMyClassmate) copies them back out for editing. equals and hashCode cover all seven
 * fields, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMyClassmate extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final Integer DEFAULT_SEX = 0;
	public static final String DEFAULT_HEADIMG = "";
	public static final Integer DEFAULT_ROLE = 0;
	public static final Integer DEFAULT_ISFRIEND = 0;

	/**
	 * The three Integer fields start at their default of 0 and the strings start null. Tags 4, 6
	 * and 7 interleave these fields with the strings, which is also the constructor's parameter
	 * order: id, nickName, phone, sex, headImg, role, isFriend.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer sex = DEFAULT_SEX;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer role = DEFAULT_ROLE;

	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer isFriend = DEFAULT_ISFRIEND;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String nickName;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String phone;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String headImg;

	public MMyClassmate() {

	}

	public MMyClassmate(String id, String nickName, String phone,
			Integer sex, String headImg, Integer role, Integer isFriend) {
		// A null argument keeps the current value, so null stays null for strings and becomes 0
		// for sex, role and isFriend.
		this.id = (id == null) ? this.id : id;
		this.nickName = (nickName == null) ? this.nickName : nickName;
		this.phone = (phone == null) ? this.phone : phone;
		this.sex = (sex == null) ? this.sex : sex;
		this.headImg = (headImg == null) ? this.headImg : headImg;
		this.role = (role == null) ? this.role : role;
		this.isFriend = (isFriend == null) ? this.isFriend : isFriend;
	}

	private MMyClassmate(Builder builder) {
		this(builder.id, builder.nickName, builder.phone, builder.sex,
				builder.headImg, builder.role, builder.isFriend);
		// Runs after the field constructor so the base Message also takes its state from the
		// builder.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMyClassmate))
			return false;
		MMyClassmate other = (MMyClassmate) obj;
		return equals(id, other.id) && equals(nickName, other.nickName)
				&& equals(phone, other.phone) && equals(sex, other.sex)
				&& equals(headImg, other.headImg) && equals(role, other.role)
				&& equals(isFriend, other.isFriend);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// With every string null and the three Integers at 0, each fold step gives 0, the
			// not-yet-cached marker, so such a message recomputes its hash on every call.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (role != null ? role.hashCode() : 0);
			result = result * 37 + (isFriend != null ? isFriend.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMyClassmate> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String nickName;
		public String phone;
		public Integer sex;
		public String headImg;
		public Integer role;
		public Integer isFriend;

		public Builder() {

		}

		public Builder(MMyClassmate message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.nickName = message.nickName;
			this.phone = message.phone;
			this.sex = message.sex;
			this.headImg = message.headImg;
			this.role = message.role;
			this.isFriend = message.isFriend;
		}

		@Override
		public MMyClassmate build() {
			return new MMyClassmate(this);
		}

	}

}
