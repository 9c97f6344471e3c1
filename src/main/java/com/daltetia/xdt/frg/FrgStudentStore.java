/*
 * Shows a list of stores for the current school and lets the user filter it by category and sort
 * it by distance, sales or minimum delivery price. Every filter or sort change ends in
 * getStoreData, which rebuilds the list's request from the shared fields cateCode, sortType, lat
 * and lng and reloads it. The category popup needs two steps: the category request goes out,
 * PopCate creates the two list views, and WmCateList fills them when the response arrives.
 * Distance sorting first gets a position fix through getLocation, and onLocationChanged reloads
 * the list with the new coordinates.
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
import com.mdx.framework.widget.ActionBar;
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
 * Also acts as the location listener, so position fixes come back to onLocationChanged on this
 * fragment.
 */
public class FrgStudentStore extends BaseFrg implements AMapLocationListener {

public MPageListView mMPageListView;
public ImageView iv_top;

public RadioButton rbtn_a, rbtn_b, rbtn_c;
private PopupWindow popCate, popMore;
public ListView lv_big_cate, lv_small_cate;

/**
 * Category id sent with every store request; it stays empty until a category is picked in the
 * category popup.
 */
private String cateCode = "";
/**
 * Sort code sent with every store request: 3 is distance, 4 is sales and 5 is minimum delivery
 * price, as set by the handlers below; 0 until the user picks one.
 */
private int sortType = 0;

public ImageView iv_finish, mImageView_xiaoxi, mImageView_hot;
public TextView clktv_choose_school;
public LinearLayout clklin_search;
public AMapLocationClient mLocationClient = null;
public AMapLocationListener mLocationListener = null; // 位置监听器
public AMapLocationClientOption mLocationOption = null;// 辅助工具类

public RelativeLayout mRelativeLayout_xiaoxi;

@Override
protected void create(Bundle savedInstanceState) {
    // The views must be bound before loaddata runs, because loaddata writes to clktv_choose_school
    // and mMPageListView at once.
    setContentView(R.layout.frg_student_store);
    initView();
    loaddata();
}

@Override
public void disposeMsg(int tag, Object data) {
    // Tag 10001 makes the fragment show the current F.school again and reload the list with the
    // current filters.
    switch (tag) {
        case 10001:
            clktv_choose_school.setText(F.school);
            getStoreData(lat, lng, sortType, cateCode);
            break;
    }
}

private void initView() {
    findVMethod();
}

private void findVMethod() {
    iv_finish = (ImageView) findViewById(R.id.iv_finish);
    clktv_choose_school = (TextView) findViewById(R.id.clktv_choose_school);

    mRelativeLayout_xiaoxi = (RelativeLayout) findViewById(R.id.mRelativeLayout_xiaoxi);
    mImageView_xiaoxi = (ImageView) findViewById(R.id.mImageView_xiaoxi);
    mImageView_hot = (ImageView) findViewById(R.id.mImageView_hot);
    clklin_search = (LinearLayout) findViewById(R.id.clklin_search);
    rbtn_a = (RadioButton) findViewById(R.id.rbtn_a);
    rbtn_b = (RadioButton) findViewById(R.id.rbtn_b);
    rbtn_c = (RadioButton) findViewById(R.id.rbtn_c);
    mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    iv_top = (ImageView) findViewById(R.id.iv_top);
    // All four clickable views are routed to this fragment's onClick through
    // Helper.delayClickLitener.
    clktv_choose_school.setOnClickListener(Helper.delayClickLitener(this));
    clklin_search.setOnClickListener(Helper.delayClickLitener(this));
    iv_finish.setOnClickListener(Helper.delayClickLitener(this));
    mRelativeLayout_xiaoxi.setOnClickListener(Helper.delayClickLitener(this));
}

public void loaddata() {
    clktv_choose_school.setText(F.school);
    // On the first load no fix has arrived yet, so lat and lng are still null here.
    getStoreData(lat, lng, sortType, cateCode);
    rbtn_a.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The string passed matches the name of WmCateList in this class, which fills the
            // category lists. PopCate runs right after this call on the same click, and that call
            // is what creates lv_big_cate and lv_small_cate.
            ApisFactory.getApiWmCateList().load(
                    getContext(), FrgStudentStore.this, "WmCateList");
            rbtn_a.setTextColor(getContent().getResources().getColor(R.color.Ea));
            PopCate(getContext(), iv_top);
        }
    });
    rbtn_c.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            rbtn_c.setTextColor(getContent().getResources().getColor(R.color.Ea));
            PopMore(getContext(), iv_top);
        }
    });
    rbtn_b.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sortType = 3;
            // Each tap cancels the pending run and schedules a new one. Taps less than 500 ms
            // apart restart the wait, so one burst of taps starts location only once.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, time);
        }
    });
    // Assigned here rather than in its field declaration, so the rbtn_b handler and onDestroy use
    // the instance created by loaddata.
    runnable = new Runnable() {
        @Override
        public void run() {
            getLocation();
        }
    };
}

