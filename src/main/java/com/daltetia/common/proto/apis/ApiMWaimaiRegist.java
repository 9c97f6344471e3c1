/*
 * Builds the "MWaimaiRegist" request from phone, code, password and device, in two overload
 * families that differ only in whether a "cid" pair is sent. Each get stores method, context and
 * parent before wrapping the pairs, and each load calls the matching get and then ApiManager.Load.
 * Each set calls get with null method, context and parent and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMWaimaiRegist extends ApiUpdate {

	/**
	 * Five-pair form; the "cid" pair is its only difference from the four-argument get further
	 * down.
	 */
	public UpdateOne get(android.content.Context context, Object parent,
			String method, String phone, String code, String password,
			String device, String cid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"MWaimaiRegist",
				new String[][] { new String[] { "phone", phone },
						new String[] { "code", code },
						new String[] { "password", password },
						new String[] { "device", device },
						new String[] { "cid", cid } });
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, String phone, String code, String password,
			String device, String cid) {
		// All five values are plain Strings, so this argument order must match get exactly; a swap
		// would compile and mislabel the pairs.
		UpdateOne updateOne = get(context, parent, method, phone, code,password, device, cid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiMWaimaiRegist set(String phone, String code, String password, String device, String cid){
		get(null, null, null, phone, code, password, device, cid);
		return this;
	}
	/**
	 * Overload without cid: the request carries four pairs, so no "cid" key is sent at all rather
	 * than one with a null value.
	 */
	public UpdateOne get(android.content.Context context, Object parent,
			String method, String phone, String code, String password,
			String device) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"MWaimaiRegist",
				new String[][] { new String[] { "phone", phone },
						new String[] { "code", code },
						new String[] { "password", password },
						new String[] { "device", device }});
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, String phone, String code, String password,
			String device) {
		// Forwards to the four-argument get, so the request built here never includes a "cid"
		// pair.
		UpdateOne updateOne = get(context, parent, method, phone, code,password, device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiMWaimaiRegist set(String phone, String code, String password, String device){
		get(null, null, null, phone, code, password, device);
		return this;
	}
}
