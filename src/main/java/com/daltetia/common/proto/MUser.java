/*
 * Holds one user's profile as a Wire protobuf message with twenty optional fields, each tied to a
 * fixed tag number by its annotation. Instances come from the all-arguments constructor or from
 * Builder, whose build() passes its fields to that constructor and then hands the builder to
 * setBuilder. equals compares every field null-safely, and hashCode folds all twenty into one
 * value that is cached in the inherited hashCode field after the first call. Builder(MUser) copies
 * an existing message, so a changed copy can be built without touching the original.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * id:uid account:账号 nickName：昵称 headImg:头像链接 sex:性别 balance:余额 credit:信誉值 lat:纬度坐标 lng:经度坐标
 * location:坐标string loginTime：最后一次登录时间 taskLevel：跑腿等级 school：学校ID schoolName：学校名称 city：城市ID
 * cityName:城市名称 name:用户真实姓名 taskScore：跑腿积分 ptLevel 一般任务等级
 */
public final class MUser extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_HEADIMG = "";
	/**
	 * The Integer defaults seed the initializers of sex, credit, taskLevel and ptLevel, so those
	 * fields read 0 rather than null when never set; the String fields start as null.
	 */
	public static final Integer DEFAULT_SEX = 0;
	public static final String DEFAULT_BALANCE = "";
	public static final Integer DEFAULT_CREDIT = 0;
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_LNG = "";
	public static final String DEFAULT_LOCATION = "";
	public static final String DEFAULT_LOGINTIME = "";
	public static final Integer DEFAULT_TASKLEVEL = 0;
	public static final String DEFAULT_SCHOOL = "";
	public static final String DEFAULT_SCHOOLNAME = "";
	public static final String DEFAULT_CITY = "";
	public static final String DEFAULT_CITYNAME = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_TASKSCORE = "";
	public static final String DEFAULT_PTSCORE = "";
	public static final Integer DEFAULT_PTLEVEL = 0;
	private static final long serialVersionUID = 1L;

	/**
	 * Tag numbers are what identify fields in the encoded bytes, so changing or reusing one makes
	 * data encoded earlier decode into the wrong field.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String account;

	@ProtoField(tag = 3, type = STRING)
	public String nickName;

	@ProtoField(tag = 4, type = STRING)
	public String headImg;

	@ProtoField(tag = 5, type = INT32)
	public Integer sex = DEFAULT_SEX;

	@ProtoField(tag = 6, type = STRING)
	public String balance;

	@ProtoField(tag = 7, type = INT32)
	public Integer credit = DEFAULT_CREDIT;

	@ProtoField(tag = 8, type = STRING)
	public String lat;

	@ProtoField(tag = 9, type = STRING)
	public String lng;

	@ProtoField(tag = 10, type = STRING)
	public String location;

	@ProtoField(tag = 11, type = STRING)
	public String loginTime;

	@ProtoField(tag = 12, type = INT32)
	public Integer taskLevel = DEFAULT_TASKLEVEL;

	@ProtoField(tag = 13, type = STRING)
	public String school;

	@ProtoField(tag = 14, type = STRING)
	public String schoolName;

	@ProtoField(tag = 15, type = STRING)
	public String city;

	@ProtoField(tag = 16, type = STRING)
	public String cityName;

	@ProtoField(tag = 17, type = STRING)
	public String name;

	@ProtoField(tag = 18, type = STRING)
	public String taskScore;

	@ProtoField(tag = 19, type = STRING)
	public String ptScore;

	@ProtoField(tag = 20, type = INT32)
	public Integer ptLevel = DEFAULT_PTLEVEL;

	public MUser() {
	}

	public MUser(String id, String account, String nickName, String headImg,
			Integer sex, String balance, Integer credit, String lat,
			String lng, String location, String loginTime, Integer taskLevel,
			String school, String schoolName, String city, String cityName,
			String name, String taskScore, String ptScore, Integer ptLevel) {
		// Field initializers have already run when this body starts, so a null argument keeps the
		// initial value: null for the String fields and 0 for sex, credit, taskLevel and ptLevel.
		// For example, a null sex gives 0 while a null nickName stays null; a non-null argument,
		// even an empty string, replaces the initial value.
		this.id = id == null ? this.id : id;
		this.account = account == null ? this.account : account;
		this.nickName = nickName == null ? this.nickName : nickName;
		this.headImg = headImg == null ? this.headImg : headImg;
		this.sex = sex == null ? this.sex : sex;
		this.balance = balance == null ? this.balance : balance;
		this.credit = credit == null ? this.credit : credit;
		this.lat = lat == null ? this.lat : lat;
		this.lng = lng == null ? this.lng : lng;
		this.location = location == null ? this.location : location;
		this.loginTime = loginTime == null ? this.loginTime : loginTime;
		this.taskLevel = taskLevel == null ? this.taskLevel : taskLevel;
		this.school = school == null ? this.school : school;
		this.schoolName = schoolName == null ? this.schoolName : schoolName;
		this.city = city == null ? this.city : city;
		this.cityName = cityName == null ? this.cityName : cityName;
		this.name = name == null ? this.name : name;
		this.taskScore = taskScore == null ? this.taskScore : taskScore;
		this.ptScore = ptScore == null ? this.ptScore : ptScore;
		this.ptLevel = ptLevel == null ? this.ptLevel : ptLevel;
	}

	private MUser(Builder builder) {
		// Builder fields that were never set are null here, so the constructor's
		// null-keeps-initial-value rule decides what the built message holds.
		this(builder.id, builder.account, builder.nickName, builder.headImg,
				builder.sex, builder.balance, builder.credit, builder.lat,
				builder.lng, builder.location, builder.loginTime,
				builder.taskLevel, builder.school, builder.schoolName,
				builder.city, builder.cityName, builder.name, builder.taskScore,
				builder.ptScore, builder.ptLevel);
		// Runs after the fields are assigned; the Wire base class uses the builder here to carry
		// over its unknown fields.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		// Same-reference shortcut; the instanceof check also rejects null, and because MUser is
		// final no subclass instance can pass it.
		if (obj == this)
			return true;
		if (!(obj instanceof MUser))
			return false;
		MUser o = (MUser) obj;
		// Uses the inherited two-argument equals, which treats two nulls as equal; one differing
		// field among the twenty makes the messages unequal.
		return equals(id, o.id) && equals(account, o.account)
				&& equals(nickName, o.nickName) && equals(headImg, o.headImg)
				&& equals(sex, o.sex) && equals(balance, o.balance)
				&& equals(credit, o.credit) && equals(lat, o.lat)
				&& equals(lng, o.lng) && equals(location, o.location)
				&& equals(loginTime, o.loginTime)
				&& equals(taskLevel, o.taskLevel) && equals(school, o.school)
				&& equals(schoolName, o.schoolName) && equals(city, o.city)
				&& equals(cityName, o.cityName) && equals(name, o.name)
				&& equals(taskScore, o.taskScore) && equals(ptScore, o.ptScore)
				&& equals(ptLevel, o.ptLevel);
	}

	@Override
	public int hashCode() {
		// hashCode is the inherited cache, and 0 means not yet computed, so a message whose real
		// hash comes out as 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			// Each step multiplies the running value by 37 and adds the next field's hash, with 0
			// for null, in the same field order as equals. For example, id "a" gives 97, and a
			// null account then gives 97 * 37 + 0 = 3589; int overflow simply wraps around.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (balance != null ? balance.hashCode() : 0);
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			result = result * 37 + (lat != null ? lat.hashCode() : 0);
			result = result * 37 + (lng != null ? lng.hashCode() : 0);
			result = result * 37 + (location != null ? location.hashCode() : 0);
			result = result * 37
					+ (loginTime != null ? loginTime.hashCode() : 0);
			result = result * 37 + (taskLevel != null ? taskLevel.hashCode()
					: 0);
			result = result * 37 + (school != null ? school.hashCode() : 0);
			result = result * 37
					+ (schoolName != null ? schoolName.hashCode() : 0);
			result = result * 37 + (city != null ? city.hashCode() : 0);
			result = result * 37 + (cityName != null ? cityName.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37
					+ (taskScore != null ? taskScore.hashCode() : 0);
			result = result * 37 + (ptScore != null ? ptScore.hashCode() : 0);
			result = result * 37
					+ (ptLevel != null ? ptLevel.hashCode() : 0);
			// The cached value is not cleared when a public field changes later, so fields should
			// be set before the first hashCode call.
			hashCode = result;
		}
		return result;
	}

	/**
	 * Mutable staging object whose fields all start null; build() turns null Integer fields into 0
	 * through the constructor. build() can be called more than once, and each call creates a new
	 * MUser from the current values.
	 */
	public static final class Builder extends Message.Builder<MUser> {
		public String id;
		public String account;
		public String nickName;
		public String headImg;
		public Integer sex;
		public String balance;
		public Integer credit;
		public String lat;
		public String lng;
		private static final long serialVersionUID = 1L;
		public String location;
		public String loginTime;
		public Integer taskLevel;
		public String school;
		public String schoolName;
		public String city;
		public String cityName;
		public String name;
		public String taskScore;
		public String ptScore;
		public Integer ptLevel;

		public Builder() {
		}

		/**
		 * A null message leaves a blank builder. Otherwise each field is copied by reference,
		 * which is enough because String and Integer values cannot be changed.
		 */
		public Builder(MUser message) {
			super(message);
			if (message == null)
				return;
			id = message.id;
			account = message.account;
			nickName = message.nickName;
			headImg = message.headImg;
			sex = message.sex;
			balance = message.balance;
			credit = message.credit;
			lat = message.lat;
			lng = message.lng;
			location = message.location;
			loginTime = message.loginTime;
			taskLevel = message.taskLevel;
			school = message.school;
			schoolName = message.schoolName;
			city = message.city;
			cityName = message.cityName;
			name = message.name;
			taskScore = message.taskScore;
			ptScore = message.ptScore;
			ptLevel = message.ptLevel;
		}

		@Override
		public MUser build() {
			return new MUser(this);
		}
	}

}
