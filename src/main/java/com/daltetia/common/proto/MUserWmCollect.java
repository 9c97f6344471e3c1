/*
 * Holds one collected store entry as a Wire protobuf message of eleven optional fields with tags 1
 * to 11. The constructor keeps each field's initial value when its argument is null. Builder
 * gathers values and build() passes them through that constructor and then setBuilder. equals and
 * hashCode cover all eleven fields, and the hash is cached after first use.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * 商店收藏 storeId:商店ID storeName:商店名 stars ：评分 sellCnt:销量 mins:配送时间
 * start:启动价格
 */
public final class MUserWmCollect extends Message {

	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_STARS = "";
	/**
	 * These Integer defaults seed the initializers of sellCnt, mins, start, isOnline, isClosed and
	 * business, so those read 0 when never set, while the String fields start as null.
	 */
	public static final Integer DEFAULT_SELLCNT = 0;
	public static final Integer DEFAULT_MINS = 0;
	public static final Integer DEFAULT_START = 0;
	public static final String DEFAULT_STORELOGO = "";
	public static final Integer DEFAULT_ISONLINE = 0;
	public static final Integer DEFAULT_ISCLOSED = 0;
	public static final Integer DEFAULT_BUSINESS = 0;
	public static final String DEFAULT_ADDRESS = "";
	private static final long serialVersionUID = 1L;

	/**
	 * The tag numbers are carried in the encoded bytes, so they must stay stable for data that is
	 * already stored or sent to decode correctly.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String storeId;

	@ProtoField(tag = 2, type = STRING)
	public String storeName;

	@ProtoField(tag = 3, type = STRING)
	public String stars;

	@ProtoField(tag = 4, type = INT32)
	public Integer sellCnt = DEFAULT_SELLCNT;

	@ProtoField(tag = 5, type = INT32)
	public Integer mins = DEFAULT_MINS;

	@ProtoField(tag = 6, type = INT32)
	public Integer start = DEFAULT_START;

	@ProtoField(tag = 7, type = STRING)
	public String storeLogo;

	@ProtoField(tag = 8, type = INT32)
	public Integer isOnline = DEFAULT_ISONLINE;

	@ProtoField(tag = 9, type = INT32)
	public Integer isClosed = DEFAULT_ISCLOSED;

	@ProtoField(tag = 10, type = INT32)
	public Integer business = DEFAULT_BUSINESS;

	@ProtoField(tag = 11, type = STRING)
	public String address;

	public MUserWmCollect() {
	}

	public MUserWmCollect(String storeId, String storeName, String stars,
			Integer sellCnt, Integer mins, Integer start, String storeLogo,
			Integer isOnline, Integer isClosed, Integer business, String address) {
		// A null argument leaves the initialized value in place: a null storeId stays null, while
		// a null mins stays 0. A non-null argument, including an empty string or 0, replaces it.
		this.storeId = storeId == null ? this.storeId : storeId;
		this.storeName = storeName == null ? this.storeName : storeName;
		this.stars = stars == null ? this.stars : stars;
		this.sellCnt = sellCnt == null ? this.sellCnt : sellCnt;
		this.mins = mins == null ? this.mins : mins;
		this.start = start == null ? this.start : start;
		this.storeLogo = storeLogo == null ? this.storeLogo : storeLogo;
		this.isOnline = isOnline == null ? this.isOnline : isOnline;
		this.isClosed = isClosed == null ? this.isClosed : isClosed;
		this.business = business == null ? this.business : business;
		this.address = address == null ? this.address : address;
	}

	private MUserWmCollect(Builder builder) {
		this(builder.storeId, builder.storeName, builder.stars,
				builder.sellCnt, builder.mins, builder.start, builder.storeLogo,
				builder.isOnline, builder.isClosed, builder.business,
				builder.address);
		// Called after the fields are set so the Wire base class can also take the builder's
		// unknown fields.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUserWmCollect))
			return false;
		MUserWmCollect o = (MUserWmCollect) obj;
		// Null-safe comparison of each field in declaration order; evaluation stops at the first
		// mismatch.
		return equals(storeId, o.storeId) && equals(storeName, o.storeName)
				&& equals(stars, o.stars) && equals(sellCnt, o.sellCnt)
				&& equals(mins, o.mins) && equals(start, o.start)
				&& equals(storeLogo, o.storeLogo)
				&& equals(isOnline, o.isOnline)
				&& equals(isClosed, o.isClosed)
				&& equals(business, o.business)
				&& equals(address, o.address);
	}

	@Override
	public int hashCode() {
		// 0 marks the cache as unset. Worked example: storeId "1" hashes to 49, a null storeName
		// gives 49 * 37 = 1813, then stars "5" gives 1813 * 37 + 53 = 67134.
		int result = hashCode;
		if (result == 0) {
			result = storeId != null ? storeId.hashCode() : 0;
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (stars != null ? stars.hashCode() : 0);
			result = result * 37 + (sellCnt != null ? sellCnt.hashCode() : 0);
			result = result * 37 + (mins != null ? mins.hashCode() : 0);
			result = result * 37 + (start != null ? start.hashCode() : 0);
			result = result * 37 + (storeLogo != null ? storeLogo.hashCode() : 0);
			result = result * 37 + (isOnline != null ? isOnline.hashCode() : 0);
			result = result * 37 + (isClosed != null ? isClosed.hashCode() : 0);
			result = result * 37 + (business != null ? business.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			// Later edits to the public fields do not refresh this cached value.
			hashCode = result;
		}
		return result;
	}

	/**
	 * Every builder field starts null; build() may be called repeatedly and returns a new message
	 * each time.
	 */
	public static final class Builder extends Message.Builder<MUserWmCollect> {
		public String storeId;
		public String storeName;
		public String stars;
		public Integer sellCnt;
		public Integer mins;
		public Integer start;
		private static final long serialVersionUID = 1L;
		public String storeLogo;
		public Integer isOnline;
		public Integer isClosed;
		public Integer business;
		public String address;

		public Builder() {
		}

		/**
		 * A null message yields a blank builder; otherwise the fields are copied by reference from
		 * the message.
		 */
		public Builder(MUserWmCollect message) {
			super(message);
			if (message == null)
				return;
			storeId = message.storeId;
			storeName = message.storeName;
			stars = message.stars;
			sellCnt = message.sellCnt;
			mins = message.mins;
			start = message.start;
			storeLogo = message.storeLogo;
			isOnline = message.isOnline;
			isClosed = message.isClosed;
			business = message.business;
			address = message.address;
		}

		@Override
		public MUserWmCollect build() {
			return new MUserWmCollect(this);
		}
	}

}
