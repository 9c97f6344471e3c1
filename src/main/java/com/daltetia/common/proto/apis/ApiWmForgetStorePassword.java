/*
 * Builds the "WmForgetStorePassword" request that resets the payment password, from a phone
 * number, a verification code, the new password and the device, with an optional cid. Each get
 * overload records method, context and parent and then wraps the string pairs through
 * initUpdateOne. load sends the single request with ApiManager.Load, and set builds it with null
 * method, context and parent and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//忘记支付密码
public class ApiWmForgetStorePassword extends ApiUpdate {
    /**
     *
     * @param phone 手机号
     * @param code 验证码
     * @param password 新密码（6位数字字符串）
     * @param device 终端 (ios，android）
     * @param cid 个推客户端ID
     */
    public UpdateOne get(android.content.Context content, Object parent,
                                                String method, String phone, String code,
                                                String password, String device, String cid) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        // All five values are passed through unchanged. The six-digit rule for password and the
        // allowed device values are not enforced here.
        return (UpdateOne) initUpdateOne(new UpdateOne("WmForgetStorePassword", new String[][]{ new String[]{"phone", phone},  new String[]{"code", code},  new String[]{"password", password},  new String[]{"device", device},  new String[]{"cid", cid}}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method, String phone, String code,
                                                String password, String device, String cid) {
        // This order is required: get sets context and parent, and the next line reads them back.
        UpdateOne updateone = get(content, parent, method, phone, code, password, device, cid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmForgetStorePassword set(String phone, String code,
                                        String password, String device, String cid) {
        get(null, null, null, phone, code, password, device, cid);
        // Returns this, not the built UpdateOne, so set calls can be chained.
        return  this;
    }

    /**
     *
     * @param phone 手机号
     * @param code 验证码
     * @param password 新密码（6位数字字符串）
     * @param device 终端 (ios，android）
     */
    public UpdateOne get(android.content.Context content, Object parent,
                                                String method, String phone, String code,
                                                String password, String device) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        // Same as the five-field form, except that no "cid" pair is added to the array at all.
        return (UpdateOne) initUpdateOne(new UpdateOne("WmForgetStorePassword", new String[][]{ new String[]{"phone", phone},  new String[]{"code", code},  new String[]{"password", password},  new String[]{"device", device}}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method, String phone, String code,
                                                String password, String device) {
        // Calls the four-field get, so the request sent from here never carries a cid.
        UpdateOne updateone = get(content, parent, method, phone, code, password, device);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmForgetStorePassword set(String phone, String code,
                                        String password, String device) {
        get(null, null, null, phone, code, password, device);
        return  this;
    }
}
