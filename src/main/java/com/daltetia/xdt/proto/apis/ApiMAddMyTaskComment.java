/*
 * Builds the MAddMyTaskComment UpdateOne from an id, a numeric star value and, optionally,
 * content. One overload family sends three pairs and the other sends two. In both, get stores
 * method, context and parent, builds the pairs and returns what initUpdateOne yields, and load
 * forwards that to ApiManager.Load.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddMyTaskComment extends ApiUpdate {
    /**
     * Resets context, parent and method to null through get, discards the built UpdateOne, and
     * returns this for chaining.
     */
    public ApiMAddMyTaskComment set(String _id, Double _star, String _content) {
        get(null, null, null, _id, _star, _content);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _id, Double _star, String _content) {
        // Calls get before ApiManager.Load so that getContext and getParent reflect the arguments
        // of this call.
        UpdateOne _u = get(_context, _parent, _method, _id, _star, _content);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _id, Double _star, String _content) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        // star is converted with Util.number2String because pair values must be Strings. content
        // is stored unchanged.
        UpdateOne _u = new UpdateOne("MAddMyTaskComment", new String[][] { { "id", _id },
                { "star", Util.number2String(_star) },
                { "content", _content } });
        return initUpdateOne(_u);
    }

    /**
     * Two-field form: the content key is absent from the pairs, not present with a null value.
     */
    public ApiMAddMyTaskComment set(String _id, Double _star) {
        get(null, null, null, _id, _star);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _id, Double _star) {
        UpdateOne _u = get(_context, _parent, _method, _id, _star);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _id, Double _star) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        // Same conversion of star as the three-field get; only the content pair is missing.
        UpdateOne _u = new UpdateOne("MAddMyTaskComment", new String[][] { { "id", _id },
                { "star", Util.number2String(_star) } });
        return initUpdateOne(_u);
    }
}
