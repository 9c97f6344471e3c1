/*
 * Shows a contact screen made of a header with three links, a list filled from the class-list API,
 * a search entry and an add menu that drops down from the top bar. The list is set up with a page
 * size of Integer.MAX_VALUE, so one request fetches every entry, and DfTongxunlu turns the reply
 * into rows. The same setup runs from loaddata when a user id is known and again whenever message
 * 10005 arrives, so a later message can fill a list that started empty.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.dataformat.DfTongxunlu;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgTongxunlu extends BaseFrg {
    public TextView clktv_search;
    public ImageView iv_add;
    public MPageListView lv_data;
    public RelativeLayout head;
    private PopupWindow popAdd;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tongxunlu);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // Rebuilds the request and the format before reloading, so this works whether or not
            // loaddata already set up the list.
            case 10005:
                lv_data.setApiUpdate(ApisFactory.getApiMMyClassList().set().setPageSize(Integer.MAX_VALUE));
                lv_data.setDataFormat(new DfTongxunlu());
                lv_data.reload();
                break;
        }
    }

    private void initView() {

        findVMethod();
    }

    private void findVMethod() {
        lv_data = (MPageListView) findViewById(R.id.lv_data);
        clktv_search = (TextView) findViewById(R.id.clktv_search);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        head = (RelativeLayout) findViewById(R.id.head);
    }

    public void loaddata() {
        lv_data.addHeaderView(getheadView());
        // The list is requested only when F.UserId is set; otherwise it stays empty until a 10005
        // message arrives.
        if (!TextUtil.isEmpty(F.UserId)) {
            lv_data.setApiUpdate(ApisFactory.getApiMMyClassList().set().setPageSize(Integer.MAX_VALUE));
            lv_data.setDataFormat(new DfTongxunlu());
            lv_data.reload();
        }

        iv_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup is anchored to head, the top bar, not to the tapped icon.
                PopAdd(getContext(), head);
            }
        });

        // Search opens FrgSearchFriend with no user id check, unlike the list load above.
        clktv_search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgSearchFriend.class, TitleAct.class);

            }
        });
    }

    /**
     * Builds the list header; each of its three links opens its own screen inside TitleAct.
     */
    private View getheadView() {
        View view = View.inflate(getContext(), R.layout.view_tongxunlu_top, null);

        TextView tv_new_friend = (TextView) view.findViewById(R.id.tv_new_friend);
        TextView tv_my_friend = (TextView) view.findViewById(R.id.tv_my_friend);
        TextView tv_postcard = (TextView) view.findViewById(R.id.tv_postcard);

        tv_new_friend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Helper.startActivity(getContext(), FrgNewFriend.class, TitleAct.class);
            }
        });

        tv_my_friend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgMyFriend.class, TitleAct.class);
            }
        });

        tv_postcard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgPostcard.class, TitleAct.class);
            }
        });

        return view;
    }


    /**
     * Makes a new popup on each call and keeps it in popAdd, so the option handlers dismiss the
     * one now shown; v is only the anchor.
     */
    public void PopAdd(Context c, View v) {
        View view = LayoutInflater.from(c).inflate(R.layout.pop_txl_add, null);
        // Full width and wrapped height; the last argument makes it focusable, so it takes key
        // input while open.
        popAdd = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so the popup can be dismissed by touching outside it or
        // pressing back.
        popAdd.setBackgroundDrawable(new BitmapDrawable(c.getResources()));
        popAdd.showAsDropDown(v);

        TextView tv_cjbj = (TextView) view.findViewById(R.id.tv_cjbj);
        TextView tv_tjhy = (TextView) view.findViewById(R.id.tv_tjhy);
        TextView tv_jrbj = (TextView) view.findViewById(R.id.tv_jrbj);

        // Each option opens its screen first and then dismisses the popup.
        tv_cjbj.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgCreateClass.class, TitleAct.class);
                popAdd.dismiss();
            }
        });

        tv_tjhy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Helper.startActivity(getContext(), FrgAddPeople.class, TitleAct.class);
                popAdd.dismiss();

            }
        });

        tv_jrbj.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Helper.startActivity(getContext(), FrgAddClass.class, TitleAct.class);
                popAdd.dismiss();

            }
        });


    }

}
