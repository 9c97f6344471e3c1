/*
 * Builds the UpdateOne for the MAddClsAct call from the cls, name, beginTime, endTime, address and
 * info strings, and can pass it to ApiManager.Load. Every set and load routes through a get
 * overload. get stores method, context and parent on this ApiUpdate, packs the fields into
 * name/value pairs, and returns whatever initUpdateOne gives back. The two overload families
 * differ only in whether an info pair is present.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddClsAct extends ApiUpdate {
    /**
     * Prepares this object without loading anything. The nulls passed for context, parent and
     * method overwrite whatever an earlier get or load stored. The UpdateOne built by get is
     * thrown away, and the method returns this so calls can be chained.
     */
    public ApiMAddClsAct set(String _cls, String _name, String _beginTime,
            String _endTime, String _address, String _info) {
        get(null, null, null, _cls, _name, _beginTime, _endTime, _address, _info);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _cls, String _name, String _beginTime, String _endTime,
            String _address, String _info) {
        UpdateOne _u = get(_context, _parent, _method, _cls, _name, _beginTime,
                _endTime, _address, _info);
        // getContext and getParent are read after get has stored the caller's context and parent,
        // so the get call above must come first. The single UpdateOne is wrapped in a one-element
        // array.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _cls, String _name, String _beginTime, String _endTime,
            String _address, String _info) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        // Pair order follows the parameter order. Values are passed as given, with no conversion,
        // so a null argument ends up as a null pair value.
        UpdateOne _u = new UpdateOne("MAddClsAct", new String[][] { { "cls", _cls },
                { "name", _name }, { "beginTime", _beginTime },
                { "endTime", _endTime }, { "address", _address },
                { "info", _info } });
        return initUpdateOne(_u);
    }

    /**
     * Leaves info out of the pair table completely, rather than including an info key with a null
     * value.
     */
    public ApiMAddClsAct set(String _cls, String _name, String _beginTime,
            String _endTime, String _address) {
        get(null, null, null, _cls, _name, _beginTime, _endTime, _address);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _cls, String _name, String _beginTime, String _endTime,
            String _address) {
        UpdateOne _u = get(_context, _parent, _method, _cls, _name, _beginTime,
                _endTime, _address);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _cls, String _name, String _beginTime, String _endTime,
            String _address) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        UpdateOne _u = new UpdateOne("MAddClsAct", new String[][] { { "cls", _cls },
                { "name", _name }, { "beginTime", _beginTime },
                { "endTime", _endTime }, { "address", _address } });
        return initUpdateOne(_u);
    }
}
