/*
 * Pairs a money string under tag 1 with a repeated list of MMoney records under tag 2 as a Wire
 * message, built either directly or through the nested Builder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MMoneyList extends Message {

	public static final String DEFAULT_MONEY = "";

	public static final List<MMoney> DEFAULT_LIST = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = STRING)
	public String money;

	@ProtoField(label = REPEATED, messageType = MMoney.class, tag = 2)
	public List<MMoney> list = immutableCopyOf(null);

	public MMoneyList() {
	}

	public MMoneyList(String money, List<MMoney> list) {
		// A null money stays null, not DEFAULT_MONEY, while the list is passed through
		// immutableCopyOf whether or not it is null.
		this.money = money == null ? this.money : money;
		this.list = immutableCopyOf(list);
	}

	private MMoneyList(Builder builder) {
		this(builder.money, builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MMoneyList))
			return false;
		MMoneyList other = (MMoneyList) o;
		return equals(money, other.money) && equals(list, other.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = money != null ? money.hashCode() : 0;
			// The list term uses 1 when the list is null. Example: with money null and a list of
			// one element whose hash is 5, the List contract gives a list hash of 31 + 5 = 36, so
			// the result is 0 * 37 + 36 = 36.
			result = result * 37 + (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MMoneyList> {

		private static final long serialVersionUID = 1L;

		public String money;

		public List<MMoney> list;

		public Builder() {
		}

		public Builder(MMoneyList message) {
			super(message);
			if (message == null)
				return;
			this.money = message.money;
			this.list = copyOf(message.list);
		}

		@Override
		public MMoneyList build() {
			return new MMoneyList(this);
		}
	}

}
