/*
 * Builds the MAddNotify UpdateOne from clsId and content strings. set, load and get all delegate
 * to get, which records method, context and parent on this object first. load then wraps the
 * result in a one-element array for ApiManager.Load.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddNotify extends ApiUpdate {
    public ApiMAddNotify set(String _clsId, String _content) {
        get(null, null, null, _clsId, _content);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _clsId, String _content) {
        UpdateOne _u = get(_context, _parent, _method, _clsId, _content);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _clsId, String _content) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        // The key is spelled clsId here, unlike the cls key used by the other cls-based calls.
        UpdateOne _u = new UpdateOne("MAddNotify", new String[][] { { "clsId", _clsId },
                { "content", _content } });
        return initUpdateOne(_u);
    }
}
