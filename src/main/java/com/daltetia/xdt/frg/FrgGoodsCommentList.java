/*
 * Shows the paged comments of one goods item. create reads mid, then loaddata builds
 * WmGoodsCommentList with it and an inline DfPaged that records each page's comment count before
 * wrapping the list in AdaComment.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.dataformat.DfPaged;
import com.daltetia.common.proto.WmCommentList;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaComment;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * All comments of the goods named by the "mid" extra (WmGoodsCommentList, page by page).
 */
public class FrgGoodsCommentList extends BaseFrg {
    public MPageListView mMPageListView;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_goods_comment_list);
        // Read before loaddata because the request is built with it. A missing extra passes null.
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // No page size is set here, unlike the one-page lists, so paging stays with the API and
        // DfPaged's 10-item threshold decides when to stop.
        mMPageListView.setApiUpdate(ApisFactory.getApiWmGoodsCommentList().set(mid));
        mMPageListView.setDataFormat(new DfPaged() {
            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
                // Storing the count before returning lets hasNext judge this page: 10 comments ask
                // for the next page, while 4 end the list.
                size = ((WmCommentList) son.getBuild()).comment.size();
                return new AdaComment(context, ((WmCommentList) son.getBuild()).comment);
            }
        });
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("全部评价");
    }
}
