/*
 * Builds the single-pair MClsActDetail UpdateOne from an id. get stores method, context and
 * parent, then packs and initializes the pair. load forwards the result to ApiManager.Load.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClsActDetail extends ApiUpdate {
    public ApiMClsActDetail set(String _id) {
        get(null, null, null, _id);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _id) {
        UpdateOne _u = get(_context, _parent, _method, _id);
        // Reads back the context and parent that get stored just before.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _id) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        UpdateOne _u = new UpdateOne("MClsActDetail", new String[][] { { "id", _id } });
        return initUpdateOne(_u);
    }
}
