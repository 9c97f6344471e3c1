/*
 * City picker built around a paged list of all cities, with letter jumping from a side bar and a
 * live text search. Above the list, one header view (view_all) stacks up to three rows: the
 * current city, a frequently used city and the hot cities. The first two are filled by the
 * MCityMatch1 and MCityMatch2 reply callbacks, each parsing a "code,name" string. The hot row is
 * built when message 0 delivers the loaded List<MCity>, and message 1 closes the screen.
 * findVMethod must run before loaddata, because loaddata adds rows to view_all.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.ada.AdaFxCityChooseItem;
import com.daltetia.xdt.ada.AdaFxCitySousuo;
import com.daltetia.xdt.dataformat.DfFxCityChooseItem;
import com.daltetia.xdt.item.FxAll;
import com.daltetia.xdt.item.FxCityChooseItemTop;
import com.daltetia.xdt.list.CharacterParser;
import com.daltetia.xdt.list.PinyinComparator;
import com.daltetia.xdt.list.SideBar;
import com.daltetia.xdt.view.ModelCity;
import com.daltetia.yyps.proto.MCity;

import java.util.ArrayList;
import java.util.List;

public class FrgChooseCity extends BaseFrg {
    /**
     * Full city list, replaced whenever message 0 arrives. filterData searches it, so a search
     * before the list loads finds nothing.
     */
    public List<MCity> mSortModels = new ArrayList<MCity>();

    private PinyinComparator pinyinComparator;
    public EditText mEditText;
    public RelativeLayout mRelativeLayout_1;
    public MPageListView mMPageListView;
    public SideBar sidrbar;
    public MPageListView mMPageListView_2;
    private View view_all, view_danqian;
    private View view_changyong;
    private View view_rememng;
    private String nowCityCode;

    /**
     * Cities flagged hot, rebuilt from mSortModels on each message 0.
     */
    public List<ModelCity> mSortModel_remeng = new ArrayList<ModelCity>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_choose_city);

        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object param) {
        switch (what) {
            case 0:
                // Unchecked cast: the message parameter is trusted to be a List<MCity>.
                mSortModels = (List<MCity>) param;

                // Cleared first, so a repeated message 0 does not duplicate the hot cities.
                mSortModel_remeng.clear();
                for (int i = 0; i < mSortModels.size(); i++) {
                    if (mSortModels.get(i).hot == 1) {
                        ModelCity mModelCity = new ModelCity();
                        mModelCity.setCode(mSortModels.get(i).code);
                        mModelCity.setText(mSortModels.get(i).name);
                        mSortModel_remeng.add(mModelCity);
                    }
                }
                // The second argument of set tells the row kind apart; this file uses 0 for
                // current, 1 for frequent and 2 for hot. With no hot cities, the empty row is
                // removed from the header.
                if (mSortModel_remeng.size() > 0) {
                    ((FxCityChooseItemTop) view_rememng.getTag()).set(
                            mSortModel_remeng, 2);
                } else {
                    ((FxAll) view_all.getTag()).removeView(view_rememng);
                }
                break;
            // Message 1 just closes the activity.
            case 1:
                getActivity().finish();
                break;

            default:
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        // Created before the list views, since loaddata attaches the city rows to the FxAll held
        // in its tag.
        view_all = FxAll.getView(getContext(), null);

        pinyinComparator = new PinyinComparator();
        mEditText = ((EditText) findViewById(R.id.mEditText));
        mRelativeLayout_1 = ((RelativeLayout) findViewById(R.id.mRelativeLayout_1));
        mMPageListView = ((MPageListView) findViewById(R.id.mMPageListView));
        this.sidrbar = (SideBar) findViewById(R.id.sidrbar);
        this.mMPageListView_2 = (MPageListView) findViewById(R.id.mMPageListView_2);
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // The adapter is asked for the section of the touched letter's char code. A result
                // of -1 means no city starts with it, and the list then jumps to the top.
                int position = ((AdaFxCityChooseItem) mMPageListView
                        .getListAdapter()).getPositionForSection((int) s
                        .charAt(0));
                if (position != -1) {
                    mMPageListView.setSelection(position);
                } else {
                    mMPageListView.setSelection(0);
                }
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Empty text brings back the main list layout. Any other text hides it, shows the
                // second list and refilters on every keystroke.
                if (s.toString().equals("")) {
                    mRelativeLayout_1.setVisibility(View.VISIBLE);
                    mMPageListView_2.setVisibility(View.GONE);
                } else {
                    mRelativeLayout_1.setVisibility(View.GONE);
                    mMPageListView_2.setVisibility(View.VISIBLE);
                    filterData(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        nowCityCode = F.areaCode;
    }

    public void loaddata() {
        // The current-city row exists only when F.city is set. It is added to the header right
        // away and filled later by MCityMatch1.
        if (!TextUtil.isEmpty(F.city)) {
            view_danqian = FxCityChooseItemTop.getView(getContext(), null);
            ApisFactory.getApiMCityMatch().load(getContext(), this,
                    "MCityMatch1", F.city);
            ((FxAll) view_all.getTag()).set(view_danqian);
        }
        // The frequent-city row works the same way for F.getCity(), filled by MCityMatch2.
        if (!TextUtil.isEmpty(F.getCity())) {
            view_changyong = FxCityChooseItemTop
                    .getView(getContext(), null);
            ApisFactory.getApiMCityMatch()
                    .load(getContext(),
                            this,
                            "MCityMatch2",
                            F.getCity());
            ((FxAll) view_all.getTag()).set(view_changyong);
        }
        // The hot row is always added here. disposeMsg fills it or removes it once the city list
        // is known.
        view_rememng = FxCityChooseItemTop.getView(getContext(),
                null);
        ((FxAll) view_all.getTag()).set(view_rememng);

        // The header is attached before the data format and API are set and the list reloads.
        mMPageListView.addHeaderView(view_all);
        mMPageListView.setDataFormat(new DfFxCityChooseItem());
        mMPageListView.setApiUpdate(ApisFactory.getApiMCityList().set());
        mMPageListView.reload();
    }

    /**
     * A city matches when its name contains the text, or when CharacterParser's spelling of the
     * name's first character starts with it. Each name must be non-empty for charAt(0).
     */
    public void filterData(String filterStr) {
        List<MCity> filterDateList = new ArrayList<MCity>();
        // Empty input reuses the mSortModels list object itself rather than a copy.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = mSortModels;
        } else {
            filterDateList.clear();
            for (MCity mModelCity : mSortModels) {
                String name = mModelCity.name;
                if (name.indexOf(filterStr.toString()) != -1
                        || CharacterParser
                        .getInstance()
                        .getSelling("" + mModelCity.name.charAt(0))
                        .startsWith(filterStr.toString())) {
                    filterDateList.add(mModelCity);
                }
            }
        }
        // A new adapter is built on each call, so the results always reflect the latest text.
        mMPageListView_2.setAdapter(new AdaFxCitySousuo(getContext(),
                filterDateList));
    }

    public void MCityMatch1(Son son) {
        MRet mMRet = (MRet) son.getBuild();
        List<ModelCity> items = new ArrayList<ModelCity>();
        ModelCity mModelCity = new ModelCity();
        // The reply msg must look like "A,B": index 0 becomes the code and index 1 the shown name.
        // A msg without a comma throws here.
        mModelCity.setCode(mMRet.msg.split(",")[0]);
        mModelCity.setText(mMRet.msg.split(",")[1]);
        items.add(mModelCity);
        ((FxCityChooseItemTop) view_danqian.getTag()).set(items,
                0);
    }

    /**
     * Mirrors MCityMatch1 but fills the frequent row, as kind 1.
     */
    public void MCityMatch2(Son son) {
        MRet mMRet = (MRet) son.getBuild();
        List<ModelCity> items = new ArrayList<ModelCity>();
        ModelCity mModelCity = new ModelCity();
        mModelCity.setCode(mMRet.msg.split(",")[0]);
        mModelCity.setText(mMRet.msg.split(",")[1]);
        items.add(mModelCity);
        ((FxCityChooseItemTop) view_changyong.getTag()).set(items,
                1);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("城市选择");
    }
}
