/*
 * Broadcast receiver that, for any intent delivered to it, registers Constants.APP_ID with a
 * WeChat API instance, ignoring the intent's contents.
 */
package com.daltetia.xdt.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
 
        // A fresh IWXAPI is created on each broadcast, with the app id supplied by registerApp.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
          // 将该app注册到微信
        msgApi.registerApp(Constants.APP_ID);   
 
    }
}
