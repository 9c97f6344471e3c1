/*
 * Builds the "WmStoreInfoEdit" request for editing store details, either with ten fields or with
 * no pairs at all. Each get records method, context and parent and then wraps its pair array
 * through initUpdateOne. Each load sends the request with ApiManager.Load, and each set calls the
 * matching get with null method, context and parent and returns this.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//商家信息编辑
public class ApiWmStoreInfoEdit extends ApiUpdate {
    /**
     *
     * @param name 商家名称
     * @param img 商家logo
     * @param info 商家简介
     * @param address 商家地址
     * @param tel 商家电话
     * @param lat 纬度
     * @param lng 经度
     * @param start 起送价格
     * @param openTime 营业时间
     * @param notify 通知邮箱
     */
    public UpdateOne get(android.content.Context content, Object parent,
                                                String method, String name, String img,
                                                String info, String address, String tel,
                                                String lat, String lng, java.lang.Double start, String openTime,
                                                String notify) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        // Ten pairs go in a fixed order. Only start is a Double and is converted by
        // Util.number2String, while lat, lng and the other fields are already strings and are sent
        // as given.
        return (UpdateOne) initUpdateOne(new UpdateOne("WmStoreInfoEdit", new String[][]{ new String[]{"name", name},  new String[]{"img", img},  new String[]{"info", info},  new String[]{"address", address},  new String[]{"tel", tel},  new String[]{"lat", lat},  new String[]{"lng", lng},  new String[]{"start", Util.number2String(start)},  new String[]{"openTime", openTime},  new String[]{"notify", notify}}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method, String name, String img,
                                                String info, String address, String tel,
                                                String lat, String lng, java.lang.Double start, String openTime,
                                                String notify) {
        // get stores context and parent first, and the next line reads them back for
        // ApiManager.Load.
        UpdateOne updateone = get(content, parent, method, name, img, info, address, tel, lat, lng, start, openTime, notify);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmStoreInfoEdit set(String name, String img,
                                  String info, String address, String tel,
                                  String lat, String lng, java.lang.Double start, String openTime,
                                  String notify) {
        get(null, null, null, name, img, info, address, tel, lat, lng, start, openTime, notify);
        // Returns this rather than the UpdateOne, so set calls can be chained. The value that get
        // returns is not kept.
        return  this;
    }

    public UpdateOne get(android.content.Context content, Object parent,
                                                String method) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        // The pair array is empty, so this form sends the request name with no store fields at
        // all.
        return (UpdateOne) initUpdateOne(new UpdateOne("WmStoreInfoEdit", new String[][]{}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method) {
        // Calls the no-argument get, so the request sent from here carries no pairs.
        UpdateOne updateone = get(content, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmStoreInfoEdit set() {
        get(null, null, null);
        return  this;
    }
}
