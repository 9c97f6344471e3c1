/*
 * Order row with a finish action: set binds one MPtOrder's code, address, store and send time, and
 * picks the button text and enabled state from the order state. The bound order is kept in a field
 * because a button click, routed through onClick, sends its id to the finish-order API. The string
 * given to load matches the public FinishPtOrder method, which takes an MRet and a Son; on success
 * it notifies the FrgMyPeisongdan handlers, posts a login broadcast and shows a toast, and
 * otherwise nothing happens.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MPtOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgPeisongDetail;
import com.daltetia.xdt.proto.ApisFactory;

public class MyPeisong extends BaseItem {
    public LinearLayout lin_detail, lin_task, lin_state, lin_peisong;
    public TextView tv_danhao, tv_address, tv_shangjia, tv_time;
    public Button btn_qiangdan;
    private MPtOrder item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_my_peisong, null);
        contentview.setTag(new MyPeisong(contentview));
        return contentview;
    }

    public MyPeisong(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
        lin_task = (LinearLayout) contentview.findViewById(R.id.lin_task);
        tv_danhao = (TextView) contentview.findViewById(R.id.tv_danhao);
        tv_address = (TextView) contentview.findViewById(R.id.tv_address);
        tv_shangjia = (TextView) contentview.findViewById(R.id.tv_shangjia);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        btn_qiangdan = (Button) contentview.findViewById(R.id.btn_qiangdan);
        lin_peisong = (LinearLayout) findViewById(R.id.lin_peisong);
        lin_state = (LinearLayout) findViewById(R.id.lin_state);
        // The listener is this holder, so clicks land in onClick below, wrapped by
        // Helper.delayClickLitener.
        btn_qiangdan.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void set(final MPtOrder item) {
        this.item = item;
        tv_danhao.setText(item.code);
        tv_address.setText(item.address);
        tv_shangjia.setText(item.storeName);
        // With an empty or null send time the send-time block is hidden, but tv_time is still
        // given the value below.
        if (TextUtils.isEmpty(item.sendTime)) {
            lin_peisong.setVisibility(View.GONE);
        } else {
            lin_peisong.setVisibility(View.VISIBLE);
        }
        tv_time.setText(item.sendTime);
        // States 2, 3 and 4 each set lin_state, the button text and whether it is enabled; for any
        // other state these keep what a previous bind of this view left.
        switch (item.state) {
            case 2:
                lin_state.setVisibility(View.VISIBLE);
                // Of the three handled states only 2 enables the button, so only then can a click
                // start the finish request.
                btn_qiangdan.setText("完成");
                btn_qiangdan.setEnabled(true);
                break;

            case 3:
                lin_state.setVisibility(View.GONE);
                btn_qiangdan.setText("已送达");
                btn_qiangdan.setEnabled(false);
                break;
            case 4:
                lin_state.setVisibility(View.GONE);
                btn_qiangdan.setText("已评价");
                btn_qiangdan.setEnabled(false);
                break;
        }
        lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgPeisongDetail.class, TitleAct.class, "mid", item.id, "type", item.type);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Reads the item field, so the request carries the id of whichever order was bound to this
        // row last.
        if (R.id.btn_qiangdan == v.getId()) {
            ApisFactory.getApiMFinishPtOrder().load(context, this, "FinishPtOrder", item.id);
        }
    }

    public void FinishPtOrder(MRet data, Son s) {
        // A non-null result and a zero error code are both needed; otherwise the response changes
        // nothing on screen.
        if (data != null && s.getError() == 0) {
            // Sends code 10012 to the handlers registered under FrgMyPeisongdan, then posts a
            // BIntent on the login channel with code 10001.
            Frame.HANDLES.sentAll("FrgMyPeisongdan", 10012, null);
            BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
            Helper.toast("已确认送达", context);
        }
    }
}
