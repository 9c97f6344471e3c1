/*
 * Builds the "WmAddOrder" request from store, address, send time and a numeric pay type, plus a
 * menuAndDistr object passed separately from the pairs. The overloads differ only in whether
 * "remark" and "couponId" pairs are added. Each get stores method, context and parent before
 * building, each load calls the matching get and then ApiManager.Load, and each set prepares with
 * null method, context and parent and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmAddOrder extends ApiUpdate {

	/**
	 * Full form with six pairs; payType is the only Double and is turned into text by
	 * Util.number2String.
	 */
	public UpdateOne get(android.content.Context context, Object parent,
			String method, String storeId, String addressId, String sendTime,
			Double payType, String remark, String couponId,
			Object menuAndDistr) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"WmAddOrder",
				new String[][] { new String[] { "storeId", storeId },
						new String[] { "addressId", addressId },
						new String[] { "sendTime", sendTime },
						new String[] { "payType", Util.number2String(payType) },
						new String[] { "remark", remark },
						new String[] { "couponId", couponId } }, menuAndDistr);
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, String storeId, String addressId, String sendTime,
			Double payType, String remark, String couponId,
			Object menuAndDistr) {
		// Five of the arguments are Strings in a row, so this order must match get exactly or
		// values are sent under the wrong keys.
		UpdateOne updateOne = get(context, parent, method, storeId, addressId, sendTime, payType, remark, couponId, menuAndDistr);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiWmAddOrder set(String storeId, String addressId, String sendTime, Double payType, String remark, String couponId, Object menuAndDistr){
		get(null, null, null, storeId, addressId, sendTime, payType, remark, couponId, menuAndDistr);
		return this;
	}
	/**
	 * Shorter overload: it omits the "remark" and "couponId" keys entirely instead of sending them
	 * with null values.
	 */
	public UpdateOne get(android.content.Context context, Object parent,
			String method, String storeId, String addressId, String sendTime,
			Double payType, Object menuAndDistr) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"WmAddOrder",
				new String[][] { new String[] { "storeId", storeId },
						new String[] { "addressId", addressId },
						new String[] { "sendTime", sendTime },
						new String[] { "payType", Util.number2String(payType) }}, menuAndDistr);
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, String storeId, String addressId, String sendTime,
			Double payType, Object menuAndDistr) {
		// Forwards to the four-pair get, so this request never carries remark or couponId.
		UpdateOne updateOne = get(context, parent, method, storeId, addressId, sendTime, payType, menuAndDistr);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiWmAddOrder set(String storeId, String addressId, String sendTime, Double payType, Object menuAndDistr){
		get(null, null, null, storeId, addressId, sendTime, payType, menuAndDistr);
		return this;
	}
}
