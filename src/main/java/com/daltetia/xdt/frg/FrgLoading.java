/*
 * Splash screen: loads the splash image from the system parameters, refreshes the cached user when
 * F.UserId is set, starts push, and runs AMap location to choose the working city. A successful
 * fix trims a trailing city or province character, and CityMatch then turns the city into
 * F.areaCode. A failed fix falls back to area "0" and a nationwide city label. Both paths wait 2.5
 * seconds and then open the guide screen on first launch, or the home screen otherwise, tracked by
 * the "isfrist" SharedPreferences flag.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.igexin.sdk.PushManager;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.common.proto.MUser;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgLoading extends BaseFrg implements AMapLocationListener {
    public MImageView iv_loading;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Read in loaddata; stays true until the guide screen has been opened once.
     */
    private boolean isfrist;
    private SharedPreferences preferences;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_loading);
        initView();
        loaddata();

    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        iv_loading = (MImageView) findViewById(R.id.iv_loading);
    }

    public void loaddata() {
        ApisFactory.getApiMSysParams().load(getContext(), this, "Loading");
        if (!TextUtil.isEmpty(F.UserId)) {
            ApisFactory.getApiMGetUserInfo().load(getContext(), this, "UserInfo");
        }
        //初始化定位
        mLocationClient = new AMapLocationClient(getContext().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //声明AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Address data is requested because onLocationChanged reads the city and province names.
        mLocationOption.setNeedAddress(true);
        //持续定位
        mLocationOption.setOnceLocation(false);
        if (mLocationOption.isOnceLocationLatest()) {
            mLocationOption.setOnceLocationLatest(true);
        }
        //设置强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        // Continuous mode with a 2000 ms interval, but both result branches stop the client after
        // the first callback.
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

        PushManager.getInstance().initialize(getContext().getApplicationContext());
        preferences = getActivity().getSharedPreferences("isfrist", Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install goes to the guide screen.
        isfrist = preferences.getBoolean("isfrist", true);
    }

    public void Loading(MSysParams data, Son son) {
        if (data != null && son.getError() == 0) {
            // param1 is used as the splash image source.
            iv_loading.setObj(data.param1);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                    if (aMapLocation.getCity().lastIndexOf("市") != -1) {
                        // Removes the last character, so "X市" becomes "X".
                        F.city = aMapLocation.getCity().substring(0, aMapLocation.getCity().length() - 1);
                    } else {
                        F.city = aMapLocation.getCity();
                    }
                    if (aMapLocation.getProvince().lastIndexOf("省") != -1) {
                        F.province = aMapLocation.getProvince().substring(0, aMapLocation.getProvince().length() - 1);
                    } else {
                        F.province = aMapLocation.getProvince();
                    }
                }
                // The match is requested even when the city was empty; in that case F.city keeps
                // the value it already held.
                ApisFactory.getApiMCityMatch().load(getActivity(), this, "CityMatch", F.city);
                mLocationClient.stopLocation();
                System.out.println("城市+" + aMapLocation.getCity());
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // The failure branch applies the same fallback that CityMatch uses on error, then
                // navigates by itself without making a match request.
                mLocationClient.stopLocation();
                F.areaCode = "0";
                F.saveCity("全国");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isfrist) {
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putBoolean("isfrist", false);
                            edit.commit();
                            Helper.startActivity(getContext(), FrgYindaoye.class, IndexAct.class);
                        } else {
                            Helper.startActivity(getContext(), FrgXdtHome.class, IndexAct.class);
                        }
                    }
                }, 2500);
            }
        }
    }

    public void CityMatch(MRet data, Son son) {
        if (data != null && son.getError() == 0 && data.code == 0) {
            // The area code is the first comma field of msg; for example, "12,foo" gives "12".
            F.areaCode = data.msg.split(",")[0];
            F.saveCity(F.city);
        } else {
            F.areaCode = "0";
            F.saveCity("全国");
        }
        // Navigation happens after the city match returns, whether it succeeded or not.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is cleared before the guide screen opens, so later launches go straight
                // to home.
                if (isfrist) {
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putBoolean("isfrist", false);
                    edit.commit();
                    Helper.startActivity(getContext(), FrgYindaoye.class, IndexAct.class);
                } else {
                    Helper.startActivity(getContext(), FrgXdtHome.class, IndexAct.class);
                }
            }
        }, 2500);
    }

    /**
     * Caches the user and its school code in F for other screens.
     */
    public void UserInfo(MUser data, Son son) {
        if (data != null && son.getError() == 0) {
            F.mUser = data;
            F.schoolCode = data.school;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client; the null check covers a destroy before loaddata has run.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }
}
