/*
 * Shows a swipeable guide made of text pages, plus a start button that leads to the home screen.
 * The pager adapter builds one TextView per entry of pages, coloured from colors at the same
 * index. A click on the button reaches onClick, which opens FrgXdtHome in IndexAct and closes this
 * screen.
 */
package com.daltetia.xdt.frg;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.xdt.R;

/**
 * The guide shown on the first launch: a few pages, the last with the button that opens the home.
 */
public class FrgYindaoye extends BaseFrg {
    public MViewPager mMViewPager;
    public Button btn_start;
    /**
     * Each entry is the text of one page, and the line break puts its two parts on separate lines.
     */
    private String[] pages = {"校园外卖\n足不出户，美食送到宿舍", "跑腿任务\n同学互助，随手赚零花", "班级通讯录\n通知活动，一手掌握"};
    /**
     * These are opaque ARGB backgrounds where colors[i] goes with pages[i], so both arrays must
     * keep the same length or instantiateItem goes out of bounds.
     */
    private int[] colors = {0xFF3399FF, 0xFFFF9933, 0xFF33BB77};

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yindaoye);
        initView();
        loaddata();
    }

    private void initView() {
        mMViewPager = (MViewPager) findViewById(R.id.mMViewPager);
        btn_start = (Button) findViewById(R.id.btn_start);
        // The click listener comes from Helper.delayClickLitener and delivers clicks to this
        // fragment's onClick.
        btn_start.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        mMViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The object returned for each page is the TextView itself, so an identity check
                // is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView tv = new TextView(getContext());
                tv.setText(pages[position]);
                tv.setTextColor(Color.WHITE);
                tv.setTextSize(22);
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundColor(colors[position]);
                // The view has to be added to the container here, because the pager shows only
                // what instantiateItem adds.
                container.addView(tv);
                return tv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // ViewPager sends no selection event for the first page when it starts, so the button
        // keeps its layout visibility until the user swipes.
        mMViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The start button shows on the last page only.
                btn_start.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_start == v.getId()) {
            Helper.startActivity(getContext(), FrgXdtHome.class, IndexAct.class);
            finish();
        }
    }
}
