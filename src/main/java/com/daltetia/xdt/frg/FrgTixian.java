/*
 * Builds a withdrawal form where the user picks a platform in a dialog, types an account, a name
 * and an amount, then submits. The platform choices come from a server parameter request and are
 * split on commas into pt, which the dialog's AdaQudao lists. txfs and weizhi hold the pending
 * pick: the dialog writes them, and the adapter reads weizhi to mark the chosen row. Only the
 * dialog's confirm button copies txfs into tv_pt, and the submit step reads tv_pt and the three
 * fields. A successful submit clears the form and notifies other screens.
 */
package com.daltetia.xdt.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.proto.ApisFactory;

import java.util.ArrayList;
import java.util.List;

public class FrgTixian extends BaseFrg {
    public RelativeLayout clkrel_pt;
    public TextView left;
    public Button btn_tixian;
    public EditText et_account, et_name, ed_jine;
    public TextView tv_pt;
    public ImageView iv_add;
    private ListView lv_tixian;
    private AdaQudao adaQudao;
    /**
     * Platform names from the server reply; entries are only appended here, so every reply adds
     * its names after any already held, and the dialog adapter shows this same list.
     */
    private List<String> pt = new ArrayList<String>();
    /**
     * Platform picked in the dialog but not yet confirmed; empty means no pick, which the confirm
     * button refuses.
     */
    private String txfs = "";
    /**
     * Index of the highlighted dialog row, -1 when none; it stays set across dialog openings
     * unless the close icon resets it, so a reopened dialog still marks the last pick.
     */
    private int weizhi = -1;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tixian);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {

        findVMethod();
    }

    private void findVMethod() {
        clkrel_pt = (RelativeLayout) findViewById(R.id.clkrel_pt);
        left = (TextView) findViewById(R.id.left);
        tv_pt = (TextView) findViewById(R.id.tv_pt);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        et_account = (EditText) findViewById(R.id.et_account);
        et_name = (EditText) findViewById(R.id.et_name);
        ed_jine = (EditText) findViewById(R.id.ed_jine);
        btn_tixian = (Button) findViewById(R.id.btn_tixian);
        // Both clicks go through the helper wrapper to onClick below, which tells them apart by
        // view id.
        clkrel_pt.setOnClickListener(Helper.delayClickLitener(this));
        btn_tixian.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // Asks for system parameter 1008; the reply is handled by SysParamByCode, the name passed
        // as the third argument.
        ApisFactory.getApiMSysParamByCode().load(getActivity(), this, "SysParamByCode", "1008");
    }

    public void SysParamByCode(MRet data, Son s) {
        // A null reply or a nonzero error code leaves pt as it was, so the dialog may list
        // nothing.
        if (data != null && s.getError() == 0) {
            // A reply of "A,B" adds "A" and "B"; one without commas is added whole, so an empty
            // msg adds one empty entry.
            if (data.msg.contains(",")) {
                for (int i = 0; i < data.msg.split(",").length; i++) {
                    pt.add(data.msg.split(",")[i]);
                }
            } else {
                pt.add(data.msg);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.clkrel_pt == v.getId()) {
            // A new dialog and adapter are built on each tap, both over the same pt list, so names
            // that arrive later show up the next time it opens.
            final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
            mdialog.setContentView(R.layout.dialog_tixian);
            mdialog.setCanceledOnTouchOutside(true);
            ImageView iv_close = (ImageView) mdialog.findViewById(R.id.iv_close);
            TextView tv_queren = (TextView) mdialog.findViewById(R.id.tv_queren);
            lv_tixian = (ListView) mdialog.findViewById(R.id.lv_tixian);

            adaQudao = new AdaQudao(getContext(), pt);
            lv_tixian.setAdapter(adaQudao);
            lv_tixian.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Stores the tapped name and row, then redraws so getView moves the highlight;
                    // nothing reaches tv_pt until confirm.
                    txfs = (String) lv_tixian.getAdapter().getItem(position);
                    weizhi = position;
                    adaQudao.notifyDataSetChanged();
                }
            });

            tv_queren.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (TextUtils.isEmpty(txfs)) {
                        Helper.toast("请选择提现方式", getContext());
                    } else {
                        tv_pt.setText(txfs);
                        mdialog.dismiss();
                    }
                }
            });

            iv_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Closing with the icon drops the pending pick; a touch outside closes the
                    // dialog but keeps txfs and weizhi.
                    weizhi = -1;
                    txfs = "";
                    mdialog.dismiss();

                }
            });

            mdialog.show();

        } else if (R.id.btn_tixian == v.getId()) {
            // The checks run in this order and stop at the first empty value, each with its own
            // prompt; tv_pt stays empty until a pick is confirmed.
            if (TextUtil.isEmpty(tv_pt.getText().toString())) {
                Helper.toast("请选择平台", getContext());
            } else if (TextUtils.isEmpty(et_account.getText().toString())) {
                Helper.toast("请输入提现账号", getContext());
            } else if (TextUtils.isEmpty(et_name.getText().toString())) {
                Helper.toast("请输入用户名", getContext());
            } else if (TextUtils.isEmpty(ed_jine.getText().toString().replace(".", ""))) {
                // "." alone holds no number, so it counts as empty.
                Helper.toast("请输入提现金额", getContext());
            } else {
                // The amount is parsed as a double, so "12.5" is sent as 12.5; the reply goes to
                // ExportMoney.
                ApisFactory.getApiMExportMoney().load(getActivity(), this, "ExportMoney", tv_pt.getText().toString(),
                        et_account.getText().toString(), Double.valueOf(Double.parseDouble(ed_jine.getText().toString())),
                        et_name.getText().toString(), "");
            }
        }
    }

    public void ExportMoney(MRet data, Son s) {
        if (data != null && s.getError() == 0) {
            Helper.toast("提交成功，我们会尽快处理", getContext());
            // Clearing the fields leaves pt and the dialog's pending pick as they were.
            tv_pt.setText("");
            et_account.setText("");
            et_name.setText("");
            ed_jine.setText("");
            // Tells FrgYue to reload its balance log.
            Frame.HANDLES.sentAll("FrgYue", 10024, null);
            // Also posts a "login" broadcast with code 10001 to whatever listens for it.
            BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
        }

    }

    /**
     * Lists pt in the dialog; as an inner class it reads the fragment's weizhi to choose each
     * row's drawable.
     */
    public class AdaQudao extends BaseAdapter {

        private Context context;
        private List<String> list;

        public AdaQudao(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {

            return list.size();
        }

        @Override
        public Object getItem(int position) {

            return list.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Rows are reused, so getView sets one of the two drawables on every call; setting
            // only the selected one would leave stale highlights on reused rows.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.dialog_item_qudao, null);
            }
            ImageView iv_choose = (ImageView) convertView.findViewById(R.id.iv_choose);
            TextView tv_yh = (TextView) convertView.findViewById(R.id.tv_yh);

            if (weizhi == position) {
                iv_choose.setBackgroundResource(R.drawable.sjd_opt_weixuan_h);
            } else {
                iv_choose.setBackgroundResource(R.drawable.sjd_opt_weixuan_n);
            }

            tv_yh.setText(list.get(position));

            return convertView;
        }

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("提现");
    }
}
