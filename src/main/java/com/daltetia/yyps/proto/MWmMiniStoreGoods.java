/*
 * Wire protobuf message for one goods item: strings id, name, logo and price; integers stars,
 * commentCnt and sellCnt; and a repeated tag list of MWmGoodsTag. The Builder mirrors these eight
 * fields, and build hands them to the eight-argument constructor. equals and hashCode walk all
 * eight fields in tag order.
 */
package com.daltetia.yyps.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MWmMiniStoreGoods extends Message {
	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_LOGO = "";
	public static final Integer DEFAULT_STARS = Integer.valueOf(0);
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_COMMENTCNT = Integer.valueOf(0);
	public static final Integer DEFAULT_SELLCNT = Integer.valueOf(0);
	public static final List<MWmGoodsTag> DEFAULT_TAG = immutableCopyOf(null);
	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer stars;
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer commentCnt;
	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer sellCnt;
	/**
	 * The field name tag is unrelated to the tag attribute of ProtoField, which gives this field
	 * wire number 8.
	 */
	@ProtoField(tag = 8, messageType = MWmGoodsTag.class, label = Message.Label.REPEATED)
	public List<MWmGoodsTag> tag;
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String price;

	/**
	 * Parameters follow tag order 1 to 8, so price comes fourth although it is declared last. The
	 * integers and the tag list start from their defaults and are replaced only by non-null
	 * arguments, so a null stars reads 0, while null strings stay null.
	 */
	public MWmMiniStoreGoods(String id, String name, String logo,
			String price, Integer stars, Integer commentCnt, Integer sellCnt,
			List<MWmGoodsTag> tag) {
		this.stars = DEFAULT_STARS;
		this.commentCnt = DEFAULT_COMMENTCNT;
		this.sellCnt = DEFAULT_SELLCNT;
		this.tag = immutableCopyOf(null);
		this.id = (id == null ? this.id : id);
		this.name = (name == null ? this.name : name);
		this.logo = (logo == null ? this.logo : logo);
		this.price = (price == null ? this.price : price);
		this.stars = (stars == null ? this.stars : stars);
		this.commentCnt = (commentCnt == null ? this.commentCnt : commentCnt);
		this.sellCnt = (sellCnt == null ? this.sellCnt : sellCnt);
		this.tag = immutableCopyOf(tag);
	}

	public MWmMiniStoreGoods() {
		this.stars = DEFAULT_STARS;
		this.commentCnt = DEFAULT_COMMENTCNT;
		this.sellCnt = DEFAULT_SELLCNT;
		this.tag = immutableCopyOf(null);
	}

	/**
	 * Builder values pass through the public constructor, so an unset builder field gets the same
	 * default as a null argument, and only then is setBuilder called.
	 */
	private MWmMiniStoreGoods(Builder builder) {
		this(builder.id, builder.name, builder.logo, builder.price,
				builder.stars, builder.commentCnt, builder.sellCnt, builder.tag);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = true;
		if (obj != this) {
			if (!(obj instanceof MWmMiniStoreGoods)) {
				ret = false;
			} else {
				MWmMiniStoreGoods other = (MWmMiniStoreGoods) obj;
				ret = (equals(this.id, other.id))
						&& (equals(this.name, other.name))
						&& (equals(this.logo, other.logo))
						&& (equals(this.price, other.price))
						&& (equals(this.stars, other.stars))
						&& (equals(this.commentCnt, other.commentCnt))
						&& (equals(this.sellCnt, other.sellCnt))
						&& (equals(this.tag, other.tag));
			}
		}
		return ret;
	}

	@Override
	public int hashCode() {
		// Computed once and kept in the inherited hashCode field. A result of 0 cannot be told
		// from not-yet-computed, so it is worked out again on each call.
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = result * 37
					+ (this.name != null ? this.name.hashCode() : 0);
			result = result * 37
					+ (this.logo != null ? this.logo.hashCode() : 0);
			result = result * 37
					+ (this.price != null ? this.price.hashCode() : 0);
			result = result * 37
					+ (this.stars != null ? this.stars.hashCode() : 0);
			result = result * 37
					+ (this.commentCnt != null ? this.commentCnt.hashCode() : 0);
			result = result * 37
					+ (this.sellCnt != null ? this.sellCnt.hashCode() : 0);
			// A null tag list adds 1, not 0. With null strings, zero integers and an empty list,
			// the first seven steps stay 0 and this one gives 0*37+1 = 1. With sellCnt 5 instead,
			// the seventh step gives 5 and this one gives 5*37+1 = 186.
			result = result * 37 + (this.tag != null ? this.tag.hashCode() : 1);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<MWmMiniStoreGoods> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String name;
		public String logo;
		public String price;
		public Integer stars;
		public Integer commentCnt;
		public Integer sellCnt;
		public List<MWmGoodsTag> tag;

		public Builder(MWmMiniStoreGoods message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.name = message.name;
				this.logo = message.logo;
				this.price = message.price;
				this.stars = message.stars;
				this.commentCnt = message.commentCnt;
				this.sellCnt = message.sellCnt;
				// Only tag passes through copyOf; the other seven fields are assigned directly
				// from the message.
				this.tag = MWmMiniStoreGoods.copyOf(message.tag);
			}
		}

		public Builder() {
		}

		@Override
		public MWmMiniStoreGoods build() {
			return new MWmMiniStoreGoods(this);
		}
	}
}
