/*
 * Searches classes while the user types. Each text change cancels the pending search and schedules
 * a new one 500 ms later, so only a pause in typing starts a request. The delayed task points the
 * paged list at the MSearchClass API with the current keyword, installs DfSearchClass and reloads.
 * Message 10001 carrying 1 hides tv_no_class and carrying 2 shows it; other values leave it as it
 * was.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfSearchClass;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgAddClass extends BaseFrg {
    public MPageListView mMPageListView;
    public EditText et_keyword;
    /**
     * Static, so all instances share this Handler. removeCallbacks matches by reference, so it
     * cancels only this fragment's own pending runnable.
     */
    static Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Debounce delay in milliseconds.
     */
    private static int time = 500;
    public TextView tv_no_class;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_add_class);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10001:
                // For message 10001, obj has to be a non-null Integer, because the switch casts
                // and unboxes it.
                switch ((Integer) obj) {
                    case 1:
                        tv_no_class.setVisibility(View.GONE);
                        break;
                    case 2:
                        tv_no_class.setVisibility(View.VISIBLE);
                        break;
                }


                break;
        }
    }

    private void initView() {
        this.findVMethod();

    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        et_keyword = (EditText) findViewById(R.id.et_keyword);
        tv_no_class = (TextView) findViewById(R.id.tv_no_class);

    }

    public void loaddata() {
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "abc" quickly posts and cancels twice, leaving one search for "abc" that
                // runs 500 ms after the last key.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, time);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Assigned after the listener is registered. This works because the listener reads the
        // field on each keystroke rather than capturing it when registered.
        runnable = new Runnable() {
            @Override
            public void run() {
                // A field that has been cleared still schedules a run, but the run does nothing,
                // so the list keeps its previous results.
                if (!TextUtils.isEmpty(et_keyword.getText().toString())) {
                    // A page size of Integer.MAX_VALUE asks for all matches in a single page.
                    mMPageListView.setApiUpdate(ApisFactory.getApiMSearchClass().set(et_keyword.getText().toString()).setPageSize((long) Integer.MAX_VALUE));
                    mMPageListView.setDataFormat(new DfSearchClass());
                    mMPageListView.reload();
                }

            }
        };

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("添加");
    }


}
