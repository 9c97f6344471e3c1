/*
 * Builds the MEditClsManager UpdateOne from cls and id strings. get stores method, context and
 * parent before packing the pairs. load passes the result to ApiManager.Load, and set discards it
 * and returns this.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMEditClsManager extends ApiUpdate {
    public ApiMEditClsManager set(String _cls, String _id) {
        get(null, null, null, _cls, _id);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _cls, String _id) {
        UpdateOne _u = get(_context, _parent, _method, _cls, _id);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _cls, String _id) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        // Two pairs, cls first and then id, both passed through unchanged.
        UpdateOne _u = new UpdateOne("MEditClsManager", new String[][] { { "cls", _cls },
                { "id", _id } });
        return initUpdateOne(_u);
    }
}
