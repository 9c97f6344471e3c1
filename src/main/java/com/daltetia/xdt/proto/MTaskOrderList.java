/*
 * Wire message holding one repeated field of MTaskOrder messages, built either directly from a
 * list or through the nested Builder. Equality and hashing depend only on that list.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MTaskOrderList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MTaskOrder> DEFAULT_ORDER = Message.immutableCopyOf(null);

    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MTaskOrder.class)
    public List<MTaskOrder> order = immutableCopyOf(null);

    public MTaskOrderList() {
    }

    private MTaskOrderList(Builder builder) {
	this(builder.order);
	setBuilder(builder);
    }

    public MTaskOrderList(List<MTaskOrder> order) {
	// The list is copied through immutableCopyOf, so a null argument ends up as the same empty
	// list the field initializer gives.
	this.order = immutableCopyOf(order);
    }

    @Override
    public boolean equals(Object other) {
	if (other == this) {
	    return true;
	}
	if (!(other instanceof MTaskOrderList)) {
	    return false;
	}
	MTaskOrderList o = (MTaskOrderList) other;
	return equals(order, o.order);
    }

    @Override
    public int hashCode() {
	int result = hashCode;
	if (result == 0) {
	    // An empty or null order list hashes to 1. For a non-empty list, List.hashCode calls each
	    // MTaskOrder's hashCode, and each of those caches its own result.
	    result = order != null ? order.hashCode() : 1;
	    hashCode = result;
	}
	return result;
    }

    public static final class Builder extends Message.Builder<MTaskOrderList> {

	private static final long serialVersionUID = 1L;

	public List<MTaskOrder> order;

	public Builder() {
	}

	public Builder(MTaskOrderList message) {
	    super(message);
	    if (message != null) {
		// A null message leaves order null, and build() then stores an empty list.
		this.order = copyOf(message.order);
	    }
	}

	@Override
	public MTaskOrderList build() {
	    return new MTaskOrderList(this);
	}
    }

}
