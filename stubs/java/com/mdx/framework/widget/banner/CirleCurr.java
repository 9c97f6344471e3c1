// Stand-in for the app framework's CirleCurr banner (com.mdx.framework, not served by any registry):
// a pager showing the rows of a list adapter as pages, turning to the next one every few seconds.
package com.mdx.framework.widget.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public class CirleCurr extends ViewPager {
    private static final long DELAY = 4000;
    private Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter a = getAdapter();
            if (a != null && a.getCount() > 1) setCurrentItem((getCurrentItem() + 1) % a.getCount());
            postDelayed(this, DELAY);
        }
    };

    public CirleCurr(Context context) {
        super(context);
    }

    public CirleCurr(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(final ListAdapter adapter) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = adapter.getView(position, null, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(turn);
        postDelayed(turn, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
