/*
 * Signs a user in and, on success, loads the user's profile before closing the screen. onClick
 * checks both fields and sends the login request, and its response comes to Login. Login stores
 * the session with F.Login and requests user info, then UserInfo stores the user in F, notifies
 * other screens and finishes the activity. Register and forgot-password open other screens, and
 * the close icon finishes the activity without logging in.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MUser;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgLogin extends BaseFrg {
    public EditText et_account;
    public EditText et_pwd;
    public Button btn_login;
    public TextView clktv_register;
    public TextView clktv_forget;
    public ImageView iv_finish;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_login);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_account = (EditText) findViewById(R.id.et_account);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        btn_login = (Button) findViewById(R.id.btn_login);
        clktv_register = (TextView) findViewById(R.id.clktv_register);
        clktv_forget = (TextView) findViewById(R.id.clktv_forget);
        iv_finish = (ImageView) findViewById(R.id.iv_finish);
        // All four clickable views send their taps to onClick below through
        // Helper.delayClickLitener.
        btn_login.setOnClickListener(Helper.delayClickLitener(this));
        clktv_register.setOnClickListener(Helper.delayClickLitener(this));
        clktv_forget.setOnClickListener(Helper.delayClickLitener(this));
        iv_finish.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_login == v.getId()) {
            // The account is checked before the password, so if both fields are empty only the
            // account prompt appears and no request is sent.
            if (TextUtils.isEmpty(et_account.getText().toString())) {
                Helper.toast("请输入账号", getContext());
            } else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                Helper.toast("请输入密码", getContext());
            } else {
                try {
                    // The password is hashed with Md5 before sending, together with the platform
                    // name and this device's push client id; the "Login" argument matches the name
                    // of the Login callback below.
                    ApisFactory.getApiMLogin().load(getContext(), this, "Login", et_account.getText().toString()
                            , Md5.md5(et_pwd.getText().toString()), "android", PushManager.getInstance().getClientid(getContext()));
                } catch (Exception e) {
                    // A failure while building or sending the request is only printed, and the
                    // user sees no message.
                    e.printStackTrace();
                }
            }
        } else if (R.id.clktv_register == v.getId()) {
            Helper.startActivity(getContext(), FrgRegister.class, TitleAct.class);
        } else if (R.id.clktv_forget == v.getId()) {
            Helper.startActivity(getContext(),FrgForget.class, TitleAct.class);

        } else if (R.id.iv_finish == v.getId()) {
            getActivity().finish();
        }
    }

    /**
     * Acts only on a non-null account with error code 0; otherwise nothing happens and the screen
     * stays open. The account id and verify value are stored before the user-info request, whose
     * "UserInfo" argument matches the method below.
     */
    public void Login(MAccount data, Son s) {
        if (data != null && s.getError() == 0) {
            F.Login(data.id, data.verify);
            ApisFactory.getApiMGetUserInfo().load(getContext(), this, "UserInfo");
            LoadingShow = false;
        }
    }

    public void UserInfo(MUser data, Son s) {
        if (data != null && s.getError() == 0) {
            // The user and school code are stored in F before any notification goes out, so
            // receivers that read them see the new login.
            F.mUser = data;
            F.schoolCode=data.school;
            Frame.HANDLES.sentAll("FrgShouye", 10005, null);
            Frame.HANDLES.sentAll("FrgShangjia", 10005, null);
            BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
            Frame.HANDLES.sentAll("FrgTongxunlu", 10005, null);
            Frame.HANDLES.sentAll("FrgStore", 10005, null);
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whether or not the login succeeded.
        F.isOne=true;
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        actionBar.setVisibility(View.GONE);
    }
}
