/*
 * Shows a paged errand order list that depends on the device position. loaddata may fetch the
 * current user, then starts continuous location updates; the first successful fix stores latitude
 * and longitude as strings, loads the list with type 1 and stops the updates. The two radio
 * buttons reload the same list with type 1 or 2 using the stored position, and message 10011
 * reloads the current request. onDestroy releases the location client.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MUser;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.dataformat.DfPaotui;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgPaotui extends BaseFrg implements AMapLocationListener{


	public RadioButton rbtn_all;
	public RadioButton rbtn_juli;
	public MPageListView mMPageListView;
	// ************* 声明定位服务 *************
	public AMapLocationClient mLocationClient = null;
	public AMapLocationListener mLocationListener = null;
	public AMapLocationClientOption mLocationOption = null;
	/**
	 * Latitude and longitude are kept as decimal strings. Both stay null until the first
	 * successful fix.
	 */
	private String lat;
	private String lng;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_paotui);
		initView();
		loaddata();
	}

	/**
	 * 10011 reloads with whatever request getPaoTui last set; other codes get only the base
	 * handling.
	 */
	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
			case 10011:
				mMPageListView.reload();
				break;

            default:
                break;
        }
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		rbtn_all = (RadioButton) findViewById(R.id.rbtn_all);
		rbtn_juli = (RadioButton) findViewById(R.id.rbtn_juli);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		// User info is requested only when a user id is set; the result arrives in UserInfo, whose
		// name is passed as the callback string.
		if (!TextUtil.isEmpty(F.UserId)) {
			ApisFactory.getApiMGetUserInfo().load(getContext(), this, "UserInfo");
		}

		//初始化定位
		mLocationClient = new AMapLocationClient(getContext().getApplicationContext());
		//注册监听函数
		mLocationClient.setLocationListener(this);
		//初始化AMapLocationClientOption对象
		mLocationOption = new AMapLocationClientOption();
		//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		//设置是否需要显示地址信息
		mLocationOption.setNeedAddress(true);
		//设置是否只定位一次
		mLocationOption.setOnceLocation(false);
		if (mLocationOption.isOnceLocationLatest()) {
			mLocationOption.setOnceLocationLatest(true);
		}
		//设置是否主动刷新WIFI
		mLocationOption.setWifiActiveScan(true);
		//设置是否允许模拟位置
		mLocationOption.setMockEnable(false);
		//设置定位间隔,单位毫秒
		mLocationOption.setInterval(2000);
		//给定位客户端对象设置定位参数
		mLocationClient.setLocationOption(mLocationOption);
		//启动定位
		mLocationClient.startLocation();

		// Checking a button sends its type with the stored position. If no fix has arrived yet,
		// lat and lng are still null and are passed as they are.
		rbtn_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getPaoTui(1, lat, lng);
                }
            }
        });
		rbtn_juli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getPaoTui(2, lat, lng);
                }
            }
        });
	}

	/**
	 * Stores the user globally only when data is present and the error code is 0. On any failure,
	 * F.mUser stays unchanged.
	 */
	public void UserInfo(MUser data, Son son) {
		if (data != null && son.getError() == 0) {
			F.mUser = data;
		}
	}

	/**
	 * The right header action opens FrgMyJiedan inside TitleAct with the extra "tag" set to 2.
	 */
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("跑腿");
		mHeadlayout.setRText("我的接单");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgMyJiedan.class, TitleAct.class, "tag", 2);

			}
		});

	}

	/**
	 * Error code 0 means success: the position is stored, the list loads with type 1 and updates
	 * stop, so later movement does not refresh the list. Failures are only logged, and updates
	 * keep running at the 2000 ms interval until a fix succeeds.
	 */
	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		if (null != aMapLocation) {
			//可在其中解析amapLocation获取相应内容。
			if (aMapLocation.getErrorCode() == 0) {
				lat = aMapLocation.getLatitude() + "";
				lng = aMapLocation.getLongitude() + "";
				getPaoTui(1, lat, lng);
				mLocationClient.stopLocation();
			} else {
				//定位失败:errCode等于0为定位成功，其他的为定位失败
				Log.e("AmapError", "location Error, ErrCode:"
						+ aMapLocation.getErrorCode() + ", errInfo:"
						+ aMapLocation.getErrorInfo());
			}
		}
	}

	/**
	 * Each call replaces the list's request and formatter and then reloads. Type is 1 from the
	 * first button or a fix, and 2 from the second button.
	 */
	private void getPaoTui(double type, String lat, String lng) {
		mMPageListView.setApiUpdate(ApisFactory.getApiMPtOrderList().set(type, lat, lng));
		mMPageListView.setDataFormat(new DfPaotui());
		mMPageListView.reload();
	}


	/**
	 * Destroying the client also ends updates that are still running when no fix succeeded. The
	 * null check skips this when no client was created.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		//销毁定位客户端，同时销毁本地定位服务。
		if (null != mLocationClient) {
			mLocationClient.onDestroy();
			mLocationClient =null;
			mLocationOption = null;

		}

	}


}
