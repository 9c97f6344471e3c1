/*
 * Takes one top up from amount to payment. btn_pay checks the amount and asks MRechargeMoney for
 * an order, RechargeMoney stores the order's id and money, and paytype picks the client. Alipay
 * runs PayTask on a worker thread and hands the result to mHandler, where status 9000 leads to
 * succeed; WeChat gets a signed PayReq.
 */
package com.daltetia.xdt.act;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alipay.sdk.app.PayTask;
import com.mdx.framework.Frame;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.data.Constants;
import com.daltetia.xdt.data.MD5;
import com.daltetia.xdt.data.Rsa;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MPay;

import java.net.URLEncoder;
import java.util.Random;

/**
 * Top up the balance: the amount, then WeChat or Alipay. MRechargeMoney makes the recharge order
 * (MPay: id, money), which the chosen pay client pays. On success FrgYue reloads its log (10024).
 */
public class ActChongzhi extends BaseAct {
	/**
	 * Message code for the Alipay result posted from the pay thread.
	 */
	private static final int RQF_PAY = 1;

	public EditText et_money;
	public RelativeLayout clkrel_weixin;
	public RelativeLayout clkrel_zhifubao;
	public ImageView iv_weixin;
	public ImageView iv_zhifubao;
	public Button btn_pay;
	public ImageView clkiv_finish;

	/** 1 Alipay, 3 WeChat, as in ActPay. */
	private int paytype = 1;
	/**
	 * Order id and amount from the MPay reply; both are set before pay or genPayReq reads them.
	 */
	private String orderid;
	private String orderprice;

	/**
	 * Created on the main thread, so the result posted from the pay thread is parsed and shown
	 * there.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == RQF_PAY) {
				String strRet = (String) msg.obj;
				// Takes the text between "resultStatus={" and the next "}":
				// "resultStatus={9000};memo={}" gives "9000", and any other status counts as
				// failure.
				int start = strRet.indexOf("resultStatus={") + "resultStatus={".length();
				String tradeStatus = strRet.substring(start, strRet.indexOf("}", start));
				if (tradeStatus.equals("9000")) {
					succeed();
				} else {
					Helper.toast("支付失败", getContext());
				}
			}
		}
	};

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_chongzhi);
		F.type = 5;
		initView();
	}

	@Override
	public void disposeMsg(int type, Object obj) {
		super.disposeMsg(type, obj);
		switch (type) {
		// 10001 closes the screen; succeed sends the same code in its login broadcast.
		case 10001:
			finish();
			break;
		}
	}

	private void initView() {
		et_money = (EditText) findViewById(R.id.et_money);
		clkrel_weixin = (RelativeLayout) findViewById(R.id.clkrel_weixin);
		iv_weixin = (ImageView) findViewById(R.id.iv_weixin);
		clkrel_zhifubao = (RelativeLayout) findViewById(R.id.clkrel_zhifubao);
		iv_zhifubao = (ImageView) findViewById(R.id.iv_zhifubao);
		btn_pay = (Button) findViewById(R.id.btn_pay);
		clkiv_finish = (ImageView) findViewById(R.id.clkiv_finish);
		clkrel_weixin.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_zhifubao.setOnClickListener(Helper.delayClickLitener(this));
		btn_pay.setOnClickListener(Helper.delayClickLitener(this));
		clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
	}

	@Override
	public void onClick(View v) {
		// The tapped option gets the _h image and the other gets _n, and paytype follows the
		// choice.
		if (R.id.clkrel_weixin == v.getId()) {
			paytype = 3;
			iv_weixin.setBackgroundResource(R.drawable.xdt_bt_kongzhi_h);
			iv_zhifubao.setBackgroundResource(R.drawable.xdt_bt_kongzhi_n);
		} else if (R.id.clkrel_zhifubao == v.getId()) {
			paytype = 1;
			iv_weixin.setBackgroundResource(R.drawable.xdt_bt_kongzhi_n);
			iv_zhifubao.setBackgroundResource(R.drawable.xdt_bt_kongzhi_h);
		} else if (R.id.btn_pay == v.getId()) {
			String money = et_money.getText().toString().trim();
			// Malformed amounts are rejected next: up to two decimals are allowed, so "10", "10.5"
			// and "10.50" pass while "10.", ".5" and "10.123" fail, and "0.00" matches but is
			// refused as not above zero.
			if (TextUtil.isEmpty(money)) {
				Helper.toast("请输入充值金额", getContext());
			} else if (!money.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(money) <= 0) {
				Helper.toast("请输入正确的金额", getContext());
			} else {
				// F.type is shared by all screens, so it is set again just before the order is
				// made.
				F.type = 5;
				// paytype goes as a Double; the method string names RechargeMoney below.
				ApisFactory.getApiMRechargeMoney().load(getContext(), this, "RechargeMoney",
						Double.valueOf(paytype), money);
			}
		} else if (R.id.clkiv_finish == v.getId()) {
			finish();
		}
	}

	/**
	 * An error or an empty reply does nothing; otherwise the stored paytype picks Alipay (1) or
	 * WeChat.
	 */
	public void RechargeMoney(MPay data, Son s) {
		if (data != null && s.getError() == 0) {
			orderid = data.id;
			orderprice = data.money;
			if (paytype == 1) {
				pay();
			} else {
				genPayReq();
			}
		}
	}

