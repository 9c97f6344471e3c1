/*
 * Builds the MClsActApply UpdateOne from an id and a numeric type. set, load and get all delegate
 * to get, which stores method, context and parent before building the pairs. load sends the result
 * to ApiManager.Load in a one-element array.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMClsActApply extends ApiUpdate {
    public ApiMClsActApply set(String _id, Double _type) {
        get(null, null, null, _id, _type);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _id, Double _type) {
        UpdateOne _u = get(_context, _parent, _method, _id, _type);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _id, Double _type) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        // type is converted with Util.number2String because every pair value must be a String; id
        // stays as given.
        UpdateOne _u = new UpdateOne("MClsActApply", new String[][] { { "id", _id },
                { "type", Util.number2String(_type) } });
        return initUpdateOne(_u);
    }
}
