/*
 * Builds the MClassDelMemeber UpdateOne from cls and uid strings. Each public method delegates to
 * get, which stores method, context and parent before packing the pairs. load hands the result to
 * ApiManager.Load as a one-element array.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClassDelMemeber extends ApiUpdate {
    public ApiMClassDelMemeber set(String _cls, String _uid) {
        get(null, null, null, _cls, _uid);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _cls, String _uid) {
        UpdateOne _u = get(_context, _parent, _method, _cls, _uid);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _cls, String _uid) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        // Two pairs in the order cls then uid, with values exactly as passed.
        UpdateOne _u = new UpdateOne("MClassDelMemeber", new String[][] { { "cls", _cls },
                { "uid", _uid } });
        return initUpdateOne(_u);
    }
}
