/*
 * Summarizes income over several days as a Wire protobuf message: total, max and avg strings on
 * tags 1 to 3, plus a repeated list of MClientDayIncome entries on tag 4. Builder gathers the
 * values, and build() passes them through the public constructor, which also wraps the list with
 * immutableCopyOf.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MClientIncomeReport extends Message {

	public static final List<MClientDayIncome> DEFAULT_DAY = immutableCopyOf(null);
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_MAX = "";
	public static final String DEFAULT_AVG = "";

	private static final long serialVersionUID = 1L;

	/**
	 * The list is declared first but carries tag 4. The tag number, not the field order,
	 * identifies the field in encoded data, so renumbering breaks previously encoded messages.
	 */
	@ProtoField(label = Message.Label.REPEATED, messageType = MClientDayIncome.class, tag = 4)
	public List<MClientDayIncome> day = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String total;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String max;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String avg;

	public MClientIncomeReport(String total, String max, String avg, List<MClientDayIncome> day) {
		this.total = total == null ? this.total : total;
		this.max = max == null ? this.max : max;
		this.avg = avg == null ? this.avg : avg;
		// Unlike the string fields, the list is always reassigned from immutableCopyOf(day), even
		// when day is null. The field initializer is therefore overwritten here.
		this.day = immutableCopyOf(day);
	}

	public MClientIncomeReport() {
	}

	private MClientIncomeReport(Builder builder) {
		this(builder.total, builder.max, builder.avg, builder.day);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof MClientIncomeReport)) {
			return false;
		} else {
			MClientIncomeReport o = (MClientIncomeReport) obj;
			return equals(total, o.total) && equals(max, o.max) && equals(avg, o.avg) && equals(day, o.day);
		}
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = total != null ? total.hashCode() : 0;
			result = result * 37 + (max != null ? max.hashCode() : 0);
			result = result * 37 + (avg != null ? avg.hashCode() : 0);
			// A null list contributes 1 rather than the 0 used for null strings. Example: all
			// three strings null and a null list give 0*37*37*37 + 1 = 1.
			result = result * 37 + (day != null ? day.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MClientIncomeReport> {

		private static final long serialVersionUID = 1L;

		public String total;
		public String max;
		public String avg;
		public List<MClientDayIncome> day;

		public Builder() {
		}

		public Builder(MClientIncomeReport m) {
			super(m);
			if (m != null) {
				this.total = m.total;
				this.max = m.max;
				this.avg = m.avg;
				// The scalar fields are assigned directly, but the day list goes through copyOf
				// before it is stored in the builder.
				this.day = copyOf(m.day);
			}
		}

		@Override
		public MClientIncomeReport build() {
			return new MClientIncomeReport(this);
		}
	}
}
