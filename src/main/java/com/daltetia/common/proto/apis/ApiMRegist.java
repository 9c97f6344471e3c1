/*
 * Builds the "MRegist" request from phone, code, password, school and device, in two overload
 * families that differ only in whether a "cid" pair is sent. Each get stores method, context and
 * parent before wrapping the pairs, and each load calls the matching get and then ApiManager.Load.
 * Each set calls get with null method, context and parent and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMRegist extends ApiUpdate {

	/**
	 * Six-pair form; the "cid" pair is its only difference from the five-argument get further
	 * down.
	 */
	public UpdateOne get(android.content.Context context, Object parent,
			String method, String phone, String code, String password,
			String school, String device, String cid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"MRegist",
				new String[][] { new String[] { "phone", phone },
						new String[] { "code", code },
						new String[] { "password", password },
						new String[] { "school", school },
						new String[] { "device", device },
						new String[] { "cid", cid } });
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, String phone, String code, String password,
			String school, String device, String cid) {
		// All six values are plain Strings, so this argument order must match get exactly; a
		// swapped pair would still compile and send values under the wrong keys.
		UpdateOne updateOne = get(context, parent, method, phone, code,password, school, device, cid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiMRegist set(String phone, String code, String password,String school, String device, String cid){
		get(null, null, null, phone, code, password, school, device, cid);
		return this;
	}
	/**
	 * Overload without cid: the request carries five pairs, so no "cid" key is present at all
	 * rather than one holding a null value.
	 */
	public UpdateOne get(android.content.Context context, Object parent,
			String method, String phone, String code, String password,
			String school, String device) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"MRegist",
				new String[][] { new String[] { "phone", phone },
						new String[] { "code", code },
						new String[] { "password", password },
						new String[] { "school", school },
						new String[] { "device", device }});
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, String phone, String code, String password,
			String school, String device) {
		// Forwards to the five-argument get, so the request built here never includes a "cid"
		// pair.
		UpdateOne updateOne = get(context, parent, method, phone, code,password, school, device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiMRegist set(String phone, String code, String password,String school, String device){
		get(null, null, null, phone, code, password, school, device);
		return this;
	}
}
