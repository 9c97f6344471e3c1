/*
 * Pages a notice or message list into mMPageListView, with a two-button radio group switching
 * between the two. The starting tab comes from the intent's "type" extra, defaulting to 1. Each
 * switch sets the matching background, a new DfXiaoxi formatter and a fresh list request, then
 * reloads. The close icon finishes the activity, since the action bar is hidden.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfXiaoxi;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgGonggao extends BaseFrg {
	public MPageListView mMPageListView;

	public ImageView iv_finish;

	public RadioGroup mRadioGroup;

	public RadioButton rbLeft;

	public RadioButton rbRight;

	/**
	 * Read only at startup. Later tab switches pass 1d or 2d directly and do not update this
	 * field.
	 */
	public int type = 1;// 1:公告,2:消息

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_gonggao);
		type = getActivity().getIntent().getIntExtra("type", 1);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		rbLeft = (RadioButton) findViewById(R.id.a);
		rbRight = (RadioButton) findViewById(R.id.b);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		iv_finish = (ImageView) findViewById(R.id.iv_finish);

	}

	public void loaddata() {
		iv_finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		// Any value other than 1 selects the right tab, but the request below still sends that
		// value unchanged.
		if (type == 1) {
			rbLeft.setChecked(true);
			mRadioGroup.setBackgroundResource(R.drawable.fxmb_bj_xiaoxiwhiteleft_h);
		} else {
			rbRight.setChecked(true);
			mRadioGroup
					.setBackgroundResource(R.drawable.fxmb_bj_xiaoxiwhiteright_h);
		}
		mMPageListView.setDataFormat(new DfXiaoxi());
		// type * 1d turns the int into the double the request takes, so type 2 sends 2.0. The
		// second argument is always 2d in this file.
		mMPageListView.setApiUpdate(ApisFactory.getApiMNotifyList().set(
				type * 1d, 2d));
		mMPageListView.reload();
		// The listener is attached after the setChecked call above, so that initial check does not
		// trigger a second load.
		mRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup arg0, int arg1) {
						switch (arg1) {
						case R.id.a: // 公告
							mRadioGroup
									.setBackgroundResource(R.drawable.fxmb_bj_xiaoxiwhiteleft_h);
							mMPageListView.setDataFormat(new DfXiaoxi());
							mMPageListView
									.setApiUpdate(ApisFactory.getApiMNotifyList()
											.set(1d, 2d));
							mMPageListView.reload();
							break;
						case R.id.b: // 消息
							mRadioGroup
									.setBackgroundResource(R.drawable.fxmb_bj_xiaoxiwhiteright_h);
							mMPageListView.setDataFormat(new DfXiaoxi());
							mMPageListView
									.setApiUpdate(ApisFactory.getApiMNotifyList()
											.set(2d, 2d));
							mMPageListView.reload();
							break;
						default:
							break;
						}
					}
				});

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		actionBar.setVisibility(View.GONE);
	}

}
