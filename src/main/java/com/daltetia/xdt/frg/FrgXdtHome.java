/*
 * Hosts the main tabs. It calls Frame.UpdateSelf, initializes the push manager, then puts a
 * SlidingFragment into mLinearLayout_content and gives it four pages. Both tab callbacks guard
 * position 2, which in add order is FrgTongxunlu: without a user id they show the login prompt and
 * call goBack. loaddata restores F.goodsData from the stored "foods" entry.
 */
package com.daltetia.xdt.frg;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.framewidget.newMenu.OnCheckChange;
import com.framewidget.newMenu.OnPageSelset;
import com.framewidget.newMenu.SlidingFragment;
import com.igexin.sdk.PushManager;
import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;

public class FrgXdtHome extends BaseFrg implements OnCheckChange,OnPageSelset {
	public LinearLayout mLinearLayout_content;
	public SlidingFragment mSlidingFragment;
	public FragmentManager fragmentManager;
	@Override
	protected void create(Bundle savedInstanceState) {
	  setContentView(R.layout.frg_xdt_home);
	  Frame.UpdateSelf(getContext(), false);
	  /**
      * 初始化个推
      */
      PushManager.getInstance().initialize(getContext().getApplicationContext());
    initView();loaddata();
    
	}
	private void initView()
	{
	  
        findVMethod();
	    mSlidingFragment=new SlidingFragment(this);
	    fragmentManager=getActivity().getSupportFragmentManager();
	    FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
	    fragmentTransaction.add(R.id.mLinearLayout_content, mSlidingFragment);
	    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
	    // commit only schedules the transaction, so the pages are handed to mSlidingFragment
	    // before it is attached.
	    fragmentTransaction.commit();
	    mSlidingFragment.addContentView(new FrgShouye(), "首页", R.drawable.btn_checked_main);
	    mSlidingFragment.addContentView(new FrgShangjia(), "商家", R.drawable.btn_checked_store);
	    mSlidingFragment.addContentView(new FrgTongxunlu(), "通讯录",R.drawable.btn_checked_txl);
	    mSlidingFragment.addContentView(new FrgWode(), "我的", R.drawable.btn_checked_my);
	    mSlidingFragment.setMode(0);
	
	  
	}

	private void findVMethod() {
		mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);
	}

	public void loaddata() {
	    // The current F.goodsData is passed along with the "foods" key, and the result replaces
	    // it.
	    F.goodsData = Helper.readBuilder("foods", F.goodsData);

	}

    @Override
    public void onCheckedChanged(int id, int position) {
        // Tab checks and page swipes both run this same guard, so neither way reaches the
        // FrgTongxunlu page without a user id.
        switch (position) {
        case 2:
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
                mSlidingFragment.goBack();
                }break;

        default:
            break;
        }
        
    }


    @Override
    public void OnPageSelseTed(int position) {
        switch (position) {
        case 2:
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
                mSlidingFragment.goBack();
                }break;

        default:
            break; 
        }
    }
}
