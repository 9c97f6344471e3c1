/*
 * Builds the single-pair MClassQuit UpdateOne from a cls string. get records method, context and
 * parent and returns what initUpdateOne produces. load hands that to ApiManager.Load, while set
 * discards it and returns this.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMClassQuit extends ApiUpdate {
    public ApiMClassQuit set(String _cls) {
        get(null, null, null, _cls);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _cls) {
        // get must run first: it stores the context and parent that the next line reads back.
        UpdateOne _u = get(_context, _parent, _method, _cls);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _cls) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        // The cls value is passed into the pair unchanged.
        UpdateOne _u = new UpdateOne("MClassQuit", new String[][] { { "cls", _cls } });
        return initUpdateOne(_u);
    }
}
