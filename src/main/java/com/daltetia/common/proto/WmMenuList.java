/*
 * Wire protobuf message wrapping one repeated WmMenu field at tag 1; Builder.build() routes its
 * list through the one-argument constructor, and equals and hashCode depend on that list alone.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * 商家商品列表
 */
public final class WmMenuList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<WmMenu> DEFAULT_MENU = immutableCopyOf(null);

	/**
	 * The no-arg constructor keeps this new ArrayList, while the list constructor replaces it with
	 * the immutableCopyOf result, so the two paths store different kinds of list.
	 */
	@ProtoField(tag = 1, label = REPEATED, messageType = WmMenu.class)
	public List<WmMenu> menu = new ArrayList<WmMenu>();

	public WmMenuList(List<WmMenu> menu) {

		this.menu = immutableCopyOf(menu);
	}

	private WmMenuList(WmMenuList.Builder builder) {
		this(builder.menu);
		setBuilder(builder);
	}

	public WmMenuList() {
		super();
	}

	public static final class Builder extends Message.Builder<WmMenuList> {

		private static final long serialVersionUID = 1L;

		public List<WmMenu> menu;

		public Builder() {
		}

		public Builder(WmMenuList message) {
			super(message);
			if (message == null)
				return;
			this.menu = copyOf(message.menu);
		}

		public WmMenuList build() {
			return new WmMenuList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof WmMenuList))
			return false;
		WmMenuList o = (WmMenuList) obj;
		return equals(menu, o.menu);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list counts as 1; the result is cached in the inherited field once it is
			// non-zero.
			hashCode = (menu != null ? menu.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
