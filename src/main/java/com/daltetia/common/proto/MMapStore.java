/*
 * Holds one map store entry as a Wire protobuf message with seven optional fields: six strings and
 * an INT32 star count, tags 1 to 7 in declaration order. The nested Builder's build() routes its
 * fields into the public seven-argument constructor, then attaches itself to the Wire base. equals
 * compares all seven fields with Message's null-safe helper. hashCode folds them in tag order into
 * a value cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MMapStore extends Message {

	public static final String DEFAULT_ID = "";

	public static final String DEFAULT_NAME = "";

	public static final String DEFAULT_ADDRESS = "";

	public static final Integer DEFAULT_STARS = 0;

	public static final String DEFAULT_LAT = "";

	public static final String DEFAULT_LNG = "";

	public static final String DEFAULT_PARAM = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	@ProtoField(tag = 3, type = STRING)
	public String address;

	@ProtoField(tag = 4, type = INT32)
	public Integer stars = DEFAULT_STARS;

	@ProtoField(tag = 5, type = STRING)
	public String lat;

	@ProtoField(tag = 6, type = STRING)
	public String lng;

	@ProtoField(tag = 7, type = STRING)
	public String param;

	public MMapStore() {
	}

	public MMapStore(String id, String name, String address,
			Integer stars, String lat, String lng, String param) {
		// A null argument keeps the field's initializer value rather than overwriting it, so null
		// stars still yields 0 while a null id leaves id null.
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.address = address == null ? this.address : address;
		this.stars = stars == null ? this.stars : stars;
		this.lat = lat == null ? this.lat : lat;
		this.lng = lng == null ? this.lng : lng;
		this.param = param == null ? this.param : param;
	}

	private MMapStore(Builder builder) {
		this(builder.id, builder.name, builder.address, builder.stars,
				builder.lat, builder.lng, builder.param);
		// Runs after the seven-field constructor, so the Wire base class receives the builder only
		// once every declared field is set.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MMapStore))
			return false;
		MMapStore other = (MMapStore) o;
		return equals(id, other.id) && equals(name, other.name)
				&& equals(address, other.address) && equals(stars, other.stars)
				&& equals(lat, other.lat) && equals(lng, other.lng)
				&& equals(param, other.param);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero means not yet computed. The fields are public and nothing here resets the cache, so
		// reassign fields before the first call. Example: with only stars = 2 set, the fold gives
		// 2, then 74, 2738 and 101306 after the three null fields that follow.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (stars != null ? stars.hashCode() : 0);
			result = result * 37 + (lat != null ? lat.hashCode() : 0);
			result = result * 37 + (lng != null ? lng.hashCode() : 0);
			result = result * 37 + (param != null ? param.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMapStore> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String name;

		public String address;

		public Integer stars;

		public String lat;

		public String lng;

		public String param;

		public Builder() {
		}

		public Builder(MMapStore message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.address = message.address;
			this.stars = message.stars;
			this.lat = message.lat;
			this.lng = message.lng;
			this.param = message.param;
		}

		@Override
		public MMapStore build() {
			return new MMapStore(this);
		}
	}

}
