/*
 * Inspects each touch before the banner handles it. The down point is stored, and on every move
 * the greater of the horizontal and vertical distance from that point decides whether the parent
 * may still take over the gesture.
 */
package com.daltetia.xdt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.mdx.framework.widget.banner.CirleCurr;

/**
 * The home page banner: a CirleCurr inside the pull-to-refresh list, which keeps the sideways
 * swipes from the list around it.
 */
public class MCirleCurr extends CirleCurr {

    public MCirleCurr(Context context) {
        super(context);
    }

    public MCirleCurr(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set on ACTION_DOWN and read on every later ACTION_MOVE of the same gesture.
     */
    private float downX, downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Example: after a down at (100, 200), a move to (130, 210) gives 30 against 10, so the
        // parent is told not to intercept. A move to (105, 260) gives 5 against 60, so it may
        // intercept.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // a sideways swipe stays with the banner, an up or down one goes to the list
            getParent().requestDisallowInterceptTouchEvent(
                    Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY));
        }
        // The event always goes on to CirleCurr, so the banner's own swiping runs whatever the
        // parent was told.
        return super.dispatchTouchEvent(ev);
    }
}
