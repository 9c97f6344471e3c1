/*
 * Holds the nested message stored in WmClientOrder's tag 19 field, with four strings and one int32
 * state. Values go through the Builder into the five-argument constructor, which keeps each
 * field's initial value when given null. equals and hashCode both run over all five fields in tag
 * order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class WmClientOrderPsInfo extends Message {

	/**
	 * These constants are not used as initializers, so code, name, phone and id start null.
	 */
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PHONE = "";

	private static final long serialVersionUID = 1L;

	/**
	 * state starts at 0 through this constant, so an unset state reads 0, not null.
	 */
	public static final Integer DEFAULT_STATE = 0;

	@ProtoField(tag = 1, type = STRING)
	public String code;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	@ProtoField(tag = 3, type = STRING)
	public String phone;

	@ProtoField(tag = 4, type = INT32)
	public Integer state = DEFAULT_STATE;

	/**
	 * id uses tag 5 here, unlike WmClientOrder where id is tag 1. Tag numbers are scoped to each
	 * message.
	 */
	@ProtoField(tag = 5, type = STRING)
	public String id;

	public WmClientOrderPsInfo() {
	}

	/**
	 * Argument order is code, name, phone, state, id. Four of these share the String type, so a
	 * swapped argument compiles unnoticed.
	 */
	public WmClientOrderPsInfo(String code, String name, String phone, Integer state, String id) {
		this.code = code == null ? this.code : code;
		this.name = name == null ? this.name : name;
		this.phone = phone == null ? this.phone : phone;
		this.state = state == null ? this.state : state;
		this.id = id == null ? this.id : id;
	}

	private WmClientOrderPsInfo(WmClientOrderPsInfo.Builder builder) {
		this(builder.code, builder.name, builder.phone, builder.state, builder.id);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof WmClientOrderPsInfo)) return false;
		WmClientOrderPsInfo o = (WmClientOrderPsInfo) other;
		return (equals(code, o.code)) && (equals(name, o.name)) && (equals(phone, o.phone)) && (equals(state, o.state)) && (equals(id, o.id));
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: with only state set to 3, the steps give 0, 0, 0, then 0*37+3 = 3, and
			// finally 3*37+0 = 111.
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<WmClientOrderPsInfo> {

		private static final long serialVersionUID = 1L;

		public String code;

		public String name;

		public String phone;

		public Integer state;

		public String id;

		public Builder() {
		}

		/**
		 * Copies all five fields. A null message returns early and leaves an empty builder.
		 */
		public Builder(WmClientOrderPsInfo message) {
			super(message);
			if (message == null) return;
			this.code = message.code;
			this.name = message.name;
			this.phone = message.phone;
			this.state = message.state;
			this.id = message.id;
		}

		@Override
		public WmClientOrderPsInfo build() {
			return new WmClientOrderPsInfo(this);
		}
	}
}
