/*
 * Builds the single-pair MClsActList UpdateOne from a cls string. get records method, context and
 * parent before building the pair. load passes the result to ApiManager.Load, and set keeps only
 * the side effects.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClsActList extends ApiUpdate {
    public ApiMClsActList set(String _cls) {
        get(null, null, null, _cls);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _cls) {
        UpdateOne _u = get(_context, _parent, _method, _cls);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _cls) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        // The cls value is stored in the pair exactly as passed.
        UpdateOne _u = new UpdateOne("MClsActList", new String[][] { { "cls", _cls } });
        return initUpdateOne(_u);
    }
}
