/*
 * Builds the WmDelMyAddress request. get stores method, context and parent and sends addressId as
 * the only parameter. load submits the built UpdateOne through ApiManager.Load. set passes null
 * for the first three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmDelMyAddress extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String addressId) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        // The value is sent under the key id, not addressId.
        UpdateOne u = new UpdateOne("WmDelMyAddress", new String[][]{
                {"id", addressId},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String addressId) {
        UpdateOne u = get(context, parent, method, addressId);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmDelMyAddress set(String addressId) {
        get(null, null, null, addressId);
        return this;
    }

}
