/*
 * Runs the checkout screen for four kinds of payment: publishing a task, adding money to a task,
 * paying a deposit, and paying an order. The intent's "type" picks which server API the pay button
 * calls, and the tapped row picks the method: balance, Alipay or WeChat. A balance payment first
 * asks for a six-digit password in a dialog. The server then answers through a callback method
 * whose name matches the string passed to load, and that callback stores the order id and price.
 * Alipay runs PayTask on a worker thread and posts the result back to mHandler, while WeChat
 * builds and signs a PayReq and sends it through the SDK.
 */
package com.daltetia.xdt.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.jungly.gridpasswordview.GridPasswordView;
import com.mdx.framework.Frame;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.WmPayInfo;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.data.BaseHelper;
import com.daltetia.xdt.data.MD5;
import com.daltetia.xdt.data.Rsa;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MPay;

import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ActPay extends BaseAct {

	public RelativeLayout clkrel_weixin;
	public RelativeLayout clkrel_yue;
	public RelativeLayout clkrel_zhifubao;
	public Button btn_pay;
	public ImageView iv_weixin;
	public ImageView iv_yue;
	public ImageView iv_zhifubao;
	public ImageView clkiv_finish;
	public TextView tv_yue;
	public TextView tv_price;

	/**
	 * Amount passed in by the caller, shown in tv_price. Type 2 parses it as a number, so it must
	 * then hold a numeric string.
	 */
	private String monery;
	/**
	 * Id of the task or order being paid, read from the intent and sent to every payment API.
	 */
	private String mid;
	/**
	 * Order id returned by BeforePay or by a payment callback. It becomes out_trade_no for Alipay
	 * and prepayId for WeChat.
	 */
	private String orderid;
	/**
	 * Price returned by the payment callback. getNewOrderInfo parses it with Double.valueOf, so it
	 * must be set before pay() runs.
	 */
	private String orderprice;
	/**
	 * Last password completed in the GridPasswordView. It is sent only as an MD5 digest.
	 */
	private String password;
	/**
	 * Business case from the intent: 1 publish task, 2 add money, 3 deposit, 4 order. It selects
	 * the API branch in getPayType and the success actions in mHandler.
	 */
	private int type;
	/**
	 * Payment method: 0 balance, 1 Alipay, 3 WeChat, set by onClick. Values above 0 skip the
	 * password dialog and later route the callback to pay() or genPayReq().
	 */
	private int paytype = 0;
	/****** 支付宝 ******/
	private static final int RQF_PAY = 1;
	/****** 微信 ******/
	IWXAPI msgApi;
	/**
	 * Created in loaddata and filled by genPayReq, so loaddata must run before any WeChat payment.
	 */
	private PayReq req;
	/**
	 * Receives the Alipay result on the thread that built this activity, so the UI calls in
	 * handleMessage run outside the worker thread that blocked on PayTask.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {

		// Only RQF_PAY messages are handled; msg.obj must be the raw result string from
		// PayTask.pay.
		@Override
		public void handleMessage(Message msg) {
			try {
				String strRet = (String) msg.obj;
				Log.e("info", strRet);
				switch (msg.what) {
				case RQF_PAY:
					closeProgress();
					BaseHelper.log("info", strRet);
					// If either marker is missing, indexOf returns -1 and substring throws; the
					// catch below then shows the raw result in a dialog.
					try {
						// 获取交易状态码
						String tradeStatus = "resultStatus={";
						// For a result starting "resultStatus={9000};memo=", the start is 0 + 14 =
						// 14 and the end is 18, so the substring is "9000".
						int imemoStart = strRet.indexOf("resultStatus=");
						imemoStart += tradeStatus.length();
						int imemoEnd = strRet.indexOf("};memo=");
						tradeStatus = strRet.substring(imemoStart, imemoEnd);
						if (tradeStatus.equals("9000")) {// 判断交易状态码，只有9000表示交易成功
							// Each type repeats the success actions of its matching balance
							// callback (TaskPay, TaskAddMoney, TaskDepPay, WmToPay), except that
							// the balance is not refreshed here.
							if (type == 1) {
								Helper.toast("余额支付成功，任务发布成功",
										getContext());
								BroadCast
										.PostBroad(new BIntent("login", "", "",
												10001, ""));
								Frame.HANDLES.close("FrgCreateRenwu");
								Frame.HANDLES.sentAll("FrgFadanFabu", 10013,
										null);
								Frame.HANDLES.sentAll("FrgFadanFabuDetail",
										10014, null);
								getActivity().finish();
							} else if (type == 2) {
								Helper.toast("任务追加金额成功", getContext());
								BroadCast
										.PostBroad(new BIntent("login", "", "",
												10001, ""));
								Frame.HANDLES.sentAll("FrgFadanFabu", 10013,
										null);
								Frame.HANDLES.sentAll("FrgFadanFabuDetail",
										10014, null);
								getActivity().finish();
							} else if (type == 3) {
								Helper.toast("支付押金成功", getContext());
								BroadCast
										.PostBroad(new BIntent("login", "", "",
												10001, ""));
								Frame.HANDLES.sentAll("FrgRenwu", 10017, null);
								Frame.HANDLES.sentAll("FrgMyRenwudan", 10018,
										null);
								getActivity().finish();
							} else if (type == 4) {
								Helper.toast("支付成功", getContext());
								BroadCast
										.PostBroad(new BIntent("login", "", "",
												10001, ""));
								Frame.HANDLES.sentAll("FrgOrderList", 10001,
										null);
								Frame.HANDLES.sentAll("FrgOrderListDfk", 10001,
										null);
								Frame.HANDLES.sentAll("FrgOrderListJxz", 10001,
										null);
								Frame.HANDLES.sentAll("FrgOrderListDpj", 10001,
										null);
								Frame.HANDLES.sentAll("FrgOrderListTk", 10001,
										null);
								Frame.HANDLES.sentAll("FrgOrderDetail", 10001,
										null);
								getActivity().finish();
							}

						} else {
							// 非“9000”即视为支付失败
							Toast.makeText(ActPay.this, "支付失败",
									Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						// Reached when the status markers cannot be found; the user sees the whole
						// result text instead.
						e.printStackTrace();
						BaseHelper
								.showDialog(ActPay.this, "提示", strRet,
										R.drawable.infoicon);
					}
					break;
				default:
					break;
				}
				// Runs after every message, whatever its what code.
				super.handleMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	private ProgressDialog mLoadingDialog = null;

	/**
	 * Reads the extras, then binds views, then loads data; loaddata needs tv_price and tv_yue
	 * bound first.
	 */
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_pay);
		LoadingShow = true;

		// Either string extra may be null; loaddata checks both before using them.
		monery = getActivity().getIntent().getStringExtra("monery");
		mid = getActivity().getIntent().getStringExtra("mid");
		// getInt returns 0 when the key is absent, and 0 matches no branch in getPayType, so the
		// pay button would then do nothing.
		type = getActivity().getIntent().getExtras().getInt("type");
		// Copies the type into the shared static F.type so that code outside this activity can
		// read it.
		F.type = getActivity().getIntent().getExtras().getInt("type");
		initView();
		loaddata();
	}

	/**
	 * Message 10001 closes this screen, and the same code is what WmToPay and mHandler send to the
	 * order screens.
	 */
	@Override
	public void disposeMsg(int type, Object obj) {
		super.disposeMsg(type, obj);
		switch (type) {
		case 10001:
			finish();
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	/**
	 * Binds every view, then routes all clickable ones to onClick through
	 * Helper.delayClickLitener.
	 */
	private void findVMethod() {
		tv_price = (TextView) findViewById(R.id.tv_price);
		clkrel_yue = (RelativeLayout) findViewById(R.id.clkrel_yue);
		tv_yue = (TextView) findViewById(R.id.tv_yue);
		iv_yue = (ImageView) findViewById(R.id.iv_yue);
		clkrel_weixin = (RelativeLayout) findViewById(R.id.clkrel_weixin);
		iv_weixin = (ImageView) findViewById(R.id.iv_weixin);
		clkrel_zhifubao = (RelativeLayout) findViewById(R.id.clkrel_zhifubao);
		iv_zhifubao = (ImageView) findViewById(R.id.iv_zhifubao);
		btn_pay = (Button) findViewById(R.id.btn_pay);
		clkiv_finish = (ImageView) findViewById(R.id.clkiv_finish);
		clkrel_yue.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_weixin.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_zhifubao.setOnClickListener(Helper.delayClickLitener(this));
		btn_pay.setOnClickListener(Helper.delayClickLitener(this));
		clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
	}

	/**
	 * Prepares the WeChat API and an empty PayReq, shows the passed-in amount, and shows the
	 * cached balance. F.mUser must be non-null here.
	 */
	public void loaddata() {
		msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
		req = new PayReq();
		if (!TextUtil.isEmpty(monery)) {
			tv_price.setText("￥" + monery);
		}
		// Only order payments (type 4) prefetch order details; BeforePay then replaces the price
		// shown and sets orderid.
		if (!TextUtil.isEmpty(mid) && type == 4) {
			ApisFactory.getApiWmBeforePay().load(getContext(), this,
					"BeforePay", mid);
		}
		tv_yue.setText("￥" + F.mUser.balance);
	}

	/**
	 * Row taps only record paytype and swap the selected and unselected icons. Nothing is sent
	 * until btn_pay is pressed.
	 */
	@Override
	public void onClick(View v) {
		if (R.id.clkrel_yue == v.getId()) {
			paytype = 0;
			iv_yue.setBackgroundResource(R.drawable.xdt_bt_kongzhi_h);
			iv_weixin.setBackgroundResource(R.drawable.xdt_bt_kongzhi_n);
			iv_zhifubao.setBackgroundResource(R.drawable.xdt_bt_kongzhi_n);
		} else if (R.id.clkrel_weixin == v.getId()) {
			paytype = 3;
			iv_yue.setBackgroundResource(R.drawable.xdt_bt_kongzhi_n);
			iv_weixin.setBackgroundResource(R.drawable.xdt_bt_kongzhi_h);
			iv_zhifubao.setBackgroundResource(R.drawable.xdt_bt_kongzhi_n);
		} else if (R.id.clkrel_zhifubao == v.getId()) {
			paytype = 1;
			iv_yue.setBackgroundResource(R.drawable.xdt_bt_kongzhi_n);
			iv_weixin.setBackgroundResource(R.drawable.xdt_bt_kongzhi_n);
			iv_zhifubao.setBackgroundResource(R.drawable.xdt_bt_kongzhi_h);
		} else if (R.id.btn_pay == v.getId()) {// 支付
			// Passes the intent type. paytype is read inside getPayType from the field.
			getPayType(type);
		} else if (R.id.clkiv_finish == v.getId()) {
			finish();
		}
	}

	/**
	 * create the order info. 创建订单信息
	 * 
	 */
	String getNewOrderInfo() {
		// Unused below; the package name never enters the order string.
		String app = Frame.CONTEXT.getPackageName();
		// Builds Alipay's key="value" string. Each append closes the previous value's quote and
		// opens the next, so the sequence of appends must stay paired.
		StringBuilder sb = new StringBuilder();
		sb.append("partner=\"");
		sb.append(F.partnerId);
		sb.append("\"&out_trade_no=\"");
		sb.append(orderid);
		sb.append("\"&subject=\"");
		sb.append("来" + getResources().getString(R.string.app_name) + "的支付");
		sb.append("\"&body=\"");
		sb.append("看不见的body");
		sb.append("\"&total_fee=\"");
		// Double.valueOf normalises the server price: "10" becomes "10.0" and "12.5" stays "12.5".
		// A null or non-numeric price throws, which pay() catches.
		sb.append(Double.valueOf(orderprice));
		sb.append("\"&notify_url=\"");

		// 网址需要做URL编码
		sb.append(URLEncoder.encode(F.notifyUrl));
		sb.append("\"&service=\"mobile.securitypay.pay");
		sb.append("\"&_input_charset=\"UTF-8");
		sb.append("\"&return_url=\"");
		sb.append(URLEncoder.encode("http://m.alipay.com"));
		sb.append("\"&payment_type=\"1");
		sb.append("\"&seller_id=\"");
		sb.append(F.sellerId);

		// Sets the order's payment window (the "1m" value); this is the last field, so the final
		// append closes its quote.
		sb.append("\"&it_b_pay=\"1m");
		sb.append("\"");
		return sb.toString();
	}

	/**
	 * Signs the order string with the RSA private key, appends the URL-encoded signature and the
	 * sign type, then hands the result to PayTask. Any exception while building or signing shows a
	 * toast and no payment starts.
	 */
	private void pay() {

		try {
			Log.i("ExternalPartner", "onItemClick");
			String info = getNewOrderInfo();
			// The signature is URL-encoded before being wrapped in quotes, so characters such as
			// '+' and '/' in its Base64 text do not break the query format.
			String sign = URLEncoder.encode(Rsa.sign(info, F.rsaPrivate), "utf8");
			info += "&sign=\"" + sign + "\"&" + getSignType();
			Log.i("ExternalPartner", "start pay");
			Log.i("info", "info = " + info);
			// start the pay.
			final String orderInfo = info;
			// PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and
			// returns its result only through mHandler.
			new Thread() {
				@Override
				public void run() {
					PayTask alipay = new PayTask(ActPay.this);

					// 调用支付接口，获取支付结果
					String result = alipay.pay(orderInfo);

					Log.i("info", "result = " + result);

					// what = RQF_PAY is the only value handleMessage acts on.
					Message msg = new Message();
					msg.what = RQF_PAY;
					msg.obj = result;
					mHandler.sendMessage(msg);
				}
			}.start();

		} catch (Exception ex) {
			ex.printStackTrace();
			Toast.makeText(this, R.string.remote_call_failed,
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Dismissed by closeProgress when an Alipay result arrives; it is null unless something has
	 * assigned it.
	 */
	private ProgressDialog mProgress = null;

	// 提示支付结果点击关闭。
	public static class AlixOnCancelListener implements
			DialogInterface.OnCancelListener {
		/**
		 * The activity that receives a back-key press when the dialog is cancelled.
		 */
		Activity mcontext;

		public AlixOnCancelListener(Activity context) {
			mcontext = context;
		}

		public void onCancel(DialogInterface dialog) {
			// Treats cancelling the result dialog like pressing Back, passing no KeyEvent object.
			mcontext.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		}
	}

	/**
	 * Dismisses and clears the progress dialog once. Exceptions, such as the window already being
	 * gone, are only printed.
	 */
	void closeProgress() {
		try {
			if (mProgress != null) {
				mProgress.dismiss();
				mProgress = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/******************* 以下为支付宝支付内容 ********************/

	private String getSignType() {
		// Appended after the sign field; it must match the RSA signing used in pay().
		return "sign_type=\"RSA\"";
	}

	/******************* 以下为微信支付内容 ********************/
	private void genPayReq() {

		// Fills the PayReq from orderid, which must already be set by a payment callback. It then
		// signs the six fields and sends the request through msgApi.
		req.appId = "YOUR_WECHAT_APP_ID";
		req.partnerId = "YOUR_WECHAT_PARTNER_ID";
		req.prepayId = orderid;
		req.packageValue = "Sign=WXPay";
		// A fresh nonce and a seconds timestamp are made for every request, and both go into the
		// signature.
		req.nonceStr = genNonceStr();
		req.timeStamp = String.valueOf(genTimeStamp());

		// The pairs are added in alphabetical key order. genAppSign hashes them in list order, so
		// adding or moving a pair changes the signature.
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", req.appId));
		signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
		signParams.add(new BasicNameValuePair("package", req.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

		// Must run after all six fields are set, because the sign covers their values.
		req.sign = genAppSign(signParams);

		Log.e("signParams", signParams.toString());
		// The app id is registered just before sending, so the SDK knows the app even if nothing
		// registered it earlier.
		msgApi.registerApp("YOUR_WECHAT_APP_ID");
		msgApi.sendReq(req);
	}

	/**
	 * Returns the MD5 hex digest of the decimal text of a random integer from 0 to 9999.
	 */
	private String genNonceStr() {
		Random random = new Random();
		return MD5.getMessageDigest(String.valueOf(random.nextInt(10000))
				.getBytes());
	}

	private long genTimeStamp() {
		// Converts milliseconds to whole seconds by integer division: 1234567 ms gives 1234.
		return System.currentTimeMillis() / 1000;
	}

	/**
	 * Joins the pairs as "name=value&" in list order, then appends "key=" and the API key, and
	 * returns the uppercase MD5 digest. For example, two pairs a=1 and b=2 are hashed as
	 * "a=1&b=2&key=…".
	 */
	private String genAppSign(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append("YOUR_WECHAT_API_KEY");

		String appSign = MD5.getMessageDigest(sb.toString().getBytes())
				.toUpperCase();
		Log.e("orion", appSign);
		return appSign;
	}

	/**
	 * The four branches differ only in the API called, the callback name and the extra amount for
	 * type 2. Adding a type means adding both a branch here and a callback method.
	 */
	private void getPayType(int type) {
		if (type == 1) {
			// Alipay and WeChat go straight to the server with an empty password. The returned
			// order is paid in the callback.
			if (paytype > 0) {
				ApisFactory.getApiMTaskPay().load(getContext(), this,
						"TaskPay", mid, Double.valueOf(paytype), "");
			} else {
				// Balance payment: a dialog shows the current balance and collects the password
				// before any request is sent.
				final Dialog mdialog = new Dialog(getActivity(),
						R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_yue_zhifu);// 自定义的布局文件
				mdialog.setCanceledOnTouchOutside(true);
				final GridPasswordView gpv_mima = (GridPasswordView) mdialog
						.findViewById(R.id.gpv_mima);
				TextView tv_money = (TextView) mdialog
						.findViewById(R.id.tv_money);
				TextView tv_quxiao = (TextView) mdialog
						.findViewById(R.id.tv_quxiao);
				TextView tv_fukuan = (TextView) mdialog
						.findViewById(R.id.tv_fukuan);
				tv_money.setText("￥" + F.mUser.balance);
				gpv_mima
						.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
							public void onTextChanged(String psw) {
							}

							@Override
							public void onInputFinish(String psw) {
								// Only a completed entry is stored; partial input in onTextChanged
								// is ignored.
								password = psw;
							}
						});
				tv_fukuan.setOnClickListener(new View.OnClickListener() {// 点击支付

							@Override
							public void onClick(View arg0) {
								// Blocks sending until a password has been completed at least
								// once.
								if (TextUtil.isEmpty(password)) {
									Helper.toast("请输入密码", getContext());
								} else {
									try {
										// Md5.md5 may throw, so the request is inside try. The
										// dialog closes even if the request could not be sent.
										ApisFactory.getApiMTaskPay().load(
												getContext(), ActPay.this,
												"TaskPay", mid, Double.valueOf(paytype),
												Md5.md5(password));
									} catch (Exception e) {
										e.printStackTrace();
									}
									mdialog.dismiss();
								}

							}
						});
				tv_quxiao.setOnClickListener(new View.OnClickListener() {// 取消
							@Override
							public void onClick(View arg0) {
								mdialog.dismiss();
							}
						});
				mdialog.show();
			}
		} else if (type == 2) {
			if (paytype > 0) {
				// Adds the monery amount to the task. parseDouble throws on a null or non-numeric
				// amount, and this call has no try.
				ApisFactory.getApiMTaskAddMoney().load(getContext(), this,
						"TaskAddMoney", mid,
						Double.parseDouble(monery), Double.valueOf(paytype), "");
			} else {
				final Dialog mdialog = new Dialog(getActivity(),
						R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_yue_zhifu);// 自定义的布局文件
				mdialog.setCanceledOnTouchOutside(true);
				final GridPasswordView gpv_mima = (GridPasswordView) mdialog
						.findViewById(R.id.gpv_mima);
				TextView tv_money = (TextView) mdialog
						.findViewById(R.id.tv_money);
				TextView tv_quxiao = (TextView) mdialog
						.findViewById(R.id.tv_quxiao);
				TextView tv_fukuan = (TextView) mdialog
						.findViewById(R.id.tv_fukuan);
				tv_money.setText("￥" + F.mUser.balance);
				gpv_mima
						.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
							public void onTextChanged(String psw) {
							}

							@Override
							public void onInputFinish(String psw) {
								password = psw;
							}
						});
				tv_fukuan.setOnClickListener(new View.OnClickListener() {// 点击支付

					@Override
					public void onClick(View arg0) {
						if (TextUtil.isEmpty(password)) {
							Helper.toast("请输入密码", getContext());
						} else {
							try {
								ApisFactory.getApiMTaskAddMoney().load(
										getContext(), ActPay.this,
										"TaskAddMoney", mid,
										Double.parseDouble(monery), Double.valueOf(paytype),
										Md5.md5(password));
							} catch (Exception e) {
								e.printStackTrace();
							}
							mdialog.dismiss();
						}
					}
				});
				tv_quxiao.setOnClickListener(new View.OnClickListener() {// 取消
							@Override
							public void onClick(View arg0) {
								mdialog.dismiss();
							}
						});
				mdialog.show();
			}
		} else if (type == 3) {
			// Deposit payment; on success the callback refreshes the task screens, not the order
			// screens.
			if (paytype > 0) {
				ApisFactory.getApiMTaskDepPay().load(getContext(), this,
						"TaskDepPay", mid, Double.valueOf(paytype), "");
			} else {
				final Dialog mdialog = new Dialog(getActivity(),
						R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_yue_zhifu);// 自定义的布局文件
				mdialog.setCanceledOnTouchOutside(true);
				final GridPasswordView gpv_mima = (GridPasswordView) mdialog
						.findViewById(R.id.gpv_mima);
				TextView tv_money = (TextView) mdialog
						.findViewById(R.id.tv_money);
				TextView tv_quxiao = (TextView) mdialog
						.findViewById(R.id.tv_quxiao);
				TextView tv_fukuan = (TextView) mdialog
						.findViewById(R.id.tv_fukuan);
				tv_money.setText("￥" + F.mUser.balance);
				gpv_mima
						.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
							public void onTextChanged(String psw) {
							}

							@Override
							public void onInputFinish(String psw) {
								password = psw;
							}
						});
				tv_fukuan.setOnClickListener(new View.OnClickListener() {// 点击支付

					@Override
					public void onClick(View arg0) {
						if (TextUtil.isEmpty(password)) {
							Helper.toast("请输入密码", getContext());
						} else {
							try {
								ApisFactory.getApiMTaskDepPay().load(
										getContext(), ActPay.this,
										"TaskDepPay", mid, Double.valueOf(paytype),
										Md5.md5(password));
							} catch (Exception e) {
								e.printStackTrace();
							}
							mdialog.dismiss();
						}
					}
				});
				tv_quxiao.setOnClickListener(new View.OnClickListener() {// 取消
							@Override
							public void onClick(View arg0) {
								mdialog.dismiss();
							}
						});
				mdialog.show();

			}
		} else if (type == 4) {
			// Order payment; orderid from BeforePay is not used here, because mid identifies the
			// order.
			if (paytype > 0) {
				ApisFactory.getApiWmToPay().load(getContext(), this,
						"WmToPay", mid, Double.valueOf(paytype), "");
			} else {
				final Dialog mdialog = new Dialog(getActivity(),
						R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_yue_zhifu);// 自定义的布局文件
				mdialog.setCanceledOnTouchOutside(true);
				final GridPasswordView gpv_mima = (GridPasswordView) mdialog
						.findViewById(R.id.gpv_mima);
				TextView tv_money = (TextView) mdialog
						.findViewById(R.id.tv_money);
				TextView tv_quxiao = (TextView) mdialog
						.findViewById(R.id.tv_quxiao);
				TextView tv_fukuan = (TextView) mdialog
						.findViewById(R.id.tv_fukuan);
				tv_money.setText("￥" + F.mUser.balance);
				gpv_mima
						.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
							public void onTextChanged(String psw) {
							}

							@Override
							public void onInputFinish(String psw) {
								password = psw;
							}
						});
				tv_fukuan.setOnClickListener(new View.OnClickListener() {// 点击支付

					@Override
					public void onClick(View arg0) {
						if (TextUtil.isEmpty(password)) {
							Helper.toast("请输入密码", getContext());
						} else {
							try {
								ApisFactory.getApiWmToPay().load(getContext(),
										ActPay.this, "WmToPay", mid, Double.valueOf(paytype),
										Md5.md5(password));
							} catch (Exception e) {
								e.printStackTrace();
							}
							mdialog.dismiss();
						}
					}
				});
				tv_quxiao.setOnClickListener(new View.OnClickListener() {// 取消
							@Override
							public void onClick(View arg0) {
								mdialog.dismiss();
							}
						});
				mdialog.show();

			}
		}

	}


	/**
	 * The framework answers the "TaskPay" request here. It runs only when data arrived and the
	 * response has error 0.
	 */
	public void TaskPay(MPay data, Son s) {
		if (data != null && s.getError() == 0) {
			// For balance, code 2 means the payment finished on the server; any other code shows
			// data.id as the message.
			if (paytype == 0) {
				// On success it reloads the balance, posts the login broadcast, closes the
				// task-creation screen, tells the publish screens to refresh, and finishes.
				if (data.code == 2) {
					Helper.toast("余额支付成功，任务发布成功", getContext());
					getYuE();
					BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
					Frame.HANDLES.close("FrgCreateRenwu");
					Frame.HANDLES.sentAll("FrgFadanFabu", 10013, null);
					Frame.HANDLES.sentAll("FrgFadanFabuDetail", 10014, null);
					getActivity().finish();
				} else {
					Helper.toast(data.id, getContext());
				}
			}
			// Stored for every method; pay() and genPayReq() read these fields rather than taking
			// arguments.
			orderid = data.id;
			orderprice = data.money;
			// Routes to the third-party flow by paytype; balance (0) matches no case and ends
			// here.
			switch (paytype) {
			case 1:
				pay();
				break;
			case 3:
				genPayReq();
				break;
			}
		}
	}

	/**
	 * Same flow as TaskPay for adding money, refreshing only the publish screens on a balance
	 * success.
	 */
	public void TaskAddMoney(MPay data, Son s) {
		if (data != null && s.getError() == 0) {
			if (paytype == 0) {
				if (data.code == 2) {
					Helper.toast("任务追加金额成功", getContext());
					getYuE();
					BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
					Frame.HANDLES.sentAll("FrgFadanFabu", 10013, null);
					Frame.HANDLES.sentAll("FrgFadanFabuDetail", 10014, null);
					getActivity().finish();
				} else {
					Helper.toast(data.id, getContext());
				}
			}
			orderid = data.id;
			orderprice = data.money;
			switch (paytype) {
			case 1:
				pay();
				break;
			case 3:
				genPayReq();
				break;
			}
		}
	}

	/**
	 * Same flow for deposits; a balance success refreshes the task list screens via codes 10017
	 * and 10018.
	 */
	public void TaskDepPay(MPay data, Son s) {
		if (data != null && s.getError() == 0) {
			if (paytype == 0) {
				if (data.code == 2) {
					Helper.toast("支付押金成功", getContext());
					getYuE();
					BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
					Frame.HANDLES.sentAll("FrgRenwu", 10017, null);
					Frame.HANDLES.sentAll("FrgMyRenwudan", 10018, null);
					getActivity().finish();
				} else {
					Helper.toast(data.id, getContext());
				}
			}
			orderid = data.id;
			orderprice = data.money;
			switch (paytype) {
			case 1:
				pay();
				break;
			case 3:
				genPayReq();
				break;
			}
		}
	}

	/**
	 * Same flow for orders; a balance success sends 10001 to every order list and the detail
	 * screen.
	 */
	public void WmToPay(MPay data, Son s) {
		if (data != null && s.getError() == 0) {
			if (paytype == 0) {
				if (data.code == 2) {
					Helper.toast("支付成功", getContext());
					getYuE();
					BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
					Frame.HANDLES.sentAll("FrgOrderList", 10001, null);
					Frame.HANDLES.sentAll("FrgOrderListDfk", 10001, null);
					Frame.HANDLES.sentAll("FrgOrderListJxz", 10001, null);
					Frame.HANDLES.sentAll("FrgOrderListDpj", 10001, null);
					Frame.HANDLES.sentAll("FrgOrderListTk", 10001, null);
					Frame.HANDLES.sentAll("FrgOrderDetail", 10001, null);
					getActivity().finish();
				} else {
					Helper.toast(data.id, getContext());
				}
			}
			orderid = data.id;
			orderprice = data.money;
			switch (paytype) {
			case 1:
				pay();
				break;
			case 3:
				genPayReq();
				break;
			}
		}
	}

	/**
	 * Requests fresh user data, which arrives in UserInfo. LoadingShow is cleared after the
	 * request is issued.
	 */
	private void getYuE() {
		ApisFactory.getApiMGetUserInfo().load(getContext(), this, "UserInfo");
		LoadingShow = false;
	}

	/**
	 * Replaces the shared F.mUser so other screens see the new balance, then updates the balance
	 * label.
	 */
	public void UserInfo(MUser data, Son s) {
		if (data != null && s.getError() == 0) {
			F.mUser = data;
			tv_yue.setText("￥" + data.balance);
		}
	}

	/**
	 * Replaces the intent's amount with the server price and keeps the order id for a later
	 * third-party payment.
	 */
	public void BeforePay(WmPayInfo data, Son s) {
		if (data != null && s.getError() == 0) {
			tv_price.setText("￥" + data.price);
			orderid = data.id;
		}
	}

}
