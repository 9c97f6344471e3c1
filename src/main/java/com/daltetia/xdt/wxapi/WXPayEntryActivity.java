/*
 * Shows the outcome of a WeChat payment. onCreate sets a title-less layout and passes the
 * launching intent to an API handle, which calls back onResp. Only pay-type responses are handled:
 * error code 0 counts as success, -2 as cancel and anything else as failure, and each of these
 * branches finishes the activity. On success, the value of F.type read at that moment picks the
 * toast and the set of screens that are sent refresh codes.
 */
package com.daltetia.xdt.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.utility.Helper;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since Android refuses window features once content has
		// been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pay_result);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode) {
			case 0:
				// Types 1 to 5 each post the same "login" broadcast and send codes to screens
				// named by string through Frame.HANDLES.sentAll. Any other type shows no toast and
				// sends nothing, but the activity still finishes.
				if (F.type == 1) {
					Helper.toast("余额支付成功，任务发布成功", this);
					BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
					// Only type 1 also closes FrgCreateRenwu before notifying the others; type 2
					// sends the same three notices without that close.
					Frame.HANDLES.close("FrgCreateRenwu");
					Frame.HANDLES.sentAll("FrgFadanFabu", 10013, null);
					Frame.HANDLES.sentAll("FrgFadanFabuDetail", 10014, null);
					Frame.HANDLES.sentAll("ActPay", 10001, null);
				} else if (F.type == 2) {
					Helper.toast("任务追加金额成功", this);
					BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
					Frame.HANDLES.sentAll("FrgFadanFabu", 10013, null);
					Frame.HANDLES.sentAll("FrgFadanFabuDetail", 10014, null);
					Frame.HANDLES.sentAll("ActPay", 10001, null);
				} else if (F.type == 3) {
					Helper.toast("支付押金成功", this);
					BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
					Frame.HANDLES.sentAll("FrgRenwu", 10017, null);
					Frame.HANDLES.sentAll("FrgMyRenwudan", 10018, null);
					Frame.HANDLES.sentAll("ActPay", 10001, null);
				} else if (F.type == 4) {
					Helper.toast("支付成功", this);
					BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
					Frame.HANDLES.sentAll("FrgOrderList", 10001, null);
					Frame.HANDLES.sentAll("FrgOrderListDfk", 10001, null);
					Frame.HANDLES.sentAll("FrgOrderListJxz", 10001, null);
					Frame.HANDLES.sentAll("FrgOrderListDpj", 10001, null);
					Frame.HANDLES.sentAll("FrgOrderListTk", 10001, null);
					Frame.HANDLES.sentAll("FrgOrderDetail", 10001, null);
					Frame.HANDLES.sentAll("ActPay", 10001, null);
				}else if(F.type==5){
					Helper.toast("充值成功", this);
					Frame.HANDLES.sentAll("FrgYue", 10024, null);
					BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
					Frame.HANDLES.sentAll("ActChongzhi", 10001, null);
				}
				finish();
				break;
			case -2:
				Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
				finish();
				break;
			default:
				Toast.makeText(this, "支付失败，请重试", Toast.LENGTH_SHORT).show();
				finish();
				break;
			}
		}
	}
}
