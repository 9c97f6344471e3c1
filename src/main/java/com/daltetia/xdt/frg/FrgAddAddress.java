/*
 * Form for adding an address. The school label is filled when message 10022 arrives, by copying
 * F.chooseSchool into clktv_school after F.getChooseSchool was called with "FrgAddAddress".
 * Address, name and phone are typed in. Saving checks the fields in order, then sends them to the
 * WmEditAddress API with F.chooseSchoolCode and the default flag. The EditAddress callback then
 * toasts, sends message 10001 to the FrgShouhuodizhi handler and finishes the activity.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgAddAddress extends BaseFrg {
    public TextView clktv_school;
    public EditText et_address, et_name, et_phone;
    /**
     * Mirrors cb_moren: 1 when checked, 0 otherwise. It is sent as Double.valueOf(isDefault), so a
     * checked box goes out as 1.0.
     */
    private int isDefault = 0;
    public Button btn_baocun;
    public CheckBox cb_moren;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_add_address);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10022:
                // The save check later tests this label's text, while the request sends
                // F.chooseSchoolCode instead. Both are read from F when they are needed.
                clktv_school.setText(F.chooseSchool);
                break;
        }
    }

    private void initView() {
        this.findVMethod();

    }

    private void findVMethod() {
        clktv_school = (TextView) findViewById(R.id.clktv_school);
        et_address = (EditText) findViewById(R.id.et_address);
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        btn_baocun = (Button) findViewById(R.id.btn_baocun);
        cb_moren = (CheckBox) findViewById(R.id.cb_moren);
        clktv_school.setOnClickListener(Helper.delayClickLitener(this));
        btn_baocun.setOnClickListener(Helper.delayClickLitener(this));
        cb_moren.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefault = 1;
                } else {
                    isDefault = 0;
                }
            }
        });

    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        // Clicks on clktv_school and btn_baocun both arrive here and are told apart by view id.
        if (R.id.clktv_school == v.getId()) {
            F.getChooseSchool(getContext(), "FrgAddAddress");
        } else if (R.id.btn_baocun == v.getId()) {
            // Checks run top to bottom and stop at the first failure. An empty school plus an
            // empty phone only toasts "请选择学校". F.isMobile is reached only once all four fields are
            // non-empty.
            if (TextUtil.isEmpty(clktv_school.getText().toString())) {
                Helper.toast("请选择学校", getContext());
            } else if (TextUtil.isEmpty(et_address.getText().toString())) {
                Helper.toast("请输入详细地址", getContext());
            } else if (TextUtil.isEmpty(et_name.getText().toString())) {
                Helper.toast("请输入收货人", getContext());
            } else if (TextUtil.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入电话", getContext());
            } else if (!F.isMobile(et_phone.getText().toString())) {
                Helper.toast("电话号码为11位", getContext());
            } else {
                // Arguments after the callback name go in the order school code, address, phone,
                // name, default flag. "EditAddress" matches the name of the method below.
                ApisFactory.getApiWmEditAddress()
                        .load(getContext(), this, "EditAddress", F.chooseSchoolCode, et_address.getText().toString(), et_phone.getText().toString(), et_name.getText().toString(),
                                Double.valueOf(isDefault));
            }
        }


    }

    public void EditAddress(MRet mRet, Son son) {
        // Only a non-null reply with error code 0 counts as saved. On any other result the screen
        // stays open with the form as the user left it.
        if (mRet != null && son.getError() == 0) {
            Helper.toast("添加地址成功", getContext());
            Frame.HANDLES.sentAll("FrgShouhuodizhi", 10001, null);
            getActivity().finish();
        }


    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("新增地址");
    }
}
