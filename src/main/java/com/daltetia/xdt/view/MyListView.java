/*
 * Overrides only measuring, giving MPageListView a height bound large enough that the whole list
 * is laid out at once.
 */
package com.daltetia.xdt.view;

import android.content.Context;
import android.util.AttributeSet;
import com.mdx.framework.widget.MPageListView;

/**
 * A paged list that takes the full height of its rows, for use inside a ScrollView or a list row.
 */
public class MyListView extends MPageListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by two leaves the biggest size that fits beside the two mode bits of a
        // MeasureSpec. With AT_MOST, the list takes its full row height whatever height the parent
        // offered.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
