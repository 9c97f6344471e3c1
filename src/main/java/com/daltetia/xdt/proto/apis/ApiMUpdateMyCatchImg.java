package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

// 上传抓鱼狼认证照片
public class ApiMUpdateMyCatchImg extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String callString,
			String name, String img) {
		// 对传入参数进行赋值
		setMethod(callString);
		// name is sent under the key "id", next to "img".
		setContext(context);
		setParent(parent);

		// 创建UpdateOne对象
		UpdateOne upo = new UpdateOne("MUpdateMyCatchImg",
				new String[][] { { "id", name }, { "img", img },});
		// 调用基类的初始化函数，对UpdateOne对象进行初始化
		return super.initUpdateOne(upo);
	}

	public UpdateOne load(Context context, Object parent, String callString,
			String name, String img) {
		// This queues one request whose reply goes back under callString.
		UpdateOne upo = get(context, parent, callString, name, img);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { upo });
		return upo;
	}

	public ApiMUpdateMyCatchImg set(String name, String img) {
		// 对传入参数进行赋值
		get(null, null, null, name, img);
		// Fields only. Nothing is sent from here.
		return this;
	}
}
