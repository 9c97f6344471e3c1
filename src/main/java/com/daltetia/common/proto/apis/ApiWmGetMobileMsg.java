/*
 * Builds the "WmGetMobileMsg" request for a verification code, from a phone number and a numeric
 * type. get records method, context and parent and then wraps the two pairs through initUpdateOne.
 * load sends the request with ApiManager.Load, and set builds it with null method, context and
 * parent and returns this.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//获取验证码接口
public class ApiWmGetMobileMsg extends ApiUpdate {
    /**
     *
     * @param phone 手机号
     * @param type 1注册2修改支付密码
     */
    public UpdateOne get(android.content.Context content, Object parent,
                                                String method, String phone, java.lang.Double type) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        // type arrives as a Double and is turned into text by Util.number2String before it is
        // placed in its pair, while phone is sent unchanged.
        return (UpdateOne) initUpdateOne(new UpdateOne("WmGetMobileMsg", new String[][]{ new String[]{"phone", phone},  new String[]{"type", Util.number2String(type)}}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method, String phone, java.lang.Double type) {
        UpdateOne updateone = get(content, parent, method, phone, type);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmGetMobileMsg set(String phone, java.lang.Double type) {
        get(null, null, null, phone, type);
        return  this;
    }
}
