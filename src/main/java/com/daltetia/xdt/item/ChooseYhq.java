/*
 * Binds one MCoupon to a list row: validity period text, a tint taken from styleParam, a usage
 * condition line, and the coupon value drawn as a row of digit images. set clears lin_num and
 * rebuilds it from item.value on every call, calling Num once per character to get an ImageView
 * with the matching digit drawable.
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

public class ChooseYhq extends BaseItem {
    public MImageView mMImageView_1;
    public LinearLayout lin_num;
    public TextView tv_yuan;
    public TextView tv_use;
    public TextView tv_time;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_yhq, null);
        view.setTag(new ChooseYhq(view));
        return view;
    }

    public ChooseYhq(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        lin_num = (LinearLayout) contentview.findViewById(R.id.lin_num);
        tv_yuan = (TextView) contentview.findViewById(R.id.tv_yuan);
        tv_use = (TextView) contentview.findViewById(R.id.tv_use);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);

    }

    public void set(MCoupon item) {
        // beginTime and endTime are joined with a hyphen after the validity label, exactly as they
        // arrive.
        tv_time.setText("有效期：" + item.beginTime + "-" + item.endTime);
        // Color.parseColor throws IllegalArgumentException if styleParam is not a valid colour
        // string.
        mMImageView_1.setTocolor(Color.parseColor(item.styleParam));
        // Clearing first stops digits from a previous bind piling up when the row is recycled.
        lin_num.removeAllViews();
        // full must be non-null; the string "0" shows the no-condition text, and any other value
        // is shown as the minimum amount paid.
        if (item.full.equals("0")) {
            tv_use.setText("无使用条件");
        } else {
            tv_use.setText("实付金额满" + item.full + "元使用");
        }

        // One image per character: a value of "15" adds the image for 1, then the image for 5.
        for (int i = 0; i < item.value.length(); i++) {
            lin_num.addView(Num(item.value.charAt(i) + ""));
        }

    }


    /**
     * Characters other than 0 to 9, such as a decimal point, return an ImageView with no
     * background.
     */
    public View Num(String num) {
        ImageView image = new ImageView(context);
        if (num.equals("0")) {
            image.setBackgroundResource(R.drawable.fxmb_font_0_n);
        } else if (num.equals("1")) {
            image.setBackgroundResource(R.drawable.fxmb_font_1_n);
        } else if (num.equals("2")) {
            image.setBackgroundResource(R.drawable.fxmb_font_2_n);
        } else if (num.equals("3")) {
            image.setBackgroundResource(R.drawable.fxmb_font_3_n);
        } else if (num.equals("4")) {
            image.setBackgroundResource(R.drawable.fxmb_font_4_n);
        } else if (num.equals("5")) {
            image.setBackgroundResource(R.drawable.fxmb_font_5_n);
        } else if (num.equals("6")) {
            image.setBackgroundResource(R.drawable.fxmb_font_6_n);
        } else if (num.equals("7")) {
            image.setBackgroundResource(R.drawable.fxmb_font_7_n);
        } else if (num.equals("8")) {
            image.setBackgroundResource(R.drawable.fxmb_font_8_n);
        } else if (num.equals("9")) {
            image.setBackgroundResource(R.drawable.fxmb_font_9_n);
        }

        return image;
    }

}
