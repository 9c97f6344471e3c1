/*
 * Screen with one text box and a right-hand publish button. The button trims the text, refuses an
 * empty one with a toast, and otherwise sends it with the class id through MAddNotify, naming
 * AddNotify as the method to receive the reply.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * Publishes a notice to the class named by the "mid" extra (MAddNotify); on success FrgQuntongzhi
 * gets 10005 to reload and this page closes.
 */
public class FrgFabutongzhi extends BaseFrg {
    public EditText et_content;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fabutongzhi);
        mid = getActivity().getIntent().getStringExtra("mid");
        et_content = (EditText) findViewById(R.id.et_content);
    }

    /**
     * Receives the MAddNotify reply. Only a non-null result with error 0 counts as success; any
     * other reply leaves the page open with the text kept for another try.
     */
    public void AddNotify(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            Helper.toast("发布成功", getContext());
            Frame.HANDLES.sentAll("FrgQuntongzhi", 10005, null);
            finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("发布通知");
        mHeadlayout.setRText("发布");
        // setRightOnclicker puts this handler on both the right text and the right image.
        mHeadlayout.setRightOnclicker(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Helper.toast("请输入通知内容", getContext());
                } else {
                    // The string must match the method name AddNotify above exactly.
                    ApisFactory.getApiMAddNotify().load(getContext(), FrgFabutongzhi.this, "AddNotify", mid, content);
                }
            }
        }));
    }
}