/**
 * Static, so one Handler is shared by every instance of this fragment; onDestroy removes this
 * instance's pending runnable from it.
 */
static Handler handler = new Handler();
/**
 * Id of the big category currently highlighted. "-1" is put back after each final selection or
 * close, so no row stays highlighted unless its id matches.
 */
private String cateTag = "-1";
private Runnable runnable;
/**
 * Debounce delay in milliseconds for the distance sort button.
 */
private static int time = 500;

/**
 * The int sortType is widened to double here. Setting a new request and data format and then
 * calling reload makes the list start again from its first page with the current filters.
 */
private void getStoreData(String lat, String lng, double sortType, String cateId) {
    mMPageListView.setApiUpdate(ApisFactory.getApiWmStoreList().set(F.schoolCode,
            2d, lat, lng, sortType, cateId, ""));
    mMPageListView.setDataFormat(new DfStoreNorme());
    mMPageListView.reload();
}

@Override
public void onClick(View v) {
    if (R.id.clktv_choose_school == v.getId()) {
        Helper.startActivity(getContext(), FrgChooseSchool.class, TitleAct.class);
    } else if (R.id.clklin_search == v.getId()) {
        Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);
    } else if (R.id.iv_finish == v.getId()) {
        getActivity().finish();
    } else if (R.id.mRelativeLayout_xiaoxi == v.getId()) {
        // The notices screen needs a logged-in user; an empty F.UserId shows the login prompt
        // instead.
        if (TextUtil.isEmpty(F.UserId)) {
            F.showToast2Login(getContext());
        } else {
            Helper.startActivity(getContext(), FrgGonggao.class, TitleAct.class);
        }
    }
}

//全部分类
public void PopCate(Context c, View v) {
    View view = LayoutInflater.from(c).inflate(R.layout.pop_store_cate, null);
    // -1 for both sizes fills the width and height; true makes the popup focusable.
    popCate = new PopupWindow(view, -1, -1, true);
    // A background drawable is set so the popup can be closed by a touch outside it or by Back,
    // and each close resets rbtn_a's colour in the dismiss listener.
    popCate.setBackgroundDrawable(new BitmapDrawable(c.getResources()));
    popCate.showAsDropDown(v);
    popCate.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            rbtn_a.setTextColor(getContent().getResources().getColor(R.color.E2));
        }
    });
    LinearLayout lin_bj = (LinearLayout) view.findViewById(R.id.lin_bj);
    lv_big_cate = (ListView) view.findViewById(R.id.lv_big_cate);
    lv_small_cate = (ListView) view.findViewById(R.id.lv_small_cate);
    // lin_bj closes the popup and clears cateTag, so the next opening starts with no highlighted
    // big category.
    lin_bj.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            popCate.dismiss();
            cateTag = "-1";
        }
    });


}

//排序方式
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
    RelativeLayout rel_juli = (RelativeLayout) view.findViewById(R.id.rel_juli),
            rel_xiaoliang = (RelativeLayout) view.findViewById(R.id.rel_xiaoliang),
            rel_qisong = (RelativeLayout) view.findViewById(R.id.rel_qisong);

    // Distance sort does not reload the list here. getLocation starts a fix, and onLocationChanged
    // reloads once coordinates arrive.
    rel_juli.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sortType = 3;
            getLocation();
            popMore.dismiss();
            rbtn_c.setText("距离最近");
            rbtn_c.setTextColor(getContent().getResources().getColor(R.color.E2));
        }
    });
    rel_xiaoliang.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sortType = 4;
            getStoreData(lat, lng, sortType, cateCode);
            popMore.dismiss();
            rbtn_c.setText("销量最高");
            rbtn_c.setTextColor(getContent().getResources().getColor(R.color.E2));
        }
    });
    rel_qisong.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sortType = 5;
            getStoreData(lat, lng, sortType, cateCode);
            popMore.dismiss();
            rbtn_c.setText("起送价最低");
            rbtn_c.setTextColor(getContent().getResources().getColor(R.color.E2));
        }
    });
    lin_bj.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            rbtn_c.setTextColor(getContent().getResources().getColor(R.color.E2));
            popMore.dismiss();
        }
    });
}

/**
 * Inner class so getView can read the fragment's current cateTag when deciding which row to
 * highlight.
 */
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
        // Row views are reused; the child views are still looked up on every call, and the logo,
        // title and background are always reset so recycled rows show no stale state.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_big_cate, null);
        }
        LinearLayout lin_cate = (LinearLayout) convertView.findViewById(R.id.lin_cate);
        MImageView iv_logo = (MImageView) convertView.findViewById(R.id.iv_logo);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        iv_logo.setObj(data.get(position).logo);
        tv_name.setText(data.get(position).title);

        // For example, with cateTag "12" only the row whose id is "12" gets G1 and every other row
        // gets G2. With the default "-1", no row gets G1 unless a category id equals "-1".
        if (data.get(position).id.equals(cateTag)) {
            lin_cate.setBackgroundColor(context.getResources().getColor(R.color.G1));
        } else {
            lin_cate.setBackgroundColor(context.getResources().getColor(R.color.G2));
        }
        return convertView;
    }
}

