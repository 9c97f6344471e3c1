/*
 * Shows the details of one errand order fetched by id and lets the user mark it finished. create
 * reads "mid" and "type" from the host activity's intent, binds the views, then requests the
 * detail by mid. PtOrderDetail fills the views and sets the button according to the order state.
 * Pressing the button sends a finish request; FinishPtOrder then notifies other screens, shows a
 * toast and requests the detail again so the screen follows the new state.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MPtOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaOrderGoods;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.view.MyListView;

//接单详情
public class FrgPeisongDetail extends BaseFrg {


    public TextView tv_peisonghao;
    public TextView tv_jiedanshijian;
    public LinearLayout lin_address;
    public TextView tv_songcandizhi1;
    public LinearLayout lin_order_detail;
    public TextView tv_danhao;
    public TextView tv_lianxiren;
    public TextView tv_lianxidianhua;
    public TextView tv_xiadanshijian;
    public TextView tv_songcandizhi;
    public TextView tv_songdashijian;
    public MImageView iv_logo;
    public TextView tv_name;
    public TextView tv_store_address;
    public TextView tv_store_phone;
    public MyListView lv_goods;
    public ImageView iv_goods;
    public LinearLayout lin_liuyan;
    public TextView tv_liuyan;
    public TextView tv_paotuifei;
    public Button btn_state;

    /**
     * type is read from the intent and only decides whether the message block shows. mid is the
     * order id used by both the detail request and the finish request.
     */
    private int type;
    private String mid;
    public RelativeLayout rel_store;
    public ImageView iv_lianxiren;
    public ImageView iv_phone;
    public ImageView iv_songda;

    /**
     * Extras come from the activity's intent rather than from fragment arguments, so the host must
     * put "mid" and "type" there. A missing "type" reads as 0.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_peisong_detail);
        LoadingShow = true;
        mid = getActivity().getIntent().getStringExtra("mid");
        type = getActivity().getIntent().getExtras().getInt("type");
        initView();
        loaddata();
    }


    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_peisonghao = (TextView) findViewById(R.id.tv_peisonghao);
        tv_jiedanshijian = (TextView) findViewById(R.id.tv_jiedanshijian);
        lin_address = (LinearLayout) findViewById(R.id.lin_address);
        tv_songcandizhi1 = (TextView) findViewById(R.id.tv_songcandizhi1);
        lin_order_detail = (LinearLayout) findViewById(R.id.lin_order_detail);
        tv_danhao = (TextView) findViewById(R.id.tv_danhao);
        tv_lianxiren = (TextView) findViewById(R.id.tv_lianxiren);
        tv_lianxidianhua = (TextView) findViewById(R.id.tv_lianxidianhua);
        tv_songcandizhi = (TextView) findViewById(R.id.tv_songcandizhi);
        tv_xiadanshijian = (TextView) findViewById(R.id.tv_xiadanshijian);
        tv_songdashijian = (TextView) findViewById(R.id.tv_songdashijian);
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        tv_name = (TextView) findViewById(R.id.tv_name);
        lv_goods = (MyListView) findViewById(R.id.lv_goods);
        iv_goods = (ImageView) findViewById(R.id.iv_goods);
        tv_store_address = (TextView) findViewById(R.id.tv_store_address);
        tv_store_phone = (TextView) findViewById(R.id.tv_store_phone);
        lin_liuyan = (LinearLayout) findViewById(R.id.lin_liuyan);
        tv_liuyan = (TextView) findViewById(R.id.tv_liuyan);
        tv_paotuifei = (TextView) findViewById(R.id.tv_paotuifei);
        btn_state = (Button) findViewById(R.id.btn_state);
        rel_store = (RelativeLayout) findViewById(R.id.rel_store);

        iv_lianxiren = (ImageView) findViewById(R.id.iv_lianxiren);
        iv_phone = (ImageView) findViewById(R.id.iv_phone);
        iv_songda = (ImageView) findViewById(R.id.iv_songda);

        // delayClickLitener wraps this fragment, so the click is handled by onClick below.
        btn_state.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

        // Any other type, such as 0, leaves the message block as the layout defines it.
        if (type == 1) {
            lin_liuyan.setVisibility(View.VISIBLE);
        }else if(type == 2){
            lin_liuyan.setVisibility(View.GONE);
        }
        // The result is delivered to PtOrderDetail, whose name matches the string argument.
        ApisFactory.getApiMPtOrderDetail().load(getContext(), this, "PtOrderDetail",mid);

    }


    /**
     * Does nothing unless data is present and the error code is 0. In that case data.order and
     * data.order.address must be non-null, because their fields are read without checks.
     */
    public void PtOrderDetail(final MPtOrder data, Son son) {
        if (data!=null&&son.getError()==0){
            // State 2 enables the button so the order can be finished; states 3 and 4 show a
            // disabled end style. Any other state leaves the button as it was, including text from
            // an earlier load.
            switch (data.state) {
                case 2:
                    btn_state.setText("完成");
                    btn_state.setEnabled(true);
                    btn_state.setBackgroundResource(R.drawable.xdt_bj_blueb_n);
                    break;
                case 3:
                    btn_state.setText("已送达");
                    btn_state.setEnabled(false);
                    btn_state.setBackgroundResource(R.drawable.xdt_bj_end_n);
                    break;
                case 4:
                    btn_state.setText("已评价");
                    btn_state.setEnabled(false);
                    btn_state.setBackgroundResource(R.drawable.xdt_bj_end_n);
                    break;

            }

            // Each optional field hides its text and icon when empty and shows them otherwise.
            // This method runs again after finishing, so it must undo hiding done by an earlier
            // load.
            if (TextUtils.isEmpty(data.order.code)){
                tv_danhao.setVisibility(View.GONE);
            }else {
                tv_danhao.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(data.order.address.name)){
                tv_lianxiren.setVisibility(View.GONE);
                tv_lianxidianhua.setVisibility(View.GONE);


                iv_lianxiren.setVisibility(View.GONE);
                iv_phone.setVisibility(View.GONE);
            }else{
                tv_lianxiren.setVisibility(View.VISIBLE);
                tv_lianxidianhua.setVisibility(View.VISIBLE);

                iv_lianxiren.setVisibility(View.VISIBLE);
                iv_phone.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(data.sendTime)){
                tv_songdashijian.setVisibility(View.GONE);
                iv_songda.setVisibility(View.GONE);
            }else{
                tv_songdashijian.setVisibility(View.VISIBLE);
                iv_songda.setVisibility(View.VISIBLE);
            }

            // The money is prefixed with "￥", so a value of 12.5 reads ￥12.5.
            tv_paotuifei.setText("￥"+data.money);
            tv_peisonghao.setText("配送号："+data.code);
            tv_jiedanshijian.setText("接单时间："+data.time);
            // Both address views get the same data.address text.
            tv_songcandizhi.setText("送餐地址："+data.address);
            tv_songcandizhi1.setText("送餐地址："+data.address);
            iv_logo.setObj(data.order.storeImg);
            tv_name.setText(data.order.storeName);
            tv_store_address.setText(data.order.storeAddress);
            tv_store_phone.setText(data.order.storeTel);
            // The DIAL action opens the dialer with the number filled in; it does not place the
            // call by itself.
            tv_store_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    it.setAction("android.intent.action.DIAL");
                    it.setData(Uri.parse("tel:" + data.order.storeTel));
                    getContext().startActivity(it);
                }
            });
            // The order code, contact and phone texts are set even when their views were hidden
            // above.
            tv_danhao.setText("单号："+data.order.code);
            tv_lianxiren.setText("联系人："+data.order.address.name);
            tv_lianxidianhua.setText("联系电话："+data.order.address.phone);
            tv_lianxidianhua.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    it.setAction("android.intent.action.DIAL");
                    it.setData(Uri.parse("tel:" + data.order.address.phone));
                    getContext().startActivity(it);
                }
            });
            tv_xiadanshijian.setText("下单时间："+data.createTime);
            tv_songdashijian.setText("送达时间："+data.sendTime);
            tv_liuyan.setText(data.order.info);
            // Goods rows come from data.order.detail through AdaOrderGoods, and each load replaces
            // the adapter with a new one.
            lv_goods.setAdapter(new AdaOrderGoods(getContext(), data.order.detail));
            rel_store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(new Intent(getContext(), FrgStore.class).putExtra("mid",data.storeId));
                }
            });
            
        }
    }

    /**
     * Only btn_state is handled here. It sends the finish request for mid, and the answer arrives
     * in FinishPtOrder.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_state:
                ApisFactory.getApiMFinishPtOrder().load(getContext(),this,"FinishPtOrder",mid);
                break;
        }
    }

    /**
     * On success it sends message 10012 to screens registered as "FrgMyPeisongdan", posts a
     * "login" broadcast with code 10001, shows a confirming toast and reloads the detail so the
     * button follows the new state. LoadingShow is cleared after that reload is requested. A
     * failed result changes nothing.
     */
    public void FinishPtOrder(MRet data, Son son) {
        if (data!=null&&son.getError()==0){
            Frame.HANDLES.sentAll("FrgMyPeisongdan",10012,null);
            BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
            Helper.toast("已确认送达",getContext());
            ApisFactory.getApiMPtOrderDetail().load(getContext(), this, "PtOrderDetail",mid);
            LoadingShow = false;

        }
    }

    /**
     * Sets the header title to "接单详情".
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("接单详情");
    }
}
