/*
 * Builds the single-pair MClassNotifyList UpdateOne from a clsId. get stores method, context and
 * parent and then initializes the pair table. load forwards the result to ApiManager.Load.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClassNotifyList extends ApiUpdate {
    public ApiMClassNotifyList set(String _clsId) {
        get(null, null, null, _clsId);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _clsId) {
        UpdateOne _u = get(_context, _parent, _method, _clsId);
        // getContext and getParent are read after get stored this call's values.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _clsId) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        UpdateOne _u = new UpdateOne("MClassNotifyList", new String[][] { { "clsId", _clsId } });
        return initUpdateOne(_u);
    }
}
