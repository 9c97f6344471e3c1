package com.daltetia.xdt.frg;

import android.widget.AbsListView;

/**
 * A tab page of a screen with a shared header; the page says how to adjust its list to the
 * header (adjustScroll). The header and scroll reports need nothing from the page by default.
 */
public abstract class ScrollTabHolderFragment extends BaseFrg implements ScrollTabHolder {

    @Override
    public void onHeaderScroll(boolean bool, int position, int tabClass) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount,
                         int pagePosition) {
    }
}
