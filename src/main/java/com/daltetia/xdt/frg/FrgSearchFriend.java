/*
 * Searches for people by keyword as the user types and shows the results in a paged list. A
 * TextWatcher reposts one Runnable on a static Handler, so the query runs only after 500 ms with
 * no further edits. The Runnable points the list at the classmate-list API with the current text,
 * sets the row format and reloads.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfSearchPeople;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgSearchFriend extends BaseFrg {
    public MPageListView mMPageListView;
    public EditText et_keyword;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_add_people);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        et_keyword = (EditText) findViewById(R.id.et_keyword);
    }

    public void loaddata() {
        et_keyword.setHint("昵称/手机号");
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // debounce: search only after typing pauses
                handler.removeCallbacks(runnable);
                // Example: edits at 0, 200 and 400 ms cancel the first two posts and leave one run
                // at 900 ms.
                handler.postDelayed(runnable, time);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher reads this field on each edit, so it has to be assigned before the first
        // edit; setHint above does not fire the watcher.
        runnable = new Runnable() {
            @Override
            public void run() {
                // When the box has been cleared, no request is made and the list is not reloaded,
                // so the earlier results stay on screen.
                if (!TextUtils.isEmpty(et_keyword.getText().toString())) {
                    // A page size of Integer.MAX_VALUE asks for all matches in a single page.
                    mMPageListView.setApiUpdate(ApisFactory.getApiMMyClassmateList().set(et_keyword.getText().toString()).setPageSize((long) Integer.MAX_VALUE));
                    mMPageListView.setDataFormat(new DfSearchPeople());
                    mMPageListView.reload();
                }
            }
        };
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("搜索好友");
    }

    /**
     * Debounce delay in milliseconds.
     */
    private static int time = 500;
    /**
     * Static, so it is shared by every instance; removeCallbacks removes only this instance's
     * runnable.
     */
    static Handler handler = new Handler();
    private Runnable runnable;
}
