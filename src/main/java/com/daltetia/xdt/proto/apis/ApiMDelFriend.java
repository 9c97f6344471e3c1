/*
 * Builds the single-pair MDelFriend UpdateOne from an id. get stores method, context and parent,
 * then builds the pair and returns the initUpdateOne result. load forwards it to ApiManager.Load.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelFriend extends ApiUpdate {
    public ApiMDelFriend set(String _id) {
        get(null, null, null, _id);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _id) {
        UpdateOne _u = get(_context, _parent, _method, _id);
        // Depends on get having just stored this call's context and parent.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _id) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        UpdateOne _u = new UpdateOne("MDelFriend", new String[][] { { "id", _id } });
        return initUpdateOne(_u);
    }
}
