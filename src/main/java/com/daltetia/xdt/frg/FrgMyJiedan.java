/*
 * Shows two order lists in a view pager, under a two-button radio group whose background drawable
 * marks which side is selected. Tab checks and page changes update each other. Both paths also
 * swap the background between the left and right drawables so that it matches the current page.
 * The launching intent's "tag" extra chooses the start page, and the close icon finishes the
 * activity.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MViewPager;
import com.daltetia.xdt.R;

import java.util.ArrayList;

public class FrgMyJiedan extends BaseFrg implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    public ImageView iv_finish;
    public RadioGroup mRadioGroup;
    public RadioButton rbtn_renwu;
    public RadioButton rbtn_peisong;
    public MViewPager mMViewPager;
    protected ArrayList<MFragment> fragments = new ArrayList<MFragment>();
    /**
     * Selects the start page and is read from the intent; only the value 2 has an effect, which is
     * to open the second page.
     */
    private int tag;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_jiedan);
        // The activity's intent must carry an extras bundle, since getExtras() is used without a
        // check; a bundle without "tag" gives 0, which keeps the first page.
        tag = getActivity().getIntent().getExtras().getInt("tag");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        iv_finish = (ImageView) findViewById(R.id.iv_finish);
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        // The buttons use the layout ids a and b, which the listeners below compare against.
        rbtn_renwu = (RadioButton) findViewById(R.id.a);
        rbtn_peisong = (RadioButton) findViewById(R.id.b);
        mMViewPager = (MViewPager) findViewById(R.id.mMViewPager);
        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }

    public void loaddata() {
        mRadioGroup.setOnCheckedChangeListener(this);
        mMViewPager.setOnPageChangeListener(this);
        // Index 0 holds FrgMyRenwudan and index 1 holds FrgMyPeisongdan; both listeners map id a
        // to 0 and id b to 1.
        fragments.add(new FrgMyRenwudan());
        fragments.add(new FrgMyPeisongdan());
        mMViewPager.setAdapter(new MFragmentAdapter(getActivity()
                .getSupportFragmentManager()));
        // With tag 2 the pager starts on index 1 and the background is set to the right-hand
        // drawable here; for any other tag the background stays as the layout defines it.
        if (tag == 2) {
            mMViewPager.setCurrentItem(1);
            mRadioGroup.setBackgroundResource(R.drawable.fxmb_bj_xiaoxiwhiteright_h);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        actionBar.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.a) {
            mMViewPager.setCurrentItem(0);
            mRadioGroup.setBackgroundResource(R.drawable.fxmb_bj_xiaoxiwhiteleft_h);
        } else if (checkedId == R.id.b) {
            mMViewPager.setCurrentItem(1);
            mRadioGroup.setBackgroundResource(R.drawable.fxmb_bj_xiaoxiwhiteright_h);
        }
    }

    /**
     * Serves the two prebuilt fragments from the outer list, and the page count follows that
     * list's size.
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
        // Detaching the listener stops the check below from firing onCheckedChanged, which would
        // otherwise set the page and background a second time.
        mRadioGroup.setOnCheckedChangeListener(null);
        switch (position) {

            case 0:
                mRadioGroup.check(R.id.a);
                mRadioGroup.setBackgroundResource(R.drawable.fxmb_bj_xiaoxiwhiteleft_h);
                break;
            case 1:
                mRadioGroup.check(R.id.b);
                mRadioGroup.setBackgroundResource(R.drawable.fxmb_bj_xiaoxiwhiteright_h);
                break;

            default:
                break;
        }
        mRadioGroup.setOnCheckedChangeListener(this);
    }

}
