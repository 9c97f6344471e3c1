/*
 * Builds the "WmFinishPay" request, whose only pair is the order id. get records method, context
 * and parent and then wraps the pair through initUpdateOne. load sends the request through
 * ApiManager.Load, and set calls get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//商城支付完成
public class ApiWmFinishPay extends ApiUpdate {
    /**
     *
     * @param id 商城订单ID
     */
    public UpdateOne get(android.content.Context content, Object parent,
                                                String method, String id) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        return (UpdateOne) initUpdateOne(new UpdateOne("WmFinishPay", new String[][]{ new String[]{"id", id}}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method, String id) {
        // For example, load(ctx, p, "m", "12") builds UpdateOne("WmFinishPay", [["id","12"]]) and
        // sends it as a one-element array.
        UpdateOne updateone = get(content, parent, method, id);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmFinishPay set(String id) {
        get(null, null, null, id);
        return  this;
    }
}
