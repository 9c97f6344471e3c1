/*
 * Shows three order lists in a view pager, under a radio group of three tabs kept in step with the
 * current page in both directions. Checking a tab moves the pager to its index, and a page change
 * checks the matching tab. The fragment list built in loaddata fixes the index order that both
 * mappings rely on.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.xdt.R;

import java.util.ArrayList;

public class FrgMyFadan extends BaseFrg implements ViewPager.OnPageChangeListener,
		RadioGroup.OnCheckedChangeListener  {

	public RadioGroup mRadioGroup;
	public RadioButton rbtn_fabu;
	public RadioButton rbtn_jinxing;
	public RadioButton rbtn_wancheng;
	public MViewPager mMViewPager;
	protected ArrayList<MFragment> fragments = new ArrayList<MFragment>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_my_fadan);
		// initView must run before loaddata, because loaddata attaches listeners to the views that
		// initView finds.
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		rbtn_fabu = (RadioButton) findViewById(R.id.rbtn_fabu);
		rbtn_jinxing = (RadioButton) findViewById(R.id.rbtn_jinxing);
		rbtn_wancheng = (RadioButton) findViewById(R.id.rbtn_wancheng);
		mMViewPager = (MViewPager) findViewById(R.id.mMViewPager);
	}

	public void loaddata() {
		mRadioGroup.setOnCheckedChangeListener(this);
		mMViewPager.setOnPageChangeListener(this);
		// List order defines the page indices: 0 matches rbtn_fabu, 1 matches rbtn_jinxing and 2
		// matches rbtn_wancheng, in both onCheckedChanged and onPageSelected.
		fragments.add(new FrgFadanFabu());
		fragments.add(new FrgFadanJinxing());
		fragments.add(new FrgFadanPingjia());
		 mMViewPager.setAdapter(new MFragmentAdapter(getActivity()
				  .getSupportFragmentManager()));
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("我的发单");
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.rbtn_fabu) {
			mMViewPager.setCurrentItem(0);
		} else if (checkedId == R.id.rbtn_jinxing) {
			mMViewPager.setCurrentItem(1);
		} else if (checkedId == R.id.rbtn_wancheng) {
			mMViewPager.setCurrentItem(2);
		}
	}

	/**
	 * Serves the prebuilt fragments from the outer list, so the pager has exactly as many pages as
	 * that list holds.
	 */
	public class MFragmentAdapter extends FragmentPagerAdapter {

		public MFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The listener is detached while the tab is checked in code; otherwise onCheckedChanged
		// would run and call setCurrentItem again for the page that was just selected.
		mRadioGroup.setOnCheckedChangeListener(null);
		switch (position) {
		case 0:
			mRadioGroup.check(R.id.rbtn_fabu);
			break;
		case 1:
			mRadioGroup.check(R.id.rbtn_jinxing);
			break;
		case 2:
			mRadioGroup.check(R.id.rbtn_wancheng);
			break;

		// Only three pages exist, so any other position leaves the tabs unchanged.
		default:
			break;
		}
		mRadioGroup.setOnCheckedChangeListener(this);
	}

}
