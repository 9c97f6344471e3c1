/*
 * School picker that loads every school in one request, because the page size is
 * Integer.MAX_VALUE. The search button reloads the same list with et_keyword's text. For a
 * logged-in user, a header row shows the user's school, filled by the MySchool reply. Picking a
 * school from the list or the header writes F.schoolCode and F.school, broadcasts to FrgShouye,
 * FrgStudentStore and FrgShangjia, and closes the activity.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.dataformat.DfChooseSchool;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.yyps.proto.MCity;
import com.daltetia.yyps.proto.MCityList;

public class FrgChooseSchool extends BaseFrg {
    public MPageListView mMPageListView;
    public EditText et_keyword;
    /**
     * tv_my_school exists only after gettop has inflated the header, so it stays null when
     * F.UserId is empty.
     */
    public TextView tv_search, tv_my_school;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_choose_school);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = ((MPageListView) findViewById(R.id.mMPageListView));
        et_keyword = ((EditText) findViewById(R.id.et_keyword));
        tv_search = ((TextView) findViewById(R.id.tv_search));
        tv_search.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each search replaces the API and data format before reloading. An empty keyword
                // is sent as an empty string.
                mMPageListView.setApiUpdate(ApisFactory.getApiMCitySchool()
                        .set(et_keyword.getText().toString())
                        .setPageSize(Integer.MAX_VALUE));
                mMPageListView.setDataFormat(new DfChooseSchool());
                mMPageListView.reload();
            }
        });
    }

    public void loaddata() {
        // The header is added before the MySchool request, so the reply finds tv_my_school already
        // bound.
        if (!TextUtil.isEmpty(F.UserId)) {
            mMPageListView.addHeaderView(gettop());
            ApisFactory.getApiMMySchool().load(getContext(), this, "MySchool");
        }
        // The first load calls set() without a keyword.
        mMPageListView
                .setApiUpdate(ApisFactory.getApiMCitySchool().set()
                        .setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfChooseSchool());
        mMPageListView.reload();
        mMPageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Positions can include the header, so a null item is ignored instead of being
                // treated as a school.
                MCity mCity = (MCity) mMPageListView.getAdapter().getItem(
                        position);
                if (mCity != null) {
                    // Selection is shared through F's fields. The broadcasts that follow tell the
                    // three screens to refresh with 10001.
                    F.schoolCode = mCity.code;
                    F.school = mCity.name;
                    Frame.HANDLES.sentAll("FrgShouye",
                            10001, null);
                    Frame.HANDLES.sentAll("FrgStudentStore",
                            10001, null);
                    Frame.HANDLES.sentAll("FrgShangjia",
                            10001, null);
                    getActivity().finish();
                }
            }
        });
    }

    private View gettop() {
        View view = View.inflate(getContext(),
                R.layout.view_choose_school_top, null);
        tv_my_school = ((TextView) view.findViewById(R.id.tv_my_school));
        return view;
    }

    /**
     * Uses only the first school of the list; an empty list leaves the header as it is.
     */
    public void MySchool(final MCityList data, Son son) {
        // A failed reply or missing data leaves the header text empty and with no click handler.
        if (data != null && son.getError() == 0 && data.list.size() > 0) {
            tv_my_school.setText(data.list.get(0).name);
            tv_my_school.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    F.schoolCode = data.list.get(0).code;
                    F.school = data.list.get(0).name;
                    // The header path sends 10002 to FrgShouye, while the list path sends 10001;
                    // FrgStudentStore and FrgShangjia get 10001 either way.
                    Frame.HANDLES.sentAll("FrgShouye",
                            10002, null);
                    Frame.HANDLES.sentAll("FrgStudentStore",
                            10001, null);
                    Frame.HANDLES.sentAll("FrgShangjia",
                            10001, null);
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("学校选择");
    }
}
