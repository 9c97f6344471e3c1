/*
 * Builds the home page block of seven entry tiles plus a rolling notice of lost-and-found posts.
 * Creating the holder caches the tiles and the ViewFlipper, sends every tile click to onClick, and
 * requests the full lost list with "IndexNotify" as the handler name. onClick opens the screen for
 * the tapped tile, and for four of the tiles it first checks F.UserId. IndexNotify groups the
 * posts two per page, builds one two-line view per page with view, and starts the flipper cycling
 * every three seconds.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.frg.FrgPaotui;
import com.daltetia.xdt.frg.FrgPostcard;
import com.daltetia.xdt.frg.FrgRenwu;
import com.daltetia.xdt.frg.FrgRenwuka;
import com.daltetia.xdt.frg.FrgRenwukaExplain;
import com.daltetia.xdt.frg.FrgShiwuDetail;
import com.daltetia.xdt.frg.FrgShiwugonggao;
import com.daltetia.xdt.frg.FrgStudentStore;
import com.daltetia.xdt.frg.FrgTehuishangping;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MLostList;
import com.daltetia.xdt.view.Model2Notify;

import java.util.ArrayList;
import java.util.List;

public class ShouyeCate extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView;
        contentView = LayoutInflater.from(context).inflate(
                R.layout.item_shouye_cate, null);
        contentView.setTag(new ShouyeCate(contentView));
        return contentView;
    }

    public ShouyeCate(View contentView) {
        this.contentview = contentView;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    /*******************控件和点击事件声明*********************/
    public TextView clktv_rwdt;
    public TextView clktv_rwk;
    public TextView clktv_pt;
    public TextView clktv_thsp;
    public TextView clktv_xssj;
    public TextView clktv_swgg;
    public TextView clktv_wlmxp;
    public ViewFlipper vf_one;


    private void findVMethod() {
        clktv_rwdt = (TextView) contentview.findViewById(R.id.clktv_rwdt);
        clktv_rwk = (TextView) contentview.findViewById(R.id.clktv_rwk);
        clktv_pt = (TextView) contentview.findViewById(R.id.clktv_pt);
        clktv_thsp = (TextView) contentview.findViewById(R.id.clktv_thsp);
        clktv_xssj = (TextView) contentview.findViewById(R.id.clktv_xssj);
        clktv_swgg = (TextView) contentview.findViewById(R.id.clktv_swgg);
        clktv_wlmxp = (TextView) contentview.findViewById(R.id.clktv_wlmxp);
        vf_one = (ViewFlipper) findViewById(R.id.vf_one);
        // All seven tiles get a listener from Helper.delayClickLitener with this item as target,
        // so onClick tells them apart by view id.
        clktv_rwdt.setOnClickListener(Helper.delayClickLitener(this));
        clktv_rwk.setOnClickListener(Helper.delayClickLitener(this));
        clktv_pt.setOnClickListener(Helper.delayClickLitener(this));
        clktv_thsp.setOnClickListener(Helper.delayClickLitener(this));
        clktv_xssj.setOnClickListener(Helper.delayClickLitener(this));
        clktv_swgg.setOnClickListener(Helper.delayClickLitener(this));
        clktv_wlmxp.setOnClickListener(Helper.delayClickLitener(this));
        // The load starts as soon as the holder is built, and the "IndexNotify" argument matches
        // the handler method further down that receives the MLostList.
        ApisFactory.getApiMAllLostList().load(context, this, "IndexNotify");
    }

    public void set(String item) {

    }

    /**
     * clktv_rwdt, clktv_rwk, clktv_pt and clktv_wlmxp need a non-empty F.UserId, and they call
     * F.showToast2Login instead of navigating when TextUtil.isEmpty reports it empty. clktv_thsp,
     * clktv_xssj and clktv_swgg always open their screen. Every target is hosted in TitleAct.
     */
    @Override
    public void onClick(View v) {
        if (R.id.clktv_rwdt == v.getId()) {
            if (TextUtil.isEmpty(F.UserId)) {
                F.showToast2Login(context);
            } else {
                Helper.startActivity(context, FrgRenwu.class, TitleAct.class);
            }
        } else if (R.id.clktv_rwk == v.getId()) {
            if (TextUtil.isEmpty(F.UserId)) {
                F.showToast2Login(context);
            } else {
                // F.userState is reloaded through Helper.readBuilder under "user" and then looked
                // up by F.UserId. A stored false opens FrgRenwuka, while a stored true or no entry
                // opens FrgRenwukaExplain. For example, a map holding the user id mapped to false
                // leads to FrgRenwuka, and an empty map leads to FrgRenwukaExplain.
                F.userState = Helper
                        .readBuilder("user", F.userState);
                if (F.userState.getData().containsKey(
                        F.UserId)) {
                    // The stored value is cast to Boolean and unboxed, so it must be a Boolean for
                    // this user id.
                    if (!(Boolean) F.userState.getData().get(F.UserId)) {
                        Helper.startActivity(context, FrgRenwuka.class,
                                TitleAct.class);
                    } else {
                        Helper.startActivity(context,
                                FrgRenwukaExplain.class, TitleAct.class);
                    }
                } else {
                    Helper.startActivity(context, FrgRenwukaExplain.class,
                            TitleAct.class);
                }


            }
        } else if (R.id.clktv_pt == v.getId()) {
            if (TextUtil.isEmpty(F.UserId)) {
                F.showToast2Login(context);
            } else {
                Helper.startActivity(context, FrgPaotui.class,
                        TitleAct.class);
            }
        } else if (R.id.clktv_thsp == v.getId()) {
            Helper.startActivity(context, FrgTehuishangping.class,
                    TitleAct.class);
        } else if (R.id.clktv_xssj == v.getId()) {
            Helper.startActivity(context, FrgStudentStore.class,
                    TitleAct.class);
        } else if (R.id.clktv_swgg == v.getId()) {
            Helper.startActivity(context, FrgShiwugonggao.class,
                    TitleAct.class);
        } else if (R.id.clktv_wlmxp == v.getId()) {
            if (TextUtil.isEmpty(F.UserId)) {
                F.showToast2Login(context);
            } else {
                Helper.startActivity(context, FrgPostcard.class,
                        TitleAct.class);
            }
        }
    }

    public void IndexNotify(MLostList data, Son son) {
        if (data != null && son.getError() == 0) {
            // Pairs consecutive posts into pages, where only even indices start a page and take
            // post i plus post i + 1 if it exists. For example, 5 posts give pages (0,1), (2,3)
            // and (4) alone, which is 3 pages. With 0 posts no page is built.
            List<Model2Notify> datas = new ArrayList<Model2Notify>();
            for (int i = 0; i < data.lost.size(); i++) {
                if (i % 2 == 0) {
                    Model2Notify model2Notify = new Model2Notify();
                    model2Notify.setmNotify1(data.lost.get(i));
                    if (data.lost.size() > i + 1) {
                        model2Notify.setmNotify2(data.lost.get(i + 1));
                    }
                    datas.add(model2Notify);
                }
            }
            // Pages are appended after any children vf_one already holds.
            for (int i = 0; i < datas.size(); i++) {
                vf_one.addView(view(datas.get(i)));
            }
            // The push-up animations slide each page upward. The 3000 ms interval keeps each page
            // on screen for three seconds before the next one.
            vf_one.setInAnimation(AnimationUtils.loadAnimation(context,
                    R.anim.push_up_in));
            vf_one.setOutAnimation(AnimationUtils.loadAnimation(context,
                    R.anim.push_up_out));
            vf_one.setFlipInterval(3000);
            vf_one.startFlipping();
        }
    }

    /**
     * Builds one vertical page of two single-line text rows, each with a type icon and a click
     * that opens FrgShiwuDetail for its post. When the page has no second post, the second row
     * repeats the first, so a page always shows two lines.
     */
    private View view(final Model2Notify data) {
        LinearLayout lin = new LinearLayout(context);
        lin.setOrientation(LinearLayout.VERTICAL);
        // FrameLayout.LayoutParams fit here because the page is added to a ViewFlipper, which is a
        // FrameLayout subclass; the page spans the full width.
        lin.setLayoutParams(new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView mTextView1 = new TextView(context);
        mTextView1.setSingleLine();
        // Both rows get single-line mode and the text_style_13_hui appearance, so each title stays
        // on one line.
        mTextView1.setTextAppearance(context, R.style.text_style_13_hui);
        TextView mTextView2 = new TextView(context);
        mTextView2.setSingleLine();
        mTextView2.setTextAppearance(context, R.style.text_style_13_hui);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the second row gets a top margin of 10, in pixels as setMargins takes them, which
        // separates it from the first.
        layoutParams.setMargins(0, 10, 0, 0);
        mTextView2.setLayoutParams(layoutParams);

        // Two leading spaces pad the title away from its icon. Type 1 gets xdt_ic_shiwu_n, and
        // every other type gets xdt_ic_shiqu_n.
        mTextView1.setText("  " + data.getmNotify1().title);
        if (data.getmNotify1().type == 1) {
            mTextView1.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.xdt_ic_shiwu_n, 0, 0, 0);
        } else {
            mTextView1.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.xdt_ic_shiqu_n, 0, 0, 0);
        }
        // The tapped post itself is passed to the detail screen under "data".
        mTextView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgShiwuDetail.class,
                        TitleAct.class, "data", data.getmNotify1());
            }
        });
        if (data.getmNotify2() != null) {
            mTextView2.setText("  " + data.getmNotify2().title);
            if (data.getmNotify2().type == 1) {
                mTextView2.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.xdt_ic_shiwu_n, 0, 0, 0);
            } else {
                mTextView2.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.xdt_ic_shiqu_n, 0, 0, 0);
            }
            mTextView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(context, FrgShiwuDetail.class,
                            TitleAct.class, "data", data.getmNotify2());
                }
            });
        } else {
            // With no second post, this branch copies the first post's title, icon and click
            // target, so both rows lead to the same post.
            mTextView2.setText("  " + data.getmNotify1().title);
            if (data.getmNotify1().type == 1) {
                mTextView2.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.xdt_ic_shiwu_n, 0, 0, 0);
            } else {
                mTextView2.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.xdt_ic_shiqu_n, 0, 0, 0);
            }
            mTextView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Helper.startActivity(context, FrgShiwuDetail.class,
                            TitleAct.class, "data", data.getmNotify1());
                }
            });
        }
        lin.addView(mTextView1);
        lin.addView(mTextView2);
        return lin;
    }
}
