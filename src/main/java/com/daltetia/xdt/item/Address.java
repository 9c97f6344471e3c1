/*
 * Binds one address record to a list row showing name, phone, school, address and a default
 * marker. getView inflates the row, and the constructor looks up the child views and stores itself
 * as the view's tag, so an adapter can recover the holder from a recycled view and call set. set
 * fills the texts and attaches click handlers that either broadcast the chosen address or open
 * FrgChangeAddress with the record under the key "data".
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.WmAddress;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgChangeAddress;

public class Address extends BaseItem {
    public LinearLayout lin_detail;
    public TextView tv_name;
    public TextView tv_phone;
    public TextView tv_moren;
    public TextView tv_school;
    public TextView tv_address;
    public ImageView iv_choose;

    @SuppressLint("InflateParams")
    public static View getView(Context context,ViewGroup parent){
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, null);
        view.setTag(new Address(view));
        return view;
    }

    public Address(View view){
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_phone = (TextView) contentview.findViewById(R.id.tv_phone);
        tv_moren = (TextView) contentview.findViewById(R.id.tv_moren);
        tv_school = (TextView) contentview.findViewById(R.id.tv_school);
        tv_address = (TextView) contentview.findViewById(R.id.tv_address);
        iv_choose = (ImageView) findViewById(R.id.iv_choose);

    }

    public void set(final WmAddress item,int from){
        tv_name.setText(item.name);
        tv_phone.setText(item.phone);
        tv_address.setText(item.address);
        tv_school.setText(item.schoolName);
        // Only an isDefault value of 1 shows the marker; every other value hides it.
        if(item.isDefault==1){
            tv_moren.setVisibility(View.VISIBLE);
        }else{
            tv_moren.setVisibility(View.GONE);
        }

        // A from value of 1 hides the choose icon; any other value shows it.
        if(from==1){
            iv_choose.setVisibility(View.GONE);
        }else{
            iv_choose.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every call, so a recycled row always acts on the item it was
        // last bound to.
        iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends message 10002 with the item to FrgTakeoutOrder handlers, then 10002 with
                // null to FrgShouhuodizhi handlers.
                Frame.HANDLES.sentAll("FrgTakeoutOrder", 10002, item);
                Frame.HANDLES.sentAll("FrgShouhuodizhi", 10002, null);
            }
        });

        lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgChangeAddress.class, TitleAct.class,"data",item);
            }
        });

    }


}
