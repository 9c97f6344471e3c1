/*
 * Builds the single-pair MClassDetail UpdateOne from an id. get records method, context and
 * parent, then builds and initializes the pair table. load forwards the result to ApiManager.Load,
 * and set only keeps the side effects.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClassDetail extends ApiUpdate {
    public ApiMClassDetail set(String _id) {
        get(null, null, null, _id);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _id) {
        UpdateOne _u = get(_context, _parent, _method, _id);
        // getContext and getParent return what get stored a line earlier, so the two calls must
        // stay in this order.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _id) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        // The id is placed in the pair unchanged.
        UpdateOne _u = new UpdateOne("MClassDetail", new String[][] { { "id", _id } });
        return initUpdateOne(_u);
    }
}
