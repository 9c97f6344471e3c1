/*
 * Holds one goods record as a Wire protobuf message with twenty fields: strings for identity,
 * pricing, images and category, int32 counters and flags, and a repeated list of WmClientTag
 * entries. The public constructor fills every field at once. The nested Builder collects the same
 * fields and hands them to that constructor in build(), then registers itself with the base class.
 * equals compares all twenty fields, and hashCode folds them into a value cached in the inherited
 * hashCode field. Field tags run 1 to 6, then 8 to 21, so no field here uses tag 7.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmClientGoods extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_ISONLINE = 0;
	public static final Integer DEFAULT_SELLCNT = 0;
	public static final List<WmClientTag> DEFAULT_TAG = immutableCopyOf(null);
	public static final Integer DEFAULT_TOTAL = 0;
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_REMARK = "";
	public static final Integer DEFAULT_MAX = 0;
	public static final Integer DEFAULT_VISITCNT = 0;
	public static final String DEFAULT_ACTPRICE = "";
	public static final Integer DEFAULT_ISACT = 0;
	public static final String DEFAULT_OLDPRICE = "";
	public static final Integer DEFAULT_SORTORDER = 0;
	public static final String DEFAULT_CATEID = "";
	public static final String DEFAULT_CATENAME = "";
	public static final String DEFAULT_DETAILIMGS = "";
	public static final Integer DEFAULT_STARS = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String price;

	/**
	 * Every int32 field in this class starts at its 0 default, while the String fields have no
	 * initializer and start null.
	 */
	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer isOnline = this.DEFAULT_ISONLINE;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer sellCnt = this.DEFAULT_SELLCNT;

	/**
	 * The repeated element type is given by messageType rather than a scalar type, which tells
	 * Wire to encode each entry as a nested WmClientTag message.
	 */
	@ProtoField(tag = 8, label = Message.Label.REPEATED, messageType = WmClientTag.class)
	public List<WmClientTag> tag = immutableCopyOf(null);

	@ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer total = this.DEFAULT_TOTAL;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String imgs;

	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String remark;

	@ProtoField(tag = 12, type = Message.Datatype.INT32)
	public Integer max = this.DEFAULT_MAX;

	@ProtoField(tag = 13, type = Message.Datatype.INT32)
	public Integer visitCnt = this.DEFAULT_VISITCNT;

	@ProtoField(tag = 14, type = Message.Datatype.STRING)
	public String actPrice;

	@ProtoField(tag = 15, type = Message.Datatype.INT32)
	public Integer isAct = this.DEFAULT_ISACT;

	@ProtoField(tag = 16, type = Message.Datatype.STRING)
	public String oldPrice;

	@ProtoField(tag = 17, type = Message.Datatype.INT32)
	public Integer sortOrder = this.DEFAULT_SORTORDER;

	@ProtoField(tag = 18, type = Message.Datatype.STRING)
	public String cateId;

	@ProtoField(tag = 19, type = Message.Datatype.STRING)
	public String cateName;

	@ProtoField(tag = 20, type = Message.Datatype.STRING)
	public String detailImgs;

	@ProtoField(tag = 21, type = Message.Datatype.INT32)
	public Integer stars = this.DEFAULT_STARS;

	public WmClientGoods() {
	}

	/**
	 * Twenty positional parameters in field order; callers passing many nulls must count
	 * carefully, since adjacent String and Integer parameters of the same type are not checked by
	 * the compiler.
	 */
	public WmClientGoods(String id, String name, String logo, String price,
			Integer isOnline, Integer sellCnt, List<WmClientTag> tag,
			Integer total, String imgs, String remark, Integer max,
			Integer visitCnt, String actPrice, Integer isAct, String oldPrice,
			Integer sortOrder, String cateId, String cateName,
			String detailImgs, Integer stars) {
		// For each scalar, a null argument keeps the initialized value (null for strings, 0 for
		// int32 fields) rather than overwriting it.
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.logo = logo == null ? this.logo : logo;
		this.price = price == null ? this.price : price;
		this.isOnline = isOnline == null ? this.isOnline : isOnline;
		this.sellCnt = sellCnt == null ? this.sellCnt : sellCnt;
		// Unlike the scalars, the tag list is always replaced by immutableCopyOf of the argument,
		// including when the argument is null.
		this.tag = immutableCopyOf(tag);
		this.total = total == null ? this.total : total;
		this.imgs = imgs == null ? this.imgs : imgs;
		this.remark = remark == null ? this.remark : remark;
		this.max = max == null ? this.max : max;
		this.visitCnt = visitCnt == null ? this.visitCnt : visitCnt;
		this.actPrice = actPrice == null ? this.actPrice : actPrice;
		this.isAct = isAct == null ? this.isAct : isAct;
		this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
		this.sortOrder = sortOrder == null ? this.sortOrder : sortOrder;
		this.cateId = cateId == null ? this.cateId : cateId;
		this.cateName = cateName == null ? this.cateName : cateName;
		this.detailImgs = detailImgs == null ? this.detailImgs : detailImgs;
		this.stars = stars == null ? this.stars : stars;
	}

	private WmClientGoods(Builder builder) {
		// Arguments are matched by position, so this list must mirror the public constructor's
		// parameter order exactly; a swapped pair of same-typed fields would compile silently.
		this(builder.id, builder.name, builder.logo, builder.price,
				builder.isOnline, builder.sellCnt, builder.tag, builder.total,
				builder.imgs, builder.remark, builder.max, builder.visitCnt,
				builder.actPrice, builder.isAct, builder.oldPrice,
				builder.sortOrder, builder.cateId, builder.cateName,
				builder.detailImgs, builder.stars);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmClientGoods))
			return false;
		WmClientGoods o = (WmClientGoods) obj;
		// The comparison stops at the first field that differs. The tag lists are compared as
		// lists through the base class's two-argument equals.
		return equals(id, o.id) && equals(name, o.name)
				&& equals(logo, o.logo) && equals(price, o.price)
				&& equals(isOnline, o.isOnline) && equals(sellCnt, o.sellCnt)
				&& equals(tag, o.tag) && equals(total, o.total)
				&& equals(imgs, o.imgs) && equals(remark, o.remark)
				&& equals(max, o.max) && equals(visitCnt, o.visitCnt)
				&& equals(actPrice, o.actPrice) && equals(isAct, o.isAct)
				&& equals(oldPrice, o.oldPrice)
				&& equals(sortOrder, o.sortOrder) && equals(cateId, o.cateId)
				&& equals(cateName, o.cateName)
				&& equals(detailImgs, o.detailImgs) && equals(stars, o.stars);
	}

	@Override
	public int hashCode() {
		// The inherited field uses 0 to mean "not computed", so a record whose hash works out to 0
		// is recomputed on every call.
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Multiplies the running value by 37 and adds each field's hash in declaration order;
			// null scalars count as 0 but a null tag list counts as 1. E.g. if every term before
			// detailImgs were 0, detailImgs "a" (97) and stars 5 would give 97*37+5 = 3594.
			// Overflow wraps in int arithmetic.
			hashCode = (((((((((((((((((((id != null ? id.hashCode() : 0) * 37
					+ (name != null ? name.hashCode() : 0)) * 37
					+ (logo != null ? logo.hashCode() : 0)) * 37
					+ (price != null ? price.hashCode() : 0)) * 37
					+ (isOnline != null ? isOnline.hashCode() : 0)) * 37
					+ (sellCnt != null ? sellCnt.hashCode() : 0)) * 37
					+ (tag != null ? tag.hashCode() : 1)) * 37
					+ (total != null ? total.hashCode() : 0)) * 37
					+ (imgs != null ? imgs.hashCode() : 0)) * 37
					+ (remark != null ? remark.hashCode() : 0)) * 37
					+ (max != null ? max.hashCode() : 0)) * 37
					+ (visitCnt != null ? visitCnt.hashCode() : 0)) * 37
					+ (actPrice != null ? actPrice.hashCode() : 0)) * 37
					+ (isAct != null ? isAct.hashCode() : 0)) * 37
					+ (oldPrice != null ? oldPrice.hashCode() : 0)) * 37
					+ (sortOrder != null ? sortOrder.hashCode() : 0)) * 37
					+ (cateId != null ? cateId.hashCode() : 0)) * 37
					+ (cateName != null ? cateName.hashCode() : 0)) * 37
					+ (detailImgs != null ? detailImgs.hashCode() : 0)) * 37
					+ (stars != null ? stars.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<WmClientGoods> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String name;

		public String logo;

		public String price;

		public Integer isOnline;

		public Integer sellCnt;

		/**
		 * Holds whatever list the caller sets; build() passes it through immutableCopyOf in the
		 * constructor.
		 */
		public List<WmClientTag> tag;

		public Integer total;

		public String imgs;

		public String remark;

		public Integer max;

		public Integer visitCnt;

		public String actPrice;

		public Integer isAct;

		public String oldPrice;

		public Integer sortOrder;

		public String cateId;

		public String cateName;

		public String detailImgs;

		public Integer stars;

		public Builder() {
		}

		/**
		 * A null message leaves every builder field null, so build() yields null strings and 0
		 * counters.
		 */
		public Builder(WmClientGoods message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.logo = message.logo;
			this.price = message.price;
			this.isOnline = message.isOnline;
			this.sellCnt = message.sellCnt;
			// The tag list is read through copyOf, while every other field is copied by reference.
			this.tag = copyOf(message.tag);
			this.total = message.total;
			this.imgs = message.imgs;
			this.remark = message.remark;
			this.max = message.max;
			this.visitCnt = message.visitCnt;
			this.actPrice = message.actPrice;
			this.isAct = message.isAct;
			this.oldPrice = message.oldPrice;
			this.sortOrder = message.sortOrder;
			this.cateId = message.cateId;
			this.cateName = message.cateName;
			this.detailImgs = message.detailImgs;
			this.stars = message.stars;
		}

		@Override
		public WmClientGoods build() {
			// Goes through the private constructor, so the builder's fields get the same null
			// handling as direct construction.
			return new WmClientGoods(this);
		}
	}
}
