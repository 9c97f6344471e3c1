/*
 * Wire protobuf message for one option, with four string fields and three INT32 fields, each bound
 * to a tag. It is created through the all-fields constructor or through the nested Builder, whose
 * build() calls the private constructor. That constructor falls back to the DEFAULT_ values when
 * an INT32 argument is null, so those fields hold a number after construction. equals and hashCode
 * then treat them like any other value.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MTaskOption extends Message {

    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_VALUE = "";

    private static final long serialVersionUID = 1L;

    public static final Integer DEFAULT_TYPE = 0;
    public static final Integer DEFAULT_ISSELF = 0;
    public static final Integer DEFAULT_SORTORDER = 0;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String name;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String value;

    /**
     * Field initializers run before any constructor body, so a new instance already holds 0 here
     * when the ternaries in the main constructor read this.type.
     */
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public Integer type = DEFAULT_TYPE;

    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public Integer isSelf = DEFAULT_ISSELF;

    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public Integer sortOrder = DEFAULT_SORTORDER;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String content;

    public MTaskOption() {
    }

    private MTaskOption(Builder builder) {
	this(builder.id, builder.name, builder.value, builder.type,
		builder.isSelf, builder.sortOrder, builder.content);
	setBuilder(builder);
    }

    public MTaskOption(String id, String name, String value, Integer type,
	    Integer isSelf, Integer sortOrder, String content) {
	this.id = id;
	this.name = name;
	this.value = value;
	// Null means keep the initializer's default: passing type null stores 0, and passing 5 stores
	// 5. isSelf and sortOrder follow the same rule.
	this.type = type == null ? this.type : type;
	this.isSelf = isSelf == null ? this.isSelf : isSelf;
	this.sortOrder = sortOrder == null ? this.sortOrder : sortOrder;
	this.content = content;
    }

    @Override
    public boolean equals(Object other) {
	if (other == this) {
	    return true;
	}
	if (!(other instanceof MTaskOption)) {
	    return false;
	}
	MTaskOption o = (MTaskOption) other;
	return equals(id, o.id) && equals(name, o.name)
		&& equals(value, o.value) && equals(type, o.type)
		&& equals(isSelf, o.isSelf) && equals(sortOrder, o.sortOrder)
		&& equals(content, o.content);
    }

    @Override
    public int hashCode() {
	// For an instance with all strings null and all three integers 0, every term is 0, since
	// Integer 0 hashes to 0. The result therefore stays 0, is never cached and is recomputed on
	// each call.
	int result = hashCode;
	if (result == 0) {
	    result = (id != null ? id.hashCode() : 0);
	    result = result * 37 + (name != null ? name.hashCode() : 0);
	    result = result * 37 + (value != null ? value.hashCode() : 0);
	    result = result * 37 + (type != null ? type.hashCode() : 0);
	    result = result * 37 + (isSelf != null ? isSelf.hashCode() : 0);
	    result = result * 37 + (sortOrder != null ? sortOrder.hashCode() : 0);
	    result = result * 37 + (content != null ? content.hashCode() : 0);
	    hashCode = result;
	}
	return result;
    }

    public static final class Builder extends Message.Builder<MTaskOption> {

	private static final long serialVersionUID = 1L;

	public String id;

	public String name;

	public String value;

	public Integer type;

	public Integer isSelf;

	public Integer sortOrder;

	public String content;

	public Builder() {
	}

	/**
	 * Copies field by field. Integers are carried over as they are, so a builder made from a
	 * constructed message holds the defaulted numbers rather than null.
	 */
	public Builder(MTaskOption message) {
	    super(message);
	    if (message != null) {
		this.id = message.id;
		this.name = message.name;
		this.value = message.value;
		this.type = message.type;
		this.isSelf = message.isSelf;
		this.sortOrder = message.sortOrder;
		this.content = message.content;
	    }
	}

	@Override
	public MTaskOption build() {
	    return new MTaskOption(this);
	}
    }

}
