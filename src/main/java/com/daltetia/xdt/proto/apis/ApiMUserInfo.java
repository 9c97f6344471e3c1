/*
 * Builds a request object labelled "MUserInfo" from an id, and optionally a cls, and can load it
 * through ApiManager. Each get overload first stores method, context and parent on the inherited
 * state, then builds the parameter table. load and set both reuse get.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUserInfo extends ApiUpdate {
    public UpdateOne get(android.content.Context context, Object parent,
                         String method, String id, String cls) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        // Each row pairs a parameter name with its value: this overload sends id and cls, the
        // shorter one sends only id.
        UpdateOne updateOne = new UpdateOne("MUserInfo", new String[][]{
                {"id", id},
                {"cls", cls},});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(android.content.Context context, Object parent,
                          String method, String id, String cls) {
        UpdateOne mUpdateOne = get(context, parent, method, id, cls);
        // getContext and getParent read the values that get has just stored, so get must run
        // before this call.
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{mUpdateOne});
        return mUpdateOne;
    }

    /**
     * Runs get with a null context, parent and method only for its effect on this object, and
     * drops the UpdateOne so calls can be chained.
     */
    public ApiMUserInfo set(String id, String cls) {
        get(null, null, null, id, cls);
        return this;
    }

    public UpdateOne get(android.content.Context context, Object parent,
                         String method, String id) {
        setMethod(method);
        setContext(context);
        setParent(parent);
        UpdateOne updateOne = new UpdateOne("MUserInfo", new String[][]{
                {"id", id},});
        return initUpdateOne(updateOne);
    }

    public UpdateOne load(android.content.Context context, Object parent,
                          String method, String id) {
        UpdateOne mUpdateOne = get(context, parent, method, id);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{mUpdateOne});
        return mUpdateOne;
    }

    public ApiMUserInfo set(String id) {
        get(null, null, null, id);
        return this;
    }
}
