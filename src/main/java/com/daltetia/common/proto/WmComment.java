/*
 * Wire protobuf message with nine string fields at tags 1 to 9, each described by the comment
 * above it. Construction either takes all nine values positionally or goes through Builder, whose
 * build() passes its nine public fields to the same constructor in the same order. equals requires
 * every field to match, and hashCode folds all nine into one cached value.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * 商户评论
 */
public final class WmComment extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_USERID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_SCORE = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_TITLE = "";

	// 评论id
	@ProtoField(tag = 1, type = STRING)
	public String id;

	// 评论内容
	@ProtoField(tag = 2, type = STRING)
	public String content;

	// 评论用户Id
	@ProtoField(tag = 3, type = STRING)
	public String userId;

	// 评论用户昵称
	@ProtoField(tag = 4, type = STRING)
	public String nickName;

	// 评论图片
	@ProtoField(tag = 5, type = STRING)
	public String imgs;

	// 评论用户评分
	@ProtoField(tag = 6, type = STRING)
	public String score;

	// 评论时间
	@ProtoField(tag = 7, type = STRING)
	public String time;

	// 评论用户头像
	@ProtoField(tag = 8, type = STRING)
	public String headImg;

	// 标题
	@ProtoField(tag = 9, type = STRING)
	public String title;

	/**
	 * Parameters are positional and all of type String, so swapping two arguments compiles
	 * silently; keep this order in step with the call in the builder constructor below.
	 */
	public WmComment(String id, String content, String userId, String nickName, String imgs, String score,
			String time, String headImg, String title) {

		// Null arguments leave fields null because none has an initializer; the DEFAULT_ constants
		// are not assigned here.
		this.id = (id == null) ? this.id : id;
		this.content = (content == null) ? this.content : content;
		this.userId = (userId == null) ? this.userId : userId;
		this.nickName = (nickName == null) ? this.nickName : nickName;
		this.imgs = (imgs == null) ? this.imgs : imgs;
		this.score = (score == null) ? this.score : score;
		this.time = (time == null) ? this.time : time;
		this.headImg = (headImg == null) ? this.headImg : headImg;
		this.title = (title == null) ? this.title : title;
	}

	private WmComment(WmComment.Builder builder) {
		this(builder.id, builder.content, builder.userId, builder.nickName, builder.imgs, builder.score,
				builder.time, builder.headImg, builder.title);
		setBuilder(builder);
	}

	public WmComment() {
		super();
	}

	public static final class Builder extends Message.Builder<WmComment> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String content;
		public String userId;
		public String nickName;
		public String imgs;
		public String score;
		public String time;
		public String headImg;
		public String title;

		public Builder() {
		}

		/**
		 * Passing null returns after super(message) with all builder fields null, so build() would
		 * then produce a message whose fields are all null.
		 */
		public Builder(WmComment message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.content = message.content;
			this.userId = message.userId;
			this.nickName = message.nickName;
			this.imgs = message.imgs;
			this.score = message.score;
			this.time = message.time;
			this.headImg = message.headImg;
			this.title = message.title;
		}

		public WmComment build() {
			return new WmComment(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmComment))
			return false;
		WmComment o = (WmComment) obj;
		// Fields are compared in tag order and the chain stops at the first mismatch; a new field
		// must be added here and to hashCode.
		return equals(id, o.id) && equals(content, o.content) && equals(userId, o.userId)
				&& equals(nickName, o.nickName) && equals(imgs, o.imgs) && equals(score, o.score)
				&& equals(time, o.time) && equals(headImg, o.headImg) && equals(title, o.title);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
			// in int arithmetic that may wrap. Example: only title "a" set leaves every earlier
			// step at 0 and gives 97.
			hashCode = (id != null ? id.hashCode() : 0);
			hashCode = hashCode * 37 + (content != null ? content.hashCode() : 0);
			hashCode = hashCode * 37 + (userId != null ? userId.hashCode() : 0);
			hashCode = hashCode * 37 + (nickName != null ? nickName.hashCode() : 0);
			hashCode = hashCode * 37 + (imgs != null ? imgs.hashCode() : 0);
			hashCode = hashCode * 37 + (score != null ? score.hashCode() : 0);
			hashCode = hashCode * 37 + (time != null ? time.hashCode() : 0);
			hashCode = hashCode * 37 + (headImg != null ? headImg.hashCode() : 0);
			hashCode = hashCode * 37 + (title != null ? title.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
