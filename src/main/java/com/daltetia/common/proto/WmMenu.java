/*
 * Wire protobuf message pairing a string id at tag 1 with an int32 count at tag 2; Builder.build()
 * passes both through the two-argument constructor, and equals and hashCode use both fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * 商品及数量
 */
public final class WmMenu extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_NUM = 0;

	// 商品ID
	@ProtoField(tag = 1, type = STRING)
	public String id;

	// 商品数量
	@ProtoField(tag = 2, type = INT32)
	public Integer num = DEFAULT_NUM;

	public WmMenu(String id, Integer num) {

		this.id = (id == null) ? this.id : id;
		// A null count becomes DEFAULT_NUM, while a null id stays null.
		this.num = (num == null) ? DEFAULT_NUM : num;
	}

	private WmMenu(WmMenu.Builder builder) {
		this(builder.id, builder.num);
		setBuilder(builder);
	}

	public WmMenu() {
		super();
	}

	public static final class Builder extends Message.Builder<WmMenu> {

		private static final long serialVersionUID = 1L;

		public String id;
		public Integer num;

		public Builder() {
		}

		public Builder(WmMenu message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.num = message.num;
		}

		public WmMenu build() {
			return new WmMenu(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmMenu))
			return false;
		WmMenu o = (WmMenu) obj;
		return equals(id, o.id) && equals(num, o.num);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (id != null ? id.hashCode() : 0);
			// Integer hashes to its value, so id null and num 4 give 4, while id "a" and num 4
			// give 97*37 + 4 = 3593.
			hashCode = hashCode * 37 + (num != null ? num.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
