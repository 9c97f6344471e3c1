/*
 * Holds one day's order figures (date, total, payNum, expressNum) as a Wire protobuf message, with
 * all four values stored as strings on tags 1 to 4. It is the element type of the repeated day
 * list in MClientOrderReport.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MClientDayOrder extends Message {

	public static final String DEFAULT_DATE = "";
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_PAYNUM = "";
	public static final String DEFAULT_EXPRESSNUM = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String date;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String total;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String payNum;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String expressNum;

	public MClientDayOrder(String date, String total, String payNum, String expressNum) {
		// Each null argument keeps the field null, because none of the four string fields has an
		// initializer. The DEFAULT_ values apply only where callers use them explicitly.
		this.date = date == null ? this.date : date;
		this.total = total == null ? this.total : total;
		this.payNum = payNum == null ? this.payNum : payNum;
		this.expressNum = expressNum == null ? this.expressNum : expressNum;
	}

	public MClientDayOrder() {
	}

	private MClientDayOrder(Builder builder) {
		this(builder.date, builder.total, builder.payNum, builder.expressNum);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof MClientDayOrder)) {
			return false;
		} else {
			MClientDayOrder o = (MClientDayOrder) obj;
			// Compares all four fields in declaration order and stops at the first mismatch. Two
			// instances whose fields are all null are equal.
			return equals(date, o.date) && equals(total, o.total) && equals(payNum, o.payNum) && equals(expressNum, o.expressNum);
		}
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: date "a" and the other three fields null give ((97*37+0)*37+0)*37+0 =
			// 132793. The cached value is reused as is, so it reflects the fields as they were on
			// the first call.
			result = date != null ? date.hashCode() : 0;
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (payNum != null ? payNum.hashCode() : 0);
			result = result * 37 + (expressNum != null ? expressNum.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MClientDayOrder> {

		private static final long serialVersionUID = 1L;

		public String date;
		public String total;
		public String payNum;
		public String expressNum;

		public Builder() {
		}

		/**
		 * A null source leaves every builder field null, so build() then yields a message with all
		 * four fields null.
		 */
		public Builder(MClientDayOrder m) {
			super(m);
			if (m != null) {
				this.date = m.date;
				this.total = m.total;
				this.payNum = m.payNum;
				this.expressNum = m.expressNum;
			}
		}

		@Override
		public MClientDayOrder build() {
			return new MClientDayOrder(this);
		}
	}
}
