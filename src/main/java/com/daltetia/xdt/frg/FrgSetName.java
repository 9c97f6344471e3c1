/*
 * Lets the user edit either the nickname or the real name, chosen by the int extra "from" (1
 * nickname, 2 name), with the box prefilled from the "name" extra. The save action in the title
 * bar checks the length and sends the field to the edit-user API, passing "EditUser", which
 * matches the name of the result method below. On success EditUser sends notices to the rest of
 * the app and closes the screen.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mdx.framework.Frame;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;

public class FrgSetName extends BaseFrg {
    private int from;
    public EditText et_name;
    private String name;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_set_name);
        LoadingShow = true;
        // Any value other than 1 or 2 leaves the title unset and makes the save action do nothing.
        from = getActivity().getIntent().getExtras().getInt("from");
        name = getActivity().getIntent().getStringExtra("name");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_name = (EditText) findViewById(R.id.et_name);
    }

    public void loaddata() {
        et_name.setText(name);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        switch (from) {
            case 1:
                mHeadlayout.setTitle("编辑昵称");
                break;
            case 2:
                mHeadlayout.setTitle("编辑姓名");
                break;
        }
        mHeadlayout.setRText("保存");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks run on each tap of save. length() counts UTF-16 chars, so a 9-char
                // nickname is rejected, while one of exactly 8 is sent.
                switch (from) {
                    case 1:
                        if (TextUtils.isEmpty(et_name.getText().toString())) {
                            Helper.toast("请输入昵称", getContext());
                        } else if (et_name.getText().toString().length() > 8) {
                            Helper.toast("昵称最多八个字", getContext());
                        } else
                            ApisFactory.getApiMEditUser().load(getContext(),
                                    FrgSetName.this, "EditUser", "nickName",
                                    et_name.getText().toString());
                        break;
                    case 2:
                        if (TextUtils.isEmpty(et_name.getText().toString())) {
                            Helper.toast("请输入姓名", getContext());
                        } else if (et_name.getText().toString().length() > 4) {
                            Helper.toast("姓名最多四个字", getContext());
                        } else
                            ApisFactory.getApiMEditUser().load(getContext(),
                                    FrgSetName.this, "EditUser", "name",
                                    et_name.getText().toString());
                        break;
                }
            }
        });
    }

    /**
     * Handles the API reply. A null reply or a nonzero error code leaves the screen open and shows
     * no message.
     */
    public void EditUser(MRet data, Son s) {
        if (data != null) {
            if (s.getError() == 0) {
                Helper.toast("用户信息已完善", getContext());
                // Posts a "login" broadcast with code 10001, then sends code 10002 to the handlers
                // registered under "FrgMyinfo", and only after both does it close the activity.
                BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
                Frame.HANDLES.sentAll("FrgMyinfo", 10002, null);
                getActivity().finish();
            }
        }
    }
}
