// Stand-in for the app framework's ActionBar: the bar above a framework activity's fragment; the
// fragment fills it in setActionBar (e.g. addView of its own title layout) or hides it.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ActionBar extends FrameLayout {
    public ActionBar(Context context) {
        super(context);
    }

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
