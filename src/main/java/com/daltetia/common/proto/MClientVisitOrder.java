/*
 * Holds one day's visit figures (date, total, userCnt) as a Wire protobuf message, with all three
 * values stored as strings on tags 1 to 3. It is the element type of the repeated day list in
 * MClientVisitReport.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MClientVisitOrder extends Message {

	public static final String DEFAULT_DATE = "";
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_USERCNT = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String date;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String total;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String userCnt;

	public MClientVisitOrder(String date, String total, String userCnt) {
		// A null argument keeps the field null, since the field has no initializer. DEFAULT_DATE,
		// DEFAULT_TOTAL and DEFAULT_USERCNT are not substituted.
		this.date = date == null ? this.date : date;
		this.total = total == null ? this.total : total;
		this.userCnt = userCnt == null ? this.userCnt : userCnt;
	}

	public MClientVisitOrder() {
	}

	private MClientVisitOrder(Builder builder) {
		// The public constructor must run first, as Java requires for this(...).
		// Message.setBuilder then receives the builder after the three fields are in place.
		this(builder.date, builder.total, builder.userCnt);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof MClientVisitOrder)) {
			return false;
		} else {
			MClientVisitOrder o = (MClientVisitOrder) obj;
			return equals(date, o.date) && equals(total, o.total) && equals(userCnt, o.userCnt);
		}
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: date "a", total "b" and userCnt null give (97*37+98)*37+0 = 136419. A
			// result of exactly 0 is never stored as a cached value, so it is recomputed on each
			// call.
			result = date != null ? date.hashCode() : 0;
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (userCnt != null ? userCnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MClientVisitOrder> {

		private static final long serialVersionUID = 1L;

		public String date;
		public String total;
		public String userCnt;

		public Builder() {
		}

		/**
		 * Copies each field from the source message. With a null source, all three builder fields
		 * stay null.
		 */
		public Builder(MClientVisitOrder m) {
			super(m);
			if (m != null) {
				this.date = m.date;
				this.total = m.total;
				this.userCnt = m.userCnt;
			}
		}

		@Override
		public MClientVisitOrder build() {
			return new MClientVisitOrder(this);
		}
	}
}
