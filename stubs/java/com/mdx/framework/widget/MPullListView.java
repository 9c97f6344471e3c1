// Stand-in for the app framework's MPullListView (com.mdx.framework, not served by any registry):
// a list that reports finger drags (positive = content pushed up) and a pull down at the top.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MPullListView extends MListView {
    public interface OnPullListener {
        /** The list was pulled down at its top and let go. */
        void onPullload();

        void onPullLoad(int scolly);
    }

    private OnPullListener onPullListener;
    private float lastY, downY;

    public MPullListView(Context context) {
        super(context);
    }

    public MPullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPullListener(OnPullListener l) {
        onPullListener = l;
    }

    protected void onPullDown() {
        if (onPullListener != null) onPullListener.onPullload();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (lastY - ev.getY());
                lastY = ev.getY();
                if (dy != 0 && onPullListener != null) onPullListener.onPullLoad(dy);
                break;
            case MotionEvent.ACTION_UP:
                boolean atTop = getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
                if (atTop && ev.getY() - downY > getHeight() / 5) onPullDown();
                break;
        }
        return super.onTouchEvent(ev);
    }
}