/**
 * Shows only the title of each child category of the big category that was picked.
 */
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

/**
 * Title of the big category last tapped, used as the button label when its child that shares its
 * id is picked.
 */
private String cateName = "";

public void WmCateList(WmCateList d, Son son) {
    // A null response or a non-zero error leaves the lists as they were.
    if (d == null || son.getError() != 0) {
        return;
    }
    final AdaBigCate bigCate = new AdaBigCate(getContext(), d.cate);
    lv_big_cate.setAdapter(bigCate);
    lv_big_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            WmCate cate = (WmCate) lv_big_cate.getAdapter().getItem(i);
            cateTag = cate.id;
            cateName = cate.title;
            // Redraws the big list so the tapped row takes the G1 highlight.
            bigCate.notifyDataSetChanged();
            // A category with no children is applied at once. One with children only fills the
            // small list, and cateCode is not changed until a child is picked.
            if (cate.son.size() == 0) {
                rbtn_a.setTextColor(getContent().getResources().getColor(R.color.E2));
                cateCode = cate.id;
                getStoreData(lat, lng, sortType, cateCode);
                popCate.dismiss();
                rbtn_a.setText(cate.title);
                cateTag = "-1";
            } else {
                lv_small_cate.setAdapter(new AdaSmallCate(getContext(), cate.son));
            }
        }
    });
    lv_small_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            WmCate cate = (WmCate) lv_small_cate.getAdapter().getItem(i);
            rbtn_a.setTextColor(getContent().getResources().getColor(R.color.E2));
            cateCode = cate.id;
            getStoreData(lat, lng, sortType, cateCode);
            popCate.dismiss();
            // cateTag still holds the parent's id here. For example, parent "12" with child "12"
            // labels the button with the parent title in cateName, while child "15" shows its own
            // title.
            if (cate.id.equals(cateTag)) {
                rbtn_a.setText(cateName);
            } else {
                rbtn_a.setText(cate.title);
            }
            cateTag = "-1";
        }
    });
}

@Override
public void setActionBar(ActionBar bar, Context c) {
    super.setActionBar(bar, c);
    // The shared action bar is hidden for this screen, which uses its own top views.
    bar.setVisibility(View.GONE);
}

private String lat, lng;

// 定位回调
@Override
public void onLocationChanged(AMapLocation amapLocation) {
    if (amapLocation != null) {
        // Error code 0 is a good fix. On an error the code is logged, and lat and lng keep their
        // earlier values.
        if (amapLocation.getErrorCode() == 0) {
            // Joining with an empty string turns the double into the string form that getStoreData
            // sends.
            lat = amapLocation.getLatitude() + "";// 获取纬度
            lng = amapLocation.getLongitude() + "";// 获取经度
            getStoreData(lat, lng, sortType, cateCode);
            // The client runs in continuous mode, so it is stopped after the first good fix.
            // Otherwise the list would reload every 2000 ms.
            mLocationClient.stopLocation();
        } else {
            String errorText = "location Error, ErrCode:"
                    + amapLocation.getErrorCode() + ", errInfo:"
                    + amapLocation.getErrorInfo();
            Log.e("AmapError", errorText);
        }
    }
}

private void getLocation() {
    // A new client is created on every call, after the previous one is released. The client held
    // in mLocationClient is released in onDestroy.
    if (null != mLocationClient) {
        mLocationClient.onDestroy();
    }
    mLocationClient = new AMapLocationClient(getContext().getApplicationContext());
    mLocationClient.setLocationListener(this);
    mLocationOption = new AMapLocationClientOption();
    // High-accuracy mode with address lookup, repeated fixes every 2000 ms, active Wi-Fi scanning
    // and mock locations refused.
    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    mLocationOption.setNeedAddress(true);
    mLocationOption.setOnceLocation(false);
    if (mLocationOption.isOnceLocationLatest()) {
        mLocationOption.setOnceLocationLatest(true);
    }
    mLocationOption.setWifiActiveScan(true);
    mLocationOption.setMockEnable(false);
    mLocationOption.setInterval(2000);
    // 给定位客户端对象设置定位参数
    mLocationClient.setLocationOption(mLocationOption);
    // 启动定位
    mLocationClient.startLocation();
}

@Override
public void onDestroy() {
    super.onDestroy();
    // Removes a distance request still waiting in the shared static handler so it cannot run
    // getLocation after the fragment is gone.
    handler.removeCallbacks(runnable);
    if (null != mLocationClient) {
        mLocationClient.onDestroy();
        mLocationClient = null;
        mLocationOption = null;
    }
}
}
