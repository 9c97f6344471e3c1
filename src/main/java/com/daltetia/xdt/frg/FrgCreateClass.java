/*
 * A form for creating a class from a school, college, class name, description and a required
 * avatar. Tapping the avatar picks, compresses and uploads a photo, and UpLoading stores the
 * returned id in photoId. The action-bar button sends the create request only once every text
 * field and photoId are non-empty. CreateClass notifies FrgTongxunlu and closes the screen on
 * success.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

/**
 * 创建班级
 * 
 */
public class FrgCreateClass extends BaseFrg {
	public MImageView iv_headimg;
	public EditText et_name;
	public EditText et_xinxi;
	public EditText et_classname;
	public EditText et_content;
	private Bitmap bitmap;// 头像
	private byte[] phoneBytes;
	/**
	 * Starts as "", so the isEmpty check blocks submission until an upload succeeds.
	 */
	private String photoId = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_create_class);
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		et_name = (EditText) findViewById(R.id.et_name);
		et_xinxi = (EditText) findViewById(R.id.et_xinxi);
		et_classname = (EditText) findViewById(R.id.et_classname);
		et_content = (EditText) findViewById(R.id.et_content);
		iv_headimg = (MImageView) findViewById(R.id.iv_headimg);
	}

	public void loaddata() {
		// The click listener is attached in loaddata rather than findVMethod, so it exists only
		// after create has run both.
		iv_headimg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				changeBigPic();
			}
		});
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("创建班级");
		mHeadlayout.setRText("完成");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The first empty field wins. For example, if all text is filled but no photo was
				// uploaded, only the avatar toast shows and nothing is sent.
				if (TextUtils.isEmpty(et_name.getText().toString())) {
					Helper.toast("请输入学校姓名", getContext());
				} else if (TextUtils.isEmpty(et_xinxi.getText().toString())) {
					Helper.toast("请输入学院信息", getContext());
				} else if (TextUtils.isEmpty(et_classname.getText().toString())) {
					Helper.toast("请输入班级名称", getContext());
				} else if (TextUtils.isEmpty(et_content.getText().toString())) {
					Helper.toast("请输入班级介绍", getContext());
				} else if (TextUtils.isEmpty(photoId)) {
					Helper.toast("请上传班级头像", getContext());
				} else {
					// The last argument is "" here, while FrgClassDetail passes the existing class
					// id to the same API.
					ApisFactory.getApiMCreateClass().load(getContext(),
							FrgCreateClass.this, "CreateClass",
							et_name.getText().toString(),
							et_xinxi.getText().toString(),
							et_classname.getText().toString(), photoId,
							et_content.getText().toString(), "");
				}
			}
		});
	}

	protected void changeBigPic() {
		Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
			@Override
			public void onReceiverPhoto(String imgpath, int w, int h) {
				if (imgpath != null) {
					// Decodes the chosen file and compresses it to JPEG at quality 30 before it is
					// wrapped for upload.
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
						// Uploads through the common API with the activity as context, and the
						// reply goes to UpLoading.
						com.daltetia.common.proto.ApisFactory.getApiMUploadFile()
								.load(FrgCreateClass.this.getActivity(),
										FrgCreateClass.this, "UpLoading",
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
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	public void UpLoading(MRet rent, Son son) {
		if (rent != null && son.getError() == 0 && rent.code == 1) {
			// Only code 1 updates photoId. Unlike FrgClassDetail, the avatar here is neither made
			// round nor blurred.
			photoId = rent.msg;
			iv_headimg.setObj(rent.msg);
		}
	}

	public void CreateClass(MRet data, Son son) {
		// On failure the screen stays open with the entered values kept.
		if (data == null || son.getError() != 0) {
			return;
		}
		Helper.toast("创建班级成功", getContext());
		Frame.HANDLES.sentAll("FrgTongxunlu", 10005, null);
		this.getActivity().finish();
	}
}
