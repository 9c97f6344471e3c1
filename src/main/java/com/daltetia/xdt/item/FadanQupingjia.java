/*
 * Holds the views of one order row and binds an MTaskOrder to them. getView inflates the row,
 * wraps it in a holder and tags the view with it, so later code can get the holder back with
 * getTag. set writes the price, adds a first line from the order's name and code and then one line
 * per option, and sets the button by state. It also rewires both click targets to the bound order,
 * so taps open FrgFadanDetail or FrgComment inside TitleAct with that order's id.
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

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.Helper;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgComment;
import com.daltetia.xdt.frg.FrgFadanDetail;
import com.daltetia.xdt.proto.MTaskOption;
import com.daltetia.xdt.proto.MTaskOrder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class FadanQupingjia extends BaseItem {
    public LinearLayout lin_detail;
    public LinearLayout lin_task;
    public Button btn_qiangdan;
    public List<String> data = new ArrayList<String>();
    public LinearLayout right;
    public TextView tv_price;

    public FadanQupingjia(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fadan_qupingjia, null);
        FadanQupingjia holder = new FadanQupingjia(view);
        view.setTag(holder);
        return view;
    }

    private void initView() {
        // The constructor tags the view itself, so a holder built without getView can still be
        // found with getTag.
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        data.add("");
        data.add("");
        data.add("");
        lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
        lin_task = (LinearLayout) contentview.findViewById(R.id.lin_task);
        right = (LinearLayout) contentview.findViewById(R.id.right);
        tv_price = (TextView) contentview.findViewById(R.id.tv_price);
        btn_qiangdan = (Button) contentview.findViewById(R.id.btn_qiangdan);
        // set replaces this listener with its own, so this one only handles taps that come before
        // the first bind.
        btn_qiangdan.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void set(final MTaskOrder item) {
        tv_price.setText("￥" + item.price);
        // Clearing first keeps lines from an earlier bind from piling up when the same holder is
        // bound again.
        lin_task.removeAllViews();
        lin_task.addView(getRenwu(item));
        // State 3 gives an active "去评价" button and state 4 a disabled "已评价" one; any other state
        // keeps the text and enabled flag the button had before.
        if (item.state == 3) {
            btn_qiangdan.setText("去评价");
            btn_qiangdan.setEnabled(true);
        } else if (item.state == 4) {
            btn_qiangdan.setText("已评价");
            btn_qiangdan.setEnabled(false);
        }
        // option must be non-null; its lines follow the order line, in list order.
        for (int i = 0; i < item.option.size(); i++) {
            lin_task.addView(getTask(item.option.get(i)));
        }
        // Both listeners capture the final item and are rebuilt on each bind, so a tap always
        // refers to the order bound last.
        lin_detail.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Helper.startActivity(context, FrgFadanDetail.class, TitleAct.class, "mid", item.id);
            }
        });
        btn_qiangdan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgComment.class, TitleAct.class, "name", item.nickName, "mid", item.id);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_qiangdan == v.getId()) {

        }

    }

    private View getTask() {
        View view = View.inflate(context, R.layout.item_renwu_task, null);
        return view;
    }

    /**
     * Builds one option line: type 5 shows a camera icon and a "点击查看图片" label that opens a
     * PhotoShow built from data.value, and any other type shows value as plain text, with the
     * option name as title in both cases.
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
     * Reuses the option line layout for the order itself, showing its name as title and its code
     * as content.
     */
    private View getRenwu(final MTaskOrder data) {
        View view = View.inflate(context, R.layout.item_renwu_task, null);
        TextView tv_task_title = (TextView) view.findViewById(R.id.tv_task_title);
        TextView tv_task_content = (TextView) view.findViewById(R.id.tv_task_content);
        tv_task_content.setText(data.code);
        tv_task_title.setText(data.name);
        return view;
    }
}
