/*
 * Builds the personal page: a header with a blurred background, a round avatar, the name and the
 * wallet balance, plus rows for orders and several account entries. Every clickable widget routes
 * to onClick, which checks for a non-empty F.UserId on most entries and shows the login prompt
 * when it is empty. "login" and "logout" broadcasts either reload user info or reset the header to
 * the logged-out state. User info replies arrive in UserInfo, which fills the header, stores the
 * user in F and notifies two other screens.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.broadcast.OnReceiverListener;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MUser;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgMyCollect;
import com.daltetia.xdt.frg.FrgMyFadan;
import com.daltetia.xdt.frg.FrgMyJiedan;
import com.daltetia.xdt.frg.FrgMyOrder;
import com.daltetia.xdt.frg.FrgMyinfo;
import com.daltetia.xdt.frg.FrgPtDetail;
import com.daltetia.xdt.frg.FrgQuanxianshenqing;
import com.daltetia.xdt.frg.FrgWodeYouhuiquan;
import com.daltetia.xdt.frg.FrgWoyaokaidian;
import com.daltetia.xdt.frg.FrgYue;
import com.daltetia.xdt.proto.ApisFactory;

public class Wode extends BaseItem {
	public Wode(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_wode,
				null);
		view.setTag(new Wode(view));
		return view;
	}

	public MImageView iv_bg;
	public MImageView iv_headimg;
	public TextView tv_name;
	/**
	 * Overlay over the background image; its background alpha is set to 25 in findVMethod.
	 */
	public ImageView iv_bg_tm;
	public LinearLayout lin_info;
	// 钱包余额
    public LinearLayout lin_yue;
    /**
     * Shows the balance from the last successful UserInfo reply; its row is hidden whenever the
     * logged-out state is applied.
     */
    public TextView tv_yue;
	
	public RelativeLayout clkrel_dingdan;//我的订单
	public TextView clktv_dfk;//待付款
	public TextView clktv_jxz;//进行中
	public TextView clktv_dpj;//待评价
	public TextView clktv_tk;//退款
	public TextView clktv_qb;//全部
	
	public RelativeLayout clkrel_shouchang;
	public RelativeLayout clkrel_quanxian;
	public RelativeLayout clkrel_youhuiquan;
	public RelativeLayout clkrel_jiedan;
	public RelativeLayout clkrel_fadan;
    public RelativeLayout clkrel_my_info;

	/**
	 * These two entries open without any login check.
	 */
	public RelativeLayout clkrel_kaidian;
	public RelativeLayout clkrel_add;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	/**
	 * All clickable widgets share one delayed listener wrapping this holder, so onClick tells them
	 * apart by view id. Both broadcast receivers are registered here, so each new Wode holder adds
	 * its own pair.
	 */
	private void findVMethod() {
		iv_bg = (MImageView) contentview.findViewById(R.id.iv_bg);
		iv_bg_tm = (ImageView) contentview.findViewById(R.id.iv_bg_tm);
		lin_yue = (LinearLayout) contentview.findViewById(R.id.lin_yue);
		tv_yue = (TextView) contentview.findViewById(R.id.tv_yue);
		clkrel_dingdan = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_dingdan);//我的订单
		clktv_dfk = (TextView) contentview.findViewById(R.id.clktv_dfk);//待付款
		clktv_jxz = (TextView) contentview.findViewById(R.id.clktv_jxz);//进行中
		clktv_dpj = (TextView) contentview.findViewById(R.id.clktv_dpj);//待评价
		clktv_tk = (TextView) contentview.findViewById(R.id.clktv_tk);//退款
		clktv_qb = (TextView) contentview.findViewById(R.id.clktv_qb);//全部
		
		clkrel_shouchang = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_shouchang);
		clkrel_quanxian = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_quanxian);
		clkrel_youhuiquan = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_youhuiquan);
		clkrel_jiedan = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_jiedan);
		clkrel_fadan = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_fadan);
		clkrel_kaidian = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_kaidian);
		clkrel_add = (RelativeLayout) contentview
				.findViewById(R.id.clkrel_add);
		clkrel_my_info = (RelativeLayout) findViewById(R.id.clkrel_my_info);
        iv_headimg = (MImageView) findViewById(R.id.iv_headimg);
        tv_name = (TextView) findViewById(R.id.tv_name);
        lin_info = (LinearLayout) findViewById(R.id.lin_info);
		clkrel_dingdan.setOnClickListener(Helper.delayClickLitener(this));
		clktv_dfk.setOnClickListener(Helper.delayClickLitener(this));
		clktv_jxz.setOnClickListener(Helper.delayClickLitener(this));
		clktv_dpj.setOnClickListener(Helper.delayClickLitener(this));
		clktv_tk.setOnClickListener(Helper.delayClickLitener(this));
		clktv_qb.setOnClickListener(Helper.delayClickLitener(this));
		
		clkrel_shouchang.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_quanxian.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_youhuiquan.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_jiedan.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_fadan.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_kaidian.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_add.setOnClickListener(Helper.delayClickLitener(this));
		lin_info.setOnClickListener(Helper.delayClickLitener(this));
		lin_yue.setOnClickListener(Helper.delayClickLitener(this));
        // 25 out of 255 leaves the overlay at roughly 10% opacity.
        iv_bg_tm.getBackground().setAlpha(25);  //设置透明度0~255
		// Type 10001 starts a user-info request whose reply goes to UserInfo. Type 10002 clears
		// both images, hides the balance row and shows the logged-out name.
		BroadCast.addReceiver(context, "login", "", "",
                new OnReceiverListener() {
                    @Override
                    public void onReceiver(Context context, BIntent intent) {
                        switch (intent.type) {
                            case 10001:  //登陆成功
                                // "UserInfo" matches the name of the handler method below that
                                // takes the MUser reply.
                                ApisFactory.getApiMGetUserInfo().load(context, Wode.this, "UserInfo");
                                break;
                            case 10002://未登录
                                iv_bg.setObj("");
                                iv_headimg.setObj("");
                                lin_yue.setVisibility(View.GONE);
                                tv_name.setText("未登录");
                                break;
                        }
                    }
                });
        // Handles only type 10002, with the same reset as the login receiver's 10002 case; other
        // types are ignored.
        BroadCast.addReceiver(context, "logout", "", "", new OnReceiverListener() {
            @Override
            public void onReceiver(Context context, BIntent intent) {
                switch (intent.type) {
                    case 10002://未登录
                        iv_bg.setObj("");
                        iv_headimg.setObj("");
                        lin_yue.setVisibility(View.GONE);
                        tv_name.setText("未登录");
                        break;
                }
            }
        });
        // Requests user info at build time when an id is already stored, rather than waiting for a
        // login broadcast.
        if (!TextUtils.isEmpty(F.UserId))
            ApisFactory.getApiMGetUserInfo().load(context, this, "UserInfo");
	}

	public void set(String item) {
	}

	/**
	 * Acts only on a reply that has data and error code 0; anything else leaves the header and F
	 * unchanged. The same headImg feeds both the background, blurred with setBlur(15), and the
	 * round avatar. After storing the user and school code in F, it sends message 10005 to the
	 * handles named FrgShouye and FrgShangjia.
	 */
	public void UserInfo(MUser data,Son s){
		if (data != null && s.getError() == 0) {
            F.mUser = data;
            iv_bg.setObj(data.headImg);
            iv_bg.setBlur(15);
            iv_headimg.setObj(data.headImg);
            iv_headimg.setCircle(true);
            lin_yue.setVisibility(View.VISIBLE);
            tv_yue.setText(""+data.balance);
            tv_name.setText(data.nickName);
            F.schoolCode = data.school;
            Frame.HANDLES.sentAll("FrgShouye", 10005, null);
            Frame.HANDLES.sentAll("FrgShangjia", 10005, null);
		}
	}
	/**
	 * Handles the reply for the permission entry. Both taskLevel and ptLevel must be at least 1 to
	 * count as already applied: levels 1 and 2 give the toast, while 1 and 0 open the application
	 * screen. A failed reply does nothing.
	 */
	public void HasQuanXian(MUser data, Son son){
		if (data != null && son.getError()==0){
			if (data.taskLevel >=1 && data.ptLevel>=1 ){
				Helper.toast("您已申请了权限，无需再次申请", context);
			}else{
				Helper.startActivity(context, FrgQuanxianshenqing.class,
						TitleAct.class);
			}
		}
	}
	/**
	 * Order entries all open FrgMyOrder and differ only in the "from" extra: pending payment 0, in
	 * progress 1, to review 2, refund 3, all 4. The order header row also passes 4. Opening a
	 * shop, joining and the wallet skip the F.UserId check.
	 */
	@Override
	public void onClick(View v) {
		if (R.id.clkrel_dingdan == v.getId()) { //我的订单
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else {
				Helper.startActivity(context, FrgMyOrder.class,
						TitleAct.class,"from",4);
			}
		} else if(R.id.clktv_dfk == v.getId()){
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else {
				Helper.startActivity(context, FrgMyOrder.class,
						TitleAct.class,"from",0);
			}
		} else if(R.id.clktv_jxz == v.getId()){
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else {
				Helper.startActivity(context, FrgMyOrder.class,
						TitleAct.class,"from",1);
			}
		} else if(R.id.clktv_dpj == v.getId()){
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else {
				Helper.startActivity(context, FrgMyOrder.class,
						TitleAct.class,"from",2);
			}
		} else if(R.id.clktv_tk == v.getId()){
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else {
				Helper.startActivity(context, FrgMyOrder.class,
						TitleAct.class,"from",3);
			}
		} else if(R.id.clktv_qb == v.getId()){
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else {
				Helper.startActivity(context, FrgMyOrder.class,
						TitleAct.class,"from",4);
			}
		} 
		else if (R.id.clkrel_shouchang == v.getId()) { //我的收藏
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else {
				Helper.startActivity(context, FrgMyCollect.class,
						TitleAct.class);
			}
		}  else if (R.id.clkrel_quanxian == v.getId()) { //申请权限
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else {
				// Instead of opening a screen, this fetches fresh user info so HasQuanXian decides
				// from the current levels.
				ApisFactory.getApiMGetUserInfo().load(context, this, "HasQuanXian");
				
			}
		} else if (R.id.clkrel_youhuiquan == v.getId()) { //优惠券
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else {
				Helper.startActivity(context, FrgWodeYouhuiquan.class,
						TitleAct.class);
			}
		} else if (R.id.clkrel_jiedan == v.getId()) { //我的接单
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else {
				Helper.startActivity(context, FrgMyJiedan.class,
						TitleAct.class);
			}
		} else if (R.id.clkrel_fadan == v.getId()) { //我的发单
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else {
				Helper.startActivity(context, FrgMyFadan.class,
						TitleAct.class);
			}
		} else if (R.id.clkrel_kaidian == v.getId()) { //我要开店
				Helper.startActivity(context, FrgWoyaokaidian.class,
						TitleAct.class);
		} else if (R.id.clkrel_add == v.getId()) { //加盟我们
				// The join page is loaded from BaseConfig.getUri() plus "/singlePage/join" and
				// titled by the "title" extra.
				Helper.startActivity(context, FrgPtDetail.class,
						TitleAct.class,"title","加入我们","url", BaseConfig.getUri() + "/singlePage/join");
		} else if (R.id.lin_info == v.getId()) { //个人资料
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else {
				Helper.startActivity(context, FrgMyinfo.class,
						TitleAct.class);
			}
		} else if (R.id.lin_yue == v.getId()) { //钱包
			// Opens without a login check, unlike most entries.
			Helper.startActivity(context, FrgYue.class,
					TitleAct.class);
		}
	}

}
