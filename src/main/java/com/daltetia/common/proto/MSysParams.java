/*
 * Carries ten string parameters for Wire encoding, one for each tag from 1 to 10, with a Builder.
 * The Builder copies all ten out of a message, build passes them in tag order to the ten-argument
 * constructor, and equals and hashCode walk the same order. A parameter left null stays null,
 * since no default is ever assigned.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message for the system parameters param1 to param10 (param1 the splash image, param9 the contact phone, param10 the QQ number).
 */
public final class MSysParams extends Message {

	/**
	 * Defaults are declared for every parameter but never assigned, so reading an unset parameter
	 * gives null, not "".
	 */
	public static final String DEFAULT_PARAM1 = "";
	public static final String DEFAULT_PARAM2 = "";
	public static final String DEFAULT_PARAM3 = "";
	public static final String DEFAULT_PARAM4 = "";
	public static final String DEFAULT_PARAM5 = "";
	public static final String DEFAULT_PARAM6 = "";
	public static final String DEFAULT_PARAM7 = "";
	public static final String DEFAULT_PARAM8 = "";
	public static final String DEFAULT_PARAM9 = "";
	public static final String DEFAULT_PARAM10 = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String param1;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String param2;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String param3;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String param4;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String param5;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String param6;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String param7;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String param8;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String param9;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String param10;

	private static final long serialVersionUID = 1L;

	public MSysParams() {
	}

	/**
	 * These are ten string arguments in a row: a call with two of them swapped still compiles and
	 * puts the values under the wrong tags, so keep the order param1 through param10.
	 */
	public MSysParams(String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10) {
		// A null argument leaves the parameter at its starting null, so an omitted value and a
		// null value cannot be told apart.
		this.param1 = (param1 == null ? this.param1 : param1);
		this.param2 = (param2 == null ? this.param2 : param2);
		this.param3 = (param3 == null ? this.param3 : param3);
		this.param4 = (param4 == null ? this.param4 : param4);
		this.param5 = (param5 == null ? this.param5 : param5);
		this.param6 = (param6 == null ? this.param6 : param6);
		this.param7 = (param7 == null ? this.param7 : param7);
		this.param8 = (param8 == null ? this.param8 : param8);
		this.param9 = (param9 == null ? this.param9 : param9);
		this.param10 = (param10 == null ? this.param10 : param10);
	}

	private MSysParams(MSysParams.Builder builder) {
		// The argument order here must match the constructor's parameter list; setBuilder runs
		// only after all ten fields are set.
		this(builder.param1, builder.param2, builder.param3, builder.param4, builder.param5, builder.param6, builder.param7, builder.param8, builder.param9, builder.param10);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MSysParams))
			return false;
		MSysParams other = (MSysParams) obj;
		// The && chain stops at the first parameter that differs, checking lower tags first.
		return (equals(this.param1, other.param1))
				&& (equals(this.param2, other.param2))
				&& (equals(this.param3, other.param3))
				&& (equals(this.param4, other.param4))
				&& (equals(this.param5, other.param5))
				&& (equals(this.param6, other.param6))
				&& (equals(this.param7, other.param7))
				&& (equals(this.param8, other.param8))
				&& (equals(this.param9, other.param9))
				&& (equals(this.param10, other.param10));
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// Each step multiplies by 37 before adding the next hash, in int arithmetic that wraps
			// on overflow. Example: only param9 = "a" gives 97*37 = 3589, while only param10 = "a"
			// gives 97, so the same value under different tags hashes differently.
			result = this.param1 != null ? this.param1.hashCode() : 0;
			result = result * 37 + (this.param2 != null ? this.param2.hashCode() : 0);
			result = result * 37 + (this.param3 != null ? this.param3.hashCode() : 0);
			result = result * 37 + (this.param4 != null ? this.param4.hashCode() : 0);
			result = result * 37 + (this.param5 != null ? this.param5.hashCode() : 0);
			result = result * 37 + (this.param6 != null ? this.param6.hashCode() : 0);
			result = result * 37 + (this.param7 != null ? this.param7.hashCode() : 0);
			result = result * 37 + (this.param8 != null ? this.param8.hashCode() : 0);
			result = result * 37 + (this.param9 != null ? this.param9.hashCode() : 0);
			result = result * 37 + (this.param10 != null ? this.param10.hashCode() : 0);
			// A total of 0, as when all ten are null, is not cached and is recomputed on every
			// call.
			this.hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MSysParams> {
		public String param1;
		public String param2;
		public String param3;
		public String param4;
		public String param5;
		public String param6;
		public String param7;
		public String param8;
		public String param9;
		public String param10;
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		public Builder(MSysParams message) {
			super(message);
			// Without a message every builder field stays null, and build turns these into null
			// parameters.
			if (message != null) {
				this.param1 = message.param1;
				this.param2 = message.param2;
				this.param3 = message.param3;
				this.param4 = message.param4;
				this.param5 = message.param5;
				this.param6 = message.param6;
				this.param7 = message.param7;
				this.param8 = message.param8;
				this.param9 = message.param9;
				this.param10 = message.param10;
			}
		}







		public MSysParams build() {
			return new MSysParams(this);
		}
	}
}
