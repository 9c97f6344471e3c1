/*
 * Builds the MCreateClass UpdateOne from schoolName, xueyuan, clsName and img, plus optional info
 * and id. The six-field and four-field overload families each route through their own get. That
 * get stores method, context and parent, packs the pairs in parameter order and returns the
 * initUpdateOne result. load then hands the result to ApiManager.Load in a one-element array.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCreateClass extends ApiUpdate {
    public ApiMCreateClass set(String _schoolName, String _xueyuan,
            String _clsName, String _img, String _info, String _id) {
        get(null, null, null, _schoolName, _xueyuan, _clsName, _img, _info, _id);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _schoolName, String _xueyuan, String _clsName, String _img,
            String _info, String _id) {
        UpdateOne _u = get(_context, _parent, _method, _schoolName, _xueyuan,
                _clsName, _img, _info, _id);
        // getContext and getParent return what get stored on the line above, so that call has to
        // come first.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _schoolName, String _xueyuan, String _clsName, String _img,
            String _info, String _id) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        // Six pairs in parameter order. Values are passed unchanged, so a null info or id appears
        // as a null pair value rather than being dropped.
        UpdateOne _u = new UpdateOne("MCreateClass", new String[][] {
                { "schoolName", _schoolName }, { "xueyuan", _xueyuan },
                { "clsName", _clsName }, { "img", _img }, { "info", _info },
                { "id", _id } });
        return initUpdateOne(_u);
    }

    /**
     * Four-field form: the info and id keys are absent from the pair table, not present with null
     * values.
     */
    public ApiMCreateClass set(String _schoolName, String _xueyuan,
            String _clsName, String _img) {
        get(null, null, null, _schoolName, _xueyuan, _clsName, _img);
        return this;
    }

    public UpdateOne load(Context _context, Object _parent, String _method,
            String _schoolName, String _xueyuan, String _clsName, String _img) {
        UpdateOne _u = get(_context, _parent, _method, _schoolName, _xueyuan,
                _clsName, _img);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { _u });
        return _u;
    }

    public UpdateOne get(Context _context, Object _parent, String _method,
            String _schoolName, String _xueyuan, String _clsName, String _img) {
        setMethod(_method);
        setContext(_context);
        setParent(_parent);
        // Same first four pairs as the six-field get, with no info or id entries.
        UpdateOne _u = new UpdateOne("MCreateClass", new String[][] {
                { "schoolName", _schoolName }, { "xueyuan", _xueyuan },
                { "clsName", _clsName }, { "img", _img } });
        return initUpdateOne(_u);
    }
}
