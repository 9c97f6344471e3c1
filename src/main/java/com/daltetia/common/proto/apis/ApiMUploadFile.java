/*
 * Builds the MUploadFile request; the file list travels as the UpdateOne's own argument rather
 * than as a name/value pair, so the pair array stays empty, and load sends it once get has stored
 * this call's context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.daltetia.common.proto.MFileList;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUploadFile extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, MFileList file) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		UpdateOne uone = new UpdateOne("MUploadFile", new String[][]{ }, file);
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method, MFileList file) {
		UpdateOne uone = get(ctx, tag, method, file);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMUploadFile set(MFileList file) {
		get(null, null, null, file);
		return this;
	}
}
