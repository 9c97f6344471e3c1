/*
 * Lets the user edit or delete an existing delivery address that arrives as a WmAddress in the
 * activity intent extra "data". create lays out the form, binds the views and then runs loaddata,
 * which copies the address into the fields and seeds F.chooseSchoolCode and isDefault. onClick
 * opens the school picker, sends a delete request, or validates the form and sends an edit
 * request. The replies go to EditAddress and DelMyAddress, named by the strings given to load. On
 * success, each reply broadcasts 10001 to FrgShouhuodizhi and closes the activity.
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
import com.daltetia.common.proto.WmAddress;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgChangeAddress extends BaseFrg {
    public EditText et_name;
    public TextView clktv_school;
    public EditText et_address;
    public EditText et_phone;
    public Button btn_delete, btn_tijiao;
    public CheckBox cb_moren;
    /**
     * The address being edited. loaddata, delete and submit all read from it, so the intent must
     * carry it.
     */
    private WmAddress data;
    /**
     * Mirrors cb_moren as 0 or 1 and is sent to the edit API as a double.
     */
    private int isDefault = 0;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_change_address);

        data = (WmAddress) getActivity().getIntent().getSerializableExtra(
                "data");
        LoadingShow = true;
        // initView must run first, because loaddata writes into the views it looks up.
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object param) {
        super.disposeMsg(what, param);
        // Message 10022 refreshes only the school label from F.chooseSchool. Submit sends
        // F.chooseSchoolCode, not the label text.
        switch (what) {
            case 10022:
                clktv_school.setText(F.chooseSchool);
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_name = ((EditText) findViewById(R.id.et_name));
        clktv_school = ((TextView) findViewById(R.id.clktv_school));

        et_address = ((EditText) findViewById(R.id.et_address));
        et_phone = ((EditText) findViewById(R.id.et_phone));
        cb_moren = ((CheckBox) findViewById(R.id.cb_moren));

        btn_delete = ((Button) findViewById(R.id.btn_delete));
        btn_tijiao = ((Button) findViewById(R.id.btn_tijiao));

        // Each clickable view is wrapped by Helper.delayClickLitener with this fragment, so its
        // clicks end up in onClick below.
        clktv_school.setOnClickListener(Helper.delayClickLitener(this));
        btn_delete.setOnClickListener(Helper.delayClickLitener(this));
        btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // Seeds the code that submit sends with the address's own school, so saving without
        // picking a new school keeps it.
        F.chooseSchoolCode = data.schoolId;
        isDefault = data.isDefault;
        et_name.setText(data.name);
        et_address.setText(data.address);
        et_phone.setText(data.phone);
        clktv_school.setText(data.schoolName);
        // An isDefault other than 0 or 1 leaves the checkbox in its layout state, while the field
        // keeps the raw value until the user toggles it.
        switch (data.isDefault) {
            case 0:
                cb_moren.setChecked(false);
                break;
            case 1:
                cb_moren.setChecked(true);
                break;
            default:
                break;
        }
        // The listener is attached after the initial setChecked, so only user toggles rewrite
        // isDefault from here.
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

    @Override
    public void onClick(View v) {
        if (R.id.clktv_school == v.getId()) {
            F.getChooseSchool(getContext(), "FrgChangeAddress");
        } else if (R.id.btn_delete == v.getId()) {
            // "DelMyAddress" names the callback that receives the reply, and data.id picks the
            // address to remove.
            ApisFactory.getApiWmDelMyAddress().load(getContext(), this,
                    "DelMyAddress", data.id);
        } else if (R.id.btn_tijiao == v.getId()) {
            // The checks run in this order, and only the first failing one shows a toast.
            // Non-empty school, address, name and phone are required, then the phone must pass
            // F.isMobile.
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
                // The argument order is school code, address, phone, name, default flag and
                // address id.
                ApisFactory
                        .getApiWmEditAddress()
                        .load(getContext(),

                                this,
                                "EditAddress",
                                F.chooseSchoolCode,
                                et_address.getText().toString(),
                                et_phone.getText().toString(),
                                et_name.getText().toString(),
                                (double) isDefault,
                                data.id);
            }
        }
    }

    /**
     * Only a non-null reply with error 0 counts as success. Otherwise nothing happens and the form
     * stays open.
     */
    public void EditAddress(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            Helper.toast("修改地址成功", getContext());
            Frame.HANDLES.sentAll("FrgShouhuodizhi", 10001,
                    null);
            getActivity().finish();
        }
    }

    /**
     * Same success rule and broadcast as EditAddress, but without a toast.
     */
    public void DelMyAddress(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            Frame.HANDLES.sentAll("FrgShouhuodizhi", 10001,
                    null);
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("收货地址");
    }
}
