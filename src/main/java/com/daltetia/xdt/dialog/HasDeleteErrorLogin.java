/*
 * Error prompt whose show() always calls F.Login("", ""). Only while F.isOne is true does it also
 * toast a re-login notice, broadcast a "logout" intent, reset F.schoolCode and F.school, send
 * message 10004 to the FrgShouye and FrgShangjia handlers, and open FrgLogin inside TitleAct.
 */
package com.daltetia.xdt.dialog;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;
import com.mdx.framework.utility.Helper;
import com.daltetia.xdt.F;
import com.daltetia.xdt.frg.FrgLogin;

public class HasDeleteErrorLogin implements ErrorPrompt {
    private ErrorMsg errorMsg;
    private Context context;

    public HasDeleteErrorLogin(Context context) {
        this.context = context;
    }

    @Override
    public void setMsg(ErrorMsg em) {
        this.errorMsg = em;
    }

    @Override
    public void show() {
        F.Login("", "");
        if (F.isOne) {
            Helper.toast("您的账号在其他设备登录，请重新登陆", context);
            F.Login("", "");
            BroadCast.PostBroad(new BIntent("logout", "", "", 10002, ""));
            F.schoolCode = "";
            F.school="请选择学校";
            Frame.HANDLES.sentAll("FrgShouye", 10004, null);
            Frame.HANDLES.sentAll("FrgShangjia", 10004, null);
            Helper.startActivity(context, FrgLogin.class, TitleAct.class);
            // Clearing the flag makes later show() calls skip the whole block. Repeated errors
            // therefore produce one toast and one login screen until F.isOne is set true again.
            F.isOne = false;
        }

    }

    @Override
    public void dismiss() {

    }
}
