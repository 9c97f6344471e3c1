package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

// 任务详情
public class ApiMTaskDetail extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String callString,
			String id) {
		// 对传入参数进行赋值
		setMethod(callString);
		// id is the only parameter, sent under "id".
		setContext(context);
		setParent(parent);

		// 创建UpdateOne对象
		UpdateOne upo = new UpdateOne("MTaskDetail", new String[][] {
				{ "id", id },
		});
		// 调用基类的初始化函数，对UpdateOne对象进行初始化
		return super.initUpdateOne(upo);
	}

	public UpdateOne load(Context context, Object parent, String callString,
			String id) {
		// This queues one request that is delivered under callString.
		UpdateOne upo = get(context, parent, callString, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { upo });
		return upo;
	}

	public ApiMTaskDetail set(String id) {
		// 对传入参数进行赋值
		get(null, null, null, id);
		// Fields only. No request is made here.
		return this;
	}
}
