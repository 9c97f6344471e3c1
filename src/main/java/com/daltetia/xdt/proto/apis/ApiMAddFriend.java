/*
 * Builds the MAddFriend UpdateOne from an id string and a numeric source. get returns the
 * UpdateOne, load also hands it to ApiManager.Load, and set only updates this object. All three go
 * through get, which stores method, context and parent before packing the pairs.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddFriend extends ApiUpdate {
    public ApiMAddFriend set(String _id, Double _source) {
        get(null, null, null, _id, _source);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _id, Double _source) {
        UpdateOne _u = get(_context, _parent, _method, _id, _source);
        // Runs after get, so the context and parent read back here are the ones this call just
        // supplied.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _id, Double _source) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        // The pair table holds only Strings, so the Double source is turned into text with
        // Util.number2String before it is stored.
        UpdateOne _u = new UpdateOne("MAddFriend", new String[][] { { "id", _id },
                { "source", Util.number2String(_source) } });
        return initUpdateOne(_u);
    }
}