	private void succeed() {
		Helper.toast("充值成功", getContext());
		Frame.HANDLES.sentAll("FrgYue", 10024, null);
		// Carries 10001, the same code that disposeMsg turns into finish.
		BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
		finish();
	}

	/******************* 支付宝 ********************/
	private String getNewOrderInfo() {
		// Quoted key=value pairs joined by &; total_fee is orderprice passed through Double, so
		// "10" is sent as "10.0", and a non-numeric value throws here.
		return "partner=\"" + F.partnerId + "\"&out_trade_no=\"" + orderid + "\"&subject=\"余额充值\"&body=\"余额充值\""
				+ "&total_fee=\"" + Double.valueOf(orderprice) + "\"&notify_url=\"" + URLEncoder.encode(F.notifyUrl)
				+ "\"&service=\"mobile.securitypay.pay\"&_input_charset=\"UTF-8\"&return_url=\""
				+ URLEncoder.encode("http://m.alipay.com") + "\"&payment_type=\"1\"&seller_id=\"" + F.sellerId
				+ "\"&it_b_pay=\"1m\"";
	}

	private void pay() {
		try {
			String info = getNewOrderInfo();
			// The signature covers the order text only; it is URL-encoded and then appended with
			// sign_type RSA.
			String sign = URLEncoder.encode(Rsa.sign(info, F.rsaPrivate), "utf8");
			final String orderInfo = info + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
			// The Alipay call runs off the main thread, and its result reaches the screen through
			// mHandler.
			new Thread() {
				@Override
				public void run() {
					String result = new PayTask(ActChongzhi.this).pay(orderInfo);
					mHandler.sendMessage(mHandler.obtainMessage(RQF_PAY, result));
				}
			}.start();
		} catch (Exception ex) {
			// Any failure while building or signing the order ends in the remote_call_failed
			// toast.
			ex.printStackTrace();
			Helper.toast(getString(R.string.remote_call_failed), getContext());
		}
	}

	/******************* 微信 ********************/
	private void genPayReq() {
		IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
		PayReq req = new PayReq();
		req.appId = Constants.APP_ID;
		req.partnerId = Constants.MCH_ID;
		// prepayId is the order id from the MPay reply.
		req.prepayId = orderid;
		req.packageValue = "Sign=WXPay";
		// The nonce is the MD5 digest of a random number from 0 to 9999 written as text; 42, for
		// example, hashes the bytes of "42".
		req.nonceStr = MD5.getMessageDigest(String.valueOf(new Random().nextInt(10000)).getBytes());
		req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
		// Fields are listed in ascending key order with the API key last, and the uppercase MD5 of
		// that text becomes the signature.
		String signText = "appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
				+ "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
				+ "&key=" + Constants.API_KEY;
		req.sign = MD5.getMessageDigest(signText.getBytes()).toUpperCase();
		msgApi.registerApp(Constants.APP_ID);
		msgApi.sendReq(req);
	}
}
