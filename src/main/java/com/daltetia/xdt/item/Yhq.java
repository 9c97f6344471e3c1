/*
 * Inflates and binds one coupon row. getView builds the view and attaches a Yhq holder as its tag,
 * the constructor looks up the child views once, and set fills them from an MCoupon. The coupon
 * amount is drawn as a horizontal run of digit images, which set rebuilds through Num on every
 * call.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.xdt.R;

public class Yhq extends BaseItem {
    public LinearLayout lin_num;
    public MImageView mMImageView_1;
    public TextView tv_time;
    public TextView tv_use;
    public TextView tv_yuan;

    @SuppressLint({"InflateParams"})
    public static View getView(Context context, ViewGroup parent) {
        // Inflated without a parent, so no parent layout params are applied to the root view.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_yhq, null);
        convertView.setTag(new Yhq(convertView));
        return convertView;
    }

    public Yhq(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        this.mMImageView_1 = (MImageView) this.contentview.findViewById(R.id.mMImageView_1);
        this.lin_num = (LinearLayout) this.contentview.findViewById(R.id.lin_num);
        this.tv_yuan = (TextView) this.contentview.findViewById(R.id.tv_yuan);
        this.tv_use = (TextView) this.contentview.findViewById(R.id.tv_use);
        this.tv_time = (TextView) this.contentview.findViewById(R.id.tv_time);
    }

    public void set(MCoupon item) {
        this.tv_time.setText("有效期：" + item.beginTime + "-" + item.endTime);
        // styleParam must be a string that Color.parseColor accepts, such as "#FF8800". Anything
        // else throws IllegalArgumentException before the rest of the row is filled.
        this.mMImageView_1.setTocolor(Color.parseColor(item.styleParam));
        // Cleared first because a reused row still holds the digits of the coupon it showed
        // before. Without this, the new amount would be appended after the old one.
        this.lin_num.removeAllViews();
        // A threshold of exactly "0" shows the no-condition label. Any other value is placed into
        // the minimum-spend sentence.
        if (item.full.equals("0")) {
            this.tv_use.setText("无使用条件");
        } else {
            this.tv_use.setText("实付金额满" + item.full + "元使用");
        }
        // Adds one image per character, so a value of "50" adds a 5 image and then a 0 image, left
        // to right.
        for (int i = 0; i < item.value.length(); i++) {
            this.lin_num.addView(Num(new StringBuilder(String.valueOf(item.value.charAt(i))).toString()));
        }
    }

    /**
     * Maps a one-character string to an ImageView with the matching digit drawable. Any other
     * string, such as ".", yields an ImageView with no background that still takes a slot in the
     * row.
     */
    public View Num(String num) {
        ImageView view = new ImageView(this.context);
        if (num.equals("0")) {
            view.setBackgroundResource(R.drawable.fxmb_font_0_n);
        } else if (num.equals("1")) {
            view.setBackgroundResource(R.drawable.fxmb_font_1_n);
        } else if (num.equals("2")) {
            view.setBackgroundResource(R.drawable.fxmb_font_2_n);
        } else if (num.equals("3")) {
            view.setBackgroundResource(R.drawable.fxmb_font_3_n);
        } else if (num.equals("4")) {
            view.setBackgroundResource(R.drawable.fxmb_font_4_n);
        } else if (num.equals("5")) {
            view.setBackgroundResource(R.drawable.fxmb_font_5_n);
        } else if (num.equals("6")) {
            view.setBackgroundResource(R.drawable.fxmb_font_6_n);
        } else if (num.equals("7")) {
            view.setBackgroundResource(R.drawable.fxmb_font_7_n);
        } else if (num.equals("8")) {
            view.setBackgroundResource(R.drawable.fxmb_font_8_n);
        } else if (num.equals("9")) {
            view.setBackgroundResource(R.drawable.fxmb_font_9_n);
        }
        return view;
    }
}
