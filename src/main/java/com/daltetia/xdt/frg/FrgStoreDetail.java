/*
 * Fills a store's detail panel with its notice, promotion, variety, address, opening hours, phone
 * and remark. create reads the store id from "mid", binds the views, then asks the store-detail
 * API for that id. The reply is handed to StoreDetail, the method named by the string given to
 * load, which writes each field into its view.
 */
package com.daltetia.xdt.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.R;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgStoreDetail extends BaseFrg {
    public TextView tv_gonggao;
    public TextView tv_manjian;
    private String mid;
    public TextView tv_pz;
    public TextView tv_address;
    public TextView tv_time;
    public TextView tv_phone;
    public TextView tv_remark;
    public TextView tv_youhui;
    public LinearLayout lin_manjian;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_detail);
        mid = getArguments().getString("mid");
        initView();
        loaddata();
    }

    private void initView() {

        findVMethod();
    }

    private void findVMethod() {
        tv_gonggao = (TextView) findViewById(R.id.tv_gonggao);
        tv_manjian = (TextView) findViewById(R.id.tv_manjian);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);
        tv_pz = (TextView) findViewById(R.id.tv_pz);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        lin_manjian = (LinearLayout) findViewById(R.id.lin_manjian);
    }

    public void loaddata() {
        ApisFactory.getApiWmStoreDetail().load(getContext(), this, "StoreDetail", mid);
    }

    /**
     * A null result or a non-zero error code returns early, so every view keeps its layout text
     * and no message is shown.
     */
    public void StoreDetail(WmStore data, Son son) {
        if (data == null || son.getError() != 0) {
            return;
        }
        tv_gonggao.setText(data.news);
        // tv_manjian is written in both branches; only the row's visibility depends on whether
        // actInfo is null or empty.
        if (TextUtils.isEmpty(data.actInfo)) {
            lin_manjian.setVisibility(View.GONE);
        } else {
            lin_manjian.setVisibility(View.VISIBLE);
        }
        tv_manjian.setText(data.actInfo);
        // The fixed prefixes are padded with spaces so their colons line up; a null field is
        // appended as the text "null" by string concatenation.
        tv_pz.setText("品种        ：" + data.cateCode);
        tv_address.setText("地址        ：" + data.address);
        tv_time.setText("营业时间：" + data.openTime);
        tv_phone.setText("联系电话：" + data.phone);
        tv_remark.setText(data.remark);
    }
}
