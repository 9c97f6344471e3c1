/*
 * Lets the user write a postcard of up to 800 characters, pick a delivery date later than today
 * and submit both. A badge shows the count that the server returns. The count is requested when
 * the screen opens and again after each successful submission, and responses arrive in the methods
 * named by the request strings. The date string built in onClick is kept in a field so the picker
 * listener can compare the chosen day against it.
 */
package com.daltetia.xdt.frg;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.proto.ApisFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FrgPostcard extends BaseFrg {

    public ImageView clkiv_finish;
    public RelativeLayout mRelativeLayout_xiaoxi;
    public TextView tv_num;
    public EditText et_content;
    public TextView clktv_time;
    public Button btn_tongyi;
    /**
     * Today's date as yyyy-MM-dd, rebuilt on each tap of the time field; both the picker's
     * starting day and the "must be later" check use it.
     */
    private String date;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_postcard);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clkiv_finish = (ImageView) findViewById(R.id.clkiv_finish);
        mRelativeLayout_xiaoxi = (RelativeLayout) findViewById(R.id.mRelativeLayout_xiaoxi);
        tv_num = (TextView) findViewById(R.id.tv_num);
        et_content = (EditText) findViewById(R.id.et_content);
        clktv_time = (TextView) findViewById(R.id.clktv_time);
        btn_tongyi = (Button) findViewById(R.id.btn_tongyi);
        clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
        clktv_time.setOnClickListener(Helper.delayClickLitener(this));
        btn_tongyi.setOnClickListener(Helper.delayClickLitener(this));
        mRelativeLayout_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the list of the user's postcards (FrgMyPostcard), hosted in a TitleAct.
                Helper.startActivity(getContext(), FrgMyPostcard.class, TitleAct.class);
            }
        });
    }

    public void loaddata() {
        // The count request is sent before the watcher is attached; its response goes to
        // MyMingXinPianCnt.
        ApisFactory.getApiMMyMingXinPianCnt().load(getContext(), this, "MyMingXinPianCnt");
        et_content.addTextChangedListener(new TextWatcher() {

            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs before afterTextChanged for the same edit, so temp already
                // holds the current text when the length check reads it.
                temp = s;
                System.out.println("s=" + s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                final int number = 800;
                int num = number - s.length();
                //光标开始位置
                selectionStart = et_content.getSelectionStart();
                //光标结束位置
                selectionEnd = et_content.getSelectionEnd();

                // Over 800 characters, the character just before the cursor is deleted, the
                // trimmed text is put back and the cursor restored, followed by a warning toast.
                if (temp.length() > number) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    et_content.setText(s);
                    et_content.setSelection(tempSelection);

                    Helper.toast("您最多只能输入800个字", getContext());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.clkiv_finish == v.getId()) {
            getActivity().finish();
        } else if (R.id.clktv_time == v.getId()) {
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = sDateFormat.format(new java.util.Date());
            DatePickerDialog time = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                    String month;
                    String days;
                    // The picker gives months from 0, so 1 is added. Single digits are padded, so
                    // monthOfYear 2 and dayOfMonth 5 become "03" and "05".
                    if (monthOfYear + 1 < 10) {
                        month = "0" + (monthOfYear + 1);
                    } else {
                        month = "" + (monthOfYear + 1);
                    }
                    if (dayOfMonth < 10) {
                        days = "0" + dayOfMonth;
                    } else {
                        days = "" + dayOfMonth;
                    }
                    String time = year + "-" + month + "-" + days;
                    // Because both strings are zero-padded yyyy-MM-dd, string order matches date
                    // order; today or any earlier day is rejected and the field keeps its old
                    // text.
                    if (time.compareTo(date) <= 0) {
                        Helper.toast("时间须大于当前时间", getContext());
                    } else {
                        clktv_time.setText(time);
                    }
                }
            }, Integer.parseInt(date.split("-")[0]), Integer.parseInt(date.split("-")[1]) - 1, Integer.parseInt(date.split("-")[2]));
            time.show();
        } else if (R.id.btn_tongyi == v.getId()) {
            // Content is checked first, then the date; the request sends the date before the
            // content.
            if (TextUtil.isEmpty(et_content.getText().toString())) {
                Helper.toast("请输入内容", getContext());
            } else if (TextUtil.isEmpty(clktv_time.getText().toString())) {
                Helper.toast("请选择时间", getContext());
            } else {
                ApisFactory.getApiMAddMingXinPian().load(getContext(), this, "AddMingXinPian",
                        clktv_time.getText().toString(), et_content.getText().toString());
            }
        }
    }

    public void AddMingXinPian(MRet data, Son son) {
        if (data == null) {
            return;
        }
        if (son.getError() == 0) {
            Helper.toast("添加成功", getContext());
            // Both fields are cleared so the next postcard starts empty, and the count is fetched
            // again to update the badge.
            et_content.setText("");
            clktv_time.setText("");
            ApisFactory.getApiMMyMingXinPianCnt().load(getContext(), this, "MyMingXinPianCnt");
            LoadingShow = false;
        }
    }

    public void MyMingXinPianCnt(MRet data, Son son) {
        if (data == null) {
            return;
        }
        if (son.getError() == 0) {
            // The count arrives in data.code. A count of 0 leaves tv_num with whatever visibility
            // and text it already had.
            if (data.code > 0) {
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText(data.code + "");
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        actionBar.setVisibility(View.GONE);
    }
}
