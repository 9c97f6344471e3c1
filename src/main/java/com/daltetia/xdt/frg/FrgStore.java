/*
 * Shows one store's detail screen with three tabbed pages and a bottom cart bar, and keeps that
 * store's cart in step with the shared cache in F.goodsData. On creation it reads the store id and
 * code from the launching intent, requests the store detail with the callback name "StoreDetail",
 * and builds the pager. StoreDetail fills the header and restores the cart totals from the cache
 * entry keyed by mid. Later cart changes arrive as framework messages handled by disposeMsg, or
 * come from the expandable cart list, whose add and remove paths update the SaveFoodData, save the
 * map under "foods" and broadcast the unit price. Placing an order first requests the store again
 * with the "StoreState" callback, which checks that the store is open before starting the order
 * screen.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.act.BaseAct;
import com.daltetia.xdt.ada.MainTabAdapter;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.view.FoodData;
import com.daltetia.xdt.view.MarqueeTextView;
import com.daltetia.xdt.view.SaveFoodData;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商户详情
public class FrgStore extends BaseAct implements ViewPager.OnPageChangeListener {
    public CoordinatorLayout main_content;
    public AppBarLayout app_bar_layout;
    public TabLayout tab_layout;
    public ViewPager view_pager;
    private MainTabAdapter mAdapter;
    public ImageView clkiv_finish;
    //收藏状态isCollect 0为未收藏  1为收藏
    private int isCollect = 0;
    /**
     * Store detail from the last successful StoreDetail reply. The cart messages and the clear
     * action read startPrice and expressPrice from it, so it is null until that first reply
     * arrives.
     */
    private WmStore data;
    /**
     * Store id from the launching intent. It is the key of this store's cart in F.goodsData and is
     * passed to every fragment and API request.
     */
    private String mid;
    public ImageView iv_collect, iv_share;
    public MImageView iv_store_img;
    public TextView tv_store_name, tv_sell, tv_manjian, tv_peisong;
    public MarqueeTextView tv_gonggao;
    /**
     * Only passed on, in the goods fragment's arguments.
     */
    private String code;
    public TextView tv_num, tv_gong, tv_canhefei;
    /**
     * Item count shown in the tv_num badge. StoreDetail copies it from storedata, and messages
     * 10001 and 10002 then move it up or down by one.
     */
    private int num = 0;
    /**
     * Running cart total shown in tv_gong. It is rounded to two decimals after each change, so
     * adding 0.1 and then 0.2 shows 0.3 and not 0.30000000000000004.
     */
    private double price;
    public Button btn_xiadan;
    public TextView tv_qisong, clktv_clear;
    public LinearLayout lin_caidan;
    public ListView lv_caidan;
    public RelativeLayout bottom;
    /**
     * Quantity per goods id. StoreDetail sets every goods of every category to 0, and addGoods and
     * deleteGoods write the new count.
     */
    private Map<String, Integer> show = new HashMap<>();

    /**
     * Cart of this store. StoreDetail replaces it with the cached instance when one exists for
     * mid, so until then it is an empty cart.
     */
    private SaveFoodData storedata = new SaveFoodData();

    @Override
    protected void create(Bundle savedInstanceState) {
        // The intent extras must be read before loaddata runs, because loaddata puts mid and code
        // into the fragment arguments and the detail request.
        setContentView(R.layout.frg_store);
        mid = getActivity().getIntent().getStringExtra("mid");
        code = getActivity().getIntent().getStringExtra("code");
        initView();
        loaddata();
    }

    //后台购物车数据
    @Override
    public void disposeMsg(int id, Object obj) {
        // Message ids: 10001 adds one item whose unit price is the String in obj, 10002 removes
        // one, 10004 restarts the count at one item, 10005 reloads the store, and 10006 empties
        // the cart. The add and restart paths recompute whether the total reaches startPrice: at
        // or above it the order button shows, below it tv_qisong shows the missing amount.
        super.disposeMsg(id, obj);
        switch (id) {
            case 10001:
                num++;
                // The sender passes the unit price as a String, and parseDouble throws
                // NumberFormatException if it is not numeric.
                String monery = (String) obj;
                price += Double.parseDouble(monery);
                price = roundDouble(price, 2);
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText("" + num);
                tv_gong.setText("共：" + price + "元");
                // A startPrice of 0 means there is no minimum, so the button appears from the
                // first item.
                if (data.startPrice == 0) {
                    btn_xiadan.setVisibility(View.VISIBLE);
                    tv_qisong.setVisibility(View.GONE);
                } else {
                    // Example: startPrice 20 and price 15.5 leave 4.5, shown as "还差￥4.5起送". At
                    // price 20 the difference is 0 and the button shows instead.
                    if (data.startPrice - price <= 0.0) {
                        btn_xiadan.setVisibility(View.VISIBLE);
                        tv_qisong.setVisibility(View.GONE);
                    } else {
                        tv_qisong.setText("还差￥" + roundDouble(data.startPrice - price, 2) + "起送");
                        btn_xiadan.setVisibility(View.GONE);
                        tv_qisong.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 10002:
                num--;
                String minus = (String) obj;
                price -= Double.parseDouble(minus);
                price = roundDouble(price, 2);
                tv_num.setText("" + num);
                tv_gong.setText("共：" + price + "元");
                // At zero items the badge and the button hide. The check below then shows the
                // missing amount, which equals startPrice once price is back to 0.
                if (num == 0) {
                    btn_xiadan.setVisibility(View.GONE);
                    tv_num.setVisibility(View.GONE);
                    tv_qisong.setVisibility(View.VISIBLE);
                }
                // This runs even while num is still above zero, so a removal that drops the total
                // below the minimum hides the button again.
                if (price < data.startPrice) {
                    tv_qisong.setVisibility(View.VISIBLE);
                    tv_qisong.setText("还差￥" + roundDouble(data.startPrice - price, 2) + "起送");
                    btn_xiadan.setVisibility(View.GONE);
                }
                break;
            case 10004:
                // The labels come from storedata's store here and not from data. num and price are
                // then zeroed and rebuilt from the single item in obj, so this path always leaves
                // a count of 1.
                tv_gong.setText("共：" + price + "元");
                tv_canhefei.setText("配送费" + storedata.getStore().expressPrice + "元");
                tv_qisong.setText("￥" + storedata.getStore().startPrice + "元起送");
                num = 0;
                price = 0.0;
                num++;
                String monery11 = (String) obj;
                price += Double.parseDouble(monery11);
                price = roundDouble(price, 2);
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText("" + num);
                tv_gong.setText("共：" + price + "元");
                if (storedata.getStore().startPrice - price <= 0.0) {
                    btn_xiadan.setVisibility(View.VISIBLE);
                    tv_qisong.setVisibility(View.GONE);
                } else {
                    tv_qisong.setText("还差￥" + roundDouble(storedata.getStore().startPrice - price, 2) + "起送");
                    btn_xiadan.setVisibility(View.GONE);
                    tv_qisong.setVisibility(View.VISIBLE);
                }
                break;
            case 10005://重新调取商家接口
                // Uses the same "StoreDetail" callback as on creation, so the header and the cart
                // bar are redrawn from the cached cart.
                ApisFactory.getApiWmStoreDetail().load(getContext(), this, "StoreDetail", mid);
                break;
            case 10006:
                // Emptying replaces the cart with a new one that holds only the store, puts it in
                // the shared map under mid and saves the map under "foods". Unlike the clear
                // button, this path sends no 10003 message to FrgStoreGoods.
                storedata = new SaveFoodData();
                storedata.setStore(data);
                F.goodsData.getGoods().put(mid, storedata);
                F.goodsData.setGoods(
                        F.goodsData.getGoods());
                Helper.saveBuilder("foods", F.goodsData);
                num = 0;
                price = 0;
                tv_gong.setText("共：" + price + "元");
                tv_canhefei.setText("配送费" + data.expressPrice + "元");
                tv_qisong.setText("￥" + data.startPrice + "元起送");
                tv_qisong.setVisibility(View.VISIBLE);
                tv_num.setVisibility(View.GONE);
                btn_xiadan.setVisibility(View.GONE);
                lin_caidan.setVisibility(View.GONE);
                // Marks the cart list as closed, matching lin_caidan being hidden just above.
                isShow = true;
                break;
        }

    }

    /**
     * True while the cart list lin_caidan is hidden. The bottom bar click toggles it, and every
     * path that hides the list sets it back to true.
     */
    private boolean isShow = true;//初始未展开菜单

    private void initView() {
        findVMethod();
    }

    /**
     * Binds all views and their click handlers. It must run before loaddata and StoreDetail, which
     * both use these fields.
     */
    private void findVMethod() {
        main_content =
                (CoordinatorLayout) findViewById(R.id.main_content);
        app_bar_layout =
                (AppBarLayout) findViewById(R.id.app_bar_layout);
        tab_layout =
                (TabLayout) findViewById(R.id.tab_layout);
        view_pager =
                (ViewPager) findViewById(R.id.view_pager);
        clkiv_finish =
                (ImageView) findViewById(R.id.clkiv_finish);
        iv_store_img =
                (MImageView) findViewById(R.id.iv_store_img);
        tv_store_name =
                (TextView) findViewById(R.id.tv_store_name);
        tv_sell =
                (TextView) findViewById(R.id.tv_sell);
        tv_manjian =
                (TextView) findViewById(R.id.tv_manjian);
        tv_peisong =
                (TextView) findViewById(R.id.tv_peisong);
        tv_gonggao =
                (MarqueeTextView) findViewById(R.id.tv_gonggao);
        iv_collect =
                (ImageView) findViewById(R.id.iv_collect);
        iv_share =
                (ImageView) findViewById(R.id.iv_share);
        tv_num =
                (TextView) findViewById(R.id.tv_num);
        tv_gong =
                (TextView) findViewById(R.id.tv_gong);
        tv_canhefei =
                (TextView) findViewById(R.id.tv_canhefei);
        btn_xiadan =
                (Button) findViewById(R.id.btn_xiadan);
        tv_qisong =
                (TextView) findViewById(R.id.tv_qisong);
        bottom =
                (RelativeLayout) findViewById(R.id.bottom);
        lv_caidan =
                (ListView) findViewById(R.id.lv_caidan);
        lin_caidan =
                (LinearLayout) findViewById(R.id.lin_caidan);
        clktv_clear =
                (TextView) findViewById(R.id.clktv_clear);

        clkiv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collecting needs a logged-in user. Without one, a login prompt is shown and no
                // request is sent.
                if (TextUtil.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                } else {
                    // The numeric argument is picked from the current state: 1.0 when the store is
                    // not collected, 2.0 when it is. isCollect itself changes only in
                    // StoreCollect, after a successful reply.
                    switch (isCollect) {
                        case 0://0 未收藏
                            ApisFactory.getApiMOptUserWmCollect().load(getContext(), FrgStore.this, "StoreCollect", 1.0, mid);
                            break;
                        case 1://1 收藏
                            ApisFactory.getApiMOptUserWmCollect().load(getContext(), FrgStore.this, "StoreCollect", 2.0, mid);
                            break;
                    }
                }
            }
        });
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty cart only shows a toast. Otherwise the first click builds the list from
                // the entries whose count is above zero and shows it, and the next click hides it.
                if (storedata.getNum() == 0) {
                    Helper.toast("篮子是空的，请先下单", getContext());
                } else {
                    if (isShow) {
                        List<FoodData> foodDatas = new ArrayList<FoodData>();
                        for (FoodData foodData : storedata.getData().values()) {
                            if (foodData.getNum() > 0) {
                                // The adapter gets fresh FoodData copies, so the list rows hold
                                // their own objects rather than the ones inside storedata.
                                FoodData menu = new FoodData();
                                menu.setNum(foodData.getNum());
                                menu.setGoods(foodData.getGoods());
                                menu.setCateId(foodData.getCateId());
                                foodDatas.add(menu);
                            }
                        }
                        lv_caidan.setAdapter(new AdaCaidan(foodDatas, getContext()));
                        lin_caidan.setVisibility(View.VISIBLE);
                        isShow = false;
                    } else {
                        lin_caidan.setVisibility(View.GONE);
                        isShow = true;
                    }
                }
            }
        });
        clktv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as message 10006. It also sends message 10003 to handlers named
                // "FrgStoreGoods".
                storedata = new SaveFoodData();
                storedata.setStore(data);
                F.goodsData.getGoods().put(mid, storedata);
                F.goodsData.setGoods(
                        F.goodsData.getGoods());
                Helper.saveBuilder("foods", F.goodsData);
                num = 0;
                price = 0;
                tv_gong.setText("共：" + price + "元");
                tv_canhefei.setText("配送费" + data.expressPrice + "元");
                tv_qisong.setText("￥" + data.startPrice + "元起送");
                tv_qisong.setVisibility(View.VISIBLE);
                tv_num.setVisibility(View.GONE);
                lin_caidan.setVisibility(View.GONE);
                isShow = true;
                btn_xiadan.setVisibility(View.GONE);
                Frame.HANDLES.sentAll("FrgStoreGoods", 10003, "");
            }
        });
        // Clicks on the list container that no row handles close the list.
        lin_caidan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                lin_caidan.setVisibility(View.GONE);
                isShow = true;
            }
        });
    }

    public void loaddata() {
        // The detail request is sent before the pager is built. The fragment order matches the
        // titles: index 0 is the goods page (the only one given code), 1 the comments, 2 the store
        // info. onPageSelected relies on index 0 being the goods page.
        ApisFactory.getApiWmStoreDetail().load(getContext(), this, "StoreDetail", mid);
        List<Fragment> fragments = new ArrayList<>();
        Bundle bundleMenu = new Bundle();
        FrgStoreGoods storeMenu = new FrgStoreGoods();
        bundleMenu.putString("mid", mid);
        bundleMenu.putString("code", code);
        storeMenu.setArguments(bundleMenu);
        fragments.add(storeMenu);

        Bundle bundleComment = new Bundle();
        FrgStoreComment storeComment = new FrgStoreComment();
        bundleComment.putString("mid", mid);
        storeComment.setArguments(bundleComment);
        fragments.add(storeComment);

        Bundle bundleDetail = new Bundle();
        FrgStoreDetail storeDetail = new FrgStoreDetail();
        bundleDetail.putString("mid", mid);
        storeDetail.setArguments(bundleDetail);
        fragments.add(storeDetail);
        List<String> titles = new ArrayList<>();
        titles.add("商品");
        titles.add("评价");
        titles.add("店铺");
        // 手动为TabLayout创建TabItem
        tab_layout.addTab(tab_layout.newTab().setText(titles.get(0)));
        tab_layout.addTab(tab_layout.newTab().setText(titles.get(1)));
        tab_layout.addTab(tab_layout.newTab().setText(titles.get(2)));
        mAdapter = new MainTabAdapter(getSupportFragmentManager(), fragments, titles);
        view_pager.setAdapter(mAdapter);
        //这样Tablayout和ViewPager就会自动联动
        tab_layout.setupWithViewPager(view_pager);
        //在为ViewPager指定Adapter后初始化TabLayout
        tab_layout.setTabsFromPagerAdapter(mAdapter);
        // Registers this class so that page changes reach onPageSelected.
        view_pager.setOnPageChangeListener(this);
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing also needs login. The shared link is built from the app's package name.
                if (TextUtil.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                } else
                    F.getShare(getContext(), "http://app.example:82/version/downapp.do?id=" + getActivity().getPackageName(), "校园生活，就上校点通！", "校点通");
            }
        });
    }

    //店铺详情
    public void StoreDetail(WmStore data, Son son) {
        // The header fields change only on a successful reply, while the cart restore below runs
        // in every case.
        if (data != null && son.getError() == 0) {
            this.data = data;

            // Every goods id is set to 0 in show, which overwrites the counts left by a previous
            // load.
            for (int i = 0; i < data.cate.size(); i++) {
                for (int j = 0; j < data.cate.get(i).goods.size(); j++) {
                    show.put(data.cate.get(i).goods.get(j).id, 0);
                }
            }
            isCollect = data.isCollect;
            iv_store_img.setObj(data.logo);
            tv_store_name.setText(data.name);
            tv_sell.setText("月售" + data.sellCnt + "单");
            if (TextUtils.isEmpty(data.actInfo)) {
                tv_manjian.setVisibility(View.GONE);
            } else
                tv_manjian.setVisibility(View.VISIBLE);
            tv_manjian.setText(data.actInfo);
            tv_peisong.setText("配送费" + data.expressPrice + "元,起送" + data.startPrice + "元");
            tv_gonggao.setText(data.news);
            // isCollect is cast to int: 0 shows the normal icon and 1 the highlighted one. Any
            // other value leaves the background unchanged.
            switch ((int) data.isCollect) {
                case 0:
                    iv_collect.setBackgroundResource(R.drawable.xdt_bt_shouchang_n);
                    break;
                case 1:
                    iv_collect.setBackgroundResource(R.drawable.xdt_bt_shouchang_h);
                    break;
            }
        }
        // If a cart is cached for mid, it becomes storedata and only its store is refreshed.
        // Otherwise the current empty cart gets the store and is added to the map and saved, so
        // later adds and removes find it.
        if (F.goodsData.getGoods().containsKey(mid)) {
            storedata = F.goodsData.getGoods().get(mid);
            storedata.setStore(data);
        } else {
            storedata.setStore(data);
            F.goodsData.getGoods().put(mid, storedata);
            F.goodsData.setGoods(F.goodsData.getGoods());
            Helper.saveBuilder("foods", F.goodsData);
        }
        if (storedata.getStore() != null) {
            // The counters are taken from the cart, so the bar shows items chosen on an earlier
            // visit.
            num = storedata.getNum();
            price = storedata.getPrice();
            tv_num.setText("" + num);
            if (num > 0) {
                tv_num.setVisibility(View.VISIBLE);
            } else {
                tv_num.setVisibility(View.GONE);
            }
            tv_gong.setText("共：" + price + "元");
            tv_canhefei.setText("配送费" + storedata.getStore().expressPrice + "元");
            tv_qisong.setText("￥" + storedata.getStore().startPrice + "元起送");
            // This branch also requires price above 0, unlike disposeMsg. With startPrice 0 and an
            // empty cart the else branch runs and shows "还差￥0.0起送" rather than the button.
            if (price > 0.0 && storedata.getStore().startPrice - price <= 0.0) {
                btn_xiadan.setVisibility(View.VISIBLE);
                tv_qisong.setVisibility(View.GONE);
            } else {
                tv_qisong.setVisibility(View.VISIBLE);
                tv_qisong.setText("还差￥" + (storedata.getStore().startPrice - price) + "起送");
                btn_xiadan.setVisibility(View.GONE);
            }
            if (storedata.getStore().startPrice - price <= 0.0) {
            }
            // The order button does not open the order screen directly. It requests the store
            // again with the "StoreState" callback and sets LoadingShow, so the open check runs on
            // fresh data.
            btn_xiadan.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApisFactory.getApiWmStoreDetail().load(getContext(), FrgStore.this, "StoreState", mid);
                    LoadingShow = true;
                }
            }));
        } else {
            // This is reached when the store is null, so data is only read when it is present.
            if (data != null) {
                tv_qisong.setText("￥" + data.startPrice + "元起送");
            }
            btn_xiadan.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApisFactory.getApiWmStoreDetail().load(getContext(), FrgStore.this, "StoreState", mid);
                    LoadingShow = true;

                }
            }));
        }
    }

    //先判断店铺是否营业中，再决定是否跳转下单页面
    public void StoreState(WmStore data, Son son) {
        // The checks run in order. A failed reply ends silently, a missing login shows a prompt,
        // and an empty item map shows a toast. A state other than 1 reports that the store is
        // closed. Only then does it start FrgTakeoutOrder with the store id. deleteGoods keeps
        // entries whose count drops to 0, so the size check counts them too.
        if (data == null || son.getError() != 0) {
            return;
        }
        if (TextUtils.isEmpty(F.UserId)) {
            F.showToast2Login(getContext());
            return;
        }
        if (storedata.getData().size() <= 0) {
            Helper.toast("请先选择您要点的菜品", getContext());
        } else if (data.state != 1) {
            Helper.toast("该商家暂未营业", getContext());
        } else
            Helper.startActivity(getActivity(), FrgTakeoutOrder.class, TitleAct.class, "mid", storedata.getStore().id);
    }

    //店铺收藏
    public void StoreCollect(MRet data, Son son) {
        // Sends 10001 to the "FrgMyCollect" handlers, then flips isCollect and the icon based on
        // the state that held before the request.
        if (data == null || son.getError() != 0) {
            return;
        }
        Frame.HANDLES.sentAll("FrgMyCollect", 10001, null);
        switch (isCollect) {
            case 0:
                Helper.toast("商家收藏成功", getContext());
                iv_collect.setBackgroundResource(R.drawable.xdt_bt_shouchang_h);
                isCollect = 1;
                break;
            case 1:
                Helper.toast("取消商家收藏成功", getContext());
                iv_collect.setBackgroundResource(R.drawable.xdt_bt_shouchang_n);
                isCollect = 0;
                break;
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The cart bar is visible only on page 0, the goods page.
        if (position == 0) {
            bottom.setVisibility(View.VISIBLE);
        } else {
            bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Rounds half up by scaling. With precision 2, 1.236 gives floor(123.6 + 0.5) / 100 = 1.24,
     * and -1.236 gives floor(-123.1) / 100 = -1.24. The boxed result is unboxed when it is
     * assigned to the double fields.
     */
    public static Double roundDouble(double val, int precision) {
        Double ret = null;
        try {
            double factor = Math.pow(10, precision);
            ret = Math.floor(val * factor + 0.5) / factor;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Adapter for the opened cart list. Each row shows the name, the count and the line total,
     * with plus and minus buttons. Both buttons edit storedata and then replace the adapter with
     * one rebuilt from storedata, so after each click the rows come from the cart and not from
     * this adapter's list.
     */
    public class AdaCaidan extends BaseAdapter {

        /**
         * Copies made from the cart's entries with a count above zero, in the order of storedata's
         * map values.
         */
        private List<FoodData> list;
        private Context context;


        public AdaCaidan(List<FoodData> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are reused, but the views are looked up and the listeners replaced on every
            // call, so a reused row's buttons act on its current position.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_wm_caidan, null);
            }
            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            TextView tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            final TextView tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            final Button btn_jian = (Button) convertView.findViewById(R.id.btn_jian);
            final Button btn_jia = (Button) convertView.findViewById(R.id.btn_jia);
            tv_title.setText(list.get(position).getGoods().name);
            tv_num.setText("" + list.get(position).getNum());
            // Line total is the unit price string times the count, e.g. "3.5" × 2 gives ￥7.0.
            tv_price.setText("￥" + roundDouble(Double.parseDouble(list.get(position).getGoods().price) * list.get(position).getNum(), 2));
            btn_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // addGoods updates storedata and the row's views first, so the adapter rebuilt
                    // below already includes the new count.
                    addGoods(btn_jian, tv_num, list.get(position));
                    List<FoodData> foodDatas = new ArrayList<FoodData>();
                    for (FoodData foodData : storedata.getData().values()) {
                        if (foodData.getNum() > 0) {
                            FoodData menu = new FoodData();
                            menu.setNum(foodData.getNum());
                            menu.setGoods(foodData.getGoods());
                            menu.setCateId(foodData.getCateId());
                            foodDatas.add(menu);
                        }
                    }
                    lv_caidan.setAdapter(new AdaCaidan(foodDatas, getContext()));
                }
            });
            btn_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteGoods(btn_jian, tv_num, list.get(position));
                    List<FoodData> foodDatas = new ArrayList<FoodData>();
                    for (FoodData foodData : storedata.getData().values()) {
                        if (foodData.getNum() > 0) {
                            FoodData menu = new FoodData();
                            menu.setNum(foodData.getNum());
                            menu.setGoods(foodData.getGoods());
                            menu.setCateId(foodData.getCateId());
                            foodDatas.add(menu);
                        }
                    }
                    lv_caidan.setAdapter(new AdaCaidan(foodDatas, getContext()));
                    // Removing the last item closes the list and marks it closed.
                    if (foodDatas.size() == 0) {
                        lin_caidan.setVisibility(View.GONE);
                        isShow = true;
                    }

                }
            });
            return convertView;
        }
    }

    /**
     * Adds one unit of goods. The current count is parsed from the row's tv_num text, so that view
     * must hold an integer string. A max of 0 means there is no purchase limit, and a total of -1
     * turns off the stock check.
     */
    private void addGoods(Button btn_jian, TextView tv_num, FoodData goods) {
        btn_jian.setVisibility(View.VISIBLE);
        tv_num.setVisibility(View.VISIBLE);
        int num = Integer.parseInt(tv_num.getText().toString());
        int cateNum;
        double price = storedata.getPrice();
        int storeNum = storedata.getNum();
        if (storedata.getCateNum().containsKey(goods.getCateId())) {
            cateNum = storedata.getCateNum().get(goods.getCateId());
        } else {
            cateNum = 0;
        }
        // With no limit only stock matters. At total 3 and count 3 the add is refused, while total
        // -1 never refuses.
        if (goods.getGoods().max == 0) {
            if (num >= goods.getGoods().total && goods.getGoods().total != -1) {
                Helper.toast("库存不足", getContext());
                return;
            } else {
                num++;
                storeNum++;
                cateNum++;
                price += Double.parseDouble(goods.getGoods().price);
                price = roundDouble(price, 2);
            }
        } else {
            // When a limit is set, the check depends on which of max and total is smaller. With
            // max 2 and total 5, the third add hits the purchase limit. With max 5 and total 2,
            // the third add hits the stock check. When max equals total, the stock check applies.
            if (num >= goods.getGoods().max && goods.getGoods().total != -1 && goods.getGoods().max < goods.getGoods().total) {
                Helper.toast("已超过限购数量", getContext());
                return;
            } else if (num >= goods.getGoods().total && goods.getGoods().total != -1 && goods.getGoods().max >= goods.getGoods().total) {
                Helper.toast("库存不足", getContext());
                return;
            } else if (goods.getGoods().total == -1) {
                if (num >= goods.getGoods().max) {
                    Helper.toast("已超过限购数量", getContext());
                    return;
                } else {
                    num++;
                    storeNum++;
                    cateNum++;
                    price += Double.parseDouble(goods.getGoods().price);
                    price = roundDouble(price, 2);
                }

            } else {
                num++;
                storeNum++;
                cateNum++;
                price += Double.parseDouble(goods.getGoods().price);
                price = roundDouble(price, 2);
            }
        }
        // After an accepted add, the store count, price, item entry and category count are written
        // to storedata and show, and the map is saved. The broadcast targets include "FrgStore",
        // so this screen's bar totals update through disposeMsg case 10001.
        storedata.setNum(storeNum);
        storedata.setPrice(price);
        storedata.getData().put(goods.getGoods().id, new FoodData(goods.getGoods(), num, goods.getCateId()));
        storedata.getCateNum().put(goods.getCateId(), cateNum);
        tv_num.setText("" + num);
        show.put(goods.getGoods().id, num);
        F.goodsData.getGoods().put(mid, storedata);
        Helper.saveBuilder("foods", F.goodsData);
        Frame.HANDLES.sentAll("FrgStoreGoods,FrgStore", 10001, goods.getGoods().price);
    }

    private void deleteGoods(Button btn_jian, TextView tv_num, FoodData goods) {
        // Removes one unit without checking the row count first. The unit price is subtracted from
        // the cart price, and the three counts each drop by one.
        int num = Integer.parseInt(tv_num.getText().toString());
        int cateNum = storedata.getCateNum().get(goods.getCateId());
        double price = storedata.getPrice();
        int storeNum = storedata.getNum();
        price -= Double.parseDouble(goods.getGoods().price);
        price = roundDouble(price, 2);
        num--;
        storeNum--;
        cateNum--;
        tv_num.setText("" + num);
        // At zero the minus button and the count hide in the row, but the item entry stays in the
        // map with count 0.
        if (num == 0) {
            btn_jian.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
        }
        show.put(goods.getGoods().id, num);
        storedata.setPrice(price);
        storedata.getData().put(goods.getGoods().id, new FoodData(goods.getGoods(), num, goods.getCateId()));
        // The category and store counts are stored no lower than 0.
        if (cateNum <= 0) {
            storedata.getCateNum().put(goods.getCateId(), 0);
        } else
            storedata.getCateNum().put(goods.getCateId(), cateNum);
        if (storeNum <= 0) {
            storedata.setNum(0);
        } else
            storedata.setNum(storeNum);
        F.goodsData.getGoods().put(mid, storedata);
        Helper.saveBuilder("foods", F.goodsData);
        // As in addGoods, the broadcast reaches this screen, so disposeMsg case 10002 updates num,
        // price and the bar.
        Frame.HANDLES.sentAll("FrgStoreGoods,FrgStore", 10002, goods.getGoods().price);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the default handling, every activity result is passed to UMShareAPI.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
