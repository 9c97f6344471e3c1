/*
 * Builds the "WmEditAddress" request for adding or editing an address, as an UpdateOne named by
 * that string and holding name-value string pairs. Each get overload first stores method, context
 * and parent on this object, then builds the pair array and passes it through initUpdateOne. load
 * runs get and sends the single request with ApiManager.Load. set runs get with null method,
 * context and parent and returns this. The two overloads differ only in whether an "id" pair is
 * included.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//添加/修改地址
public class ApiWmEditAddress extends ApiUpdate {
    /**
     *
     * @param schoolId 学校ID
     * @param address 地址
     * @param phone 手机号
     * @param name 姓名
     * @param isDefault 是否是默认地址，1为默认地址
     * @param id 地址ID，编辑地址时使用
     */
    public UpdateOne get(android.content.Context content, Object parent,
                                                String method, String schoolId, String address,
                                                String phone, String name, java.lang.Double isDefault, String id) {
        // These three setters run before the request is built, so that load can read the context
        // and parent back once get returns.
        setMethod(method);
        setContext(content);
        setParent(parent);
        // The six pairs go in a fixed order. isDefault is the only Double and is turned into text
        // by Util.number2String, while every other field is placed in the array unchanged.
        return (UpdateOne) initUpdateOne(new UpdateOne("WmEditAddress", new String[][]{ new String[]{"schoolId", schoolId},  new String[]{"address", address},  new String[]{"phone", phone},  new String[]{"name", name},  new String[]{"isDefault", Util.number2String(isDefault)},  new String[]{"id", id}}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method, String schoolId, String address,
                                                String phone, String name, java.lang.Double isDefault, String id) {
        // get must run first, because the next line reads context and parent back through
        // getContext and getParent rather than taking them from this method's arguments.
        UpdateOne updateone = get(content, parent, method, schoolId, address, phone, name, isDefault, id);
        // Exactly one request is sent, wrapped in a one-element array, and the caller receives
        // that same UpdateOne object.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmEditAddress set(String schoolId, String address,
                                String phone, String name, java.lang.Double isDefault, String id) {
        get(null, null, null, schoolId, address, phone, name, isDefault, id);
        // Returns this instead of the UpdateOne, so set calls can be chained. The value that get
        // returns is dropped here.
        return  this;
    }

    /**
     *
     * @param schoolId 学校ID
     * @param address 地址
     * @param phone 手机号
     * @param name 姓名
     * @param isDefault 是否是默认地址，1为默认地址
     */
    public UpdateOne get(android.content.Context content, Object parent,
                                                String method, String schoolId, String address,
                                                String phone, String name, java.lang.Double isDefault) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        // Same as the six-field form, but the array holds five pairs. The "id" entry is left out
        // altogether rather than sent with a null value.
        return (UpdateOne) initUpdateOne(new UpdateOne("WmEditAddress", new String[][]{ new String[]{"schoolId", schoolId},  new String[]{"address", address},  new String[]{"phone", phone},  new String[]{"name", name},  new String[]{"isDefault", Util.number2String(isDefault)}}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method, String schoolId, String address,
                                                String phone, String name, java.lang.Double isDefault) {
        UpdateOne updateone = get(content, parent, method, schoolId, address, phone, name, isDefault);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmEditAddress set(String schoolId, String address,
                                String phone, String name, java.lang.Double isDefault) {
        get(null, null, null, schoolId, address, phone, name, isDefault);
        return  this;
    }
}
