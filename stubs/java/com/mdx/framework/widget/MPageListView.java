// Stand-in for the app framework's MPageListView (com.mdx.framework, not served by any registry):
// a list that loads its ApiUpdate page by page and lets its DataFormat build the rows.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.Toast;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.util.DataFormat;

import java.util.Arrays;

public class MPageListView extends MPullListView {
    private ApiUpdate apiUpdate;
    private DataFormat dataFormat;
    private MAdapter adapter;
    private OnScrollListener onScrollListener;
    private int page, sent;
    private boolean loading;

    public MPageListView(Context context) {
        this(context, null);
    }

    public MPageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) onScrollListener.onScrollStateChanged(view, scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (total > 0 && first + visible >= total) loadNext();
                if (onScrollListener != null) onScrollListener.onScroll(view, first, visible, total);
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        onScrollListener = l;
    }

    public void setApiUpdate(ApiUpdate apiUpdate) {
        this.apiUpdate = apiUpdate;
    }

    public void setDataFormat(DataFormat dataFormat) {
        this.dataFormat = dataFormat;
    }

    public DataFormat getDataFormat() {
        return dataFormat;
    }

    public void reload() {
        dataFormat.reload();
        if (onDataLoaded != null) onDataLoaded.onReload();
        page = 0;
        load(1);
    }

    /** Loads the page after the last one shown, if the DataFormat says there is one. */
    public void loadNext() {
        if (!loading && page > 0 && apiUpdate != null && dataFormat.hasNext()) load(page + 1);
    }

    @Override
    protected void onPullDown() {
        super.onPullDown();
        if (apiUpdate != null) reload();
    }

    private void load(final int p) {
        apiUpdate.setPage(p);
        UpdateOne u = apiUpdate.getUpdateOne();
        String[][] next = p > 1 ? dataFormat.getPageNext() : null;
        if (next != null) {
            String[][] pairs = Arrays.copyOf(u.getParams(), u.getParams().length + next.length);
            System.arraycopy(next, 0, pairs, u.getParams().length, next.length);
            u = new UpdateOne(u.getMethodName(), pairs).setPage(p).setPageSize(apiUpdate.getPageSize());
        }
        loading = true;
        final int id = ++sent;
        ApiManager.send(u, new ApiManager.OnSon() {
            @Override
            public void onSon(Son son) {
                // a reply to a request that a later reload superseded is dropped
                if (id == sent) loaded(p, son);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void loaded(int p, Son son) {
        loading = false;
        if (son.getError() == 0 && son.getBuild() != null) {
            MAdapter a = dataFormat.getAdapter(getContext(), son, p);
            if (p == 1 || adapter == null) {
                adapter = a;
                setAdapter(a);
            } else if (a != null) {
                adapter.addAll(a.getList());
            }
            page = p;
        } else if (son.getMsg().length() > 0) {
            Toast.makeText(getContext(), son.getMsg(), Toast.LENGTH_SHORT).show();
        }
        if (onDataLoaded != null) onDataLoaded.onDataLoaded(son);
    }
}
