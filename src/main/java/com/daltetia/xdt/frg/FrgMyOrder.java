/*
 * Shows five order lists in a view pager, under a radio group of five tabs that stays in step with
 * the page in both directions. Each list fragment is created with its own "type" argument. The
 * intent's "from" extra picks the page shown first. The fragment list built in loaddata sets the
 * page index order, and both onCheckedChanged and onPageSelected must match it.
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

public class FrgMyOrder extends BaseFrg implements ViewPager.OnPageChangeListener,
		RadioGroup.OnCheckedChangeListener {

	public RadioGroup mRadioGroup;
	public RadioButton rbtn_dfk;
	public RadioButton rbtn_jxz;
	public RadioButton rbtn_dpj;
	public RadioButton rbtn_all;
	public MViewPager mMViewPager;

	protected ArrayList<MFragment> fragments = new ArrayList<MFragment>();
	public RadioButton rbtn_tk;
	/**
	 * The initializer 4 is replaced in create by getInt("from"), which returns 0 when the extras
	 * lack that key, so in that case the first page opens.
	 */
	private int from=4;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_my_order);
		// Requires an extras bundle on the activity's intent, because getExtras() is dereferenced
		// directly.
		from=getActivity().getIntent().getExtras().getInt("from");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		rbtn_dfk = (RadioButton) findViewById(R.id.rbtn_dfk);
		rbtn_jxz = (RadioButton) findViewById(R.id.rbtn_jxz);
		rbtn_dpj = (RadioButton) findViewById(R.id.rbtn_dpj);
		rbtn_tk = (RadioButton) findViewById(R.id.rbtn_tk);
		rbtn_all = (RadioButton) findViewById(R.id.rbtn_all);
		mMViewPager = (MViewPager) findViewById(R.id.mMViewPager);
	}

	public void loaddata() {
		mRadioGroup.setOnCheckedChangeListener(this);
		mMViewPager.setOnPageChangeListener(this);
		// Each page gets its own Bundle with a "type" value. By index the values are 1, 2, 3, 6
		// and 0, which differ from the indices 0 to 4, so moving a page means changing both its
		// position here and the index checks in the listeners.
		Bundle b1=new Bundle();
		b1.putInt("type",1);
		FrgOrderListDfk fdk=new FrgOrderListDfk();
		fdk.setArguments(b1);
		fragments.add(fdk);
		Bundle b2=new Bundle();
		b2.putInt("type",2);
		FrgOrderListJxz fjxz=new FrgOrderListJxz();
		fjxz.setArguments(b2);
		fragments.add(fjxz);
		Bundle b3=new Bundle();
		b3.putInt("type",3);
		FrgOrderListDpj fdpj=new FrgOrderListDpj();
		fdpj.setArguments(b3);
		fragments.add(fdpj);
		Bundle b4=new Bundle();
		b4.putInt("type",6);
		FrgOrderListTk ftk=new FrgOrderListTk();
		ftk.setArguments(b4);
		fragments.add(ftk);
		Bundle b5=new Bundle();
		b5.putInt("type",0);
		FrgOrderList fall=new FrgOrderList();
		fall.setArguments(b5);
		fragments.add(fall);
		mMViewPager.setAdapter(new MFragmentAdapter(getActivity()
				.getSupportFragmentManager()));
		// For example, from = 3 opens index 3, the FrgOrderListTk page created with type 6, which
		// rbtn_tk maps to.
		mMViewPager.setCurrentItem(from);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("我的订单");
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.rbtn_dfk) {
			mMViewPager.setCurrentItem(0);
		} else if (checkedId == R.id.rbtn_jxz) {
			mMViewPager.setCurrentItem(1);
		} else if (checkedId == R.id.rbtn_dpj) {
			mMViewPager.setCurrentItem(2);
		} else if (checkedId==R.id.rbtn_tk) {
			mMViewPager.setCurrentItem(3);
		}else if (checkedId==R.id.rbtn_all) {
			mMViewPager.setCurrentItem(4);
		}
	}

	/**
	 * Returns the prebuilt fragments from the outer list, giving five pages in the order loaddata
	 * adds them.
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
		// The listener is removed while the tab is checked in code, so onCheckedChanged does not
		// call setCurrentItem back for the page just selected.
		mRadioGroup.setOnCheckedChangeListener(null);
		switch (position) {
		case 0:
			mRadioGroup.check(R.id.rbtn_dfk);
			break;
		case 1:
			mRadioGroup.check(R.id.rbtn_jxz);
			break;
		case 2:
			mRadioGroup.check(R.id.rbtn_dpj);
			break;
			case 3:
				mRadioGroup.check(R.id.rbtn_tk);
			break;
			case 4:
				mRadioGroup.check(R.id.rbtn_all);
			break;

		default:
			break;
		}
		mRadioGroup.setOnCheckedChangeListener(this);
	}

}
