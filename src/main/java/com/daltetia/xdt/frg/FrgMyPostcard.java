package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.xdt.proto.MMingXinPianList;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaMyPostcard;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * The postcards the user has sent (MMingXinPianList); a row opens FrgPostcardDetail.
 */
public class FrgMyPostcard extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_postcard);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        mMPageListView.setApiUpdate(ApisFactory.getApiMMingXinPianList().set().setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DataFormat() {
            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
                return new AdaMyPostcard(context, ((MMingXinPianList) son.getBuild()).mini);
            }

            @Override
            public boolean hasNext() {
                return false;
            }

            @Override
            public void reload() {
            }

            @Override
            public String[][] getPageNext() {
                return null;
            }
        });
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的明信片");
    }
}
