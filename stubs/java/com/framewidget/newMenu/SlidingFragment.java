// Stand-in for the app framework's SlidingFragment (com.framewidget): pages (fragments) above a row of
// bottom tabs (title over icon); tells its listener (OnCheckChange, OnPageSelset) of every change.
package com.framewidget.newMenu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.activity.MFragment;

import java.util.ArrayList;
import java.util.List;

public class SlidingFragment extends MFragment {
    private final Object listener;
    private final List<Fragment> pages = new ArrayList<Fragment>();
    private final List<String> titles = new ArrayList<String>();
    private final List<Integer> icons = new ArrayList<Integer>();
    private ViewPager pager;
    private RadioGroup tabs;
    private FragmentPagerAdapter adapter;
    private boolean swipe = true;
    private int current, previous;
    private boolean quiet;

    // listener: an OnCheckChange and/or OnPageSelset (usually the fragment that holds this one)
    public SlidingFragment(Object listener) {
        this.listener = listener;
    }

    public void addContentView(Fragment page, String title, int icon) {
        pages.add(page);
        titles.add(title);
        icons.add(icon);
        if (pager != null) {
            addTab(pages.size() - 1);
            adapter.notifyDataSetChanged();
            pager.setOffscreenPageLimit(pages.size());
        }
    }

    // 0: the pages change only through the tabs; other modes: also by swiping.
    public void setMode(int mode) {
        swipe = mode != 0;
    }

    // Back to the tab shown before the current one.
    public void goBack() {
        select(previous);
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new ViewPager(getContext()) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return swipe && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return swipe && super.onTouchEvent(ev);
            }
        };
        pager.setId(View.generateViewId());
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        tabs = new RadioGroup(getContext());
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(tabs, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < pages.size(); i++) {
            addTab(i);
        }
        adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        };
        pager.setOffscreenPageLimit(Math.max(1, pages.size()));
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (quiet) {
                    return;
                }
                select(position);
                if (listener instanceof OnPageSelset) {
                    ((OnPageSelset) listener).OnPageSelseTed(position);
                }
            }
        });
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int position = group.indexOfChild(group.findViewById(checkedId));
                if (quiet || position < 0 || position == current) {
                    return;
                }
                select(position);
                if (listener instanceof OnCheckChange) {
                    ((OnCheckChange) listener).onCheckedChanged(checkedId, position);
                }
            }
        });
        if (pages.size() > 0) {
            ((RadioButton) tabs.getChildAt(0)).setChecked(true);
        }
        setContentView(root);
    }

    private void addTab(int i) {
        RadioButton tab = new RadioButton(getContext());
        tab.setId(View.generateViewId());
        tab.setButtonDrawable(null);
        tab.setGravity(Gravity.CENTER);
        tab.setText(titles.get(i));
        tab.setCompoundDrawablesWithIntrinsicBounds(0, icons.get(i), 0, 0);
        tabs.addView(tab, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    private void changed(int position) {
        if (position != current) {
            previous = current;
            current = position;
        }
    }

    // Shows page position and checks its tab without telling the listener.
    private void select(int position) {
        quiet = true;
        changed(position);
        pager.setCurrentItem(position, false);
        ((RadioButton) tabs.getChildAt(position)).setChecked(true);
        quiet = false;
    }
}
