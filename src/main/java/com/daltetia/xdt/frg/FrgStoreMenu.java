/*
 * Shows one store's menu as a list of goods grouped by category, a side list of categories, a
 * basket panel and a bottom bar with the item count, total price and order button. create reads
 * the store id "mid" and starts the category request in loaddata. Results arrive in StoreCate, the
 * method named in that load call, which builds one flat list of goods tagged with their category
 * index and wires both adapters and the scroll listener. Counts and prices live in both this
 * fragment's num and price and the shared F.data. The basket rows change F.data, save it under
 * "food" and post messages 10001 or 10002 that disposeMsg turns into updates of the bar.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaSideMenu;
import com.daltetia.xdt.ada.AdaStoreGood;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.view.FoodData;
import com.daltetia.xdt.view.StoreGoodBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the SectionIndexer for the goods list: a section is the index of a category in
 * data.cate, and the position lookups below scan menuList.
 */
public class FrgStoreMenu extends ScrollTabHolderFragment implements SectionIndexer {
    public ListView lv_fenlei, lv_menu, lv_caidan;
    public RelativeLayout bottom;
    public Button btn_xiadan;
    public LinearLayout lin_title, lin_caidan;
    public TextView tv_catalog, clktv_clear, tv_num, tv_gong, tv_canhefei, tv_qisong; // 标题栏；标题内容
    private AdaSideMenu sideAdapter;
    private AdaStoreGood adapter;
    private List<StoreGoodBean> menuList;
    private View lastView;
    private static FrgStoreMenu instance = null;
    /**
     * Goods id to chosen quantity; StoreCate sets an entry of 0 for every goods, the basket
     * buttons overwrite it, and AdaStoreGood gets the same map.
     */
    private Map<String, Integer> show = new HashMap<String, Integer>();
    /**
     * Running item count and total price for the bottom bar, seeded from F.data in StoreCate and
     * then changed by each disposeMsg message.
     */
    private int num = 0;//数量
    private double price;//价钱
    /**
     * Set in StoreCate; disposeMsg reads its startPrice, so StoreCate must have run before
     * messages 10001, 10002 or 10004 arrive.
     */
    private WmStore data;//主菜单信息
    /**
     * Set to false by a tap on the side menu so the next onScroll pass does not move the highlight
     * again; onScroll sets it back to true.
     */
    private boolean isScroll = true;
    /**
     * True while the basket panel is hidden, so the next tap on the bottom bar opens it instead of
     * closing it.
     */
    private boolean isShow = true;//菜单是否显示
    /**
     * Starts at -1, a position no list has, so the first onScroll call always fills in the
     * floating category title.
     */
    private int lastFirstVisibleItem = -1;//上次第一个可见元素
    private String mid = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views, and mid must be read before
        // loaddata because the request is made with it.
        setContentView(R.layout.frg_store_menu);
        mid = getArguments().getString("mid");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int whatId, Object object) {
        super.disposeMsg(whatId, object);
        switch (whatId) {
            case 10001://加数
                num = num + 1;
                String monery = (String) object;
                this.price += Double.parseDouble(monery);
                // Rounding after each step keeps binary fraction error from showing on screen, so
                // 0.1 plus 0.2 is displayed as 0.3.
                price = roundDouble(price, 2);
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText(num + "");
                tv_gong.setText("共：" + price + "元");
                // A startPrice of 0 means there is no minimum, so any item makes the order button
                // available.
                if (data.startPrice == 0) {
                    btn_xiadan.setVisibility(View.VISIBLE);
                    tv_qisong.setVisibility(View.GONE);
                } else {
                    if (data.startPrice - price <= 0) {
                        btn_xiadan.setVisibility(View.VISIBLE);
                        tv_qisong.setVisibility(View.GONE);
                    } else {
                        tv_qisong.setText("还差￥" + roundDouble((data.startPrice - price), 2) + "起送");
                        btn_xiadan.setVisibility(View.GONE);
                        tv_qisong.setVisibility(View.VISIBLE);
                    }
                }
                // Both adapters are refreshed because their rows read the counts that have just
                // changed.
                sideAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                break;
            case 10002://减数
                num = num - 1;
                String monery2 = (String) object;
                this.price -= Double.parseDouble(monery2);
                price = roundDouble(price, 2);
                tv_num.setText(num + "");
                tv_gong.setText("共：" + price + "元");
                // When the count reaches 0 the count badge and order button are hidden; the
                // minimum-price check below then sets the remaining text.
                if (num == 0) {
                    btn_xiadan.setVisibility(View.GONE);
                    tv_num.setVisibility(View.GONE);
                    tv_qisong.setVisibility(View.VISIBLE);
                }
                if (price < data.startPrice) {
                    tv_qisong.setVisibility(View.VISIBLE);
                    tv_qisong.setText("还差￥" + roundDouble((data.startPrice - price), 2) + "起送");
                    btn_xiadan.setVisibility(View.GONE);
                }
                sideAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                break;
            // Drops the previous totals and counts only the item passed in, so num ends at 1 and
            // price equals that item's price.
            case 10004:
                num = num-num;
                price =0;
                num = num + 1;
                String monery1 = (String) object;
                this.price += Double.parseDouble(monery1);
                price = roundDouble(price, 2);
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText(num + "");
                tv_gong.setText("共：" + price + "元");
                if (data.startPrice == 0) {
                    btn_xiadan.setVisibility(View.VISIBLE);
                    tv_qisong.setVisibility(View.GONE);
                } else {
                    if (data.startPrice - price <= 0) {
                        btn_xiadan.setVisibility(View.VISIBLE);
                        tv_qisong.setVisibility(View.GONE);
                    } else {
                        tv_qisong.setText("还差￥" + roundDouble((data.startPrice - price), 2) + "起送");
                        btn_xiadan.setVisibility(View.GONE);
                        tv_qisong.setVisibility(View.VISIBLE);
                    }
                }
                sideAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();

                break;
        }
    }

    /**
     * Returns the one cached instance on every call after the first; it sets no arguments, while
     * create reads "mid" from the arguments.
     */
    public static FrgStoreMenu newInstance() {
        if (instance == null)
            instance = new FrgStoreMenu();
        return instance;
    }

    private void initView() {
        findVMethod();
    }

    /**
     * Binds the views and sets the bottom bar and basket panel listeners; the clear button goes to
     * this fragment's onClick through Helper.delayClickLitener.
     */
    private void findVMethod() {
        lv_fenlei = (ListView) findViewById(R.id.lv_fenlei);//侧边栏
        lv_menu = (ListView) findViewById(R.id.lv_menu);//主体
        lin_title = (LinearLayout) findViewById(R.id.lin_title);
        tv_catalog = (TextView) findViewById(R.id.tv_catalog);//标题
        lin_caidan = (LinearLayout) findViewById(R.id.lin_caidan);
        clktv_clear = (TextView) findViewById(R.id.clktv_clear);
        lv_caidan = (ListView) findViewById(R.id.lv_caidan);
        bottom = (RelativeLayout) findViewById(R.id.bottom);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_gong = (TextView) findViewById(R.id.tv_gong);
        tv_canhefei = (TextView) findViewById(R.id.tv_canhefei);
        btn_xiadan = (Button) findViewById(R.id.btn_xiadan);
        tv_qisong = (TextView) findViewById(R.id.tv_qisong);
        clktv_clear.setOnClickListener(Helper.delayClickLitener(this));
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing in F.data there is no basket to show, so only a toast appears.
                if (F.data.getNum() == 0) {
                    Helper.toast("篮子是空的，请先下单", getContext());
                } else {
                    if (isShow) {
                        // Copies only entries whose count is above 0, because the minus button
                        // keeps goods in the map with a count of 0.
                        List<FoodData> foodDatas = new ArrayList<FoodData>();
                        for (FoodData foodData : F.data.getData().values()) {
                            if (foodData.getNum() > 0) {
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
        // A tap on the panel's background closes it and resets isShow so the next tap on the bar
        // opens it again.
        lin_caidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_caidan.setVisibility(View.GONE);
                isShow = true;
            }
        });
    }

    public void loaddata() {
        // Starts the category request; its result comes back later in StoreCate, which creates the
        // adapter that the click listener below uses.
        ApisFactory.getApiWmStoreCateList().load(getActivity(), this, "StoreCate", mid);
        lv_fenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stops onScroll from re-highlighting a side row for the scroll that setSelection
                // is about to cause.
                isScroll = false;
                if (lastView != null) {
                    lastView.setBackgroundColor(getActivity().getResources().getColor(R.color.G5));
                }
                view.setBackgroundResource(R.drawable.wm_bg_choose);
                TextView section_tv = (TextView) view.findViewById(R.id.section_tv);
                // The row's section_tv text must be the category index in digits, because it is
                // parsed and looked up as a section; -1 means that category has no goods.
                int location = adapter
                        .getPositionForSection(Integer.parseInt(section_tv.getText()
                                .toString()));
                if (location != -1)
                    lv_menu.setSelection(location);
                lastView = view;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.clktv_clear == id) {

        }
    }

    /**
     * Only acts on a response with data and error code 0. The saved basket is read back first; its
     * store is replaced by this one when it has no store or its goods map is empty, so a non-empty
     * basket keeps its own store. setStore2 always gets this response.
     */
    public void StoreCate(WmStore data, Son son) {
        if (data != null && son.getError() == 0) {
            F.data=Helper.readBuilder("food",F.data);
            if (F.data.getStore() != null){
                if (F.data.getData().size()==0){
                    F.data.setStore(data);
                }
            }else {
                F.data.setStore(data);
            }
            F.data.setStore2(data);
            this.data = data;
            // Flattens categories into rows: with category 0 holding 2 goods and category 1
            // holding 3, positions 0 to 1 get section 0 and positions 2 to 4 get section 1. A
            // category with no goods adds no rows.
            List<StoreGoodBean> goods = new ArrayList<StoreGoodBean>();
            if (data.cate.size() > 0){
                for (int i = 0; i < data.cate.size(); i++) {
                    String menuTag = data.cate.get(i).title;
                    String remark = data.cate.get(i).remark;
                    String cateId = data.cate.get(i).id;
                    if (data.cate.get(i).goods.size() > 0){
                        for (int j = 0; j < data.cate.get(i).goods.size(); j++) {
                            goods.add(new StoreGoodBean(menuTag, i, data.cate.get(i).goods.get(j), remark, cateId));
                            show.put(data.cate.get(i).goods.get(j).id, 0);
                        }
                    }
                }
            }
            // The totals and the minimum price come from F.data and its store, which is the
            // basket's store and not this response when the basket was kept.
            if (F.data.getStore() != null) {
                num=F.data.getNum();
                price=F.data.getPrice();
                tv_num.setText(num + "");
                if (num > 0) {
                    tv_num.setVisibility(View.VISIBLE);
                }else {
                    tv_num.setVisibility(View.GONE);
                }
                tv_gong.setText("共：" + price + "元");
                tv_canhefei.setText("配送费" + data.expressPrice + "元");
                tv_qisong.setText("￥"+F.data.getStore().startPrice+"元起送");
                if (F.data.getStore().startPrice==0){
                        btn_xiadan.setVisibility(View.VISIBLE);
                        tv_qisong.setVisibility(View.GONE);
                }else{
                    if (F.data.getStore().startPrice-price<=0){
                        btn_xiadan.setVisibility(View.VISIBLE);
                        tv_qisong.setVisibility(View.GONE);
                    }else{
                        tv_qisong.setVisibility(View.VISIBLE);
                        tv_qisong.setText("还差￥"+roundDouble((F.data.getStore().startPrice-price), 2)+"起送");
                        btn_xiadan.setVisibility(View.GONE);
                    }
                }
                // Ordering needs a non-empty F.UserId and at least one goods entry in F.data; the
                // store id from F.data goes to the order screen as "mid".
                btn_xiadan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(F.UserId)) {
                            F.showToast2Login(FrgStoreMenu.this.getContext());
                        } else {
                            if (F.data.getData().size() > 0) {
                                Helper.startActivity(getActivity(), FrgTakeoutOrder.class, TitleAct.class,"mid",F.data.getStore().id);
                            } else {
                                Helper.toast("请先选择您要点的菜品", getContext());
                            }
                        }
                    }
                });
            }else {
                tv_qisong.setText("￥"+data.startPrice+"元起送");
                btn_xiadan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(F.UserId)) {
                            F.showToast2Login(FrgStoreMenu.this.getContext());
                        } else {
                            if (F.data.getData().size() > 0) {
                                Helper.startActivity(getActivity(), FrgTakeoutOrder.class, TitleAct.class,"mid",F.data.getStore().id);
                            } else {
                                Helper.toast("请先选择您要点的菜品", getContext());
                            }
                        }
                    }
                });
            }
            // menuList must be set before the scroll listener is attached, because onScroll and
            // both section lookups read it.
            menuList = goods;
            adapter = new AdaStoreGood(goods, getContext(), show, mid);
            lv_menu.setAdapter(adapter);
            sideAdapter = new AdaSideMenu(getContext(), goods);
            lv_fenlei.setAdapter(sideAdapter);
            lv_menu.setOnScrollListener(mOnScrollListener);
            // Sets the side list's height to the sum of its rows so that it shows every category
            // row at once.
            setListViewHeightBasedOnChildren(lv_fenlei);
            setListViewHeightBasedOnChildren(lv_fenlei);
        }
    }

    /**
     * Adapter for the basket panel, bound to a snapshot of F.data taken when the panel opens; each
     * plus or minus builds a new snapshot and a new adapter.
     */
    public class AdaCaidan extends BaseAdapter {
        private Context context;
        private List<FoodData> list;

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
            if (convertView == null) {
                // Rows are reused, so the text and both click listeners are set again on every
                // bind for the current position.
                convertView = View.inflate(context, R.layout.item_wm_caidan, null);
            }
            final TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            final TextView tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            final TextView tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            final Button btn_jian = (Button) convertView.findViewById(R.id.btn_jian);
            final Button btn_jia = (Button) convertView.findViewById(R.id.btn_jia);
            tv_title.setText(list.get(position).getGoods().name);
            tv_num.setText(list.get(position).getNum() + "");
            // Shows the line total, unit price times count, so a price of "12.5" with a count of 2
            // shows ￥25.0.
            tv_price.setText("￥" + Double.parseDouble(list.get(position).getGoods().price) * list.get(position).getNum());
            btn_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current count is read back from the row's own text view, which this
                    // handler updates after each press.
                    int num = Integer.parseInt(tv_num.getText().toString());//记录这个菜的数量
                    int cateNum = 0;//记录这类的数量
                    int storeNum = F.data.getNum();//总数量
                    double price = F.data.getPrice();//总价钱
                    if (F.data.getCateNum().containsKey(list.get(position).getCateId())) {
                        cateNum = F.data.getCateNum().get(list.get(position).getCateId());
                    } else {
                        cateNum = 0;
                    }
                    num = num + 1;
                    // A max above 0 is a per-goods limit; going past it shows a toast and returns
                    // before any count, price or saved data changes.
                    if (list.get(position).getGoods().max > 0) {
                        if (num > list.get(position).getGoods().max) {
                            Helper.toast("已超过最大份数", context);
                            num = list.get(position).getGoods().max;
                            return;
                        }
                    }
                    cateNum = cateNum + 1;
                    price += Double.parseDouble(list.get(position).getGoods().price);
                    price = roundDouble(price, 2);
                    storeNum = storeNum + 1;
                    F.data.setNum(storeNum);
                    F.data.setPrice(price);
                    F.data.setPackPrice(F.data.getPackPrice());
                    tv_num.setText(num + "");
                    // Replaces the goods entry in F.data with a new FoodData that carries the new
                    // count.
                    F.data.getData().put(list.get(position).getGoods().id, new FoodData(list.get(position).getGoods(), num, list.get(position).getCateId()));//总的篮子里面存入当前的菜
                    F.data.getCateNum().put(list.get(position).getCateId(), cateNum);
                    // Saved after every change under the same "food" key that StoreCate reads
                    // back.
                    Helper.saveBuilder("food", F.data);
                    show.put(list.get(position).getGoods().id, num);//记录这个菜的数量
                    // 10001 with the unit price reaches disposeMsg here as an increment; 10003
                    // goes to FrgWaimai with an empty payload.
                    Frame.HANDLES.sentAll("FrgStoreMenu", 10001, list.get(position).getGoods().price);
                    Frame.HANDLES.sentAll("FrgWaimai", 10003, "");
                    adapter.notifyDataSetChanged();
                    List<FoodData> foodDatas = new ArrayList<FoodData>();
                    for (FoodData foodData : F.data.getData().values()) {
                        if (foodData.getNum() > 0) {
                            FoodData menu = new FoodData();
                            menu.setNum(foodData.getNum());
                            menu.setGoods(foodData.getGoods());
                            menu.setCateId(foodData.getCateId());
                            foodDatas.add(menu);
                        }
                    }
                    // A new snapshot and adapter are built so the panel rows re-bind from the
                    // updated F.data.
                    lv_caidan.setAdapter(new AdaCaidan(foodDatas, getContext()));
                }
            });
            btn_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirrors the plus handler with no max check; the category count is kept at 0
                    // or above when it is stored back.
                    int num = Integer.parseInt(tv_num.getText().toString());
                    num = num - 1;
                    int cateNum = F.data.getCateNum().get(list.get(position).getCateId());
                    int storeNum = F.data.getNum();
                    double price = F.data.getPrice();
                    cateNum = cateNum - 1;
                    price -= Double.parseDouble(list.get(position).getGoods().price);
                    price = roundDouble(price, 2);
                    storeNum = storeNum - 1;
                    F.data.setNum(storeNum);
                    F.data.setPrice(price);
                    F.data.setPackPrice(F.data.getPackPrice());
                    tv_num.setText(num + "");
                    F.data.getData().put(list.get(position).getGoods().id, new FoodData(list.get(position).getGoods(), num, list.get(position).getCateId()));//总的篮子里面存入当前的菜
                    // When the store-wide count reaches 0 or below, every goods entry is removed,
                    // not only this one.
                    if (storeNum <= 0) {
                        F.data.getData().clear();
                    }
                    if (cateNum <= 0) {
                        F.data.getCateNum().put(list.get(position).getCateId(), 0);
                    } else {
                        F.data.getCateNum().put(list.get(position).getCateId(), cateNum);
                    }
                    Helper.saveBuilder("food", F.data);
                    show.put(list.get(position).getGoods().id, num);//记录这个菜的数量
                    Frame.HANDLES.sentAll("FrgStoreMenu", 10002, list.get(position).getGoods().price);
                    Frame.HANDLES.sentAll("FrgWaimai", 10003, "");
                    adapter.notifyDataSetChanged();
                    List<FoodData> foodDatas = new ArrayList<FoodData>();
                    for (FoodData foodData : F.data.getData().values()) {
                        if (foodData.getNum() > 0) {
                            FoodData menu = new FoodData();
                            menu.setNum(foodData.getNum());
                            menu.setGoods(foodData.getGoods());
                            menu.setCateId(foodData.getCateId());
                            foodDatas.add(menu);
                        }
                    }
                    lv_caidan.setAdapter(new AdaCaidan(foodDatas, getContext()));
                    // Closes the panel once no goods with a count above 0 remain, and resets
                    // isShow to match.
                    if (foodDatas.size() == 0) {
                        lin_caidan.setVisibility(View.GONE);
                        isShow = true;
                    }
                }
            });
            return convertView;
        }
    }

    @Override
    public void adjustScroll(int scrollHeight) {
    }

    /**
     * 列表滚动时更新悬停标题和侧边栏选中项，下一分类到达时顶起标题
     */
    private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        // On each scroll the floating title shows the first visible row's category. When the next
        // row starts a new category, the title is pushed up: with a title 40 px high and the first
        // child's bottom at 25, topMargin becomes -15. Any exception, such as position
        // firstVisibleItem + 1 running past the end of menuList, skips the rest of the update,
        // including the save of lastFirstVisibleItem.
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            try {
                int section = getSectionForPosition(firstVisibleItem);
                int nextSection = getSectionForPosition(firstVisibleItem + 1);
                int nextSecPosition = getPositionForSection(+nextSection);
                // Title text and highlight change only when the first visible row changes; the
                // margin is reset here first and adjusted again below.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lin_title
                            .getLayoutParams();
                    params.topMargin = 0;
                    lin_title.setLayoutParams(params);
                    tv_catalog.setText(menuList.get(getPositionForSection(section)).getTitle() + " " + menuList.get(getPositionForSection(section)).getRemark());
                    if (isScroll) {
                        if (lastView != null) {
                            lastView.setBackgroundColor(getActivity().getResources().getColor(R.color.G5));
                        }
                        // Picks the side row by its child index, so this depends on side row index
                        // equal to category index.
                        lastView = lv_fenlei.getChildAt(section);
                        lastView.setBackgroundResource(R.drawable.wm_bg_choose);
                    } else {
                        isScroll = true;
                    }
                }
                // Only the last row of a category can push the title, because only then is the
                // next row the start of a new section.
                if (nextSecPosition == firstVisibleItem + 1) {
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = lin_title.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lin_title
                                .getLayoutParams();
                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            lin_title.setLayoutParams(params);
                        } else {
                            // Skips the layout request when the margin is already 0, since this
                            // branch runs on every scroll event.
                            if (params.topMargin != 0) {
                                params.topMargin = 0;
                                lin_title.setLayoutParams(params);
                            }
                        }
                    }
                }
                lastFirstVisibleItem = firstVisibleItem;
            } catch (Exception e) {

            }
        }
    };

    /**
     * No section labels are given; the side list shows the categories instead.
     */
    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 获取该分类第一次出现的位置，没有则返回-1
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        // Sections are contiguous in menuList, as StoreCate adds each category's goods in one run,
        // so the first match is where the category starts.
        for (int i = 0; i < menuList.size(); i++) {
            int section = menuList.get(i).getMenuSection();
            if (section == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 根据ListView的当前位置获取所在分类的序号
     */
    @Override
    public int getSectionForPosition(int position) {
        // Goes straight to the row's stored section; a position outside menuList throws.
        return menuList.get(position).getMenuSection();
    }


    /**
     * Reads the whole stream into memory in 400 KB chunks and decodes the bytes with the
     * platform's default charset. After an IOException, what was read up to that point is still
     * decoded and returned.
     */
    public static String getMenuString(InputStream inputStream) {
        ByteArrayOutputStream menuBtye = new ByteArrayOutputStream();
        byte[] data = new byte[400 * 1024];
        int len = -1;
        try {
            while ((len = inputStream.read(data)) != -1) {
                menuBtye.write(data, 0, len);
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new String(menuBtye.toByteArray());
    }

    /**
     * double类型四舍五入保留precision位小数
     */
    public static Double roundDouble(double val, int precision) {
        Double ret = null;
        try {
            double factor = Math.pow(10, precision);
            // Adds 0.5 and floors, so 3.456 gives 345.6 + 0.5 = 346.1, floored to 346, which is
            // 3.46; halves round upward, so -1.235 becomes -1.23.
            ret = Math.floor(val * factor + 0.5) / factor;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Gives the ListView the full height of all its rows so it no longer scrolls by itself. Each
     * row is built and measured with unspecified size, and the heights are added together with the
     * gaps between rows. For example, 5 rows of 60 px with a 1 px divider give 300 + 4 = 304.
     */
    private void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();

        // Without an adapter there are no rows to measure, so the height stays as it is.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

}
