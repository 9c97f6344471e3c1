/*
 * Summarizes visits as a Wire protobuf message: total and userCnt strings on tags 1 and 2, plus a
 * repeated list of MClientVisitOrder entries on tag 3. The public constructor stores the strings
 * as given and wraps the list with immutableCopyOf.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MClientVisitReport extends Message {

	public static final List<MClientVisitOrder> DEFAULT_DAY = immutableCopyOf(null);
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_USERCNT = "";

	private static final long serialVersionUID = 1L;

	/**
	 * Declared before the string fields but tagged 3. Changing a tag number breaks compatibility
	 * with messages already encoded under it.
	 */
	@ProtoField(label = Message.Label.REPEATED, messageType = MClientVisitOrder.class, tag = 3)
	public List<MClientVisitOrder> day = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String total;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String userCnt;

	public MClientVisitReport(String total, String userCnt, List<MClientVisitOrder> day) {
		this.total = total == null ? this.total : total;
		this.userCnt = userCnt == null ? this.userCnt : userCnt;
		// The list is reassigned from immutableCopyOf even when day is null, replacing the field
		// initializer, whereas null strings simply stay null.
		this.day = immutableCopyOf(day);
	}

	public MClientVisitReport() {
	}

	private MClientVisitReport(Builder builder) {
		this(builder.total, builder.userCnt, builder.day);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof MClientVisitReport)) {
			return false;
		} else {
			MClientVisitReport o = (MClientVisitReport) obj;
			// Compares total and userCnt before the list, so a string mismatch returns false
			// without touching the day lists.
			return equals(total, o.total) && equals(userCnt, o.userCnt) && equals(day, o.day);
		}
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = total != null ? total.hashCode() : 0;
			result = result * 37 + (userCnt != null ? userCnt.hashCode() : 0);
			// A null list adds 1, not 0. Example: total "a", userCnt null and day null give
			// (97*37+0)*37+1 = 132794.
			result = result * 37 + (day != null ? day.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MClientVisitReport> {

		private static final long serialVersionUID = 1L;

		public String total;
		public String userCnt;
		public List<MClientVisitOrder> day;

		public Builder() {
		}

		public Builder(MClientVisitReport m) {
			super(m);
			if (m != null) {
				this.total = m.total;
				this.userCnt = m.userCnt;
				// The day list goes through copyOf, while total and userCnt are assigned directly.
				this.day = copyOf(m.day);
			}
		}

		@Override
		public MClientVisitReport build() {
			return new MClientVisitReport(this);
		}
	}
}
