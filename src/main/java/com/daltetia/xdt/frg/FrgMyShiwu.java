/*
 * Shows the user's own posted notices in a list that switches between two kinds, and lets the user
 * select entries and take them down. The initial load and both radio buttons go through getMyLost,
 * which puts a fresh DfMyShiwu data format and a list API for the chosen type on the shared
 * MPageListView. The action-bar button toggles an edit mode that shows the bottom bar and sets the
 * static F.isShow. The select-all checkbox and the per-item choices are kept in step by listeners
 * that are detached whenever the checkbox is set from code.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfMyShiwu;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgMyShiwu extends BaseFrg {
    public RadioButton rbtn_swl;
    public RadioButton rbtn_sql;
    public MPageListView mMPageListView;
	public RelativeLayout bottom;
	public CheckBox cb_chose;
	public TextView clktv_delete;

	/**
	 * True while not in edit mode; the action-bar handler flips it together with the right-hand
	 * text.
	 */
	private boolean isShow = true;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_shiwu);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
			// Message 1 only redraws rows from the current data format, while message 2 fetches
			// the list from the API again.
			case 1:
				((MAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
				break;
            case 2:
				mMPageListView.reload();
                break;

        }
    }



    private void initView() {
        findVMethod();

    }

    private void findVMethod() {
        rbtn_swl = (RadioButton) findViewById(R.id.rbtn_swl);
        rbtn_sql = (RadioButton) findViewById(R.id.rbtn_sql);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        bottom = (RelativeLayout) findViewById(R.id.bottom);
        cb_chose = (CheckBox) findViewById(R.id.cb_chose);
		clktv_delete = (TextView) findViewById(R.id.clktv_delete);

        rbtn_swl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When the tab changes, both buttons fire, one with false and one with true, so
                // only the newly checked button loads its list.
                if (b) {

                    getMyLost(1);
                }
            }
        });

        rbtn_sql.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {

                    getMyLost(2);
                }
            }
        });

		// The delayed-click wrapper is built around this fragment, so the tap arrives in onClick
		// below.
		clktv_delete.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        getMyLost(1);
    }

	@Override
	public void onClick(View v) {
		if (R.id.clktv_delete == v.getId()) {
			// The id string is expected to end in one separator; "" or a lone "," counts as
			// nothing selected. The last character is cut before sending, so "12,34," goes out as
			// "12,34".
			if (!((DfMyShiwu) mMPageListView.getDataFormat()).GetCartIds().equals("") && !((DfMyShiwu) mMPageListView.getDataFormat()).GetCartIds().equals(",")) {
				ApisFactory.getApiMListEdit()
						.load(getContext(), this, "ListEdit", ((DfMyShiwu) mMPageListView.getDataFormat()).GetCartIds().substring(0, ((DfMyShiwu) mMPageListView.getDataFormat()).GetCartIds().length() - 1), 1.0);
				LoadingShow = true;
			} else {
				Helper.toast("请选择要下架公告", getContext());
			}
		}

	}

	/**
	 * Reply to the ListEdit request, named by the string in onClick. On success the list is
	 * reloaded and message 10004 goes to handlers registered as "FrgShiwugonggao"; on a null reply
	 * or error nothing changes.
	 */
	public void ListEdit(MRet data, Son s) {
		if (data != null && s.getError() == 0) {
			mMPageListView.reload();
			Frame.HANDLES.sentAll("FrgShiwugonggao", 10004, null);
		}
	}


	/**
	 * Select-all handler: marks every item in the current data format as chosen or not, then
	 * redraws. It is attached only after code has set the checkbox, in onReload and
	 * onNotifyChanged.
	 */
	CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {
		@Override public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
			((DfMyShiwu) mMPageListView.getDataFormat()).setAllChoice(ischeck);
			((MAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
		}
	};

	/**
	 * A new DfMyShiwu is made on each call, so switching tabs drops any selection. A page size of
	 * Integer.MAX_VALUE asks for the whole list in a single page.
	 */
	private void getMyLost(double type) {
        mMPageListView.setDataFormat(new DfMyShiwu());
        mMPageListView.setApiUpdate(ApisFactory.getApiMMyLostList().set(type).setPageSize(Integer.MAX_VALUE));
        mMPageListView.reload();
		mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {
			@Override public void onReload() {
				// The listener is removed before unchecking so that click does not run and clear
				// every item's choice; it is put back right after.
				cb_chose.setOnCheckedChangeListener(null);
				cb_chose.setChecked(false);
				cb_chose.setOnCheckedChangeListener(click);
			}

			@Override public void onDataLoaded(Son son) {
				((MAdapter) mMPageListView.getListAdapter()).setOnNotifyChangedListener(new MAdapter.OnNotifyChangedListener() {
					@Override public void onNotifyChanged(MAdapter arg0) {
						cb_chose.setOnCheckedChangeListener(null);
						// After each adapter refresh the checkbox mirrors setAllChecked(). click
						// is detached meanwhile so this sync does not call setAllChoice and change
						// the items.
						cb_chose.setChecked(((DfMyShiwu) mMPageListView.getDataFormat()).setAllChecked());
						cb_chose.setOnCheckedChangeListener(click);
					}
				});

			}
		});
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的公告");
        mHeadlayout.setRText("编辑");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShow) {
                    mHeadlayout.setRText("完成");
                    isShow = false;
                    bottom.setVisibility(View.VISIBLE);
					// F.isShow is a static flag shared outside this class; the refresh below
					// redraws the rows after it changes.
					F.isShow = true;
                } else {
                    mHeadlayout.setRText("编辑");
                    isShow = true;
                    bottom.setVisibility(View.GONE);
					F.isShow = false;
                }
				((MAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
            }
        });
    }
}
