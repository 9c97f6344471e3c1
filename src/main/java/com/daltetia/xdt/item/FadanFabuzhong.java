/*
 * Binds one MTaskOrder to a row of published tasks and carries the row's actions. set fills the
 * price and a task list, with a first row for the order's code and name and then one row per
 * option. It then wires the buttons: the first pays (isPay 0) or opens addMoney to add to the
 * payment (isPay 1), and the second calls the DelMyTask API. Tapping the detail area opens
 * FrgFadanFabuDetail. The API result returns through DelMyTask, which on success notifies other
 * screens, and both payment paths start ActPay with the same extras, differing only in type.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.frg.FrgFadanFabuDetail;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MTaskOption;
import com.daltetia.xdt.proto.MTaskOrder;

public class FadanFabuzhong extends BaseItem {
    public LinearLayout lin_detail, lin_task, right;
    public TextView tv_price;
    /**
     * btn_qiangdan changes meaning with isPay; btn_cexiao always calls the delete API.
     */
    public Button btn_qiangdan, btn_cexiao;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_fadan_fabuzhong, null);
        convertView.setTag(new FadanFabuzhong(convertView));
        return convertView;
    }

    public FadanFabuzhong(View view) {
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
        btn_cexiao = (Button) contentview.findViewById(R.id.btn_cexiao);
        // These delayed listeners send taps to onClick below only until set runs; set replaces
        // btn_cexiao's listener every time and btn_qiangdan's when isPay is 0 or 1.
        btn_qiangdan.setOnClickListener(Helper.delayClickLitener(this));
        btn_cexiao.setOnClickListener(Helper.delayClickLitener(this));
    }

    /** The amount dialog of a paid task: the amount entered goes to ActPay as an added payment (type 2). */
    public static void addMoney(final Context context, final String mid) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View textEntryView = inflater.inflate(R.layout.dialog_add_price, null);
        final EditText et_jine = (EditText) textEntryView.findViewById(R.id.et_jine);
        TextView btn_queding = (TextView) textEntryView.findViewById(R.id.btn_queding);
        final Dialog mDialog = new Dialog(context, R.style.dialog);
        // MATCH_PARENT here plus the window width set below make the dialog span the screen.
        mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Casts the context to Activity, so it must be an Activity context or the
        // tap throws ClassCastException.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = mDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth();// 宽度是屏幕的宽度
        // Anchors the dialog to the bottom edge of the screen.
        p.gravity = Gravity.BOTTOM;
        mDialog.getWindow().setAttributes(p);
        mDialog.show();
        // Tapping outside closes the dialog without starting a payment.
        mDialog.setCanceledOnTouchOutside(true);
        btn_queding.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // "." alone holds no number, so it counts as empty; the entered text goes to
                // ActPay as a string.
                if (TextUtil.isEmpty(et_jine.getText().toString().replace(".", ""))) {
                    // The dialog stays open on empty input so the user can retry, and it is
                    // dismissed only after ActPay starts. Text such as "1.5" passes, since
                    // removing the dots still leaves digits.
                    Helper.toast("请输入追加金额", context);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, ActPay.class);
                    // The raw entered text is sent, not a parsed number; set() uses the same three
                    // keys with type 1.
                    intent.putExtra("monery", et_jine.getText().toString());
                    intent.putExtra("mid", mid);
                    intent.putExtra("type", 2);// 1:发单支付，2发单追加支付
                    context.startActivity(intent);
                    mDialog.dismiss();
                }
            }
        });
    }

    public void set(final MTaskOrder item) {
        // Full-width yuan sign before the price as received.
        tv_price.setText("￥" + item.price);
        // Cleared before refilling so repeat calls on the same row don't append rows; the order's
        // own row always comes first.
        lin_task.removeAllViews();
        lin_task.addView(getRenwu(item));
        for (int i = 0; i < item.option.size(); i++) {
            lin_task.addView(getTask(item.option.get(i)));
        }
        // Any isPay other than 0 or 1 leaves the button's text and listener as they were before
        // this call.
        switch (item.isPay) {
            case 0:
                btn_qiangdan.setText("支付");
                btn_qiangdan.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(context, ActPay.class);
                        // The order's price is the amount for the first payment, type 1.
                        intent.putExtra("monery", item.price);
                        intent.putExtra("mid", item.id);
                        intent.putExtra("type", 1);// 1:发单支付，2发单追加支付
                        context.startActivity(intent);

                    }
                });
                break;

            case 1:
                btn_qiangdan.setText("追加");
                btn_qiangdan.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the row's context, which addMoney casts to Activity, so the row
                        // must have been inflated with an Activity context.
                        addMoney(context, item.id);
                    }
                });
                break;

            default:
                break;
        }
        btn_cexiao.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends item.id with this row as receiver and the name "DelMyTask", matching the
                // DelMyTask(MRet, Son) method below.
                ApisFactory.getApiMDelMyTask().load(context, FadanFabuzhong.this, "DelMyTask", item.id);
            }
        });
        lin_detail.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens FrgFadanFabuDetail in TitleAct with item.id under the key "mid".
                Helper.startActivity(context, FrgFadanFabuDetail.class,
                        TitleAct.class, "mid", item.id);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_qiangdan == v.getId()) {
        }
    }

    /**
     * Builds one option row. Type 5 holds a picture, so the row shows a camera icon and a tap
     * label, and a tap opens PhotoShow with value as both the list and the starting picture. Every
     * other type shows value as text.
     */
    private View getTask(final MTaskOption data) {
        View view = View.inflate(context, R.layout.item_renwu_task, null);
        TextView tv_task_title = (TextView) view.findViewById(R.id.tv_task_title);
        TextView tv_task_content = (TextView) view.findViewById(R.id.tv_task_content);
        if (data.type == 5) {
            tv_task_content.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_bt_camera_n, 0, 0, 0);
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
     * Builds the first row, with the order's name as title and its code as content.
     */
    private View getRenwu(MTaskOrder data) {
        View view = View.inflate(context, R.layout.item_renwu_task, null);
        TextView tv_task_title = (TextView) view.findViewById(R.id.tv_task_title);
        TextView tv_task_content = (TextView) view.findViewById(R.id.tv_task_content);
        tv_task_content.setText(data.code);
        tv_task_title.setText(data.name);
        return view;
    }

    /**
     * Acts only when a result arrived and s reports error 0, so a failed delete shows nothing. On
     * success it toasts, sends message 10013 to handlers under "FrgFadanFabu" and posts a
     * broadcast with action "login" and code 10001.
     */
    public void DelMyTask(MRet data, Son s) {
        if (null != data && s.getError() == 0) {
            Helper.toast("任务撤销成功", context);
            Frame.HANDLES.sentAll("FrgFadanFabu", 10013, null);
            BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
        }
    }
}
