/*
 * Packs dashboard figures as a Wire protobuf message: a repeated list of news strings on tag 1 and
 * five int32 counters on tags 2 to 6. Unlike the string-based messages, every counter has a
 * non-null default of 0, both through its field initializer and through the constructor's null
 * handling, so built instances never hold a null count.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MClientIndexReport extends Message {

	public static final List<String> DEFAULT_NEWS = immutableCopyOf(null);
	public static final Integer DEFAULT_ORDERCNT = 0;
	public static final Integer DEFAULT_VISITCNT = 0;
	public static final Integer DEFAULT_DFHCNT = 0;
	public static final Integer DEFAULT_DFKCNT = 0;
	public static final Integer DEFAULT_BACKCNT = 0;

	private static final long serialVersionUID = 1L;

	@ProtoField(label = Message.Label.REPEATED, tag = 1, type = Message.Datatype.STRING)
	public List<String> news = immutableCopyOf(null);

	/**
	 * The initializer means the no-arg constructor also yields 0 for every counter, not null.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer orderCnt = DEFAULT_ORDERCNT;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer visitCnt = DEFAULT_VISITCNT;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer dfhCnt = DEFAULT_DFHCNT;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer dfkCnt = DEFAULT_DFKCNT;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer backCnt = DEFAULT_BACKCNT;

	public MClientIndexReport(List<String> news, Integer orderCnt, Integer visitCnt, Integer dfhCnt, Integer dfkCnt, Integer backCnt) {
		this.news = immutableCopyOf(news);
		// Null maps to DEFAULT_ORDERCNT, which is 0. A missing count and an explicit 0 therefore
		// build equal messages with equal hashes.
		this.orderCnt = orderCnt == null ? DEFAULT_ORDERCNT : orderCnt;
		this.visitCnt = visitCnt == null ? DEFAULT_VISITCNT : visitCnt;
		this.dfhCnt = dfhCnt == null ? DEFAULT_DFHCNT : dfhCnt;
		this.dfkCnt = dfkCnt == null ? DEFAULT_DFKCNT : dfkCnt;
		this.backCnt = backCnt == null ? DEFAULT_BACKCNT : backCnt;
	}

	public MClientIndexReport() {
	}

	private MClientIndexReport(Builder builder) {
		// The argument order here must match the public constructor's signature. Swapping two
		// Integer arguments would still compile but would silently move counts between fields.
		this(builder.news, builder.orderCnt, builder.visitCnt, builder.dfhCnt, builder.dfkCnt, builder.backCnt);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof MClientIndexReport)) {
			return false;
		} else {
			MClientIndexReport o = (MClientIndexReport) obj;
			return equals(news, o.news) && equals(orderCnt, o.orderCnt) && equals(visitCnt, o.visitCnt) && equals(dfhCnt, o.dfhCnt) && equals(dfkCnt, o.dfkCnt) && equals(backCnt, o.backCnt);
		}
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The news list starts the combination, and a null list counts as 1. Example: news
			// null or an empty list (List hashCode 1) and all five counts 0 give 1*37^5 =
			// 69343957.
			result = news != null ? news.hashCode() : 1;
			result = result * 37 + (orderCnt != null ? orderCnt.hashCode() : 0);
			result = result * 37 + (visitCnt != null ? visitCnt.hashCode() : 0);
			result = result * 37 + (dfhCnt != null ? dfhCnt.hashCode() : 0);
			result = result * 37 + (dfkCnt != null ? dfkCnt.hashCode() : 0);
			result = result * 37 + (backCnt != null ? backCnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MClientIndexReport> {

		private static final long serialVersionUID = 1L;

		public List<String> news;
		public Integer orderCnt;
		public Integer visitCnt;
		public Integer dfhCnt;
		public Integer dfkCnt;
		public Integer backCnt;

		public Builder() {
		}

		public Builder(MClientIndexReport m) {
			super(m);
			if (m != null) {
				// The news list passes through copyOf, while the five Integer counts are copied as
				// plain references.
				this.news = copyOf(m.news);
				this.orderCnt = m.orderCnt;
				this.visitCnt = m.visitCnt;
				this.dfhCnt = m.dfhCnt;
				this.dfkCnt = m.dfkCnt;
				this.backCnt = m.backCnt;
			}
		}

		@Override
		public MClientIndexReport build() {
			return new MClientIndexReport(this);
		}
	}
}
