/*
 * Shows one class, fetched by the class id passed in the intent extra "mid". The user can join or
 * quit the class, and a member can edit its school, college, class name, description and avatar.
 * create binds the views with editing turned off and requests the detail. ClassDetail fills the
 * views and sets up the join/quit button. ClassJoin and ClassQuit reload the detail and notify
 * other screens. Server replies go to the methods whose names match the strings passed to each
 * load call.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MMyClass;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

public class FrgClassDetail extends BaseFrg {
	public RelativeLayout top;
	public MImageView iv_bj;
	public MImageView iv_headimg;
	public TextView tv_code;
	public TextView tv_people;
	public ImageView iv_bj_mh;
	public ImageView clkiv_finish;
	public Button btn_add_or_delete;
	public TextView tv_bianji;
	public EditText tv_school;
	public EditText tv_zhuanye;
	public EditText tv_class;
	public EditText tv_remark;
	/**
	 * Class id from the intent. It is sent with every detail, join-reload and save request, and
	 * may be null if the extra is absent.
	 */
	private String mid;
	private Bitmap bitmap;
	private byte[] phoneBytes;
	/**
	 * Image id sent with a save. It is seeded from data.img when the detail loads and replaced by
	 * the id in a successful upload reply.
	 */
	private String photoId;
	/**
	 * True means the fields are read-only and the next tap on tv_bianji starts editing. False
	 * means editing is on and the next tap locks the fields and tries to save.
	 */
	private boolean isBianJi = true;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_class_detail);
		LoadingShow = true;
		mid = this.getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {

		iv_bj = (MImageView) findViewById(R.id.iv_bj);
		top = (RelativeLayout) findViewById(R.id.top);
		iv_headimg = (MImageView) findViewById(R.id.iv_headimg);
		tv_code = (TextView) findViewById(R.id.tv_code);
		tv_school = (EditText) findViewById(R.id.tv_school);
		tv_zhuanye = (EditText) findViewById(R.id.tv_zhuanye);
		tv_class = (EditText) findViewById(R.id.tv_class);
		tv_people = (TextView) findViewById(R.id.tv_people);
		tv_remark = (EditText) findViewById(R.id.tv_remark);
		btn_add_or_delete = (Button) findViewById(R.id.btn_add_or_delete);

		iv_bj_mh = (ImageView) findViewById(R.id.iv_bj_mh);
		clkiv_finish = (ImageView) findViewById(R.id.clkiv_finish);
		tv_bianji = (TextView) findViewById(R.id.tv_bianji);

		// ClassDetail later replaces this listener with its own join/quit handler, so this one
		// only applies until the first detail reply arrives.
		btn_add_or_delete.setOnClickListener(Helper.delayClickLitener(this));
		clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
		tv_bianji.setOnClickListener(this);
		iv_headimg.setOnClickListener(Helper.delayClickLitener(this));
	
		// All editable fields start locked. iv_headimg is locked too, so the photo picker can only
		// be reached while editing.
		tv_school.setEnabled(false);
		tv_zhuanye.setEnabled(false);
		tv_class.setEnabled(false);
		tv_remark.setEnabled(false);
		iv_headimg.setEnabled(false);
	}

	public void loaddata() {
		ApisFactory.getApiMClassDetail().load(getContext(), this, "ClassDetail",
				mid);
		// Sets the overlay's background to alpha 25 out of 255, so it stays nearly transparent
		// over the blurred image.
		iv_bj_mh.getBackground().setAlpha(25);
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_add_or_delete == v.getId()) {// 加入班级或注销
			
		} else if (R.id.clkiv_finish == v.getId()) {
			this.getActivity().finish();
		} else if (R.id.tv_bianji == v.getId()) {
			if (isBianJi) {
				isBianJi = false;
				tv_school.setEnabled(true);
				tv_zhuanye.setEnabled(true);
				tv_class.setEnabled(true);
				tv_remark.setEnabled(true);
				iv_headimg.setEnabled(true);
				tv_bianji.setText("完成");
			} else {
				isBianJi = true;
				tv_school.setEnabled(false);
				tv_zhuanye.setEnabled(false);
				tv_class.setEnabled(false);
				tv_remark.setEnabled(false);
				iv_headimg.setEnabled(false);
				tv_bianji.setText("编辑资料");
				// Checks run in order and only the first empty field is reported. For example,
				// with the school filled and the college empty, only the college toast appears and
				// no request is sent.
				if (TextUtils.isEmpty(tv_school.getText().toString())) {
					Helper.toast("请输入学校姓名", getContext());
				} else if (TextUtils.isEmpty(tv_zhuanye.getText().toString())) {
					Helper.toast("请输入学院信息", getContext());
				} else if (TextUtils.isEmpty(tv_class.getText().toString())) {
					Helper.toast("请输入班级名称", getContext());
				} else if (TextUtils.isEmpty(tv_remark.getText().toString())) {
					Helper.toast("请输入班级介绍", getContext());
				} else {
					// Reuses the create-class API but passes mid as the last argument, where
					// FrgCreateClass passes "". photoId is the loaded image unless a new upload
					// replaced it.
					ApisFactory.getApiMCreateClass().load(
							getContext(),
							this,
							"CreateClass",
							tv_school.getText().toString(),
							tv_zhuanye.getText().toString(),
							tv_class.getText().toString(), photoId,
							tv_remark.getText().toString(), mid);
				}
			}
		} else if (R.id.iv_headimg == v.getId()) {
			changeBigPic();
		}
	}

	public void ClassDetail(final MMyClass data, Son son) {
		// On a null reply or an error, the views keep their previous contents.
		if (data == null || son.getError() != 0) {
			return;
		}
		// Seeding photoId here lets a save without a new upload keep the existing image.
		photoId = data.img;
		iv_headimg.setObj(data.img);
		iv_bj.setObj(data.img);
		iv_bj.setBlur(15);
		iv_headimg.setCircle(true);
		tv_code.setText(data.id);
		tv_school.setText(data.school);
		tv_zhuanye.setText(data.xueyuan);
		tv_class.setText(data.clsName);
		tv_people.setText(data.memberCnt + "人");
		tv_remark.setText(data.info);
		// join == -1 shows a join button. Any other value shows a quit button. For example, join 1
		// gives the quit button and also reveals the edit link below. The listener is replaced on
		// every detail reply.
		if (data.join == -1) {
			btn_add_or_delete.setVisibility(View.VISIBLE);

			btn_add_or_delete.setText("加入班级");
			btn_add_or_delete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ApisFactory.getApiMClassJoin().load(getContext(),
							FrgClassDetail.this, "ClassJoin", data.id);
					LoadingShow = false;
				}
			});
		} else {
			btn_add_or_delete.setVisibility(View.VISIBLE);
			btn_add_or_delete.setText("退出班级");
			btn_add_or_delete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ApisFactory.getApiMClassQuit().load(getContext(),
							FrgClassDetail.this, "ClassQuit", data.id);
					LoadingShow = false;
				}
			});
		}
		if (data.join == 1) {
			// 编辑班级资料
			tv_bianji.setVisibility(View.VISIBLE);
		}
	}

	public void ClassJoin(MRet data, Son son) {
		if (data == null || son.getError() != 0) {
			return;
		}
		// Reloads the detail so the button switches to quit. It then sends code 10005 to
		// FrgTongxunlu and closes FrgGroupDetail.
		Helper.toast("加入班级成功", getContext());
		ApisFactory.getApiMClassDetail().load(getContext(), this,
				"ClassDetail", mid);
		Frame.HANDLES.sentAll("FrgTongxunlu", 10005, null);
		Frame.HANDLES.close("FrgGroupDetail");
	}

	public void ClassQuit(MRet data, Son son) {
		if (data == null || son.getError() != 0) {
			return;
		}
		// Reloads the detail so the button switches back to join, with the same notification and
		// close as ClassJoin.
		Helper.toast("退出班级成功", getContext());
		ApisFactory.getApiMClassDetail().load(getContext(), this,
				"ClassDetail", mid);
		Frame.HANDLES.sentAll("FrgTongxunlu", 10005, null);
		Frame.HANDLES.close("FrgGroupDetail");
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// Hides the framework action bar. The layout's own top area provides close (clkiv_finish)
		// and edit (tv_bianji).
		actionBar.setVisibility(View.GONE);
	}

	/**
	 * Opens the photo picker. The chosen file is decoded, compressed to JPEG, wrapped as a single
	 * MFile and uploaded, and the reply goes to UpLoading.
	 */
	protected void changeBigPic() {
		Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
			@Override
			public void onReceiverPhoto(String imgpath, int w, int h) {
				if (imgpath != null) {
					bitmap = BitmapFactory.decodeFile(imgpath);
					phoneBytes = Bitmap2Bytes(bitmap);
					if (phoneBytes != null) {
						MFileList images = new MFileList();
						images.file = new ArrayList<MFile>();
						try {
							MFile image = new MFile(ByteString.of(phoneBytes),
									"");
							images.file.add(image);
						} catch (Exception e) {
							e.printStackTrace();
						}
						com.daltetia.common.proto.ApisFactory.getApiMUploadFile()
								.load(FrgClassDetail.this.getActivity(),
										FrgClassDetail.this, "UpLoading",
										images);
					}
				}
			}
		}, 10, 10, 640, 640);
	}

	/**
	 * 把Bitmap转Byte
	 * */
	public static byte[] Bitmap2Bytes(Bitmap bm) {
		// Compresses to JPEG at quality 30 into memory. bm must be non-null.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	public void UpLoading(MRet rent, Son son) {
		// Only code 1 counts as success. msg carries the new image id, which is applied to the
		// round avatar and the blurred background.
		if (rent != null && son.getError() == 0 && rent.code == 1) {
			photoId = rent.msg;
			iv_headimg.setObj(rent.msg);
			iv_headimg.setCircle(true);
			iv_bj.setObj(rent.msg);
			iv_bj.setBlur(15);
		}
	}

	public void CreateClass(MRet data, Son son) {
		if (data == null || son.getError() != 0) {
			return;
		}
		// After a save, sends the new class name to FrgGroupDetail with code 10010 and code 10005
		// to FrgTongxunlu. This screen stays open.
		Helper.toast("班级信息修改成功", getContext());
		Frame.HANDLES
				.sentAll("FrgGroupDetail", 10010, tv_class.getText().toString());
		Frame.HANDLES.sentAll("FrgTongxunlu", 10005, null);
	}
}
