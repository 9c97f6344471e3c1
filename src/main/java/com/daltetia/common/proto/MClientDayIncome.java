/*
 * Holds one day's date and money as a Wire protobuf message, with both values kept as strings on
 * tags 1 and 2. MClientIncomeReport carries a repeated list of these.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MClientDayIncome extends Message {

	public static final String DEFAULT_DATE = "";
	public static final String DEFAULT_MONEY = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String date;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String money;

	public MClientDayIncome(String date, String money) {
		// Null leaves date or money null rather than "", because the DEFAULT_ constants are never
		// assigned here.
		this.date = date == null ? this.date : date;
		this.money = money == null ? this.money : money;
	}

	public MClientDayIncome() {
	}

	private MClientDayIncome(Builder builder) {
		// Runs the public constructor first and only then passes the builder to
		// Message.setBuilder, so the fields are already set when that call happens.
		this(builder.date, builder.money);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof MClientDayIncome)) {
			return false;
		} else {
			MClientDayIncome o = (MClientDayIncome) obj;
			return equals(date, o.date) && equals(money, o.money);
		}
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Both fields feed a base-37 combination. Example: date "a" and money "b" give
			// 97*37+98 = 3687, which is then stored for later calls.
			result = date != null ? date.hashCode() : 0;
			result = result * 37 + (money != null ? money.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MClientDayIncome> {

		private static final long serialVersionUID = 1L;

		public String date;
		public String money;

		public Builder() {
		}

		public Builder(MClientDayIncome m) {
			super(m);
			if (m != null) {
				this.date = m.date;
				this.money = m.money;
			}
		}

		@Override
		public MClientDayIncome build() {
			return new MClientDayIncome(this);
		}
	}
}
