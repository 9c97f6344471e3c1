package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

// 寻物详情
public class ApiMLostDetail extends ApiUpdate {

	/**
	 * mid is sent under the key "id", not "mid". The server only sees the name used in the array.
	 */
	public UpdateOne get(Context context, Object parent, String callString, String mid) {
		// 对传入参数进行赋值
		setMethod(callString);
		setContext(context);
		setParent(parent);

		// 创建UpdateOne对象
		UpdateOne upo = new UpdateOne("MLostDetail", new String[][] {
				{ "id", mid},
		});
		// 调用基类的初始化函数，对UpdateOne对象进行初始化
		return super.initUpdateOne(upo);
	}

	/**
	 * The request runs against the context and parent stored by get, not against the arguments
	 * passed directly.
	 */
	public UpdateOne load(Context context, Object parent, String callString,  String mid) {
		UpdateOne upo = get(context, parent, callString, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { upo });
		return upo;
	}

	/**
	 * Only parameters are prepared here. No network call happens until load is used.
	 */
	public ApiMLostDetail set(String mid) {
		// 对传入参数进行赋值
		get(null, null, null, mid);
		return this;
	}
}
