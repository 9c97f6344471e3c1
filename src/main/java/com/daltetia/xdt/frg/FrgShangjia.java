/*
 * Shows a paged list of stores that can be narrowed by category and re-sorted. The sort code,
 * category code and last known coordinates are kept in fields and passed together to getStoreData
 * on every reload. Tapping rbtn_a requests the category list and opens a popup whose two ListViews
 * are filled by WmCateList, and picking a category sets cateCode and reloads. The distance sorts
 * go through getLocation, whose AMap callback stores lat and lng and then reloads. Messages in
 * disposeMsg update the school label and reload, and onDestroy cancels the delayed location
 * request and releases the location client.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.WmCate;
import com.daltetia.common.proto.WmCateList;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.dataformat.DfStoreNorme;
import com.daltetia.xdt.proto.ApisFactory;

import java.util.List;

/**
 * Every listing reload reads the sort, category and coordinate fields together, so a value set by
 * one control is kept for reloads started by any other control.
 */
public class FrgShangjia extends BaseFrg implements AMapLocationListener {
    public TextView clktv_choose_school;
    public ImageView mImageView_xiaoxi, mImageView_hot;
    public RelativeLayout mRelativeLayout_xiaoxi;
    public LinearLayout clklin_search;
    public RadioButton rbtn_a, rbtn_b, rbtn_c;
    public MPageListView mMPageListView;
    public ImageView iv_top;
    public ListView lv_big_cate, lv_small_cate;
    /**
     * Starts empty and is changed only by a category pick in WmCateList.
     */
    private String cateCode = "";
    /**
     * Sort code sent with every store request. Both distance controls set 3, the other two PopMore
     * rows set 4 and 5, and it starts at 0.
     */
    private int sortType = 0;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = null;
    public AMapLocationClientOption mLocationOption = null;
    private PopupWindow popCate, popMore;
    /**
     * cateTag holds the id of the big category highlighted in the popup, or "-1" when none is.
     * cateName keeps that category's title so a subcategory pick can show it.
     */
    private String cateTag = "-1", cateName = "";
    /**
     * Coordinates as strings, null until the first successful fix in onLocationChanged.
     */
    private String lat, lng;
    private Runnable runnable;
    /**
     * Static, so one handler is shared by all instances. Pending runnables have to be removed in
     * onDestroy or they outlive the fragment.
     */
    static Handler handler = new Handler();
    /**
     * Delay in milliseconds for the distance tap. Another tap within it restarts the wait.
     */
    private static int time = 500;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be set before initView looks up its views, and loaddata needs those
        // views.
        setContentView(R.layout.frg_shangjia);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // Each handled code updates the school label and reloads with the current lat, lng, sort
        // and category. Codes not listed are ignored.
        switch (what) {
            case 1:
                // Only this case clears the school code, so the next request goes out with an
                // empty code.
                F.schoolCode = "";
                clktv_choose_school.setText("请选择学校");
                getStoreData(lat, lng, sortType, cateCode);
                break;

            case 10001:
                clktv_choose_school.setText(F.school);
                getStoreData(lat, lng, sortType, cateCode);
                break;

            case 10004:
                clktv_choose_school.setText("请选择学校");
                getStoreData(lat, lng, sortType, cateCode);
                break;

            case 10005:
                clktv_choose_school.setText(F.mUser.schoolName);
                getStoreData(lat, lng, sortType, cateCode);
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    /**
     * lv_big_cate and lv_small_cate are not bound here. They come from the popup layout inflated
     * in PopCate.
     */
    private void findVMethod() {
        clktv_choose_school = (TextView) findViewById(R.id.clktv_choose_school);
        mImageView_xiaoxi = (ImageView) findViewById(R.id.mImageView_xiaoxi);
        mImageView_hot = (ImageView) findViewById(R.id.mImageView_hot);
        mRelativeLayout_xiaoxi = (RelativeLayout) findViewById(R.id.mRelativeLayout_xiaoxi);
        clklin_search = (LinearLayout) findViewById(R.id.clklin_search);
        rbtn_a = (RadioButton) findViewById(R.id.rbtn_a);
        rbtn_b = (RadioButton) findViewById(R.id.rbtn_b);
        rbtn_c = (RadioButton) findViewById(R.id.rbtn_c);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        iv_top = (ImageView) findViewById(R.id.iv_top);
        // These three listeners are built from this fragment, whose onClick below dispatches on
        // the view id.
        clktv_choose_school.setOnClickListener(Helper.delayClickLitener(this));
        clklin_search.setOnClickListener(Helper.delayClickLitener(this));
        mRelativeLayout_xiaoxi.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // The label is filled from the user only when a user id is present and the user object is
        // loaded. Otherwise it keeps the layout text.
        if (!TextUtil.isEmpty(F.UserId)) {
            if (F.mUser != null) {
                clktv_choose_school.setText(F.mUser.schoolName);
            }
        }
        // The first load happens before any location fix, so lat and lng are still null here.
        getStoreData(lat, lng, sortType, cateCode);
        //获取大小分类
        rbtn_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the categories and opens the popup at once. The response is handled by
                // WmCateList, which fills the lists that PopCate binds.
                ApisFactory.getApiWmCateList().load(getContext(), FrgShangjia.this, "WmCateList");
                rbtn_a.setTextColor(getContent().getResources().getColor(R.color.Ea));
                PopCate(getContext(), iv_top);
            }
        });
        //智选分类
        rbtn_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbtn_c.setTextColor(getContent().getResources().getColor(R.color.Ea));
                PopMore(getContext(), iv_top);
            }
        });
        //距离
        rbtn_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sort is set at once, but the location request waits time ms. Removing the
                // pending runnable first means a second tap within 500 ms restarts the wait, so a
                // burst of taps starts only one location request.
                sortType = 3;
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, time);
            }
        });

        // Assigned after the listeners above but in the same call, so it exists before any tap can
        // run them.
        runnable = new Runnable() {
            @Override
            public void run() {
                getLocation();
            }
        };
    }

    /**
     * sortType widens from int to double here. The list gets a fresh request built from the
     * current school code and these arguments, plus the DfStoreNorme row format, and then reloads.
     */
    private void getStoreData(String lat, String lng, double sortType, String cateCode) {
        mMPageListView.setApiUpdate(ApisFactory.getApiWmStoreList().set(F.schoolCode, 0.0, lat, lng, sortType, cateCode, ""));
        mMPageListView.setDataFormat(new DfStoreNorme());
        mMPageListView.reload();
    }

    @Override
    public void onClick(View v) {
        // Only the message entry needs a login; choosing a school and searching do not.
        if (R.id.clktv_choose_school == v.getId()) {
            Helper.startActivity(getContext(), FrgChooseSchool.class, TitleAct.class);
        } else if (R.id.clklin_search == v.getId()) {
            Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);
        } else if (R.id.mRelativeLayout_xiaoxi == v.getId()) {
            if (TextUtil.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                Helper.startActivity(getContext(), FrgGonggao.class, TitleAct.class);
            }
        }
    }

    //分类下拉框
    public void PopCate(Context c, View v) {
        // A new popup and view are built on each open, so lv_big_cate and lv_small_cate point to
        // the new lists every time.
        View view = LayoutInflater.from(c).inflate(R.layout.pop_store_cate, null);
        // -1 is MATCH_PARENT for both width and height, and true makes the popup focusable.
        popCate = new PopupWindow(view, -1, -1, true);
        // An empty BitmapDrawable background is the common Android way to let a touch outside the
        // popup dismiss it.
        popCate.setBackgroundDrawable(new BitmapDrawable(c.getResources()));
        popCate.showAsDropDown(v);
        // Any dismissal, including an outside touch, restores the tab's normal color.
        popCate.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rbtn_a.setTextColor(getContent().getResources().getColor(R.color.E2));
            }
        });
        LinearLayout lin_bj = (LinearLayout) view.findViewById(R.id.lin_bj);
        lv_big_cate = (ListView) view.findViewById(R.id.lv_big_cate);
        lv_small_cate = (ListView) view.findViewById(R.id.lv_small_cate);
        // Tapping lin_bj closes the popup and clears the highlight without changing cateCode.
        lin_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbtn_a.setTextColor(getContent().getResources().getColor(R.color.E2));
                popCate.dismiss();
                cateTag = "-1";
            }
        });
    }

    //智选下拉框
    public void PopMore(Context c, View v) {
        View view = LayoutInflater.from(c).inflate(R.layout.pop_store_more, null);
        popMore = new PopupWindow(view, -1, -1, true);
        popMore.setBackgroundDrawable(new BitmapDrawable(c.getResources()));
        popMore.showAsDropDown(v);
        popMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rbtn_c.setTextColor(getContent().getResources().getColor(R.color.E2));
            }
        });
        LinearLayout lin_bj = (LinearLayout) view.findViewById(R.id.lin_bj);
        RelativeLayout rel_juli = (RelativeLayout) view.findViewById(R.id.rel_juli);
        RelativeLayout rel_xiaoliang = (RelativeLayout) view.findViewById(R.id.rel_xiaoliang);
        RelativeLayout rel_qisong = (RelativeLayout) view.findViewById(R.id.rel_qisong);
        // The distance sort does not reload directly. onLocationChanged reloads once a fix
        // arrives, so the list keeps its old order until then.
        rel_juli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = 3;
                getLocation();
                popMore.dismiss();
                rbtn_c.setText("距离最近");
                rbtn_c.setTextColor(getContent().getResources().getColor(R.color.E2));
            }
        });
        // This sort and the next reload at once with whatever coordinates are stored, which may
        // still be null.
        rel_xiaoliang.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                sortType = 4;
                getStoreData(lat, lng, sortType, cateCode);
                popMore.dismiss();
                rbtn_c.setText("销量最高");
                rbtn_c.setTextColor(getContent().getResources().getColor(R.color.E2));
            }
        });
        rel_qisong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = 5;
                getStoreData(lat, lng, sortType, cateCode);
                popMore.dismiss();
                rbtn_c.setText("起送价最低");
                rbtn_c.setTextColor(getContent().getResources().getColor(R.color.E2));
            }
        });
        // Closes the popup without changing sortType or the label.
        lin_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popMore.dismiss();
                rbtn_c.setTextColor(getContent().getResources().getColor(R.color.E2));
            }
        });
    }

    /**
     * Any earlier client is destroyed first, so only one client delivers fixes to this fragment.
     */
    private void getLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // 初始化定位
        mLocationClient = new AMapLocationClient(getContext().getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(this);
        // 初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        // Continuous mode with a 2000 ms interval. Updates stop when the first successful fix
        // calls stopLocation, or when a newer request replaces this client.
        mLocationOption.setOnceLocation(false);
        if (mLocationOption.isOnceLocationLatest()) {
            mLocationOption.setOnceLocationLatest(true);
        }
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        // Results arrive in onLocationChanged, because this fragment was set as the listener.
        mLocationClient.startLocation();
    }

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored. A nonzero error code is only logged, and the client keeps
        // polling every 2000 ms.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // Coordinates are stored as text by string concatenation, for example 30.5 becomes
                // "30.5". Every later reload reuses them, whatever the sort.
                lat = aMapLocation.getLatitude() + "";
                lng = aMapLocation.getLongitude() + "";
                getStoreData(lat, lng, sortType, cateCode);
                mLocationClient.stopLocation();
            } else {
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Acts only when data is present and the status has error 0. Otherwise the popup lists get no
     * adapter.
     */
    public void WmCateList(WmCateList data, Son s) {
        if (data != null && s.getError() == 0) {
            final AdaBigCate bigCate = new AdaBigCate(getContext(), data.cate);
            lv_big_cate.setAdapter(bigCate);
            lv_big_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // cateTag and cateName are set before the branch, so the big list highlights
                    // this row and a later subcategory pick can show its title.
                    WmCate cate = (WmCate) lv_big_cate.getAdapter().getItem(position);
                    cateTag = cate.id;
                    cateName = cate.title;
                    // A category with no subcategories is applied directly, like a subcategory
                    // pick. Its highlight is cleared because the popup closes.
                    if (cate.son.size() == 0) {
                        rbtn_a.setTextColor(getContent().getResources().getColor(R.color.E2));
                        cateCode = cate.id;
                        getStoreData(lat, lng, sortType, cateCode);
                        popCate.dismiss();
                        rbtn_a.setText(cate.title);
                        cateTag = "-1";
                    } else {
                        // Otherwise its children replace the small list, and nothing reloads until
                        // one of them is picked.
                        lv_small_cate.setAdapter(new AdaSmallCate(getContext(), cate.son));
                    }
                    // The redraw makes getView compare each row with the new cateTag, which moves
                    // the G1 highlight.
                    bigCate.notifyDataSetChanged();
                }
            });
            lv_small_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    WmCate cate = (WmCate) lv_small_cate.getAdapter().getItem(position);
                    rbtn_a.setTextColor(getContent().getResources().getColor(R.color.E2));
                    cateCode = cate.id;
                    getStoreData(lat, lng, sortType, cateCode);
                    popCate.dismiss();
                    // A child whose id equals the parent's id shows the parent's title. For
                    // example, with parent id "7" titled "Food" and a child with id "7", the tab
                    // reads "Food"; any other child shows its own title.
                    if (cate.id.equals(cateTag)) {
                        rbtn_a.setText(cateName);
                    } else {
                        rbtn_a.setText(cate.title);
                    }
                    // Reset so the next popup opens with no row highlighted.
                    cateTag = "-1";
                }
            });
        }
    }

    //大分类
    public class AdaBigCate extends BaseAdapter {
        private Context context;
        private List<WmCate> data;

        public AdaBigCate(Context context, List<WmCate> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and then reused. Every field is set below, including the
            // background, so a reused row never keeps an old highlight.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_big_cate, null);
            }
            LinearLayout lin_cate = (LinearLayout) convertView.findViewById(R.id.lin_cate);
            MImageView iv_logo = (MImageView) convertView.findViewById(R.id.iv_logo);
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            iv_logo.setObj(data.get(position).logo);
            tv_name.setText(data.get(position).title);
            if (data.get(position).id.equals(cateTag)) {
                lin_cate.setBackgroundColor(context.getResources().getColor(R.color.G1));
            } else {
                lin_cate.setBackgroundColor(context.getResources().getColor(R.color.G2));
            }
            return convertView;
        }
    }

    //小分类
    public class AdaSmallCate extends BaseAdapter {
        private Context context;
        private List<WmCate> data;

        public AdaSmallCate(Context context, List<WmCate> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_small_cate, null);
            }
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_name.setText(data.get(position).title);
            return convertView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the static handler could still run getLocation after the fragment is gone.
        handler.removeCallbacks(runnable);
        //销毁定位
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }
}
