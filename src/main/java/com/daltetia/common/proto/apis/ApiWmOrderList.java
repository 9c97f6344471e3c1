/*
 * Builds the "WmOrderList" request in two forms: one carries a numeric state and one sends no
 * pairs at all. Each get records method, context and parent and then wraps its pairs through
 * initUpdateOne. Each load sends its request with ApiManager.Load, and each set calls the matching
 * get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//订单列表
public class ApiWmOrderList extends ApiUpdate {
    /**
     *
     * @param state 订单状态（不传查询所有，1待审核2配送中3已完成4已退款5已取消）
     */
    public UpdateOne get(android.content.Context content, Object parent,
                                                String method, java.lang.Double state) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        // state is a Double converted by Util.number2String. Passing a null state to this form
        // still adds a "state" pair, unlike the no-argument form.
        return (UpdateOne) initUpdateOne(new UpdateOne("WmOrderList", new String[][]{ new String[]{"state", Util.number2String(state)}}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method, java.lang.Double state) {
        UpdateOne updateone = get(content, parent, method, state);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmOrderList set(java.lang.Double state) {
        get(null, null, null, state);
        return  this;
    }

    public UpdateOne get(android.content.Context content, Object parent,
                                                String method) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        // The pair array is empty here, so the request carries no "state" entry at all.
        return (UpdateOne) initUpdateOne(new UpdateOne("WmOrderList", new String[][]{}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method) {
        // Calls the no-argument get, so context and parent are set before being read back on the
        // next line.
        UpdateOne updateone = get(content, parent, method);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmOrderList set() {
        get(null, null, null);
        return  this;
    }
}
