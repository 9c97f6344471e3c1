/*
 * Wire protobuf message wrapping one repeated WmDistributionOrderDetail field at tag 1;
 * Builder.build() routes its list through the one-argument constructor, and equals and hashCode
 * depend on that list only.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class WmDistributionOrderDetailList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<WmDistributionOrderDetail> DEFAULT_DETAIL = immutableCopyOf(null);

	@ProtoField(tag = 1, label = REPEATED, messageType = WmDistributionOrderDetail.class)
	public List<WmDistributionOrderDetail> detail = immutableCopyOf(null);

	public WmDistributionOrderDetailList(List<WmDistributionOrderDetail> detail) {

		// A null argument gives the same value as DEFAULT_DETAIL, as both come from
		// immutableCopyOf(null).
		this.detail = immutableCopyOf(detail);
	}

	private WmDistributionOrderDetailList(WmDistributionOrderDetailList.Builder builder) {
		this(builder.detail);
		setBuilder(builder);
	}

	public WmDistributionOrderDetailList() {
		super();
	}

	public static final class Builder extends Message.Builder<WmDistributionOrderDetailList> {

		private static final long serialVersionUID = 1L;

		public List<WmDistributionOrderDetail> detail;

		public Builder() {
		}

		public Builder(WmDistributionOrderDetailList message) {
			super(message);
			if (message == null)
				return;
			// A null message leaves detail null here, which build() then turns into the same value
			// as DEFAULT_DETAIL.
			this.detail = copyOf(message.detail);
		}

		public WmDistributionOrderDetailList build() {
			return new WmDistributionOrderDetailList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmDistributionOrderDetailList))
			return false;
		WmDistributionOrderDetailList o = (WmDistributionOrderDetailList) obj;
		return equals(detail, o.detail);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list counts as 1, matching the other list messages; the hash is cached once
			// it is non-zero.
			hashCode = (detail != null ? detail.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
