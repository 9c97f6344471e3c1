package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * 编辑任务
 * 
 * 任务编辑/取消任务 类别:1:编辑 -1:取消
 */
public class ApiMUpdateMyTask extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String callString,
			String mid, Double type) {
		// 对传入参数进行赋值
		setMethod(callString);
		// mid is sent as "id". type follows the class comment: 1 edits, -1 cancels.
		setContext(context);
		setParent(parent);

		// 创建UpdateOne对象
		UpdateOne upo = new UpdateOne("MUpdateMyTask",
				new String[][] { { "id", mid }, { "type", Util.number2String(type) }, });
		// 调用基类的初始化函数，对UpdateOne对象进行初始化
		return super.initUpdateOne(upo);
	}

	public UpdateOne load(Context context, Object parent, String callString,
			String mid, Double type) {
		// get has to run first to store the context and parent for Load.
		UpdateOne upo = get(context, parent, callString, mid, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { upo });
		return upo;
	}

	public ApiMUpdateMyTask set(String mid, Double type) {
        // 对传入参数进行赋值
		get(null, null, null, mid, type);
		// Parameters only, and context, parent and method become null.
		return this;
	}


    public UpdateOne get(Context context, Object parent, String callString,
                         String mid, Double type, String reason, String reasonImg) {
        // 对传入参数进行赋值
        setMethod(callString);
        // This overload adds "reason" and "reasonImg" to the same request, for a type that needs a
        // stated reason.
        setContext(context);
        setParent(parent);

        // 创建UpdateOne对象
        UpdateOne upo = new UpdateOne("MUpdateMyTask",
                new String[][] { { "id", mid }, { "type", Util.number2String(type) }, { "reason", reason}, {"reasonImg", reasonImg}});
        // 调用基类的初始化函数，对UpdateOne对象进行初始化
        return super.initUpdateOne(upo);
    }

    public UpdateOne load(Context context, Object parent, String callString,
                          String mid, Double type, String reason, String reasonImg) {
        // This sends all four fields in one request.
        UpdateOne upo = get(context, parent, callString, mid, type, reason, reasonImg);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { upo });
        return upo;
    }

    public ApiMUpdateMyTask set(String mid, Double type, String reason, String reasonImg) {
        // 对传入参数进行赋值
        get(null, null, null, mid, type, reason, reasonImg);
        // No request is made, and the stored context and parent are cleared.
        return this;
    }
}
