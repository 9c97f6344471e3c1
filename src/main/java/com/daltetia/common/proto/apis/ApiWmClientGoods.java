/*
 * Builds the WmClientGoods request. get records method, context and parent and sends the goodsId
 * argument as the only parameter. load submits the result through ApiManager.Load. set passes null
 * for the first three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmClientGoods extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String goodsId) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        // The value is sent under the key id, not goodsId.
        UpdateOne u = new UpdateOne("WmClientGoods", new String[][]{
                {"id",goodsId},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String goodsId) {
        UpdateOne u = get(context, parent, method, goodsId);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientGoods set(String goodsId) {
        get(null, null, null, goodsId);
        return this;
    }

}
