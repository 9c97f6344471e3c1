// Stand-in for the app framework's MListView (com.mdx.framework, not served by any registry):
// a ListView that remembers the adapter it was given (without header wrapping).
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mdx.framework.server.api.Son;

public class MListView extends ListView {
    public interface OnDataLoaded {
        void onReload();

        void onDataLoaded(Son son);
    }

    protected OnDataLoaded onDataLoaded;
    private ListAdapter listAdapter;

    public MListView(Context context) {
        super(context);
    }

    public MListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        listAdapter = adapter;
        super.setAdapter(adapter);
    }

    public ListAdapter getListAdapter() {
        return listAdapter;
    }

    public void setOnDataLoaded(OnDataLoaded l) {
        onDataLoaded = l;
    }
}
