/*
 * Home screen: a paged store list whose header holds two ad images, a carousel, shortcut entries
 * and two vertical flippers of lost-and-found items and notices. create inflates the layout, binds
 * the views and then calls loaddata, which attaches the header, sets the store query and reloads.
 * The four header requests go out only when message 10006 arrives. Each response comes back to the
 * callback below whose name matches the string passed to load. The other messages change the city
 * or school kept in F and requery the store list. The top bar fades in and out while the list
 * moves, and the show and hide counters keep each fade to one per change of direction.
 */
package com.daltetia.xdt.frg;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MPullListView;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.ada.AdaShouYeImg;
import com.daltetia.xdt.dataformat.DfStore;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MLostList;
import com.daltetia.xdt.view.MCirleCurr;
import com.daltetia.xdt.view.Model2Notify;
import com.daltetia.xdt.view.ModelCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class FrgShouye extends BaseFrg {

    public MPageListView lv_data;
    public MImageView iv_gg1;
    public MImageView iv_gg2;
    public MCirleCurr mCirleCurr;

    public TextView clktv_rwdt;
    public TextView clktv_rwk;
    public TextView clktv_pt;
    public TextView clktv_thsp;
    public TextView clktv_xssj;
    public TextView clktv_swgg;
    public TextView clktv_wlmxp;
    public TextView clktv_choose_school;
    public TextView mTextView_city;

    public ViewFlipper vf_one;
    public LinearLayout lin_city;

    public ViewFlipper mViewFlipper;
    public RelativeLayout mRelativeLayout_xiaoxi;
    public TextView mTextView_1;
    public LinearLayout clk_mLinearLayout_search;
    public ImageView mImageView_xiaoxi;
    public ImageView mImageView_hot;
    /**
     * show and hide count consecutive events in each direction. A fade starts only when a counter
     * reaches 1, and each direction resets the other counter to 0.
     */
    private int show = 0;
    private int hide = 0;
    public RelativeLayout rel_top;
    public LinearLayout lin_top;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shouye);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 1:
                // A new city clears the chosen school: F.schoolCode becomes empty and the
                // placeholder text goes into both F.school and the label.
                ModelCity modelCity = (ModelCity) obj;
                mTextView_city.setText(modelCity.getText());

                F.schoolCode = "";
                F.school = "请选择学校";
                clktv_choose_school.setText("请选择学校");
                // Reloads with the format currently set and the store query for the cleared school.
                lv_data.setApiUpdate(ApisFactory.getApiWmStoreList().set(F.schoolCode, 0.0, "", "", 0.00, "", ""));
                lv_data.reload();
                break;

            // The school was chosen elsewhere and stored in F, so only the label and the query are
            // refreshed.
            case 10001:
                clktv_choose_school.setText(F.school);
                lv_data.setApiUpdate(ApisFactory.getApiWmStoreList().set(F.schoolCode, 0.0, "", "", 0.00, "", ""));
                lv_data.reload();

                break;
            // City name and city code both come from F.mUser, which must be non-null when this
            // message arrives.
            case 10002:
                clktv_choose_school.setText(F.school);
                mTextView_city.setText(F.mUser.cityName);
                F.areaCode = F.mUser.city;
                lv_data.setApiUpdate(ApisFactory.getApiWmStoreList().set(F.schoolCode, 0.0, "", "", 0.00, "", ""));
                lv_data.reload();
                break;

            // Unlike cases 1, 10001 and 10002, the next two cases use the three-argument query
            // with empty values and also swap in a fresh DfStore format.
            case 10004:
                clktv_choose_school.setText("请选择学校");
                lv_data.setApiUpdate(ApisFactory.getApiWmStoreList().set("", "", 0.0));
                lv_data.setDataFormat(new DfStore());
                lv_data.reload();
                break;
            case 10005:
                clktv_choose_school.setText(F.mUser.schoolName);
                lv_data.setApiUpdate(ApisFactory.getApiWmStoreList().set("", "", 0.0));
                lv_data.setDataFormat(new DfStore());
                lv_data.reload();
                break;
            case 10006:
                getData();
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {

        lv_data = (MPageListView) findViewById(R.id.lv_data);
        clktv_choose_school = (TextView) findViewById(R.id.clktv_choose_school);
        mTextView_city = (TextView) findViewById(R.id.mTextView_city);
        lin_city = (LinearLayout) findViewById(R.id.lin_city);
        clk_mLinearLayout_search = (LinearLayout) findViewById(R.id.clk_mLinearLayout_search);

        mImageView_xiaoxi = (ImageView) findViewById(R.id.mImageView_xiaoxi);
        mImageView_hot = (ImageView) findViewById(R.id.mImageView_hot);
        mRelativeLayout_xiaoxi = (RelativeLayout) findViewById(R.id.mRelativeLayout_xiaoxi);
        rel_top = (RelativeLayout) findViewById(R.id.rel_top);
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        // Drawable alpha runs from 0 to 255, so 200 leaves the top bar's background partly
        // see-through; the layout must give lin_top a background, or getBackground() returns null.
        lin_top.getBackground().setAlpha(200);


        lin_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgChooseCity.class, TitleAct.class);
            }
        });
        clk_mLinearLayout_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);
            }
        });
    }

    public void loaddata() {
        // The city label is replaced only when F has a non-empty city; otherwise the layout's own
        // text stays.
        if (!TextUtil.isEmpty(F.getCity()))
            mTextView_city.setText(F.getCity());

        // Only a logged-in user with a loaded profile sets the school label. The name is also
        // copied into F.school so that later messages show the same text.
        if (!TextUtil.isEmpty(F.UserId)) {
            if (F.mUser != null) {
                clktv_choose_school.setText(F.mUser.schoolName);
                F.school = F.mUser.schoolName;
            }
        }

        // getHead also binds the header fields that the response callbacks write to, so it must
        // run before any of those responses arrive.
        lv_data.addHeaderView(getHead());

        lv_data.setApiUpdate(ApisFactory.getApiWmStoreList().set(F.schoolCode, 0.0, "", "", 0.00, "", ""));
        lv_data.setDataFormat(new DfStore());
        lv_data.reload();

        clktv_choose_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgChooseSchool.class, TitleAct.class);
            }
        });


        mRelativeLayout_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notices need a login: without a user id, the login prompt is shown and nothing
                // opens.
                if (TextUtil.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                    return;
                }
                Helper.startActivity(getContext(), FrgGonggao.class, TitleAct.class);
            }
        });

        lv_data.setOnPullListener(new MPullListView.OnPullListener() {
            @Override
            public void onPullload() {

            }

            @Override
            public void onPullLoad(int scolly) {
                // A positive scolly hides the bar, and zero or negative shows it. Example: three
                // positive calls take hide to 1, 2 and 3, but the fade-out runs only at 1; one
                // non-positive call then sets show to 1, fades the bar in and resets hide to 0.
                if (scolly > 0) {
                    hide += 1;
                    if (hide == 1) {
                        AlphaAnimation animation = new AlphaAnimation(1, 0);
                        animation.setDuration(350);
                        lin_top.startAnimation(animation);
                        lin_top.setVisibility(View.GONE);
                    }
                    show = 0;
                } else {
                    show += 1;
                    if (show == 1) {
                        AlphaAnimation animation = new AlphaAnimation(0, 1);
                        animation.setDuration(350);
                        lin_top.startAnimation(animation);
                        lin_top.setVisibility(View.VISIBLE);
                    }
                    hide = 0;
                }
            }
        });
        lv_data.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Headers take the first list positions, so a first visible position above 0 means
                // the header has scrolled off and the bar is shown. onScroll fires many times, and
                // the show counter keeps this to one fade-in. At position 0 nothing changes here.
                if (lv_data.getFirstVisiblePosition() > 0) {
                    show += 1;
                    if (show == 1) {
                        AlphaAnimation animation = new AlphaAnimation(0, 1);
                        animation.setDuration(350);
                        lin_top.startAnimation(animation);
                        lin_top.setVisibility(View.VISIBLE);
                    }
                    hide = 0;
                }
            }
        });
    }

    private void getData() {
        // FocusList is requested twice with different numeric arguments. The responses are told
        // apart by their callback names, so FocusGuanGao fills the two ad images and FocusList
        // fills the carousel.
        ApisFactory.getApiMFocusList().load(getContext(), FrgShouye.this, "FocusGuanGao", 2.0);
        ApisFactory.getApiMAllLostList().load(getContext(), FrgShouye.this, "AllLostList");
        ApisFactory.getApiMIndexNotify().load(getContext(), FrgShouye.this, "IndexNotify");
        ApisFactory.getApiMFocusList().load(getContext(), FrgShouye.this, "FocusList", 1.0);
    }

    private View getHead() {
        View view = View.inflate(getContext(), R.layout.view_shouye_top, null);
        iv_gg1 = (MImageView) view.findViewById(R.id.iv_gg1);
        iv_gg2 = (MImageView) view.findViewById(R.id.iv_gg2);

        clktv_rwdt = (TextView) view.findViewById(R.id.clktv_rwdt);
        clktv_rwk = (TextView) view.findViewById(R.id.clktv_rwk);
        clktv_pt = (TextView) view.findViewById(R.id.clktv_pt);
        clktv_thsp = (TextView) view.findViewById(R.id.clktv_thsp);
        clktv_xssj = (TextView) view.findViewById(R.id.clktv_xssj);
        clktv_swgg = (TextView) view.findViewById(R.id.clktv_swgg);
        clktv_wlmxp = (TextView) view.findViewById(R.id.clktv_wlmxp);
        vf_one = (ViewFlipper) view.findViewById(R.id.vf_one);

        mTextView_1 = (TextView) view.findViewById(R.id.mTextView_1);
        mViewFlipper = (ViewFlipper) view.findViewById(R.id.mViewFlipper);


        mCirleCurr = (MCirleCurr) view.findViewById(R.id.mCirleCurr);

        clktv_rwdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry, the next two and the last one need a login; the other shortcuts open
                // without one.
                if (TextUtil.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                } else {
                    Helper.startActivity(getContext(), FrgRenwu.class, TitleAct.class);
                }

            }
        });

        clktv_rwk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtil.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                } else {
                    // F.userState is read again from Helper's stored "user" data before each
                    // check. Its map is keyed by user id and must hold a Boolean. False opens
                    // FrgRenwuka, while true or a missing key opens the explanation screen.
                    F.userState = Helper.readBuilder("user", F.userState);
                    if (F.userState.getData().containsKey(F.UserId)) {
                        if (!(Boolean) F.userState.getData().get(F.UserId)) {
                            Helper.startActivity(getContext(), FrgRenwuka.class, TitleAct.class);
                        } else {
                            Helper.startActivity(getContext(), FrgRenwukaExplain.class, TitleAct.class);
                        }
                    } else {
                        Helper.startActivity(getContext(), FrgRenwukaExplain.class, TitleAct.class);
                    }
                }
            }
        });

        clktv_pt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtil.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                } else {
                    Helper.startActivity(getContext(), FrgPaotui.class, TitleAct.class);
                }

            }
        });
        clktv_thsp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgTehuishangping.class, TitleAct.class);
            }
        });
        clktv_xssj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgStudentStore.class, TitleAct.class);
            }
        });
        clktv_swgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgShiwugonggao.class, TitleAct.class);
            }
        });
        clktv_wlmxp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtil.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                } else {
                    Helper.startActivity(getContext(), FrgPostcard.class, TitleAct.class);
                }
            }
        });
        return view;
    }


    public void FocusGuanGao(final MFocusList data, Son son) {
        // A null body or a non-zero error ignores the response and leaves the previous header
        // content.
        if (data == null || son.getError() != 0) return;
        // Only lists of exactly two or exactly one item are handled; an empty list or one of three
        // or more leaves the images and listeners as they were.
        if (data.list.size() == 2) {
            iv_gg1.setObj(data.list.get(0).img);
            iv_gg2.setObj(data.list.get(1).img);
            iv_gg2.setEnabled(true);
            iv_gg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // redirectType 1 treats redirectContent as a full URL, and type 2 appends it
                    // to BaseConfig.getUri(). Any other type makes the click do nothing. Both
                    // branches open the same detail screen titled "详情".
                    switch (data.list.get(0).redirectType) {
                        case 1:
                            Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "title", "详情", "url", data.list.get(0).redirectContent);
                            break;
                        case 2:
                            Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "title", "详情", "url", BaseConfig.getUri() + data.list.get(0).redirectContent);
                            break;
                        default:
                            break;
                    }
                }
            });
            iv_gg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (data.list.get(1).redirectType) {
                        case 1:
                            Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "title", "详情", "url", data.list.get(1).redirectContent);
                            break;
                        case 2:
                            Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "title", "详情", "url", BaseConfig.getUri() + data.list.get(1).redirectContent);
                            break;
                        default:
                            break;
                    }
                }
            });

        } else if (data.list.size() == 1) {
            iv_gg1.setObj(data.list.get(0).img);
            // The second image is cleared and disabled, so the listener set by an earlier two-item
            // response gets no clicks.
            iv_gg2.setObj("");
            iv_gg2.setEnabled(false);
            iv_gg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (data.list.get(0).redirectType) {
                        case 1:
                            Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "title", "详情", "url", data.list.get(0).redirectContent);
                            break;
                        case 2:
                            Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "title", "详情", "url", BaseConfig.getUri() + data.list.get(0).redirectContent);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

    }

    public void AllLostList(MLostList data, Son son) {
        if (data == null || son.getError() != 0) return;
        // Items are paired into flipper pages, working only on even indexes. Example: five items
        // give pages (0,1), (2,3) and (4, none).
        List<Model2Notify> datas = new ArrayList<Model2Notify>();
        int i;
        for (i = 0; i < data.lost.size(); i++) {
            if (i % 2 == 0) {
                Model2Notify model2Notify = new Model2Notify();
                model2Notify.setmNotify1(data.lost.get(i));
                if (data.lost.size() > i + 1) {
                    model2Notify.setmNotify2(data.lost.get(i + 1));
                }
                datas.add(model2Notify);
            }
        }
        // Each response replaces the pages that vf_one showed.
        vf_one.removeAllViews();
        for (i = 0; i < datas.size(); i++) {
            vf_one.addView(lostView(datas.get(i)));
        }
        vf_one.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in));
        vf_one.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out));
        // Each page stays 3000 ms and moves in and out with the push-up animations.
        vf_one.setFlipInterval(3000);
        vf_one.startFlipping();
    }

    /**
     * Builds one flipper page of two single-line rows. When a page has no second item, the second
     * row repeats the first, so every page shows two lines. Each row opens FrgShiwuDetail with its
     * own item.
     */
    private View lostView(final Model2Notify data) {
        LinearLayout lin = new LinearLayout(getContext());
        lin.setOrientation(LinearLayout.VERTICAL);
        // ViewFlipper is a FrameLayout, so the page takes FrameLayout params: -1 is MATCH_PARENT
        // width and -2 is WRAP_CONTENT height.
        lin.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        TextView mTextView1 = new TextView(getContext());
        mTextView1.setSingleLine();
        mTextView1.setTextAppearance(getContext(), R.style.text_style_13_hui);
        TextView mTextView2 = new TextView(getContext());
        mTextView2.setSingleLine();
        mTextView2.setTextAppearance(getContext(), R.style.text_style_13_hui);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // Margins are in pixels, so the 10 px gap between the rows changes in size with screen
        // density.
        layoutParams.setMargins(0, 10, 0, 0);
        mTextView2.setLayoutParams(layoutParams);
        // The two leading spaces separate the title from the icon drawn on its left. Type 1 gets
        // one icon, and any other type gets the other.
        mTextView1.setText("  " + data.getmNotify1().title);
        if (data.getmNotify1().type == 1) {
            mTextView1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_shiwu_n, 0, 0, 0);
        } else {
            mTextView1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_shiqu_n, 0, 0, 0);
        }
        mTextView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgShiwuDetail.class, TitleAct.class, "data", data.getmNotify1());
            }
        });
        if (data.getmNotify2() != null) {
            mTextView2.setText("  " + data.getmNotify2().title);
            if (data.getmNotify2().type == 1) {
                mTextView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_shiwu_n, 0, 0, 0);
            } else {
                mTextView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_shiqu_n, 0, 0, 0);
            }
            mTextView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(getContext(), FrgShiwuDetail.class, TitleAct.class, "data", data.getmNotify2());
                }
            });
        } else {
            mTextView2.setText("  " + data.getmNotify1().title);
            if (data.getmNotify1().type == 1) {
                mTextView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_shiwu_n, 0, 0, 0);
            } else {
                mTextView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_shiqu_n, 0, 0, 0);
            }
            mTextView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(getContext(), FrgShiwuDetail.class, TitleAct.class, "data", data.getmNotify1());
                }
            });
        }

        lin.addView(mTextView1);
        lin.addView(mTextView2);
        return lin;
    }

    /**
     * Shows one line per notice in the flipper, replacing the lines of an earlier response; the
     * whole flipper opens the notice list with type 2.
     */
    public void IndexNotify(MNotifyList data, Son son) {
        if (data == null || son.getError() != 0) return;
        mViewFlipper.removeAllViews();
        for (int i = 0; i < data.notify.size(); i++) {
            TextView mTextView = new TextView(getContext());
            mTextView.setText(data.notify.get(i).title);
            mTextView.setSingleLine();
            // As in lostView, the rows sit in a FrameLayout-based flipper and take FrameLayout
            // params.
            mTextView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            mTextView.setTextAppearance(getContext(), R.style.text_style_13_hui);
            mViewFlipper.addView(mTextView);
        }
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out));
        mViewFlipper.setFlipInterval(3000);
        mViewFlipper.startFlipping();
        // The listener sits on the flipper, not on the rows, so a click anywhere opens the whole
        // notice list rather than the notice being shown.
        mViewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgGonggao.class, TitleAct.class, "type", 2);
            }
        });
    }

    public void FocusList(MFocusList data, Son son) {
        if (data == null || son.getError() != 0) return;
        // Each successful response replaces the carousel's adapter with a new AdaShouYeImg over
        // data.list.
        mCirleCurr.setAdapter(new AdaShouYeImg(getContext(), data.list));

    }
}
