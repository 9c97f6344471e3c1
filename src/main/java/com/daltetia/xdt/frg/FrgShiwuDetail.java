/*
 * Shows one MLost record read from the hosting activity's intent, filling the text fields, the
 * image, the icons and the title according to its type. The record is read in create before
 * initView and loaddata, because loaddata and setActionBar read its fields. Tapping the phone
 * number opens the dialer.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.proto.MLost;

public class FrgShiwuDetail extends BaseFrg {
    public LinearLayout lin_detail;
    public MImageView iv_headimg;
    public TextView tv_title, tv_time, tv_address, tv_content, tv_name, tv_phone;
    private MLost data;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shiwu_detail);
        // The record arrives as a Serializable extra named "data", and every later method reads
        // it.
        data = (MLost) getActivity().getIntent().getSerializableExtra("data");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        lin_detail = (LinearLayout) findViewById(R.id.lin_detail);
        iv_headimg = (MImageView) findViewById(R.id.iv_headimg);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
    }

    public void loaddata() {
        iv_headimg.setObj(data.imgs);
        tv_title.setText(data.title);
        tv_time.setText(data.time);
        tv_address.setText(data.address);
        tv_content.setText(data.content);
        tv_name.setText("登记人：" + data.name);
        tv_phone.setText(data.phone);
        // Types 1 and 2 pick different icons for time and address. Any other type keeps the
        // layout's icons.
        if (data.type == 1) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_losttime_n, 0, 0, 0);
            tv_address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_dagaididian_n, 0, 0, 0);
        } else if (data.type == 2) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_shiqutime_n, 0, 0, 0);
            tv_address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_shiqudidian_n, 0, 0, 0);
        }
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                it.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                // placed until the user starts it.
                it.setData(Uri.parse("tel:" + data.phone));
                getContext().startActivity(it);
            }
        });
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The title follows the same type codes as the icons; any other type leaves it unset.
        switch (data.type) {
            case 1:
                mHeadlayout.setTitle("失物详情");
                break;
            case 2:
                mHeadlayout.setTitle("拾取详情");
                break;
        }
    }
}
