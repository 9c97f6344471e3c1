/*
 * Lets the user submit evidence for the task whose id comes in as "mid": a required text plus up
 * to three images. The add tile opens a multi-photo picker, and the picked images are uploaded in
 * one call. The returned file names collect in mImgs, and the grid is rebuilt with one tile per
 * image plus the add tile while fewer than three exist. Message 0 removes one image. Submitting
 * joins the names with commas and sends them with the text. On success the screen notifies the
 * task list, closes the detail screen and finishes.
 */
package com.daltetia.xdt.frg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.view.FixGridLayout;
import com.daltetia.xdt.view.ModelFaDan;
import com.daltetia.xdt.view.ModelImg;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgTijiaozhengju extends BaseFrg {
	private String mid;
	private List<View> mObjects = new ArrayList<View>();
	/**
	 * Add-image tile, kept last in the grid and shown only while fewer than three images are
	 * attached.
	 */
	private ModelImg modelImg;
	public EditText et_content;
	public FixGridLayout mFixGridLayout;
	public Button btn_tijiao;
	/**
	 * Server file names of the uploaded images, in display order; each grid tile's file is one of
	 * these.
	 */
	public List<String> mImgs = new ArrayList<String>();
	/**
	 * Stays null when no image is attached, and is then sent as null.
	 */
	private String imgs;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_tijiaozhengju);
		LoadingShow=true;
		mid = getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		super.disposeMsg(what, msg);
		switch (what) {
		case 0:
			// msg is the image tile to drop: its file name leaves mImgs, the tile leaves the grid,
			// and the add tile is removed and re-added so it returns once, at the end.
			if (mObjects.contains((ModelFaDan) msg)) {
				mObjects.remove((ModelFaDan) msg);
			}
			if (mImgs.contains("" + ((ModelFaDan) msg).getFile())) {
				mImgs.remove("" + ((ModelFaDan) msg).getFile());
			}
			mObjects.remove((ModelFaDan) msg);
			mFixGridLayout.removeView((ModelFaDan) msg);
			if (mImgs.size() < 3) {
				mFixGridLayout.removeView(modelImg);
				mFixGridLayout.addView(modelImg);
			}
			break;
		default:
			break;
		}
	}

	private void initView() {

		findVMethod();

	}

	private void findVMethod() {
		et_content = (EditText) findViewById(R.id.et_content);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
		modelImg = new ModelImg(getContext());
		btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));
		modelImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Asks only for the remaining slots, e.g. with one image attached at most 2 more;
				// request code 111 is handled in onActivityResult.
				Helper.startActivityForResult(getActivity(), 111, MultiplePhotoSelect.class, NoTitleAct.class, "Max", 3 - mImgs.size());
			}
		});
	}

	@Override
	public void setActionBar(ActionBar mActionBar, Context context) {
		super.setActionBar(mActionBar, context);
		mHeadlayout.setTitle("提交证据");
	}

	public void loaddata() {
		mFixGridLayout.addView(modelImg);

	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_tijiao == v.getId()) {
			StringBuilder stringBuilder = new StringBuilder();
			// Joins names with a trailing comma and then trims it, e.g. ["a", "b"] becomes "a,b,"
			// and then "a,b".
			if (mImgs.size() > 0) {
				for (int i = 0; i < mImgs.size(); i++) {
					stringBuilder.append(mImgs.get(i) + ",");
				}
			}

			if (!TextUtils.isEmpty(stringBuilder.toString())) {
				imgs = (String) stringBuilder.toString().subSequence(0, stringBuilder.toString().length() - 1);
			}
			// Only the text is required; images are optional.
			if (TextUtil.isEmpty(et_content.getText().toString())) {
				Helper.toast("请输入内容", getContext());
			} else {

				ApisFactory.getApiMUpdateMyTask().load(getContext(), this, "UpdateMyTask", mid, (double) 2, et_content.getText().toString(), imgs);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Activity activity = getActivity();
		if (requestCode == activity.RESULT_OK) {
			return;
		}
		// Each picked path is read as bytes through F.bitmap2Byte, and all files go up in one
		// upload whose reply reaches MUploadFile.
		switch (requestCode) {
		case 111:
			if (data == null) {
				break;
			}
			@SuppressWarnings("unchecked")
			List<String> datas = (List<String>) data.getSerializableExtra("data");
			MFileList mModel = new MFileList();
			mModel.file.clear();
			if (datas != null && datas.size() > 0) {
				for (int i = 0; i < datas.size(); i++) {
					MFile mMFile = new MFile(ByteString.of(F.bitmap2Byte(datas.get(i))), "");
					mModel.file.add(mMFile);
				}
				com.daltetia.common.proto.ApisFactory.getApiMUploadFile().load(getActivity(), this, "MUploadFile", mModel);
			}
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void MUploadFile(MRet mRet, Son son) {
		// Code 1 means success; msg holds one name, or several separated by commas, e.g. "x,y"
		// adds two. The grid is then cleared and rebuilt from mImgs, with the add tile at the end
		// while fewer than three remain.
		if (son.getError() == 0 && mRet.code == 1) {
			if (mRet.msg.contains(",")) {
				for (int i = 0; i < mRet.msg.split(",").length; i++) {
					mImgs.add(mRet.msg.split(",")[i]);
				}
			} else {
				mImgs.add(mRet.msg);
			}
			mFixGridLayout.removeView(modelImg);
			mFixGridLayout.removeAllViews();
			for (int i = 0; i < mImgs.size(); i++) {
				ModelFaDan mModelImage = new ModelFaDan(getActivity());
				mModelImage.setData(mImgs.get(i));
				mModelImage.setFile(mImgs.get(i));
				mFixGridLayout.addView(mModelImage);
			}
			if (mImgs.size() < 3) {
				mFixGridLayout.addView(modelImg);
			}
		}
	}

	/**
	 * The list screen gets message 10019 to refresh before the detail screen is closed and this
	 * activity finishes.
	 */
	public void UpdateMyTask(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			Helper.toast("提交成功", getContext());
			Frame.HANDLES.sentAll("FrgFadanJinxing", 10019, null);
			Frame.HANDLES.close("FrgFadanDetail");
			getActivity().finish();
		}
	}
}
