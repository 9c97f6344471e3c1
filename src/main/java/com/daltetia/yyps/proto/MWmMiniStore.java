/*
 * Wire protobuf message for a store: strings id, name, logo, stars and distance; integers sellCnt,
 * mins, startPrice and state; and a repeated list of MWmMiniStoreGoods. The Builder holds the same
 * ten fields. build passes them to the ten-argument constructor, which applies defaults, and
 * setBuilder then gets the builder. equals and hashCode both walk the fields in tag order, so a
 * field added here needs a matching step in each.
 */
package com.daltetia.yyps.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MWmMiniStore extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_STARS = "";
	public static final Integer DEFAULT_SELLCNT = Integer.valueOf(0);
	public static final Integer DEFAULT_MINS = Integer.valueOf(0);
	public static final String DEFAULT_DISTANCE = "";
	public static final Integer DEFAULT_STARTPRICE = Integer.valueOf(0);
	public static final List<MWmMiniStoreGoods> DEFAULT_LIST = immutableCopyOf(null);
	public static final Integer DEFAULT_STATE = Integer.valueOf(0);
	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer sellCnt;
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer mins;
	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer startPrice;
	@ProtoField(tag = 9, messageType = MWmMiniStoreGoods.class, label = Message.Label.REPEATED)
	public List<MWmMiniStoreGoods> list;
	@ProtoField(tag = 10, type = Message.Datatype.INT32)
	public Integer state;
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String name;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String logo;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String stars;
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String distance;

	/**
	 * Parameters run in tag order 1 to 10, which differs from the order in which the fields are
	 * declared above. The four integers and the list get defaults first and keep them when the
	 * matching argument is null, so a null sellCnt reads 0. Null strings stay null, since the
	 * DEFAULT_ string constants are never assigned here.
	 */
	public MWmMiniStore(String id, String name, String logo, String stars,
			Integer sellCnt, Integer mins, String distance, Integer startPrice,
			List<MWmMiniStoreGoods> list, Integer state) {
		this.sellCnt = DEFAULT_SELLCNT;
		this.mins = DEFAULT_MINS;
		this.startPrice = DEFAULT_STARTPRICE;
		this.list = immutableCopyOf(null);
		this.state = DEFAULT_STATE;
		this.id = (id == null ? this.id : id);
		this.name = (name == null ? this.name : name);
		this.logo = (logo == null ? this.logo : logo);
		this.stars = (stars == null ? this.stars : stars);
		this.sellCnt = (sellCnt == null ? this.sellCnt : sellCnt);
		this.mins = (mins == null ? this.mins : mins);
		this.distance = (distance == null ? this.distance : distance);
		this.startPrice = (startPrice == null ? this.startPrice : startPrice);
		this.list = immutableCopyOf(list);
		this.state = (state == null ? this.state : state);
	}

	public MWmMiniStore() {
		this.sellCnt = DEFAULT_SELLCNT;
		this.mins = DEFAULT_MINS;
		this.startPrice = DEFAULT_STARTPRICE;
		this.list = immutableCopyOf(null);
		this.state = DEFAULT_STATE;
	}

	private MWmMiniStore(Builder builder) {
		this(builder.id, builder.name, builder.logo, builder.stars,
				builder.sellCnt, builder.mins, builder.distance,
				builder.startPrice, builder.list, builder.state);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = true;
		if (obj != this) {
			if (!(obj instanceof MWmMiniStore)) {
				ret = false;
			} else {
				MWmMiniStore other = (MWmMiniStore) obj;
				// Stops at the first differing field. stars is compared as a string here, while
				// MWmMiniStoreGoods holds its stars as an integer.
				ret = (equals(this.id, other.id))
						&& (equals(this.name, other.name))
						&& (equals(this.logo, other.logo))
						&& (equals(this.stars, other.stars))
						&& (equals(this.sellCnt, other.sellCnt))
						&& (equals(this.mins, other.mins))
						&& (equals(this.distance, other.distance))
						&& (equals(this.startPrice, other.startPrice))
						&& (equals(this.list, other.list))
						&& (equals(this.state, other.state));
			}
		}
		return ret;
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, where 0 means not yet computed. The
		// fields are public, so changing one after the first call leaves the old cached value in
		// place.
		int result = this.hashCode;
		if (result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			result = result * 37
					+ (this.name != null ? this.name.hashCode() : 0);
			result = result * 37
					+ (this.logo != null ? this.logo.hashCode() : 0);
			result = result * 37
					+ (this.stars != null ? this.stars.hashCode() : 0);
			result = result * 37
					+ (this.sellCnt != null ? this.sellCnt.hashCode() : 0);
			result = result * 37
					+ (this.mins != null ? this.mins.hashCode() : 0);
			result = result * 37
					+ (this.distance != null ? this.distance.hashCode() : 0);
			result = result * 37
					+ (this.startPrice != null ? this.startPrice.hashCode()
							: 0);
			// A null list adds 1 rather than 0. A store with null strings, zero integers and an
			// empty list gives 0 through the first eight steps, then 0*37+1 = 1 here, and 1*37+0 =
			// 37 after state.
			result = result * 37 + (this.list != null ? this.list.hashCode()
					: 1);
			result = result * 37 + (this.state != null ? this.state.hashCode()
					: 0);
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MWmMiniStore> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String name;
		public String logo;
		public String stars;
		public Integer sellCnt;
		public Integer mins;
		public String distance;
		public Integer startPrice;
		public List<MWmMiniStoreGoods> list;
		public Integer state;

		public Builder(MWmMiniStore message) {
			super(message);
			if (message != null) {
				this.id = message.id;
				this.name = message.name;
				this.logo = message.logo;
				this.stars = message.stars;
				this.sellCnt = message.sellCnt;
				this.mins = message.mins;
				this.distance = message.distance;
				this.startPrice = message.startPrice;
				// The list goes through copyOf, while each other field is assigned straight from
				// the message. A null message leaves every field null.
				this.list = MWmMiniStore.copyOf(message.list);
				this.state = message.state;
			}
		}

		public Builder() {
		}

		@Override
		public MWmMiniStore build() {
			return new MWmMiniStore(this);
		}
	}
}
