/*
 * Shows the task card explanation and, when the user taps agree, records that the current user has
 * accepted it and opens FrgRenwuka. The flag lives in the map of F.userState, keyed by F.UserId,
 * and is persisted under "user", the same key FrgRenwu reads to decide whether to show this
 * screen.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;

import java.util.HashMap;
import java.util.Map;

public class FrgRenwukaExplain extends BaseFrg {
    public Button btn_tongyi;
    private Map<String, Boolean> data = new HashMap<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_renwuka_explain);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        btn_tongyi = (Button) findViewById(R.id.btn_tongyi);
        btn_tongyi.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_tongyi == v.getId()) {
            Helper.startActivity(getContext(), FrgRenwuka.class, TitleAct.class);
            // Writing false for this user id is what makes FrgRenwu open FrgRenwuka directly next
            // time. The state is saved and then read back into F.userState before this screen
            // closes.
            data = F.userState.getData();
            data.put(F.UserId, false);
            F.userState.setData(data);
            Helper.saveBuilder("user", F.userState);
            F.userState = Helper.readBuilder("user", F.userState);
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar mActionBar, Context context) {
        super.setActionBar(mActionBar, context);
        mHeadlayout.setTitle("任务卡");
    }
}
