// Stands in for the app framework's base of every Api* request class: the callback method,
// context, parent and paging of the request that initUpdateOne builds.
package com.mdx.framework.server.api;

import android.content.Context;

public class ApiUpdate {
    // Returns requests sent right after this one; their replies come back in Son.sons.
    public interface OnApiInitListener {
        ApiUpdate[] onApiInitListener(long id, UpdateOne updateOne);
    }

    private String method;
    private Context context;
    private Object parent;
    private long page = 1, pageSize = 10;
    private boolean hasPage;
    private UpdateOne updateOne;
    private OnApiInitListener onApiInitListener;

    public UpdateOne initUpdateOne(UpdateOne u) {
        updateOne = u;
        u.init(this, page, pageSize, hasPage);
        return u;
    }

    public UpdateOne getUpdateOne() {
        return updateOne;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setParent(Object parent) {
        this.parent = parent;
    }

    public Object getParent() {
        return parent;
    }

    public void setOnApiInitListeners(OnApiInitListener l) {
        onApiInitListener = l;
    }

    public OnApiInitListener getOnApiInitListener() {
        return onApiInitListener;
    }

    // The paging setters also update the request already built, and turn paging on.
    public ApiUpdate setPage(long page) {
        this.page = page;
        hasPage = true;
        if (updateOne != null) updateOne.setPage(page);
        return this;
    }

    public long getPage() {
        return page;
    }

    public ApiUpdate setPageSize(long pageSize) {
        this.pageSize = pageSize;
        hasPage = true;
        if (updateOne != null) updateOne.setPageSize(pageSize);
        return this;
    }

    public long getPageSize() {
        return pageSize;
    }

    public ApiUpdate setHasPage(boolean hasPage) {
        this.hasPage = hasPage;
        if (updateOne != null) updateOne.setHasPage(hasPage);
        return this;
    }

    public boolean isHasPage() {
        return hasPage;
    }
}
