/*
 * Summarizes orders over a period as a Wire protobuf message: total, payNum, expressNum, rate and
 * avg strings, a payUserCnt int32, and a repeated list of MClientDayOrder entries on tag 4. Values
 * arrive through the public constructor, either directly or from Builder.build() by way of the
 * private constructor. equals and hashCode cover all seven fields, and the hash is cached after
 * its first computation.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MClientOrderReport extends Message {

	public static final List<MClientDayOrder> DEFAULT_DAY = immutableCopyOf(null);
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_PAYNUM = "";
	public static final String DEFAULT_EXPRESSNUM = "";
	public static final Integer DEFAULT_PAYUSERCNT = 0;
	public static final String DEFAULT_RATE = "";
	public static final String DEFAULT_AVG = "";

	private static final long serialVersionUID = 1L;

	/**
	 * Tag 4 sits between the string tags 1 to 3 and the later tags 5 to 7. The tags, not the
	 * declaration order, define the encoded layout.
	 */
	@ProtoField(label = Message.Label.REPEATED, messageType = MClientDayOrder.class, tag = 4)
	public List<MClientDayOrder> day = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String total;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String payNum;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String expressNum;

	/**
	 * The only numeric field here. It starts at 0, unlike the string fields, which start at null.
	 */
	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer payUserCnt = DEFAULT_PAYUSERCNT;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String rate;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String avg;

	/**
	 * The constructor takes its parameters in a different order from the tag numbers (day is
	 * fourth, payUserCnt fifth), and callers must follow this signature.
	 */
	public MClientOrderReport(String total, String payNum, String expressNum, List<MClientDayOrder> day, Integer payUserCnt, String rate, String avg) {
		this.total = total == null ? this.total : total;
		this.payNum = payNum == null ? this.payNum : payNum;
		this.expressNum = expressNum == null ? this.expressNum : expressNum;
		this.day = immutableCopyOf(day);
		// Null becomes DEFAULT_PAYUSERCNT, which is 0, while null strings stay null. After
		// construction, payUserCnt is never null.
		this.payUserCnt = payUserCnt == null ? DEFAULT_PAYUSERCNT : payUserCnt;
		this.rate = rate == null ? this.rate : rate;
		this.avg = avg == null ? this.avg : avg;
	}

	public MClientOrderReport() {
	}

	private MClientOrderReport(Builder builder) {
		this(builder.total, builder.payNum, builder.expressNum, builder.day, builder.payUserCnt, builder.rate, builder.avg);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof MClientOrderReport)) {
			return false;
		} else {
			MClientOrderReport o = (MClientOrderReport) obj;
			// All seven fields must match, including the day list through the inherited equals
			// helper.
			return equals(total, o.total) && equals(payNum, o.payNum) && equals(expressNum, o.expressNum) && equals(day, o.day) && equals(payUserCnt, o.payUserCnt) && equals(rate, o.rate)
					&& equals(avg, o.avg);
		}
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = total != null ? total.hashCode() : 0;
			result = result * 37 + (payNum != null ? payNum.hashCode() : 0);
			result = result * 37 + (expressNum != null ? expressNum.hashCode() : 0);
			// Null lists add 1 while null strings add 0. Example: all strings null, day null and
			// payUserCnt 0 give ((1*37+0)*37+0)*37+0 = 50653.
			result = result * 37 + (day != null ? day.hashCode() : 1);
			result = result * 37 + (payUserCnt != null ? payUserCnt.hashCode() : 0);
			result = result * 37 + (rate != null ? rate.hashCode() : 0);
			result = result * 37 + (avg != null ? avg.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MClientOrderReport> {

		private static final long serialVersionUID = 1L;

		public String total;
		public String payNum;
		public String expressNum;
		public List<MClientDayOrder> day;
		public Integer payUserCnt;
		public String rate;
		public String avg;

		public Builder() {
		}

		/**
		 * A null source leaves all builder fields null. build() then still turns payUserCnt into 0
		 * through the public constructor.
		 */
		public Builder(MClientOrderReport m) {
			super(m);
			if (m != null) {
				this.total = m.total;
				this.payNum = m.payNum;
				this.expressNum = m.expressNum;
				this.day = copyOf(m.day);
				this.payUserCnt = m.payUserCnt;
				this.rate = m.rate;
				this.avg = m.avg;
			}
		}

		@Override
		public MClientOrderReport build() {
			return new MClientOrderReport(this);
		}
	}
}
