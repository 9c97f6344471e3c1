/*
 * Defines a Wire protobuf message with seven string fields (tags 1 to 7) and three int32 fields,
 * join, memberCnt and managerCnt (tags 8 to 10), plus a nested Builder. build() passes the
 * builder's ten fields through the private constructor to the ten-argument one, and
 * Builder(MMyClass) copies them back for editing. equals and hashCode cover all ten fields, and
 * the hash is cached in the inherited hashCode field.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMyClass extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_SCHOOL = "";
	public static final String DEFAULT_XUEYUAN = "";
	public static final String DEFAULT_CLSNAME = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_INFO = "";
	/**
	 * These three Integer defaults seed join, memberCnt and managerCnt, so a Builder that leaves
	 * them null still produces 0 for each.
	 */
	public static final Integer DEFAULT_JOIN = 0;
	public static final Integer DEFAULT_MEMBERCNT = 0;
	public static final Integer DEFAULT_MANAGERCNT = 0;

	/**
	 * Declared first but carrying tags 8 to 10. The constructor takes these three last, after the
	 * seven strings in tag order.
	 */
	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer join = DEFAULT_JOIN;

	@ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer memberCnt = DEFAULT_MEMBERCNT;

	@ProtoField(tag = 10, type = Message.Datatype.INT32)
	public Integer managerCnt = DEFAULT_MANAGERCNT;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String school;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String xueyuan;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String clsName;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String img;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String info;

	public MMyClass() {

	}

	public MMyClass(String id, String name, String school, String xueyuan,
			String clsName, String img, String info, Integer join,
			Integer memberCnt, Integer managerCnt) {
		// A null argument keeps the current value: null for the seven strings, which have no
		// initializer, and 0 for the three Integer fields. Parameters are positional in tag order,
		// so swapping two neighbours of the same type still compiles.
		this.id = (id == null) ? this.id : id;
		this.name = (name == null) ? this.name : name;
		this.school = (school == null) ? this.school : school;
		this.xueyuan = (xueyuan == null) ? this.xueyuan : xueyuan;
		this.clsName = (clsName == null) ? this.clsName : clsName;
		this.img = (img == null) ? this.img : img;
		this.info = (info == null) ? this.info : info;
		this.join = (join == null) ? this.join : join;
		this.memberCnt = (memberCnt == null) ? this.memberCnt : memberCnt;
		this.managerCnt = (managerCnt == null) ? this.managerCnt : managerCnt;
	}

	private MMyClass(Builder builder) {
		this(builder.id, builder.name, builder.school, builder.xueyuan,
				builder.clsName, builder.img, builder.info, builder.join,
				builder.memberCnt, builder.managerCnt);
		// Runs after the ten-field constructor so the base Message also takes its state from the
		// builder.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMyClass))
			return false;
		MMyClass other = (MMyClass) obj;
		return equals(id, other.id) && equals(name, other.name)
				&& equals(school, other.school)
				&& equals(xueyuan, other.xueyuan)
				&& equals(clsName, other.clsName) && equals(img, other.img)
				&& equals(info, other.info) && equals(join, other.join)
				&& equals(memberCnt, other.memberCnt)
				&& equals(managerCnt, other.managerCnt);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Folds the fields in constructor order with multiplier 37. For example, id "a" with
			// all strings null gives 97, then 3589, 132793, 4913341 and 181793617 after clsName.
			// The next step exceeds int range and wraps around.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (school != null ? school.hashCode() : 0);
			result = result * 37 + (xueyuan != null ? xueyuan.hashCode() : 0);
			result = result * 37 + (clsName != null ? clsName.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (join != null ? join.hashCode() : 0);
			result = result * 37
					+ (memberCnt != null ? memberCnt.hashCode() : 0);
			result = result * 37
					+ (managerCnt != null ? managerCnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMyClass> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String name;
		public String school;
		public String xueyuan;
		public String clsName;
		public String img;
		public String info;
		public Integer join;
		public Integer memberCnt;
		public Integer managerCnt;

		public Builder() {

		}

		public Builder(MMyClass message) {
			super(message);
			// A null message gives an empty builder, whose build() yields null strings and 0 for
			// the three Integer fields.
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.school = message.school;
			this.xueyuan = message.xueyuan;
			this.clsName = message.clsName;
			this.img = message.img;
			this.info = message.info;
			this.join = message.join;
			this.memberCnt = message.memberCnt;
			this.managerCnt = message.managerCnt;
		}

		@Override
		public MMyClass build() {
			return new MMyClass(this);
		}

	}

}
