/*
 * Row for an MLost record with an optional selection checkbox: set shows the record's image,
 * title, time, place, content, registrant and phone, picks icons by record type, and links the
 * detail area to FrgShiwuDetail. Selection lives in the CardMyShiwu passed to set, not in the
 * view: the checkbox is restored from its isChecked flag on each bind, and the OnChecked listener
 * writes changes back through checkChange and then notifies the FrgMyShiwu handlers. The static
 * F.isShow flag decides whether the checkbox is visible.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.card.CardMyShiwu;
import com.daltetia.xdt.frg.FrgShiwuDetail;
import com.daltetia.xdt.proto.MLost;

public class MyShiwu extends BaseItem {
    public LinearLayout lin_detail;
    public MImageView iv_headimg;
    public TextView tv_title, tv_time, tv_address, tv_content, tv_name, tv_phone;
    public CheckBox cb_chose;
    private MLost item;
    private CardMyShiwu shiwu;
    public OnChecked oncheckListener;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_my_shiwu, null);
        contentview.setTag(new MyShiwu(contentview));
        return contentview;
    }

    public MyShiwu(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        cb_chose = (CheckBox) contentview.findViewById(R.id.cb_chose);
        lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
        iv_headimg = (MImageView) contentview.findViewById(R.id.iv_headimg);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_address = (TextView) contentview.findViewById(R.id.tv_address);
        tv_content = (TextView) contentview.findViewById(R.id.tv_content);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_phone = (TextView) contentview.findViewById(R.id.tv_phone);
    }

    public void set(final MLost item, final CardMyShiwu shiwu) {
        this.item = item;
        this.shiwu = shiwu;
        iv_headimg.setObj(item.imgs);
        tv_title.setText(item.title);
        tv_time.setText(item.time);
        tv_address.setText(item.address);
        tv_content.setText(item.content);
        tv_name.setText("登记人：" + item.name);
        tv_phone.setText(item.phone);
        // Only types 1 and 2 set icons; for any other type the time and place icons stay as a
        // previous bind of this view left them.
        if (item.type == 1) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_losttime_n, 0, 0, 0);
            tv_address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_dagaididian_n, 0, 0, 0);
        } else if (item.type == 2) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_shiqutime_n, 0, 0, 0);
            tv_address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_shiqudidian_n, 0, 0, 0);
        }
        lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole MLost under data rather than an id.
                Helper.startActivity(context, FrgShiwuDetail.class, TitleAct.class, "data", item);
            }
        });
        // A new listener is made on each bind; it reads the shiwu field, so it acts on the card
        // bound to this row last.
        oncheckListener = new OnChecked();
        if (F.isShow) {
            cb_chose.setVisibility(View.VISIBLE);
        } else {
            cb_chose.setVisibility(View.GONE);
        }
        // Detach the listener while restoring state so a recycled view does not report a change
        cb_chose.setOnCheckedChangeListener(null);
        // With the listener detached, this setChecked neither calls checkChange nor sends the
        // FrgMyShiwu message.
        cb_chose.setChecked(shiwu.isChecked);
        cb_chose.setOnCheckedChangeListener(oncheckListener);
    }

    class OnChecked implements CompoundButton.OnCheckedChangeListener {
        public OnChecked() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The card is updated before the message is sent, so the new state is already stored
            // when the handlers get code 1.
            shiwu.checkChange(isChecked);
            Frame.HANDLES.sentAll("FrgMyShiwu", 1, "");
        }
    }
}
