// Stands in for the app framework's request item: one call to the server (method name, pairs,
// optional message body), with the callback, context, parent and paging copied from its ApiUpdate.
package com.mdx.framework.server.api;

import android.content.Context;

import com.squareup.wire.Message;

public class UpdateOne {
    private String methodName;
    private String[][] params;
    private Object postData;
    private String method;
    private Context context;
    private Object parent;
    private long page = 1, pageSize = 10;
    private boolean hasPage;
    private ApiUpdate.OnApiInitListener onApiInitListener;

    public UpdateOne(String methodName, String[][] params) {
        this(methodName, params, null);
    }

    public UpdateOne(String methodName, String[][] params, Object postData) {
        this.methodName = methodName;
        this.params = params;
        this.postData = postData;
    }

    void init(ApiUpdate api, long page, long pageSize, boolean hasPage) {
        method = api.getMethod();
        context = api.getContext();
        parent = api.getParent();
        onApiInitListener = api.getOnApiInitListener();
        this.page = page;
        this.pageSize = pageSize;
        this.hasPage = hasPage;
    }

    public String getMethodName() {
        return methodName;
    }

    public String[][] getParams() {
        return params;
    }

    public Object getPostData() {
        return postData;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Context getContext() {
        return context;
    }

    public Object getParent() {
        return parent;
    }

    public ApiUpdate.OnApiInitListener getOnApiInitListener() {
        return onApiInitListener;
    }

    // Setting a page or a page size turns paging on.
    public UpdateOne setPage(long page) {
        this.page = page;
        hasPage = true;
        return this;
    }

    public long getPage() {
        return page;
    }

    public UpdateOne setPageSize(long pageSize) {
        this.pageSize = pageSize;
        hasPage = true;
        return this;
    }

    public long getPageSize() {
        return pageSize;
    }

    public UpdateOne setHasPage(boolean hasPage) {
        this.hasPage = hasPage;
        return this;
    }

    public boolean isHasPage() {
        return hasPage;
    }
}
