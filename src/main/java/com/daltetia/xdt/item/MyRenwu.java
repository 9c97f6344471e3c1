/*
 * Task-order row with a state-dependent action button: set fills the price, rebuilds lin_task as
 * one summary row plus one row per task option, then picks the button label and handler from
 * orderState. In state 2 the button opens ActPay with item.deposit; in state 3 it calls the
 * UpdateMyCatch API. The string given to load matches the public UpdateMyCatch method, which takes
 * an MRet and a Son and either shows a confirmation dialog or notifies the FrgMyRenwudan handlers.
 * The bound order is kept in the item field so that method can read its id.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.frg.FrgJiedanDetail;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MTaskOption;
import com.daltetia.xdt.proto.MTaskOrder;

public class MyRenwu extends BaseItem {
    public LinearLayout lin_detail, lin_task, right, lin_state;
    public TextView tv_price;
    public Button btn_qiangdan;
    public MTaskOrder item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_my_renwu, null);
        contentview.setTag(new MyRenwu(contentview));
        return contentview;
    }

    public MyRenwu(View contentview) {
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
        right = (LinearLayout) contentview.findViewById(R.id.right);
        tv_price = (TextView) contentview.findViewById(R.id.tv_price);
        btn_qiangdan = (Button) contentview.findViewById(R.id.btn_qiangdan);
        lin_state = (LinearLayout) findViewById(R.id.lin_state);
    }

    public void set(final MTaskOrder item) {
        this.item = item;
        // The price is prefixed with the full-width yen sign and shown as given, with no rounding
        // or formatting.
        tv_price.setText("￥" + item.price);
        // Clearing first stops rows from a previous bind piling up; with two options lin_task ends
        // with three rows, the code row first.
        lin_task.removeAllViews();
        lin_task.addView(getRenwu(item));
        for (int i = 0; i < item.option.size(); i++) {
            lin_task.addView(getTask(item.option.get(i)));
        }
        // States 2, 3 and 4 are handled; any other state leaves lin_state, the button handler and
        // lin_detail's enabled flag as a previous bind set them.
        switch (item.orderState) {
            case 2:
                lin_state.setVisibility(View.VISIBLE);
                btn_qiangdan.setText("付押金");
                btn_qiangdan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(context, ActPay.class);
                        intent.putExtra("monery", item.deposit);
                        intent.putExtra("mid", item.id);
                        // Type 3 is passed to ActPay with the deposit due and the task id.
                        intent.putExtra("type", 3);
                        context.startActivity(intent);
                    }
                });
                // While the deposit is unpaid the detail area is disabled, so the click listener
                // set below does not open the detail screen.
                lin_detail.setEnabled(false);
                break;
            case 3:
                lin_state.setVisibility(View.VISIBLE);
                btn_qiangdan.setText("完成");
                btn_qiangdan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // MyRenwu.this is needed because plain this here would be the anonymous
                        // listener; the id comes from the final item parameter.
                        ApisFactory.getApiMUpdateMyCatch().load(context, MyRenwu.this, "UpdateMyCatch", item.id, 1.0);
                    }
                });
                lin_detail.setEnabled(true);
                break;
            case 4:
                lin_state.setVisibility(View.GONE);
                lin_detail.setEnabled(true);
                break;
        }
        lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgJiedanDetail.class, TitleAct.class, "mid", item.id);
            }
        });
    }

    /**
     * Each option row is freshly inflated, so the icon and listener set here never carry over to
     * another option's row.
     */
    private View getTask(final MTaskOption data) {
        View view = View.inflate(context, R.layout.item_renwu_task, null);
        TextView tv_task_title = (TextView) view.findViewById(R.id.tv_task_title);
        TextView tv_task_content = (TextView) view.findViewById(R.id.tv_task_content);
        // For type 5 the value is not shown as text: the row shows a camera icon and fixed text,
        // and a tap opens PhotoShow with value passed as both arguments.
        if (data.type == 5) {
            tv_task_content.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_bt_camera_n, 0, 0, 0);
            tv_task_content.setText("点击查看图片");
            tv_task_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoShow ps = new PhotoShow(context, data.value, data.value);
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
     * Builds the first row of lin_task from the order itself, its name as title and its code as
     * content, using the same layout as the option rows.
     */
    private View getRenwu(final MTaskOrder data) {
        View view = View.inflate(context, R.layout.item_renwu_task, null);
        TextView tv_task_title = (TextView) view.findViewById(R.id.tv_task_title);
        TextView tv_task_content = (TextView) view.findViewById(R.id.tv_task_content);
        tv_task_content.setText(data.code);
        tv_task_title.setText(data.name);
        return view;
    }

    public void UpdateMyCatch(MRet data, Son s) {
        // Proceeds only with a non-null result and zero error; a data.code of 0 then opens the
        // dialog, and any other code sends message 10018 to the FrgMyRenwudan handlers instead.
        if (data != null && s.getError() == 0) {
            if (data.code == 0) {
                final Dialog mdialog = new Dialog(context, R.style.MyDialog);
                mdialog.setContentView(R.layout.dialog_sczp);
                // Tapping outside closes the dialog just as the cancel button does.
                mdialog.setCanceledOnTouchOutside(true);
                Button btn_queding = (Button) mdialog.findViewById(R.id.btn_queding);
                Button btn_quxiao = (Button) mdialog.findViewById(R.id.btn_quxiao);
                btn_queding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the item field, that is the order bound most recently to this row.
                        Helper.startActivity(context, FrgJiedanDetail.class, TitleAct.class, "mid",
                                item.id);
                        mdialog.dismiss();
                    }
                });
                btn_quxiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mdialog.dismiss();
                    }
                });
                mdialog.show();
            } else {
                Frame.HANDLES.sentAll("FrgMyRenwudan", 10018, null);
            }
        }
    }

}
