/*
 * Wire protobuf message carrying a repeated WmComment field at tag 1 and an int32 total at tag 2;
 * Builder.build() passes both through the two-argument constructor, and equals and hashCode use
 * both fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * 商户评论列表
 */
public final class WmCommentList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<WmComment> DEFAULT_COMMENT = immutableCopyOf(null);
	public static final Integer DEFAULT_TOTAL = 0;

	@ProtoField(tag = 1, label = REPEATED, messageType = WmComment.class)
	public List<WmComment> comment = immutableCopyOf(null);

	// 评论信息总数
	@ProtoField(tag = 2, type = INT32)
	public Integer total = DEFAULT_TOTAL;

	public WmCommentList(List<WmComment> comment, Integer total) {

		this.comment = immutableCopyOf(comment);
		// A null total becomes DEFAULT_TOTAL and a null list matches DEFAULT_COMMENT; total is
		// stored as given and is not checked against the list's size.
		this.total = (total == null) ? DEFAULT_TOTAL : total;
	}

	private WmCommentList(WmCommentList.Builder builder) {
		this(builder.comment, builder.total);
		setBuilder(builder);
	}

	public WmCommentList() {
		super();
	}

	public static final class Builder extends Message.Builder<WmCommentList> {

		private static final long serialVersionUID = 1L;

		public List<WmComment> comment;
		public Integer total;

		public Builder() {
		}

		public Builder(WmCommentList message) {
			super(message);
			if (message == null)
				return;
			this.comment = copyOf(message.comment);
			this.total = message.total;
		}

		public WmCommentList build() {
			return new WmCommentList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmCommentList))
			return false;
		WmCommentList o = (WmCommentList) obj;
		return equals(comment, o.comment) && equals(total, o.total);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list counts as 1, so comment null and total 5 hash to 1*37 + 5 = 42.
			hashCode = (comment != null ? comment.hashCode() : 1);
			hashCode = hashCode * 37 + (total != null ? total.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
