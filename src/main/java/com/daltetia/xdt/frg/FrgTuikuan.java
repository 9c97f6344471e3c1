/*
 * Collects a refund reason for one order and sends it through the order-update API, with the order
 * id read from the hosting activity's "mid" intent extra. The action bar's right button is the
 * only trigger, and the UpdateOrder callback closes the screen on success.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgTuikuan extends BaseFrg {
    public EditText et_content;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tuikuan);
        // mid is null when the extra is missing; it is passed to the request as read.
        mid = getActivity().getIntent().getStringExtra("mid");
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {

        findVMethod();
    }

    private void findVMethod() {
        et_content = (EditText) findViewById(R.id.et_content);

    }

    public void loaddata() {
    }

    /**
     * On success, tells every order list and order detail screen to refresh with 10001, then
     * closes this screen.
     */
    public void UpdateOrder(MRet data, Son s) {
        // On a null reply or an error code nothing is sent and the screen stays open, so the user
        // can retry.
        if (data != null && s.getError() == 0) {
            Frame.HANDLES.sentAll("FrgOrderList", 10001, null);
            Frame.HANDLES.sentAll("FrgOrderDetail", 10001, null);
            Frame.HANDLES.sentAll("FrgOrderListDfk", 10001, null);
            Frame.HANDLES.sentAll("FrgOrderListJxz", 10001, null);
            Frame.HANDLES.sentAll("FrgOrderListDpj", 10001, null);
            Frame.HANDLES.sentAll("FrgOrderListTk", 10001, null);
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("申请退款");
        mHeadlayout.setRText("确定");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty reason only shows a prompt; otherwise the request carries 2.0 as its
                // first value, then mid and the reason, and its reply goes to UpdateOrder.
                if (TextUtil.isEmpty(et_content.getText().toString())) {
                    Helper.toast("请输入退款原因", getContext());
                } else {
                    ApisFactory.getApiWmUpdateOrder().load(getContext(), FrgTuikuan.this, "UpdateOrder", Double.valueOf(2), mid, et_content.getText().toString());
                }
            }
        });
    }

}
