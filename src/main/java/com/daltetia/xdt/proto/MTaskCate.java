/*
 * Defines a Wire protobuf message with seven string fields and one repeated field of MTaskOption
 * messages, each bound to a wire tag by @ProtoField. Values come in through the all-fields
 * constructor or through the nested Builder. The Builder's build() goes through the private
 * constructor, so both paths store the list the same way. equals compares every field, and
 * hashCode folds the same fields in the same order and caches the result in the base class's
 * hashCode field.
 */
package com.daltetia.xdt.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MTaskCate extends Message {

    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_MINMONEY = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_USERID = "";

    private static final long serialVersionUID = 1L;

    /**
     * Empty list constant from immutableCopyOf(null), the same value the option field starts with
     * in the no-argument constructor.
     */
    public static final List<MTaskOption> DEFAULT_OPTION = Message.immutableCopyOf(null);

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String name;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String code;

    /**
     * Tag 4 is REPEATED with message type MTaskOption, so on the wire it holds zero or more
     * encoded options. Tag numbers identify fields in encoded data, so changing one makes old
     * payloads decode into the wrong field.
     */
    @ProtoField(tag = 4, label = Message.Label.REPEATED, messageType = MTaskOption.class)
    public List<MTaskOption> option = immutableCopyOf(null);

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String price;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String img;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String minMoney;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String userId;

    public MTaskCate() {
    }

    /**
     * Java requires the delegating this(...) call first, so every field is set before setBuilder
     * passes the builder to the Message base class.
     */
    private MTaskCate(Builder builder) {
	this(builder.id, builder.name, builder.code, builder.option,
		builder.price, builder.img, builder.minMoney, builder.userId);
	setBuilder(builder);
    }

    public MTaskCate(String id, String name, String code,
	    List<MTaskOption> option, String price, String img,
	    String minMoney, String userId) {
	this.id = id;
	this.name = name;
	this.code = code;
	// Only the list goes through immutableCopyOf. Strings are stored as given, null included, and
	// the DEFAULT_ string constants are not substituted here.
	this.option = immutableCopyOf(option);
	this.price = price;
	this.img = img;
	this.minMoney = minMoney;
	this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
	if (other == this) {
	    return true;
	}
	if (!(other instanceof MTaskCate)) {
	    return false;
	}
	MTaskCate o = (MTaskCate) other;
	// Compares field by field through the base class's equals helper and stops at the first
	// mismatch.
	return equals(id, o.id) && equals(name, o.name)
		&& equals(code, o.code) && equals(option, o.option)
		&& equals(price, o.price) && equals(img, o.img)
		&& equals(minMoney, o.minMoney) && equals(userId, o.userId);
    }

    @Override
    public int hashCode() {
	// A cached 0 means not yet computed. With every field null except an empty option list, the
	// fold runs 0, 0, 0, then 0*37+1=1 (an empty List hashes to 1), then 37, 1369, 50653 and
	// 1874161.
	int result = hashCode;
	if (result == 0) {
	    result = (id != null ? id.hashCode() : 0);
	    result = result * 37 + (name != null ? name.hashCode() : 0);
	    result = result * 37 + (code != null ? code.hashCode() : 0);
	    // A null list counts as 1, the same as an empty list, so both hash alike.
	    result = result * 37 + (option != null ? option.hashCode() : 1);
	    result = result * 37 + (price != null ? price.hashCode() : 0);
	    result = result * 37 + (img != null ? img.hashCode() : 0);
	    result = result * 37 + (minMoney != null ? minMoney.hashCode() : 0);
	    result = result * 37 + (userId != null ? userId.hashCode() : 0);
	    hashCode = result;
	}
	return result;
    }

    public static final class Builder extends Message.Builder<MTaskCate> {

	private static final long serialVersionUID = 1L;

	public String id;

	public String name;

	public String code;

	public List<MTaskOption> option;

	public String price;

	public String img;

	public String minMoney;

	public String userId;

	public Builder() {
	}

	/**
	 * A null message leaves every builder field null, and build() then yields an empty option list
	 * and null strings.
	 */
	public Builder(MTaskCate message) {
	    super(message);
	    if (message != null) {
		this.id = message.id;
		this.name = message.name;
		this.code = message.code;
		this.option = copyOf(message.option);
		this.price = message.price;
		this.img = message.img;
		this.minMoney = message.minMoney;
		this.userId = message.userId;
	    }
	}

	@Override
	public MTaskCate build() {
	    return new MTaskCate(this);
	}
    }

}
