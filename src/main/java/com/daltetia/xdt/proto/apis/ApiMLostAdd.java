package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * 失物招领 发布
 */
public class ApiMLostAdd extends ApiUpdate {
	// 类别:1:寻人 2:寻物 3:招领
	public UpdateOne get(Context context, Object parent, String callString, Double type, String title, String content,
			String time, String address, String name, String phone,
			String imgs) {
		// 对传入参数进行赋值
		setMethod(callString);
		// The method name must be set before the context and parent, because load hands
		// getContext() and getParent() to ApiManager.Load right after this call.
		setContext(context);
		setParent(parent);

		// 创建UpdateOne对象
		UpdateOne upo = new UpdateOne("MLostAdd",
				new String[][] {
						{ "type", Util.number2String(type) },
						{ "title", title},
						{ "content", content },
						{ "time", time},
						{ "address", address},
						{ "name", name },
						{ "phone", phone },
						{ "imgs", imgs},
				});
		// 调用基类的初始化函数，对UpdateOne对象进行初始化
		return super.initUpdateOne(upo);
	}

	// 类别:1:寻人 2:寻物 3:招领
	public UpdateOne load(Context context, Object parent, String callString,
			Double type, String title, String content, String time, String address,
			String name, String phone, String imgs) {
		// get has to run first: it stores the context and parent that the next line reads back
		// through getContext() and getParent().
		UpdateOne upo = get(context, parent, callString, type, title, content,
				time, address, name, phone, imgs);
		// Only one UpdateOne is queued. The reply reaches the parent under the method name given
		// in callString.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { upo });
		return upo;
	}

	// 类别:1:寻人 2:寻物 3:招领
	public ApiMLostAdd set(Double type, String title, String content, String time,
			String address, String name, String phone, String imgs) {
		// 对传入参数进行赋值
		get(null, null, null, type, title, content, time, address, name, phone,
				imgs);
		// set only fills in the fields. Context, parent and method stay null and nothing is sent,
		// so the object returned here is for chaining.
		return this;
	}

	// 类别:1:寻人 2:寻物 3:招领
	public UpdateOne get(Context context, Object parent, String callString, Double type, String title, String content,
			String time, String address, String name, String phone) {
		// 对传入参数进行赋值
		setMethod(callString);
		// This overload has the same steps but leaves out the "imgs" key entirely, so the request
		// carries no image field instead of an empty one.
		setContext(context);
		setParent(parent);

		// 创建UpdateOne对象
		UpdateOne upo = new UpdateOne("MLostAdd",
				new String[][] {
						{ "type", Util.number2String(type) },
						{ "title", title },
						{ "content", content},
						{ "time", time},
						{ "address", address},
						{ "name", name},
						{ "phone", phone}
				});
		// 调用基类的初始化函数，对UpdateOne对象进行初始化
		return super.initUpdateOne(upo);
	}

	// 类别:1:寻人 2:寻物 3:招领
	public UpdateOne load(Context context, Object parent, String callString, Double type, String title, String content,
			String time, String address, String name, String phone) {
		// This is the no-image variant. Call the eleven-argument load when images are attached.
		UpdateOne upo = get(context, parent, callString,  type, title, content, time, address, name, phone);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { upo });
		return upo;
	}

	// 类别:1:寻人 2:寻物 3:招领
	public ApiMLostAdd set(Double type, String title, String content, String time, String address, String name, String phone) {
		// 对传入参数进行赋值
		get(null, null, null, type, title, content, time, address, name, phone);
		// It sends no request, and it clears any context, parent and method set earlier to null.
		return this;
	}
}
