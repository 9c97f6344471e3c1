/*
 * Binds one MTaskOrder to a row of tasks in progress. set fills the price and task rows the same
 * way as the published-task row and wires the single button to the UpdateMyTask API for this
 * order. Tapping the detail area opens FrgFadanDetail. The API result returns through
 * UpdateMyTask, which on success sends messages to two other screens.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgFadanDetail;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MTaskOption;
import com.daltetia.xdt.proto.MTaskOrder;

public class FadanJinxingzhong extends BaseItem {
    public LinearLayout lin_detail, lin_task, right;
    public TextView tv_price;
    public Button btn_qiangdan;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_fadan_jinxingzhong, null);
        convertView.setTag(new FadanJinxingzhong(convertView));
        return convertView;
    }

    public FadanJinxingzhong(View view) {
        this.contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
        lin_task = (LinearLayout) contentview.findViewById(R.id.lin_task);
        right = (LinearLayout) contentview.findViewById(R.id.right);
        tv_price = (TextView) contentview.findViewById(R.id.tv_price);
        btn_qiangdan = (Button) contentview.findViewById(R.id.btn_qiangdan);
        // Holds only until set runs, because set replaces this listener every time, so after
        // binding taps go to the listener set installs.
        btn_qiangdan.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void set(final MTaskOrder item) {
        tv_price.setText("￥" + item.price);
        // Cleared before refilling so a repeat call on the same row doesn't append rows.
        lin_task.removeAllViews();
        lin_task.addView(getRenwu(item));
        // One row per option after the order's own row; an empty option list leaves just that
        // first row.
        for (int i = 0; i < item.option.size(); i++) {
            lin_task.addView(getTask(item.option.get(i)));
        }
        btn_qiangdan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends item.id with 1.0 and two empty strings; this row is the receiver, and
                // "UpdateMyTask" matches the callback method below.
                ApisFactory.getApiMUpdateMyTask().load(context,
                        FadanJinxingzhong.this, "UpdateMyTask", item.id, 1.0,
                        "", "");
            }
        });
        lin_detail.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens FrgFadanDetail in TitleAct with item.id under the key "mid".
                Helper.startActivity(context, FrgFadanDetail.class,
                        TitleAct.class, "mid", item.id);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_qiangdan == v.getId()) {
        }
    }

    private View getTask(final MTaskOption data) {
        View view = View.inflate(context, R.layout.item_renwu_task, null);
        TextView tv_task_title = (TextView) view
                .findViewById(R.id.tv_task_title);
        TextView tv_task_content = (TextView) view
                .findViewById(R.id.tv_task_content);
        // Type 5 rows show a camera icon and a tap label instead of the value, and a tap opens
        // PhotoShow with value as both the list and the starting picture.
        if (data.type == 5) {
            tv_task_content.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.xdt_bt_camera_n, 0, 0, 0);
            tv_task_content.setText("点击查看图片");
            tv_task_content.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    PhotoShow ps = new PhotoShow(context, data.value,
                            data.value);
                    ps.show();
                }
            });
        } else {
            tv_task_content.setText(data.value);
        }
        tv_task_title.setText(data.name);
        return view;
    }

    /**
     * First row: the order's name as title and its code as content.
     */
    private View getRenwu(MTaskOrder data) {
        View view = View.inflate(context, R.layout.item_renwu_task, null);
        TextView tv_task_title = (TextView) view
                .findViewById(R.id.tv_task_title);
        TextView tv_task_content = (TextView) view
                .findViewById(R.id.tv_task_content);
        tv_task_content.setText(data.code);
        tv_task_title.setText(data.name);
        return view;
    }

    /**
     * Acts only when a result arrived and s reports error 0, then sends 10019 to handlers under
     * "FrgFadanJinxing" and 10020 to those under "FrgFadanPingjia". Unlike DelMyTask it shows no
     * toast, and a failure does nothing visible.
     */
    public void UpdateMyTask(MRet data, Son s) {
        if (null != data) {
            if (s.getError() == 0) {
                Frame.HANDLES.sentAll("FrgFadanJinxing", 10019, null);
                Frame.HANDLES.sentAll("FrgFadanPingjia", 10020, null);
            }
        }
    }

}
