/*
 * Builds a task-publishing form from a task category fetched with the "mid" extra of the host
 * activity's intent. Each category option becomes an input row: single-line, multi-line, time,
 * dropdown or photo. Rows go into the private or public section according to isSelf, and each row
 * writes the user's input straight back into its option's value. Photos are compressed, uploaded,
 * and their returned addresses are kept per option id. The publish button checks the commission,
 * contact, school and every option value, then sends the whole category and, on success, opens
 * payment with the returned id. The load calls name TaskCate, UpLoading and SendTask by string, so
 * those method names must stay in step.
 */
package com.daltetia.xdt.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.ada.AdaRenwuXialaData;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MTaskCate;
import com.daltetia.xdt.proto.MTaskOption;
import com.daltetia.xdt.view.TimeSelector;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public class FrgCreateRenwu extends BaseFrg {

	public LinearLayout lin_gongkai_task;
	public EditText et_yongjin;
	public LinearLayout lin_yinsi_task;
	public EditText et_weituoren;
	public EditText et_dianhua;
	public RelativeLayout clkrel_school;
	public TextView tv_school;
	/**
	 * Category id taken from the host activity's intent and passed unchanged to the TaskCate
	 * request.
	 */
	private String mid;
	/**
	 * Stays null until TaskCate succeeds; while it is null, pressing publish when logged in does
	 * nothing.
	 */
	private MTaskCate mTaskCate;
	/**
	 * Filled from the user's profile in loaddata or from the school chooser in disposeMsg, and
	 * sent with the task.
	 */
	private String schoolCode;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_create_renwu);
		LoadingShow = true;
		mid = getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int whatWhat, Object objMsg) {
		super.disposeMsg(whatWhat, objMsg);
		switch (whatWhat) {
		// Reads the chosen school from F's static fields rather than from objMsg.
		case 10022:
			tv_school.setText(F.chooseSchool);
			schoolCode = F.chooseSchoolCode;
			break;
		}
	}

	private void initView() {
		findVMethod();// 初始化控件
	}

	/**
	 * 初始化控件
	 */
	private void findVMethod() {
		lin_gongkai_task = (LinearLayout) findViewById(R.id.lin_gongkai_task);
		et_yongjin = (EditText) findViewById(R.id.et_yongjin);
		lin_yinsi_task = (LinearLayout) findViewById(R.id.lin_yinsi_task);
		et_weituoren = (EditText) findViewById(R.id.et_weituoren);
		et_dianhua = (EditText) findViewById(R.id.et_dianhua);
		clkrel_school = (RelativeLayout) findViewById(R.id.clkrel_school);
		tv_school = (TextView) findViewById(R.id.tv_school);
		clkrel_school.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// Fields are prefilled only for a logged-in user; otherwise they stay empty and publish
		// asks for login first.
		if (!TextUtil.isEmpty(F.UserId)) {
			et_weituoren.setText(F.mUser.nickName);
			et_dianhua.setText(F.mUser.account);
			tv_school.setText(F.mUser.schoolName);
			schoolCode = F.mUser.school;
		}
		ApisFactory.getApiMTaskCate().load(getContext(), this, "TaskCate", mid);
	}

	@Override
	public void onClick(View v) {
		if (R.id.clkrel_school == v.getId()) {
			// The choice comes back through disposeMsg case 10022, which reads F.chooseSchool and
			// F.chooseSchoolCode.
			F.getChooseSchool(getContext(), "FrgCreateRenwu");
		}
	}

	public void TaskCate(MTaskCate data, Son son) {
		// On a null category or a reported error, no rows are built and mTaskCate stays null.
		if (data != null && son.getError() == 0) {
			mTaskCate = data;
			mHeadlayout.setTitle(data.name);
			// Prefilled with minMoney, which is also the lowest commission publish accepts.
			et_yongjin.setText(data.minMoney);
			// isSelf 1 puts a row in the private section and 2 in the public one; other isSelf
			// values, and types outside 1 to 5, get no row.
			for (int i = 0; i < data.option.size(); i++) {
				if (data.option.get(i).isSelf == 1) {
					switch (data.option.get(i).type) {
					case 1:
						lin_yinsi_task.addView(getSingle(data.option.get(i)));
						break;
					case 2:
						lin_yinsi_task.addView(getDuoHang(data.option.get(i)));
						break;
					case 3:
						lin_yinsi_task.addView(getTime(data.option.get(i)));
						break;
					case 4:
						lin_yinsi_task.addView(getXiaLa(data.option.get(i)));
						break;
					case 5:
						lin_yinsi_task.addView(getPaiZhao(data.option.get(i)));
						break;
					default:
						break;
					}
				} else if (data.option.get(i).isSelf == 2) {
					switch (data.option.get(i).type) {
					case 1:
						lin_gongkai_task.addView(getSingle(data.option.get(i)));
						break;
					case 2:
						lin_gongkai_task.addView(getDuoHang(data.option.get(i)));
						break;
					case 3:
						lin_gongkai_task.addView(getTime(data.option.get(i)));
						break;
					case 4:
						lin_gongkai_task.addView(getXiaLa(data.option.get(i)));
						break;
					case 5:
						lin_gongkai_task.addView(getPaiZhao(data.option.get(i)));
						break;
					default:
						break;
					}
				}
			}
		}
	}

	/**
	 * 单行文本
	 */
	private View getSingle(final MTaskOption data) {
		View view = View.inflate(getContext(), R.layout.view_renwu_single, null);
		TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
		final EditText et_value = (EditText) view
				.findViewById(R.id.et_value);
		tv_type.setText(data.name);
		et_value.setHint("请输入" + data.name);
		// Every edit copies the full text into data.value, so the option inside mTaskCate already
		// holds the current text when publish reads it.
		et_value.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				data.value = et_value.getText().toString();
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
		return view;
	}

	/**
	 * 多行文本
	 */
	private View getDuoHang(final MTaskOption data) {
		View view = View.inflate(getContext(), R.layout.view_renwu_duohang,
				null);
		TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
		final EditText et_value = (EditText) view
		.findViewById(R.id.et_value);
		tv_type.setText(data.name);
		// Same write-back as the single-line row, so publish sees the latest text.
		et_value.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				data.value = et_value.getText().toString();
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
		return view;
	}

	/**
	 * 下拉单选
	 */
	private View getXiaLa(final MTaskOption data) {
		View view = View.inflate(getContext(), R.layout.view_renwu_xiala, null);
		TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
		final TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
		RelativeLayout clkrel_xiala = (RelativeLayout) view
				.findViewById(R.id.clkrel_xiala);
		tv_type.setText(data.name);
		final List<String> shuju = new ArrayList<String>();
		// The comma list becomes the choices: "a,b,c" gives a, b and c, text without a comma gives
		// one entry, and empty content gives an empty list. String.split drops trailing empty
		// pieces, so "a,b," gives only a and b.
		if (!TextUtil.isEmpty(data.content)) {
			if (data.content.contains(",")) {
				for (int i = 0; i < data.content.split(",").length; i++) {
					shuju.add(data.content.split(",")[i]);
				}
			} else {
				shuju.add(data.content);
			}
		}
		clkrel_xiala.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				View textEntryView = LayoutInflater.from(getActivity())
						.inflate(R.layout.dialog_renwu_xiala, null);
				TextView tv_quxiao = (TextView) textEntryView
						.findViewById(R.id.tv_quxiao);
				final ListView lv_data = (ListView) textEntryView
						.findViewById(R.id.lv_data);
				// The dialog is stretched to the display width and pinned to the bottom of the
				// screen.
				final Dialog mDialog = new Dialog(getActivity(), R.style.dialog);
				mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				WindowManager windowManager = getActivity().getWindowManager();
				Display display = windowManager.getDefaultDisplay();
				WindowManager.LayoutParams lp = mDialog.getWindow()
						.getAttributes();
				lp.width = (int) display.getWidth(); // 设置宽度
				lp.gravity = Gravity.BOTTOM;
				mDialog.getWindow().setAttributes(lp);
				mDialog.show();
				mDialog.setCanceledOnTouchOutside(true);
				tv_quxiao.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mDialog.dismiss();
					}
				});
				lv_data.setAdapter(new AdaRenwuXialaData(getContext(), shuju));
				lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The cast requires AdaRenwuXialaData's getItem to return the String
						// entries it was given.
						String value = (String) lv_data.getAdapter().getItem(
								position);
						tv_value.setText(value);
						data.value = value;
						mDialog.dismiss();
					}
				});
			}
		});
		return view;
	}

	/**
	 * 时间
	 */
	private View getTime(final MTaskOption data) {
		View view = View.inflate(getContext(), R.layout.view_renwu_time, null);
		TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
		final TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.lin_time);
		tv_type.setText(data.name);
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// Captured once when the row is built, not on each click, and used both as the selector's
		// start and as the lower bound.
		final String date = sDateFormat.format(new Date());
		tv_value.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TimeSelector timeSelector = new TimeSelector(getContext(),
						new TimeSelector.ResultHandler() {
							@Override
							public void handle(String time) {
								// Compared as strings, which matches time order only while both
								// use the yyyy-MM-dd HH:mm layout; for example, "2030-01-05 09:00"
								// sorts before "2030-01-05 10:00". A rejected time leaves the
								// earlier value in place.
								if (time.compareTo(date) < 0) {
									Helper.toast("时间须大于当前时间", getContext());
								} else {
									tv_value.setText(time);
									data.value = time;
								}
							}
						}, date, "2100-12-30 24:00");
				timeSelector.show();
			}
		});
		return view;
	}

	/**
	 * 拍照
	 */
	private View getPaiZhao(final MTaskOption data) {
		View view = View.inflate(getContext(), R.layout.view_renwu_img, null);
		TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
		RelativeLayout layout = (RelativeLayout) view
				.findViewById(R.id.clkrel_paizhao);
		final MImageView iv_photo = (MImageView) view.findViewById(R.id.iv_photo);
		tv_type.setText(data.name);
		iv_photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// tag records which option the next upload belongs to, and img keeps that option's
				// image view so UpLoading can find it by the same id.
				tag = data.id;
				img.put(tag, iv_photo);
				changeBigPic();
			}
		});
		return view;
	}

	protected void changeBigPic() {
		Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
			@Override
			public void onReceiverPhoto(String imgpath, int w, int h) {

				if (imgpath != null) {
					// The picked file is decoded in full and re-encoded as JPEG before it is
					// wrapped as a single MFile with an empty name.
					bitmap = BitmapFactory.decodeFile(imgpath);
					phoneBytes = Bitmap2Bytes(bitmap);
					if (phoneBytes != null) {
						MFileList images = new MFileList();
						images.file = new ArrayList<MFile>();
						try {
							MFile image = new MFile(
									ByteString.of(phoneBytes), "");
							images.file.add(image);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// The upload result arrives in UpLoading, which uses whatever tag holds at
						// that moment.
						com.daltetia.common.proto.ApisFactory
								.getApiMUploadFile()
								.load(getActivity(), FrgCreateRenwu.this,
										"UpLoading", images);
					}
				}
			}
		}, 10, 10, 640, 640);
	}

	/**
	 * Compresses the whole bitmap to JPEG at quality 30 of 100 and returns the bytes from memory.
	 */
	public static byte[] Bitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	/**
	 * 记录上传图片的地址
	 */
	private Map<String, String> imgData = new HashMap<String, String>();
	private Map<String, MImageView> img = new HashMap<String, MImageView>();
	private Bitmap bitmap;
	private byte[] phoneBytes;
	private String tag;

	public void UpLoading(MRet ret, Son son) {
		// Only code 1 with no transport error counts as success; a failed upload leaves the
		// earlier address, if any, in place.
		if (ret != null && son.getError() == 0 && ret.code == 1) {
			imgData.put(tag, ret.msg);
			img.get(tag).setObj(ret.msg);
		}
	}

	@Override
	public void setActionBar(ActionBar mActionBar, Context mContext) {
		super.setActionBar(mActionBar, mContext);
		mHeadlayout.setRText("发布");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in order: login, loaded category, commission present, commission at
				// least minMoney, entrustor, phone, school, then every option value. Only the
				// first failing check shows a toast. For example, with minMoney "5", an input of
				// "3.5" stops at the minimum check.
				if (TextUtil.isEmpty(F.UserId)) {
					F.showToast2Login(getContext());
				} else if (mTaskCate != null) {
					if (imgData.size() > 0) {
						for (int i = 0; i < mTaskCate.option.size(); i++) {
							// Photo URLs fill image options that have an uploaded photo, so the
							// latest upload replaces a value set earlier.
							if (mTaskCate.option.get(i).type == 5 && imgData.get(mTaskCate.option.get(i).id) != null) {
								mTaskCate.option.get(i).value = imgData.get(mTaskCate.option.get(i).id);
							}
						}
					}
					mTaskCate.option.size();
					// "." alone holds no number, so it counts as empty.
					if (TextUtil.isEmpty(et_yongjin.getText().toString().replace(".", ""))) {
						Helper.toast("请输入任务佣金", getContext());
					} else if (Double.parseDouble(et_yongjin.getText()
							.toString()) < Double
							.parseDouble(mTaskCate.minMoney)) {
						Helper.toast("任务佣金不得少于" + mTaskCate.minMoney, getContext());
					} else if (TextUtil.isEmpty(et_weituoren.getText()
							.toString())) {
						Helper.toast("请输入委托人", getContext());
					} else if (TextUtil.isEmpty(et_dianhua.getText()
							.toString())) {
						Helper.toast("请输入电话", getContext());
					} else if (!TextUtil.isEmpty(tv_school.getText()
							.toString())) {
						// 判断所有信息是否填完整
						for (int i = 0; i < mTaskCate.option.size(); i++) {
							if (TextUtil.isEmpty(mTaskCate.option.get(i).value)) {
								Helper.toast("请完善所有信息", getContext());
								return;
							}
						}
						// 点击发布
						ApisFactory
								.getApiMSendTask()
								.load(getContext(),
										FrgCreateRenwu.this,
										"SendTask",
										Double.parseDouble(et_yongjin.getText()
												.toString()),
										schoolCode,
										et_weituoren.getText().toString(),
										et_dianhua.getText().toString(),
										mTaskCate);
					} else {
						Helper.toast("请选择学校", getContext());
					}
				}
			}
		});
	}

	public void SendTask(MRet data, Son son) {
		// On code 1, data.msg carries the new task's id, which the payment screen receives as
		// "mid" along with the commission text and type 1.
		if (data != null && son.getError() == 0 && data.code == 1) {
			Intent intent = new Intent();
			intent.setClass(getContext(), ActPay.class);
			intent.putExtra("monery",et_yongjin.getText().toString());
			intent.putExtra("mid", data.msg);
			intent.putExtra("type", 1);
			startActivity(intent);
		}
	}
}
