/*
 * Builds the "WmBeforeAddOrder" request from storeId and lat/lng strings, with a menus object
 * passed separately from the pairs. The overloads differ only in whether an "addressId" pair is
 * added. Each get stores method, context and parent before building, each load calls the matching
 * get and then ApiManager.Load, and each set prepares with null method, context and parent and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmBeforeAddOrder extends ApiUpdate {

	/**
	 * Four-pair form; addressId is the only value missing from the overload further down.
	 */
	public UpdateOne get(android.content.Context context, Object parent,
			String method, String storeId, String lat, String lng,
			String addressId, Object menus) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"WmBeforeAddOrder",
				new String[][] { new String[] { "storeId", storeId },
						new String[] { "lat", lat },
						new String[] { "lng", lng },
						new String[] { "addressId", addressId } }, menus);
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, String storeId, String lat, String lng,
			String addressId, Object menus) {
		// storeId, lat, lng and addressId are all Strings, so swapping any of them would compile
		// and send values under the wrong keys.
		UpdateOne updateOne = get(context, parent, method, storeId, lat, lng, addressId, menus);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiWmBeforeAddOrder set(String storeId, String lat, String lng, String addressId, Object menus){
		get(null, null, null, storeId, lat, lng, addressId, menus);
		return this;
	}
	/**
	 * Overload without addressId: the request has three pairs, so no "addressId" key is sent at
	 * all.
	 */
	public UpdateOne get(android.content.Context context, Object parent,
			String method, String storeId, String lat, String lng,
			Object menus) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"WmBeforeAddOrder",
				new String[][] { new String[] { "storeId", storeId },
						new String[] { "lat", lat },
						new String[] { "lng", lng }}, menus);
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, String storeId, String lat, String lng,
			Object menus) {
		UpdateOne updateOne = get(context, parent, method, storeId, lat, lng, menus);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiWmBeforeAddOrder set(String storeId, String lat, String lng, Object menus){
		get(null, null, null, storeId, lat, lng, menus);
		return this;
	}
}
