package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

// 寻物列表
public class ApiMLostList extends ApiUpdate {
	// 0:进行中[默认] 1:已完成 2:已取消
	public UpdateOne get(Context context, Object parent, String callString,
			Double type) {
		// 对传入参数进行赋值
		setMethod(callString);
		// type is a Double and is converted with Util.number2String, so callers pass 0.0, 1.0 or
		// 2.0 rather than a string.
		setContext(context);
		setParent(parent);

		// 创建UpdateOne对象
		UpdateOne upo = new UpdateOne("MLostList",
				new String[][] { { "type", Util.number2String(type) }, });
		// 调用基类的初始化函数，对UpdateOne对象进行初始化
		return super.initUpdateOne(upo);
	}

	// 0:进行中[默认] 1:已完成 2:已取消
	public UpdateOne load(Context context, Object parent, String callString,
			Double type) {
		// get must come before Load because it stores the context and parent that Load reads.
		UpdateOne upo = get(context, parent, callString, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { upo });
		return upo;
	}

	// 0:进行中[默认] 1:已完成 2:已取消
	public ApiMLostList set(Double type) {
		// 对传入参数进行赋值
		get(null, null, null, type);
		// This returns this for chaining. The stored context and parent are reset to null.
		return this;
	}
}
