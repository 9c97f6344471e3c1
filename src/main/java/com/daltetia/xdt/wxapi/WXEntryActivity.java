/*
 * Handles the reply WeChat sends after a share. onCreate registers an API handle and hands it the
 * launching intent, which leads to a call to onResp. There the error code picks a toast. A success
 * also fires a server call, and the first three outcomes close the activity.
 */
package com.daltetia.xdt.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.mdx.framework.server.api.Son;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	// IWXAPI 是第三方app和微信通信的openapi接口
	IWXAPI wxapi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		wxapi.registerApp("YOUR_WECHAT_APP_ID");

		// handleIntent reads the intent that started this activity and calls back onReq or onResp
		// on this object, so wxapi must already be set and registered.
		wxapi.handleIntent(this.getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
			getShareSuccess();
			finish();
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Toast.makeText(this, "分享取消", Toast.LENGTH_LONG).show();
			finish();
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			Toast.makeText(this, "分享被拒绝", Toast.LENGTH_LONG).show();
			finish();
			break;
		default:
			Toast.makeText(this, "分享返回", Toast.LENGTH_LONG).show();
			break;
		}
	}

	private void getShareSuccess() {
		// Passes this activity as both of the first two arguments, together with "ShareSuccess",
		// the name of the public method below that takes MRet and Son.
		ApisFactory.getApiMShareCallback().load(this, this, "ShareSuccess");
	}

	public void ShareSuccess(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
		}
	}
}
