/*
 * Shows a short preview of one store's reviews under a header that leads to the full review list.
 * create reads the store id from the "mid" argument, binds the views, then points the list at the
 * store-comment API for page 1 with up to nine entries, formatted by DfStoreComment. When a 10001
 * message arrives carrying a count, the header shows either a no-reviews notice or an all-reviews
 * label with that count. Only a non-zero count makes the header open FrgStoreCommentList for the
 * same store.
 */
package com.daltetia.xdt.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfStoreComment;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.view.MyListView;

public class FrgStoreComment extends BaseFrg {
    public MyListView mMPageListView;
    public TextView clktv_comment_num;
    /**
     * Store id from the "mid" argument; used both for the list request and as the extra handed to
     * the full list screen.
     */
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_comment);
        mid = getArguments().getString("mid");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object param) {
        super.disposeMsg(what, param);
        switch (what) {
            case 10001:
                // The param is unboxed from an Integer, so any other type makes this cast throw;
                // for example 4 gives the text "全部评价(4)".
                int size = (int) param;
                if (size == 0) {
                    clktv_comment_num.setText("暂无评价");
                } else {
                    clktv_comment_num.setText("全部评价(" + size + ")");
                    // Replaces the delayed click listener set in findVMethod, so a tap here goes
                    // straight to the full list.
                    clktv_comment_num.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Helper.startActivity(getContext(), FrgStoreCommentList.class, TitleAct.class, "mid", mid);
                        }
                    });
                }
                break;

        }
    }

    private void initView() {

        findVMethod();
    }

    private void findVMethod() {
        clktv_comment_num = (TextView) findViewById(R.id.clktv_comment_num);
        mMPageListView = (MyListView) findViewById(R.id.mMPageListView);
        mMPageListView.setFocusable(false);
        clktv_comment_num.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        mMPageListView.setApiUpdate(ApisFactory.getApiWmStoreCommentList().set(mid).setPage(1L).setPageSize(9L));
        mMPageListView.setDataFormat(new DfStoreComment());
        mMPageListView.reload();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.clktv_comment_num == id) {

        }
    }
}
