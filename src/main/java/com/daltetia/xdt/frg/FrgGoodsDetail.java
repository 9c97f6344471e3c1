/*
 * Shows one takeout goods item and lets the user change how many of it sit in that store's saved
 * cart. create reads the goods id, category and store id from the activity intent and takes the
 * store's cart from F.goodsData. loaddata then requests the goods detail, with a one-item comment
 * page chained as a sub-request, and fills the quantity control and bottom bar from the cart while
 * the response is pending. storedata is shared by the page's plus and minus buttons, the pop-up
 * cart panel built by AdaCaidan, and the clear action. Each change writes the cart back into
 * F.goodsData, saves it under "foods" and broadcasts to FrgStoreGoods and FrgStore. Tapping the
 * order button requests the store detail, and StoreState then decides whether to open the order
 * page.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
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
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.WmCommentList;
import com.daltetia.common.proto.WmStore;
import com.daltetia.common.proto.WmStoreGoods;
import com.daltetia.common.proto.apis.ApiWmGoodsCommentList;
import com.daltetia.common.proto.apis.ApiWmGoodsDetail;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.ada.AdaBannerImg;
import com.daltetia.xdt.ada.AdaComment;
import com.daltetia.xdt.ada.AdaDetailImg;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.view.FoodData;
import com.daltetia.xdt.view.MyListView;
import com.daltetia.xdt.view.SaveFoodData;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class FrgGoodsDetail extends BaseFrg {
	public RelativeLayout bottom;
    public TextView tv_num_gwc;
    public TextView tv_gong;
    public TextView tv_canhefei;
    public Button btn_xiadan;
    public TextView tv_qisong;
    public CirleCurr mCirleCurr;
    public TextView tv_title;
    public ImageView iv_start1;
    public ImageView iv_start2;
    public ImageView iv_start3;
    public ImageView iv_start4;
    public ImageView iv_start5;
    public TextView tv_sell;
    public TextView tv_price;
    public TextView tv_old_price;
    /**
     * btn_goods_jian and tv_goods_num are the minus button and count for this page's own goods;
     * the name string handed to each load call matches the handler method that receives its
     * result.
     */
    public Button btn_goods_jian, btn_jia;
    public TextView tv_goods_num, tv_remark;
    public MyListView lv_comment;
    public RelativeLayout clkrel_more;
    public TextView tv_more, tv_shouqin;
    public MyListView lv_tuwen;
    public TextView tv_phone;
    /**
     * mid is the goods id, used both as the request parameter and as the key of this goods in
     * storedata.getData(). cate is the category whose count in getCateNum() moves with each add or
     * remove. storeId selects the cart inside F.goodsData.
     */
    private String cate, storeId, mid;
    public ListView lv_caidan;
    /**
     * A copy of the cart's item count shown on the badge. Adds reload it from storedata, but minus
     * clicks decrement it by hand.
     */
    private int numTotle = 0;
    /**
     * A copy of the cart's total price shown on the bar. Like numTotle, it is reloaded after adds
     * and reduced by hand after removals.
     */
    private double priceTotle;
    public TextView clktv_clear;
    public Button btn_jian;
    public TextView tv_num;
    /**
     * The cart for storeId. The object created here is replaced in create, and the clear action
     * replaces it again with a new empty cart.
     */
    private SaveFoodData storedata = new SaveFoodData();
    public LinearLayout lin_caidan;
    public RelativeLayout rel_phone;
    /**
     * Captured in create so that the clear action can attach the same store to the new empty cart.
     */
    private WmStore store;
    /**
     * True while the cart panel is hidden, so the next tap on the bottom bar opens it; false while
     * it is open.
     */
    private boolean isShow = true;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_goods_detail);
        // The intent must carry all three extras. create requires F.goodsData to already hold a
        // cart for storeId, because getStore() is called on it directly.
        mid = getActivity().getIntent().getStringExtra("mid");
        cate = getActivity().getIntent().getStringExtra("cate");
        storeId = getActivity().getIntent().getStringExtra("storeId");
        LoadingShow = true;
        storedata = F.goodsData.getGoods().get(storeId);
        store = storedata.getStore();
        // Views are bound before loaddata, because loaddata writes to them and reads storedata
        // straight away.
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        bottom = (RelativeLayout) findViewById(R.id.bottom);
        tv_num_gwc = (TextView) findViewById(R.id.tv_num_gwc);
        tv_gong = (TextView) findViewById(R.id.tv_gong);
        tv_canhefei = (TextView) findViewById(R.id.tv_canhefei);
        btn_xiadan = (Button) findViewById(R.id.btn_xiadan);

        tv_qisong = (TextView) findViewById(R.id.tv_qisong);

        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_start1 = (ImageView) findViewById(R.id.iv_start1);
        iv_start2 = (ImageView) findViewById(R.id.iv_start2);
        iv_start3 = (ImageView) findViewById(R.id.iv_start3);
        iv_start4 = (ImageView) findViewById(R.id.iv_start4);
        iv_start5 = (ImageView) findViewById(R.id.iv_start5);
        tv_sell = (TextView) findViewById(R.id.tv_sell);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_old_price = (TextView) findViewById(R.id.tv_old_price);
        btn_goods_jian = (Button) findViewById(R.id.btn_jian);
        tv_goods_num = (TextView) findViewById(R.id.tv_num);
        btn_jia = (Button) findViewById(R.id.btn_jia);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        lv_comment = (MyListView) findViewById(R.id.lv_comment);

        clkrel_more = (RelativeLayout) findViewById(R.id.clkrel_more);
        tv_more = (TextView) findViewById(R.id.tv_more);
        tv_shouqin = (TextView) findViewById(R.id.tv_shouqin);
        lv_tuwen = (MyListView) findViewById(R.id.lv_tuwen);
        tv_phone = (TextView) findViewById(R.id.tv_phone);

        lv_tuwen.setFocusable(false);
        lv_comment.setFocusable(false);
        lv_caidan = (ListView) findViewById(R.id.lv_caidan);
        lin_caidan = (LinearLayout) findViewById(R.id.lin_caidan);
        clktv_clear = (TextView) findViewById(R.id.clktv_clear);
        btn_jian = (Button) findViewById(R.id.btn_jian);
        tv_num = (TextView) findViewById(R.id.tv_num);
        rel_phone = (RelativeLayout) findViewById(R.id.rel_phone);
        // Helper.delayClickLitener wraps the listener. btn_xiadan's listener is replaced in
        // loaddata, and those of btn_goods_jian and btn_jia are replaced once GoodsDetail receives
        // a valid response.
        btn_xiadan.setOnClickListener(Helper.delayClickLitener(this));
        btn_goods_jian.setOnClickListener(Helper.delayClickLitener(this));
        btn_jia.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_more.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * Starts the detail request, then sets the quantity control, badge, totals and minimum-order
     * text from the saved cart without waiting for the response. It also installs the handlers for
     * the bottom bar and the cart panel.
     */
    public void loaddata() {
        ApiWmGoodsDetail goods = ApisFactory.getApiWmGoodsDetail();
        // The init listener chains a comment-list request for the same goods: page 1, page size 1.
        // GoodsDetail reads its result as s.sons.get(0), so that index depends on this being the
        // only sub-request.
        goods.setOnApiInitListeners(new ApiUpdate.OnApiInitListener() {

            @Override
            public ApiUpdate[] onApiInitListener(long id, UpdateOne updateOne) {
                return new ApiUpdate[]{new ApiWmGoodsCommentList().set(mid).setHasPage(true).setPage(1L).setPageSize(1L)};
            }
        });
        goods.load(getContext(), this, "GoodsDetail", mid);
        // The control shows only when the cart already holds this goods with a count above zero.
        // An entry with count 0, which removals leave behind, is treated as absent, and the text
        // is reset to "0" so that addGoods can parse it.
        if (storedata.getData().containsKey(mid) && storedata.getData().get(mid).getNum() > 0) {
            btn_goods_jian.setVisibility(View.VISIBLE);
            tv_goods_num.setVisibility(View.VISIBLE);
            tv_goods_num.setText(storedata.getData().get(mid).getNum() + "");
        } else {
            btn_goods_jian.setVisibility(View.GONE);
            tv_goods_num.setVisibility(View.GONE);
            tv_goods_num.setText("0");
        }
        if (storedata.getStore() != null) {
            numTotle = storedata.getNum();
            priceTotle = storedata.getPrice();
            tv_num_gwc.setText(numTotle + "");
            if (numTotle > 0) {
                tv_num_gwc.setVisibility(View.VISIBLE);
            } else tv_num_gwc.setVisibility(View.GONE);
            tv_gong.setText("共：" + priceTotle + "元");
            tv_canhefei.setText("配送费" + storedata.getStore().expressPrice + "元");
            tv_qisong.setText("￥" + storedata.getStore().startPrice + "元起送");
            // priceTotle > 0 keeps the order button hidden for an empty cart even when startPrice
            // is 0. For example, with startPrice 20 and a total of 25, the difference is -5, so
            // the order button shows; with a total of 12, the text shows a remaining 8.0.
            if (priceTotle > 0 && storedata.getStore().startPrice - priceTotle <= 0) {
                btn_xiadan.setVisibility(View.VISIBLE);
                tv_qisong.setVisibility(View.GONE);
            } else {
                tv_qisong.setVisibility(View.VISIBLE);
                tv_qisong.setText("还差￥" + (storedata.getStore().startPrice - priceTotle) + "起送");
                btn_xiadan.setVisibility(View.GONE);
            }
            // Tapping order asks for the store detail instead of opening the order page directly;
            // StoreState receives the answer and decides what happens next.
            btn_xiadan.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ApisFactory.getApiWmStoreDetail().load(getContext(),
                            FrgGoodsDetail.this, "StoreState",
                            storeId);
                    LoadingShow = true;
                }
            }));
        } else {
            if (storedata.getStore() != null) {
                tv_qisong.setText("￥" + storedata.getStore().startPrice + "元起送");
            }
            btn_xiadan.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ApisFactory.getApiWmStoreDetail().load(getContext(),
                            FrgGoodsDetail.this, "StoreState",
                            storeId);
                    LoadingShow = true;
                }
            }));
        }
        // Tapping the bottom bar toggles the cart panel. When the cart count is 0, it shows a
        // toast instead and the panel stays as it is.
        bottom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (storedata.getNum() == 0) {
                    Helper.toast("篮子是空的，请先下单", getContext());
                } else {
                    if (isShow) {
                        // Removals keep entries with count 0 in getData(), so only entries above
                        // zero are copied into the list the panel shows.
                        List<FoodData> foodDatas = new ArrayList<>();
                        for (FoodData f : storedata.getData().values()) {
                            if (f.getNum() > 0) {
                                FoodData menu = new FoodData();
                                menu.setNum(f.getNum());
                                menu.setGoods(f.getGoods());
                                menu.setCateId(f.getCateId());
                                foodDatas.add(menu);
                            }
                        }
                        lv_caidan.setAdapter(new AdaCaidan(foodDatas, getContext()));
                        // The clear handler is set again each time the panel opens. It replaces
                        // storedata itself, so the plus, minus and panel code that runs later
                        // works on the new cart.
                        clktv_clear.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing starts a new empty cart for the same store and saves
                                // it. It also resets the bar totals and asks FrgStoreGoods to
                                // refresh with 10003. The page's own quantity control is reset
                                // here too.
                                storedata = new SaveFoodData();
                                storedata.setStore(store);
                                F.goodsData.getGoods().put(storeId, storedata);
                                F.goodsData.setGoods(F.goodsData.getGoods());
                                Helper.saveBuilder("foods", F.goodsData);
                                numTotle = 0;
                                priceTotle = 0;
                                tv_gong.setText("共：" + priceTotle + "元");
                                tv_canhefei.setText("配送费" + store.expressPrice + "元");
                                tv_qisong.setText("￥" + store.startPrice + "元起送");
                                tv_qisong.setVisibility(View.VISIBLE);
                                tv_num_gwc.setVisibility(View.GONE);
                                lin_caidan.setVisibility(View.GONE);
                                isShow = true;
                                btn_xiadan.setVisibility(View.GONE);
                                btn_goods_jian.setVisibility(View.GONE);
                                tv_goods_num.setVisibility(View.GONE);
                                tv_goods_num.setText("0");
                                Frame.HANDLES.sentAll("FrgStoreGoods", 10003, "");
                            }
                        });
                        // Opening the panel sets isShow to false, so the next bar tap closes it.
                        lin_caidan.setVisibility(View.VISIBLE);
                        isShow = false;
                    } else {
                        lin_caidan.setVisibility(View.GONE);
                        isShow = true;
                    }
                }
            }
        });
        // A tap on the panel area outside its rows closes it and resets isShow, so the bar opens
        // it again on the next tap.
        lin_caidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_caidan.setVisibility(View.GONE);
                isShow = true;
            }
        });
    }

    /**
     * Handles the store-detail response from the order button. It checks, in order: the response
     * is valid, a user is logged in (F.UserId non-empty), the cart map has entries, and the store
     * state is 1. It then opens FrgTakeoutOrder with the store id under "mid"; otherwise it shows
     * a login prompt or a toast. getData().size() also counts entries whose count fell to 0.
     */
    public void StoreState(WmStore data, Son s) {
        if (data != null && s.getError() == 0) {
            LoadingShow = false;
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                if (storedata.getData().size() <= 0) {
                    Helper.toast("请先选择您要点的菜品", getContext());
                } else {
                    if (data.state == 1) {
                        Helper.startActivity(getActivity(), FrgTakeoutOrder.class, TitleAct.class, "mid", storedata.getStore().id);
                    } else {
                        Helper.toast("该商家暂未营业", getContext());
                    }
                }
            }
        }
    }

    /**
     * Fills the page from the goods detail and installs the plus, minus and phone handlers, which
     * capture data. It reads the chained comment result at s.sons.get(0), so it relies on the
     * sub-request set up in loaddata.
     */
    public void GoodsDetail(final WmStoreGoods data, Son s) {
        if (data != null && s.getError() == 0) {
            // total 0 marks the goods as sold out: the sold-out label shows and the plus button is
            // hidden. addGoods treats total -1 as unlimited stock.
            if (data.total == 0) {
                tv_shouqin.setVisibility(View.VISIBLE);
                btn_jia.setVisibility(View.GONE);
            } else {
                tv_shouqin.setVisibility(View.GONE);
                btn_jia.setVisibility(View.VISIBLE);
            }

            tv_title.setText(data.name);
            tv_phone.setText(data.storeTel);
            tv_sell.setText("月售" + data.sellCnt + "份");
            tv_price.setText("￥" + data.price);
            tv_old_price.setText("￥" + data.oldPrice);
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_remark.setText(data.remark);

            // The image fields are comma-separated lists. For example, "a.jpg,b.jpg" gives two
            // banner entries, and a value with no comma is used as one entry. String.split drops
            // trailing empty parts, and when the field is empty no adapter is set.
            List<String> bannerImg = new ArrayList<>();
            if (!TextUtils.isEmpty(data.imgs)) {
                if (data.imgs.contains(",")) {
                    for (int i = 0; i < data.imgs.split(",").length; i++) {
                        bannerImg.add(data.imgs.split(",")[i]);
                    }
                } else bannerImg.add(data.imgs);
                mCirleCurr.setAdapter(new AdaBannerImg(getContext(), bannerImg));
            }
            List<String> detailImg = new ArrayList<>();
            if (!TextUtils.isEmpty(data.detailImgs)) {
                if (data.detailImgs.contains(",")) {
                    for (int i = 0; i < data.detailImgs.split(",").length; i++) {
                        detailImg.add(data.detailImgs.split(",")[i]);
                    }
                } else detailImg.add(data.detailImgs);
                lv_tuwen.setAdapter(new AdaDetailImg(getContext(), detailImg));
            }
            // Only one comment was requested (page size 1), and that list feeds the comment view.
            // When it is empty, the more row is disabled and its icon removed.
            if (((WmCommentList) s.sons.get(0).getBuild()).comment.size() > 0) {
                tv_more.setText("查看更多评论");
                clkrel_more.setEnabled(true);
                tv_more.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_morepingjia_n, 0, 0, 0);
                lv_comment.setAdapter(new AdaComment(getContext(), ((WmCommentList) s.sons.get(0).getBuild()).comment));
                // The link to the full comment list is on tv_more. clkrel_more's own clicks still
                // go to onClick while it is enabled.
                tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.startActivity(getContext(), FrgGoodsCommentList.class, TitleAct.class, "mid", data.id);
                    }
                });
            } else {
                tv_more.setText("暂无评论");
                clkrel_more.setEnabled(false);
                tv_more.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            btn_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.total == 0) {
                        Helper.toast("库存不足", getContext());
                    } else {
                        // addGoods can refuse the add because of the limit or stock, so the bar
                        // shows the cart's totals afterwards.
                        addGoods(btn_goods_jian, tv_goods_num, data);
                        numTotle = storedata.getNum();
                        tv_num_gwc.setVisibility(View.VISIBLE);
                        tv_num_gwc.setText(numTotle + "");
                        priceTotle = storedata.getPrice();
                        tv_gong.setText("共：" + priceTotle + "元");
                        // For example, with startPrice 15 and a new total of 15.0, 15 − 15 = 0 ≤
                        // 0, so the order button shows; with a total of 9.5, the text reads a
                        // remaining 5.5.
                        if (storedata.getStore().startPrice - priceTotle <= 0) {
                            btn_xiadan.setVisibility(View.VISIBLE);
                            tv_qisong.setVisibility(View.GONE);
                        } else {
                            tv_qisong.setText("还差￥" + (roundDouble(storedata.getStore().startPrice - priceTotle, 2)) + "起送");
                            btn_xiadan.setVisibility(View.GONE);
                            tv_qisong.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            // The totals are lowered by hand here instead of being reread from storedata. The
            // price is rounded after each subtraction: 23.5 − 8.2 gives 15.299999999999999 in
            // double, and roundDouble turns it into 15.3.
            btn_goods_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteGoods(btn_goods_jian, tv_goods_num, data);
                    numTotle -= 1;
                    priceTotle = priceTotle - (Double.parseDouble(data.price));
                    priceTotle = roundDouble(priceTotle, 2);
                    tv_num_gwc.setText(numTotle + "");
                    tv_gong.setText("共：" + priceTotle + "元");
                    // A zero count hides the order button and badge. The check below then sets the
                    // remaining-amount text whenever the total has fallen under the minimum; for
                    // example, with startPrice 20 and a total of 15.3, the remaining amount is
                    // 4.7.
                    if (numTotle == 0) {
                        btn_xiadan.setVisibility(View.GONE);
                        tv_num_gwc.setVisibility(View.GONE);
                        tv_qisong.setVisibility(View.VISIBLE);
                    }
                    if (priceTotle < storedata.getStore().startPrice) {
                        tv_qisong.setVisibility(View.VISIBLE);
                        tv_qisong.setText("还差￥" + roundDouble((storedata.getStore().startPrice - priceTotle), 2) + "起送");
                        btn_xiadan.setVisibility(View.GONE);
                    }
                }
            });

            // Values 0 to 5 light that many stars red from the left. Any other value, negative or
            // above 5, lights all five.
            switch (data.stars) {
                case 0:
                    iv_start1.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    iv_start2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    iv_start3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    iv_start4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    iv_start5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    break;
                case 1:
                    iv_start1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    iv_start3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    iv_start4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    iv_start5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    break;
                case 2:
                    iv_start1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    iv_start4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    iv_start5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    break;
                case 3:
                    iv_start1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    iv_start5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    break;
                case 4:
                    iv_start1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                    break;
                case 5:
                    iv_start1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    break;
                default:
                    iv_start1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    iv_start5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                    break;
            }
            // ACTION_DIAL opens the dialer with the store number filled in; the user still places
            // the call.
            rel_phone.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent it = new Intent();
					it.setAction(Intent.ACTION_DIAL);
					it.setData(Uri.parse("tel:" + data.storeTel));
					getContext().startActivity(it);
				}
			});
        }
    }

    /**
     * Receives the clicks routed through delayClickLitener(this) in findVMethod. After GoodsDetail
     * succeeds, clkrel_more is the only one of those views still using this listener.
     */
    @Override
    public void onClick(View v) {
        if (R.id.btn_xiadan == v.getId()) {

        } else if (R.id.btn_jian == v.getId()) {

        } else if (R.id.btn_jia == v.getId()) {

        } else if (R.id.clkrel_more == v.getId()) {

        }
    }


    /**
     * Rounds half up to the given number of decimal places by shifting, adding 0.5, flooring and
     * shifting back. For example, 15.299999999999999 with precision 2 gives
     * floor(1529.9999999999998 + 0.5) = 1530, that is 15.3. Halves of negative values go toward
     * positive: −0.125 gives −0.12. ret stays null only if the try block throws.
     */
    public static Double roundDouble(double val, int precision) {
        Double ret = null;
        try {
            double factor = Math.pow(10, precision);
            ret = Math.floor(val * factor + 0.5) / factor;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Adapter for the cart panel rows. Being an inner class, its plus and minus handlers update
     * storedata and the fragment's bar fields directly. After every change it rebuilds the whole
     * list with a new adapter and syncs the page's own control with the entry for mid.
     */
    public class AdaCaidan extends BaseAdapter {
		private List<FoodData> list;
		private Context context;

		public AdaCaidan(List<FoodData> tempList, Context cont) {
			list = tempList;
			this.context = cont;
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
			// Rows are reused, so the views are looked up and the listeners set again on every
			// call; this keeps each handler bound to the position it now shows.
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.item_wm_caidan, null);
			}
			TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			TextView tv_price = (TextView) convertView.findViewById(R.id.tv_price);
			final TextView tv_num = (TextView) convertView.findViewById(R.id.tv_num);
			final Button btn_jian = (Button) convertView.findViewById(R.id.btn_jian);
			Button btn_jia = (Button) convertView.findViewById(R.id.btn_jia);
			tv_title.setText(list.get(position).getGoods().name);
			tv_num.setText(list.get(position).getNum() + "");
			// The row price is the unit price times the count. For example, 8.2 × 3 is
			// 24.599999999999998 in double and shows as 24.6 after rounding.
			tv_price.setText("￥" + roundDouble(Double.parseDouble(list.get(position).getGoods().price) * list.get(position).getNum(), 2));
			btn_jia.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// addGoods1 parses the row's displayed count as the current amount. It writes
					// a new FoodData into storedata under the goods id, so the copied list item is
					// only used to find the goods and category.
					addGoods1(btn_jian, tv_num, list.get(position));
					numTotle = storedata.getNum();
					tv_num_gwc.setVisibility(View.VISIBLE);
					tv_num_gwc.setText(numTotle + "");
					priceTotle = storedata.getPrice();
					tv_gong.setText("共：" + priceTotle + "元");
					if (storedata.getStore().startPrice - priceTotle <= 0) {
						btn_xiadan.setVisibility(View.VISIBLE);
						tv_qisong.setVisibility(View.GONE);
					} else {
						tv_qisong.setText("还差￥" + (roundDouble(storedata.getStore().startPrice - priceTotle, 2)) + "起送");
						btn_xiadan.setVisibility(View.GONE);
						tv_qisong.setVisibility(View.VISIBLE);
					}
					// The rebuilt list drops entries whose count is 0, which keeps the panel in
					// step with the updated cart.
					List<FoodData> foodDatas = new ArrayList<>();
					for (FoodData f : storedata.getData().values()) {
						if (f.getNum() > 0) {
							FoodData menu = new FoodData();
							menu.setNum(f.getNum());
							menu.setGoods(f.getGoods());
							menu.setCateId(f.getCateId());
							foodDatas.add(menu);
						}
					}
					lv_caidan.setAdapter(new AdaCaidan(foodDatas, getContext()));
					// The row may be this page's goods, so the page's own minus button and count
					// are refreshed from the cart entry for mid.
					if (storedata.getData().containsKey(mid) && storedata.getData().get(mid).getNum() > 0) {
						btn_goods_jian.setVisibility(View.VISIBLE);
						tv_goods_num.setVisibility(View.VISIBLE);
						tv_goods_num.setText(storedata.getData().get(mid).getNum() + "");
					} else {
						btn_goods_jian.setVisibility(View.GONE);
						tv_goods_num.setVisibility(View.GONE);
						tv_goods_num.setText("0");
					}
				}
			});
			btn_jian.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// As with the page's minus button, the totals are decremented by hand and
					// rounded rather than reread from storedata.
					deleteGoods1(btn_jian, tv_num, list.get(position));
					numTotle -= 1;
					priceTotle = priceTotle - (Double.parseDouble(list.get(position).getGoods().price));
					priceTotle = roundDouble(priceTotle, 2);
					tv_num_gwc.setText(numTotle + "");
					tv_gong.setText("共：" + priceTotle + "元");
					if (numTotle == 0) {
						btn_xiadan.setVisibility(View.GONE);
						tv_num_gwc.setVisibility(View.GONE);
						tv_qisong.setVisibility(View.VISIBLE);
					}
					if (priceTotle < storedata.getStore().startPrice) {
						tv_qisong.setVisibility(View.VISIBLE);
						tv_qisong.setText("还差￥" + roundDouble((storedata.getStore().startPrice - priceTotle), 2) + "起送");
						btn_xiadan.setVisibility(View.GONE);
					}

					List<FoodData> foodDatas = new ArrayList<>();
					for (FoodData f : storedata.getData().values()) {
						if (f.getNum() > 0) {
							FoodData menu = new FoodData();
							menu.setNum(f.getNum());
							menu.setGoods(f.getGoods());
							menu.setCateId(f.getCateId());
							foodDatas.add(menu);
						}
					}
					lv_caidan.setAdapter(new AdaCaidan(foodDatas, getContext()));
					// The panel closes by itself once no entry above zero remains, and isShow is
					// reset so that the bar can open it again.
					if (foodDatas.size() == 0) {
						lin_caidan.setVisibility(View.GONE);
						isShow = true;
					}
					if (storedata.getData().containsKey(mid) && storedata.getData().get(mid).getNum() > 0) {
						btn_goods_jian.setVisibility(View.VISIBLE);
						tv_goods_num.setVisibility(View.VISIBLE);
						tv_goods_num.setText(storedata.getData().get(mid).getNum() + "");
					} else {
						btn_goods_jian.setVisibility(View.GONE);
						tv_goods_num.setVisibility(View.GONE);
						tv_goods_num.setText("0");
					}
				}
			});
			return convertView;
		}
	}
    /**
     * Adds one of this page's goods to the cart. The current count is parsed from tv_num, so its
     * text must be an integer, which loaddata ensures by setting "0". The controls are made
     * visible before the checks, so they stay visible even when the add is refused.
     */
    private void addGoods(Button btn_jian, TextView tv_num, WmStoreGoods goods) {
        btn_jian.setVisibility(View.VISIBLE);
        tv_num.setVisibility(View.VISIBLE);
        int num = Integer.parseInt(tv_num.getText().toString());
        double price = storedata.getPrice();
        int storeNum = storedata.getNum();
        int cateNum = storedata.getCateNum().containsKey(cate) ? storedata.getCateNum().get(cate) : 0;
        // max 0 means no purchase limit, so only stock is checked. Traced cases: max 2, total 5,
        // count 2 gives the limit message; max 5, total 3, count 3 gives the stock message; total
        // −1 (unlimited), max 2, count 2 gives the limit message; max 0, total −1 always adds.
        if (goods.max == 0) {
            if (num >= goods.total && goods.total != -1) {
                Helper.toast("库存不足", getContext());
                return;
            } else {
                num++;
                storeNum++;
                cateNum++;
                price = roundDouble((price + Double.parseDouble(goods.price)), 2);
            }
        } else {
            // With both a limit and finite stock, the smaller of the two decides which message is
            // shown. When max equals total the stock message is shown.
            if (num >= goods.max && goods.total != -1 && goods.max < goods.total) {
                Helper.toast("已超过限购数量", getContext());
                return;
            } else if (num >= goods.total && goods.total != -1 && goods.max >= goods.total) {
                Helper.toast("库存不足", getContext());
                return;
            } else if (goods.total == -1 && num >= goods.max) {
                Helper.toast("已超过限购数量", getContext());
                return;
            } else {
                num++;
                storeNum++;
                cateNum++;
                price = roundDouble((price + Double.parseDouble(goods.price)), 2);
            }
        }

        // The entry is replaced by a new FoodData with the new count, the whole F.goodsData is
        // saved, and then the two store fragments are told with code 10001 and the unit price.
        storedata.setNum(storeNum);
        storedata.setPrice(price);
        storedata.getData().put(goods.id, new FoodData(goods, num, cate));
        storedata.getCateNum().put(cate, cateNum);
        tv_num.setText(num + "");
        F.goodsData.getGoods().put(storeId, storedata);
        Helper.saveBuilder("foods", F.goodsData);
        Frame.HANDLES.sentAll("FrgStoreGoods,FrgStore", 10001, goods.price);
    }

    /**
     * Removes one of this page's goods. The category count is unboxed straight from
     * getCateNum().get(cate), so an entry for cate must exist. The store and category counts are
     * clamped at 0, and the goods entry stays in the map with its new count, even when that is 0.
     */
    private void deleteGoods(Button btn_jian, TextView tv_num, WmStoreGoods goods) {
        int num = Integer.parseInt(tv_num.getText().toString());
        int cateNum = storedata.getCateNum().get(cate);
        double price = storedata.getPrice();
        int storeNum = storedata.getNum();
        price = roundDouble((price - Double.parseDouble(goods.price)), 2);
        num--;
        storeNum--;
        cateNum--;
        tv_num.setText(num + "");
        // Reaching zero hides the minus button and count, so only the plus button remains for this
        // goods.
        if (num == 0) {
            btn_jian.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
        }
        storedata.setPrice(price);
        storedata.getData().put(goods.id, new FoodData(goods, num, cate));
        if (cateNum <= 0) {
            storedata.getCateNum().put(cate, 0);
        } else storedata.getCateNum().put(cate, cateNum);
        if (storeNum <= 0) {
            storedata.setNum(0);
        } else storedata.setNum(storeNum);
        F.goodsData.getGoods().put(storeId, storedata);
        Helper.saveBuilder("foods", F.goodsData);
        Frame.HANDLES.sentAll("FrgStoreGoods,FrgStore", 10002, goods.price);
    }

    /**
     * Puts this goods alone into a fresh cart held in F.data and saved under "food", keeping the
     * store that F.data.getStore2() returned. The old F.data is replaced and saved before the
     * checks run, so a refused add still leaves the empty cart saved. Afterwards it sends code
     * 10004 with the unit price.
     */
    private void changeStore(Button btn_jian, TextView tv_num, WmStoreGoods goods) {
        tv_num.setVisibility(View.VISIBLE);
        btn_jian.setVisibility(View.VISIBLE);
        WmStore store = F.data.getStore2();
        F.data = new SaveFoodData();
        Helper.saveBuilder("food", F.data);
        int num = Integer.parseInt(tv_num.getText().toString());
        int cateNum = 0;
        int storeNum = 0;
        double price = 0;
        if (goods.max == 0) {
            if (num >= goods.total && goods.total != -1) {
                Helper.toast("库存不足", getContext());
                return;
            } else {
                num++;
                storeNum++;
                cateNum++;
                price = roundDouble((price + Double.parseDouble(goods.price)), 2);
            }
        } else {
            if (num >= goods.max && goods.total != -1 && goods.max < goods.total) {
                Helper.toast("已超过限购数量", getContext());
                return;
            } else if (num >= goods.total && goods.total != -1 && goods.max > goods.total) {
                Helper.toast("库存不足", getContext());
                return;
            } else if (goods.total == -1 && num >= goods.max) {
                Helper.toast("已超过限购数量", getContext());
                return;
            } else {
                num++;
                storeNum++;
                cateNum++;
                price = roundDouble((price + Double.parseDouble(goods.price)), 2);
            }
        }
        F.data.setNum(storeNum);
        F.data.setPrice(price);
        F.data.getData().put(goods.id, new FoodData(goods, num, cate));
        F.data.getCateNum().put(cate, cateNum);
        tv_num.setText(num + "");
        F.data.setStore(store);
        Helper.saveBuilder("food", F.data);
        Frame.HANDLES.sentAll("FrgStoreGoods,FrgStore", 10004, goods.price);
    }

    /**
     * Same limit and stock rules as addGoods, but the goods and category come from the FoodData
     * passed in. This lets a panel row add any cart entry, not only this page's goods, and the
     * category count keys on the entry's own category.
     */
    private void addGoods1(Button btn_jian, TextView tv_num, FoodData goods) {
        btn_jian.setVisibility(View.VISIBLE);
        tv_num.setVisibility(View.VISIBLE);
        int num = Integer.parseInt(tv_num.getText().toString());
        double price = storedata.getPrice();
        int storeNum = storedata.getNum();
        int cateNum = storedata.getCateNum().containsKey(goods.getCateId()) ? storedata.getCateNum().get(goods.getCateId()) : 0;
        if (goods.getGoods().max == 0) {
            if (num >= goods.getGoods().total && goods.getGoods().total != -1) {
                Helper.toast("库存不足", getContext());
                return;
            } else {
                num++;
                storeNum++;
                cateNum++;
                price = roundDouble((price + Double.parseDouble(goods.getGoods().price)), 2);
            }
        } else {
            if (num >= goods.getGoods().max && goods.getGoods().total != -1 && goods.getGoods().max < goods.getGoods().total) {
                Helper.toast("已超过限购数量", getContext());
                return;
            } else if (num >= goods.getGoods().total && goods.getGoods().total != -1 && goods.getGoods().max >= goods.getGoods().total) {
                Helper.toast("库存不足", getContext());
                return;
            } else if (goods.getGoods().total == -1 && num >= goods.getGoods().max) {
                Helper.toast("已超过限购数量", getContext());
                return;
            } else {
                num++;
                storeNum++;
                cateNum++;
                price = roundDouble((price + Double.parseDouble(goods.getGoods().price)), 2);
            }
        }

        storedata.setNum(storeNum);
        storedata.setPrice(price);
        storedata.getData().put(goods.getGoods().id, new FoodData(goods.getGoods(), num, goods.getCateId()));
        storedata.getCateNum().put(goods.getCateId(), cateNum);
        tv_num.setText(num + "");
        F.goodsData.getGoods().put(storeId, storedata);
        Helper.saveBuilder("foods", F.goodsData);
        Frame.HANDLES.sentAll("FrgStoreGoods,FrgStore", 10001, goods.getGoods().price);
    }

    /**
     * Mirror of deleteGoods for a panel row. It uses the entry's category, so that category must
     * already have a count in getCateNum(), and it clamps the store and category counts at 0.
     */
    private void deleteGoods1(Button btn_jian, TextView tv_num, FoodData goods) {
        int num = Integer.parseInt(tv_num.getText().toString());
        int cateNum = storedata.getCateNum().get(goods.getCateId());
        double price = storedata.getPrice();
        int storeNum = storedata.getNum();
        price = roundDouble((price - Double.parseDouble(goods.getGoods().price)), 2);
        num--;
        storeNum--;
        cateNum--;
        tv_num.setText(num + "");
        if (num == 0) {
            btn_jian.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
        }
        storedata.setPrice(price);
        storedata.getData().put(goods.getGoods().id, new FoodData(goods.getGoods(), num, goods.getCateId()));
        if (cateNum <= 0) {
            storedata.getCateNum().put(goods.getCateId(), 0);
        } else storedata.getCateNum().put(goods.getCateId(), cateNum);
        if (storeNum <= 0) {
            storedata.setNum(0);
        } else storedata.setNum(storeNum);
        // Saving and broadcasting code 10002 lets the store screens redraw their counts after a
        // removal made from this page.
        F.goodsData.getGoods().put(storeId, storedata);
        Helper.saveBuilder("foods", F.goodsData);
        Frame.HANDLES.sentAll("FrgStoreGoods,FrgStore", 10002, goods.getGoods().price);
    }

    /**
     * Passes every activity result on to UMShareAPI as well as to the base fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets the title and a share icon. A share tap prompts for login when F.UserId is empty;
     * otherwise it hands an app download link with a fixed title and text to F.getShare.
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("商品详情");
        mHeadlayout.setRightBacgroud(R.drawable.xdt_bt_share_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (TextUtil.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                } else {
                    String url = "http://app.example:82/version/downapp.do?id=" + getActivity().getPackageName();
                    String title = "校园生活，就上校点通！";
                    String text = "校点通";
                    F.getShare(getContext(), url, title, text);
                }
            }
        });
    }

}
