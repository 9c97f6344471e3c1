/*
 * Builds a tab screen made of a list holding a single CardWode card, a title image that fades in
 * as the list scrolls, a settings link and a message entry that needs a signed-in user. The scroll
 * listener recomputes the title's alpha on every scroll event from how far the first visible row
 * has moved up.
 */
package com.daltetia.xdt.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.card.CardWode;

import java.util.ArrayList;
import java.util.List;

public class FrgWode extends BaseFrg {
    public RelativeLayout rel_top;
    public ImageView iv_setting, mImageView_xiaoxi, mImageView_hot, title;
    public RelativeLayout mRelativeLayout_xiaoxi;
    public MPageListView mMPageListView;
    /**
     * Holds the cards for CardAdapter; loaddata adds one CardWode each time it runs.
     */
    private List<Card<?>> list = new ArrayList<Card<?>>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode);
        initView();
        loaddata();
    }

    private void initView() {

        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        title = (ImageView) findViewById(R.id.title);
        iv_setting = (ImageView) findViewById(R.id.iv_setting);
        mImageView_xiaoxi = (ImageView) findViewById(R.id.mImageView_xiaoxi);
        mImageView_hot = (ImageView) findViewById(R.id.mImageView_hot);
        mRelativeLayout_xiaoxi = (RelativeLayout) findViewById(R.id.mRelativeLayout_xiaoxi);
        rel_top = (RelativeLayout) findViewById(R.id.rel_top);
    }

    public void loaddata() {
        CardWode wode = new CardWode();
        list.add(wode);
        mMPageListView.setAdapter(new CardAdapter(getContext(), list));
        // onScrollStateChanged is left empty; only onScroll drives the fade.
        mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @SuppressLint("NewApi")
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // getChildAt(0) is null when the list has no child views, so nothing is done
                // until the list has laid out its first child.
                View first = view.getChildAt(0);
                if (first == null) {
                    return;
                }
                System.out.println(">>>>>>>>>>>>>" + Math.abs(first.getTop()));
                // The offset divided by 120 gives the alpha: a top of -60 gives 60 and alpha 0.5,
                // 120 pixels of scroll reach 1.0, and at the start of the list it is 0.
                int scrollY = Math.abs(first.getTop());
                // The background color is set again on every scroll event; only the alpha changes
                // with position.
                title.setBackgroundColor(getContext().getResources().getColor(R.color.A));
                title.setAlpha((float) (scrollY / 120.0));
            }
        });

        iv_setting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Helper.startActivity(getContext(), FrgSetting.class, TitleAct.class);
            }
        });

        mRelativeLayout_xiaoxi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a user id the tap shows the login prompt instead of opening FrgGonggao.
                if (TextUtil.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                } else {
                    Helper.startActivity(getContext(), FrgGonggao.class, TitleAct.class);

                }
            }
        });

    }

}
