/*
 * Lists incoming friend requests in one MPageListView formatted by DfNewFriend. The list is set up
 * once and reloaded when message 10007 arrives.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfNewFriend;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgNewFriend extends BaseFrg {
    public MPageListView lv_data;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_new_friend);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // Message 10007 fetches the list again through the API set in loaddata.
            case 10007:
                lv_data.reload();
                break;
        }
    }


    private void initView() {
        findVMethod();

    }

    private void findVMethod() {
        lv_data = (MPageListView) findViewById(R.id.lv_data);

    }

    public void loaddata() {
        // Page size Integer.MAX_VALUE asks for all requests in one page. The API and the data
        // format are both set before reload is called.
        lv_data.setApiUpdate(ApisFactory.getApiMFriendApplyList().set().setPageSize(Integer.MAX_VALUE));
        lv_data.setDataFormat(new DfNewFriend());
        lv_data.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("新的朋友");
    }
}
