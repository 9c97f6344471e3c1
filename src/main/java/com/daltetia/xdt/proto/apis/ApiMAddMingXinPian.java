/*
 * Builds the MAddMingXinPian UpdateOne from time and content strings. get stores method, context
 * and parent and then packs the two pairs. load sends the result to ApiManager.Load, while set
 * keeps only the side effects on this object.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddMingXinPian extends ApiUpdate {
    public ApiMAddMingXinPian set(String _time, String _content) {
        get(null, null, null, _time, _content);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _time, String _content) {
        // get has to run before ApiManager.Load so that getContext and getParent return this
        // call's values.
        UpdateOne _u = get(_context, _parent, _method, _time, _content);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _time, String _content) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        // time is a plain String here and goes into the pair as given; nothing formats or parses
        // it.
        UpdateOne _u = new UpdateOne("MAddMingXinPian", new String[][] { { "time", _time },
                { "content", _content } });
        return initUpdateOne(_u);
    }
}
