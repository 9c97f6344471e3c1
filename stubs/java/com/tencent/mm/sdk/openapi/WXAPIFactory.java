// Stand-in for the WeChat SDK's WXAPIFactory: no WeChat; sendReq starts the app's own wxapi entry activity with the
// result (pay: -2 "user cancelled" unless a test calls setTestPayResult; anything else: 0), handleIntent hands it back.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
    private static final String TYPE = "_wxapi_command_type";
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";
    private static int payResult = BaseResp.ErrCode.ERR_USER_CANCEL;

    public static void setTestPayResult(int errCode) {
        payResult = errCode;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * appId and checkSignature are ignored; the SDK's factory keeps the app id and can verify
     * WeChat's signature.
     */
    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                // Always true, and nothing is registered with WeChat.
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                boolean pay = req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX;
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), context.getPackageName()
                        + (pay ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity"));
                intent.putExtra(TYPE, req.getType());
                intent.putExtra(ERR_CODE, pay ? payResult : BaseResp.ErrCode.ERR_OK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // Only intents from this stub's sendReq are handled; the SDK reads what WeChat
                // sends back.
                if (intent == null || !intent.hasExtra(TYPE)) {
                    return false;
                }
                final int type = intent.getIntExtra(TYPE, 0);
                BaseResp resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return type;
                    }
                };
                resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
