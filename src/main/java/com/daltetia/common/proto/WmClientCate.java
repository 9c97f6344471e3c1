/*
 * Holds one category record as a Wire protobuf message with five fields tagged 1 to 5: three
 * strings (id, title, remark) and two int32 counters (sortOrder, cnt). The field constructor and
 * the nested Builder both lead to the same instance. build() passes the builder's fields to that
 * constructor and then registers itself with the base class. Equality and the cached hash cover
 * all five fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WmClientCate extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_REMARK = "";
	public static final Integer DEFAULT_SORTORDER = 0;
	public static final Integer DEFAULT_CNT = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String remark;

	/**
	 * The int32 fields start at their defaults (0), while the strings have no initializer and
	 * start null.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer sortOrder = this.DEFAULT_SORTORDER;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer cnt = this.DEFAULT_CNT;

	public WmClientCate() {
	}

	/**
	 * A null argument keeps the field's initialized value, so null sortOrder or cnt stays 0 and a
	 * null string stays null.
	 */
	public WmClientCate(String id, String title, String remark,
			Integer sortOrder, Integer cnt) {
		this.id = id == null ? this.id : id;
		this.title = title == null ? this.title : title;
		this.remark = remark == null ? this.remark : remark;
		this.sortOrder = sortOrder == null ? this.sortOrder : sortOrder;
		this.cnt = cnt == null ? this.cnt : cnt;
	}

	private WmClientCate(Builder builder) {
		// The arguments must stay in the public constructor's parameter order, because they are
		// matched by position.
		this(builder.id, builder.title, builder.remark, builder.sortOrder,
				builder.cnt);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmClientCate))
			return false;
		WmClientCate o = (WmClientCate) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(remark, o.remark) && equals(sortOrder, o.sortOrder)
				&& equals(cnt, o.cnt);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// 0 doubles as the "not computed" marker for the inherited cache, so a hash that really is
		// 0 is recomputed on each call.
		if (hashCode == 0) {
			// Running value times 37 plus each field's hash, in declaration order, with null as 0;
			// e.g. only remark "a" (97), sortOrder 2 and cnt 3 gives (97*37+2)*37+3 = 132870.
			hashCode = ((((id != null ? id.hashCode() : 0) * 37
					+ (title != null ? title.hashCode() : 0)) * 37
					+ (remark != null ? remark.hashCode() : 0)) * 37
					+ (sortOrder != null ? sortOrder.hashCode() : 0)) * 37
					+ (cnt != null ? cnt.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<WmClientCate> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String remark;

		public Integer sortOrder;

		public Integer cnt;

		public Builder() {
		}

		/**
		 * A null message leaves all builder fields null; build() then produces null strings and 0
		 * for both counters.
		 */
		public Builder(WmClientCate message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.remark = message.remark;
			this.sortOrder = message.sortOrder;
			this.cnt = message.cnt;
		}

		@Override
		public WmClientCate build() {
			return new WmClientCate(this);
		}
	}
}
