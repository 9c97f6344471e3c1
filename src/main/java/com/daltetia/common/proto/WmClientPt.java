/*
 * Wire protobuf message holding a string at tag 1 and repeated WmClientPtFloor and
 * WmCLientPtAddress messages at tags 2 and 3. Builder.build() passes the builder's public fields
 * through the field constructor, so both construction paths apply the same null handling. equals
 * compares all three fields, and hashCode folds them together and caches the result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class WmClientPt extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_SCHOOLID = "";
	public static final List<WmClientPtFloor> DEFAULT_FLOOR = immutableCopyOf(null);
	public static final List<WmCLientPtAddress> DEFAULT_ADDRESS = immutableCopyOf(null);

	@ProtoField(tag = 1, type = STRING)
	public String schoolId;

	@ProtoField(tag = 2, label = REPEATED, messageType = WmClientPtFloor.class)
	public List<WmClientPtFloor> floor = immutableCopyOf(null);

	@ProtoField(tag = 3, label = REPEATED, messageType = WmCLientPtAddress.class)
	public List<WmCLientPtAddress> address = immutableCopyOf(null);

	public WmClientPt() {
		super();
	}

	public WmClientPt(String schoolId, List<WmClientPtFloor> floor, List<WmCLientPtAddress> address) {

		// Null keeps the field's current value, which is still null here because the field has no
		// initializer, so DEFAULT_SCHOOLID is not substituted.
		this.schoolId = (schoolId == null) ? this.schoolId : schoolId;
		// A null list yields the same value as the DEFAULT_ lists, since both come from
		// immutableCopyOf(null).
		this.floor = immutableCopyOf(floor);
		this.address = immutableCopyOf(address);
	}

	private WmClientPt(WmClientPt.Builder builder) {
		this(builder.schoolId, builder.floor, builder.address);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<WmClientPt> {

		private static final long serialVersionUID = 1L;

		public String schoolId;
		public List<WmClientPtFloor> floor;
		public List<WmCLientPtAddress> address;

		public Builder() {
		}

		public Builder(WmClientPt message) {
			super(message);
			if (message == null)
				return;
			this.schoolId = message.schoolId;
			this.floor = copyOf(message.floor);
			this.address = copyOf(message.address);
		}

		public WmClientPt build() {
			return new WmClientPt(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmClientPt))
			return false;
		WmClientPt o = (WmClientPt) obj;
		return equals(schoolId, o.schoolId) && equals(floor, o.floor) && equals(address, o.address);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// Zero marks the cache as empty. Null lists count as 1 and a null string as 0. Reassigning
		// a public field after the first call does not refresh the cached value.
		if (hashCode == 0) {
			hashCode = (schoolId != null ? schoolId.hashCode() : 0);
			hashCode = hashCode * 37 + (floor != null ? floor.hashCode() : 1);
			hashCode = hashCode * 37 + (address != null ? address.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
