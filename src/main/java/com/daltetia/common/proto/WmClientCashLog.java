/*
 * Holds one cash-log record as a Wire protobuf message with six fields tagged 1 to 6: five strings
 * and one int32 state. Instances come from the field constructor or from the nested Builder, whose
 * build() passes its fields to that constructor and then hands itself to the base class through
 * setBuilder. Equality compares all six fields, and the hash over them is computed on first use
 * and cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WmClientCashLog extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_PLATFORM = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_MONEY = "";
	public static final String DEFAULT_TIME = "";
	public static final Integer DEFAULT_STATE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String platform;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String account;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String money;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer state = this.DEFAULT_STATE;

	public WmClientCashLog() {
	}

	/**
	 * A null argument keeps the field's current value instead of overwriting it; since field
	 * initializers have already run, that value is null for the strings and 0 for state.
	 */
	public WmClientCashLog(String id, String platform, String account,
			String money, String time, Integer state) {
		this.id = id == null ? this.id : id;
		this.platform = platform == null ? this.platform : platform;
		this.account = account == null ? this.account : account;
		this.money = money == null ? this.money : money;
		this.time = time == null ? this.time : time;
		this.state = state == null ? this.state : state;
	}

	private WmClientCashLog(Builder builder) {
		// The arguments are passed by position, so their order must match the public constructor's
		// parameters; setBuilder runs only after every field is set.
		this(builder.id, builder.platform, builder.account, builder.money,
				builder.time, builder.state);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmClientCashLog))
			return false;
		WmClientCashLog o = (WmClientCashLog) obj;
		return equals(id, o.id) && equals(platform, o.platform)
				&& equals(account, o.account) && equals(money, o.money)
				&& equals(time, o.time) && equals(state, o.state);
	}

	@Override
	public int hashCode() {
		// The cached value lives in the base class, and 0 means "not yet computed", so a record
		// whose hash truly is 0 (every field null except state 0) is recomputed on each call.
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Folds the fields in declaration order as running*37 plus the field's hash, with null
			// as 0; e.g. only time "a" (hash 97) and state 1 gives 97*37+1 = 3590. Larger inputs
			// wrap around in int arithmetic.
			hashCode = (((((id != null ? id.hashCode() : 0) * 37
					+ (platform != null ? platform.hashCode() : 0)) * 37
					+ (account != null ? account.hashCode() : 0)) * 37
					+ (money != null ? money.hashCode() : 0)) * 37
					+ (time != null ? time.hashCode() : 0)) * 37
					+ (state != null ? state.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<WmClientCashLog> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String platform;

		public String account;

		public String money;

		public String time;

		public Integer state;

		public Builder() {
		}

		/**
		 * Fields are copied by reference; for a null message every builder field stays null, and
		 * build() then yields null strings and state 0.
		 */
		public Builder(WmClientCashLog message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.platform = message.platform;
			this.account = message.account;
			this.money = message.money;
			this.time = message.time;
			this.state = message.state;
		}

		@Override
		public WmClientCashLog build() {
			return new WmClientCashLog(this);
		}
	}
}
