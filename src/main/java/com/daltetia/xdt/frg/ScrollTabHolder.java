/*
 * Callback contract letting implementers adjust to a scroll height, react to header scrolling, and
 * receive AbsListView scroll state per page.
 */
package com.daltetia.xdt.frg;

import android.widget.AbsListView;

public interface ScrollTabHolder {
    public void adjustScroll(int scrollHeight);

    public void onHeaderScroll(boolean bool, int position, int tabClass);

    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount,
                         int pagePosition);
}
