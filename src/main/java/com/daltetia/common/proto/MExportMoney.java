/*
 * Represents one money export record as a Wire protobuf message: seven string fields and one INT32
 * state field, tagged 1 to 8. Builder.build() passes its public fields to the public constructor,
 * which overwrites a field only for a non-null argument, and then registers the builder with the
 * Message base through setBuilder. equals and hashCode walk the eight fields in tag order, and
 * hashCode caches its result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MExportMoney extends Message {

	/**
	 * The constructor leaves a null string field as null rather than assigning these defaults.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_PLATFORM = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_USERNAME = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_NUM = "";
	public static final String DEFAULT_SUBBRANCH = "";

	/**
	 * Each tag fixes the field's position in the encoded bytes, so tags must not be reused or
	 * renumbered once data has been encoded.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String platform;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String account;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String username;

	/**
	 * state is the only field with an initializer, so it is the only one that a null argument
	 * resolves to a non-null value, namely 0.
	 */
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String num;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String subbranch;
	private static final long serialVersionUID = 1L;

	public MExportMoney() {
	}

	/**
	 * For example, all arguments null except state 2 gives state 2 and every string null, while
	 * all arguments null gives state 0.
	 */
	public MExportMoney(String id, String time, String platform,
			String account, String username, Integer state, String num,
			String subbranch) {
		this.id = (id == null ? this.id : id);
		this.time = (time == null ? this.time : time);
		this.platform = (platform == null ? this.platform : platform);
		this.account = (account == null ? this.account : account);
		this.username = (username == null ? this.username : username);
		this.state = (state == null ? this.state : state);
		this.num = (num == null ? this.num : num);
		this.subbranch = (subbranch == null ? this.subbranch : subbranch);
	}

	/**
	 * Private, so build() is the only way in. The constructor's null fallbacks run before
	 * setBuilder hands the builder to the Message base.
	 */
	private MExportMoney(MExportMoney.Builder builder) {
		this(builder.id, builder.time, builder.platform,
				builder.account, builder.username, builder.state,
				builder.num, builder.subbranch);
		setBuilder(builder);
	}

	/**
	 * Equal only to another MExportMoney whose eight fields match pairwise, checked in tag order
	 * and stopping at the first difference.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MExportMoney))
			return false;
		MExportMoney other = (MExportMoney) obj;
		return (equals(this.id, other.id))
				&& (equals(this.time, other.time))
				&& (equals(this.platform, other.platform))
				&& (equals(this.account, other.account))
				&& (equals(this.username, other.username))
				&& (equals(this.state, other.state))
				&& (equals(this.num, other.num))
				&& (equals(this.subbranch, other.subbranch));
	}

	/**
	 * Each step multiplies by 37 and adds the next field's hash, counting null as 0. For example,
	 * id "a" (hash 97) with every other field null or 0 gives 97 times 37 to the seventh, wrapped
	 * to int. A result of 0 is indistinguishable from the not-yet-cached marker and is recomputed
	 * on every call.
	 */
	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = result * 37 + (this.time != null ? this.time.hashCode() : 0);
			result = result * 37 + (this.platform != null ? this.platform.hashCode() : 0);
			result = result * 37 + (this.account != null ? this.account.hashCode() : 0);
			result = result * 37 + (this.username != null ? this.username.hashCode() : 0);
			result = result * 37 + (this.state != null ? this.state.hashCode() : 0);
			result = result * 37 + (this.num != null ? this.num.hashCode() : 0);
			result = result * 37 + (this.subbranch != null ? this.subbranch.hashCode() : 0);
			this.hashCode = result;
		}

		return result;
	}

	public static final class Builder extends Message.Builder<MExportMoney> {
		public String account;
		public String id;
		public Integer state;
		public String num;
		public String platform;
		private static final long serialVersionUID = 1L;
		public String subbranch;
		public String time;
		public String username;

		public Builder() {
		}

		/**
		 * Copies all eight fields so a record can be edited and rebuilt. With a null message every
		 * builder field stays null.
		 */
		public Builder(MExportMoney message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.time = message.time;
				this.platform = message.platform;
				this.account = message.account;
				this.username = message.username;
				this.state = message.state;
				this.num = message.num;
				this.subbranch = message.subbranch;
			}
		}

		/**
		 * Each call yields a new instance, and unset builder fields become the constructor
		 * defaults.
		 */
		public MExportMoney build() {
			return new MExportMoney(this);
		}
	}
}
