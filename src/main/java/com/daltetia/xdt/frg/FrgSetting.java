/*
 * Settings screen that shows the app version, the combined cache size and contact details fetched
 * from the server, and sends each row tap to an action. create inflates the layout, binds the
 * views and makes this fragment their click handler, then loaddata fills in the local values and
 * requests system parameters. The SysParams callback later writes the phone and QQ fields, which
 * the dial and chat taps read back from the views. Clearing the cache recomputes the size through
 * mRunnable, and the Logout callback resets shared login and school state, notifies other screens
 * and closes the activity.
 */
package com.daltetia.xdt.frg;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.cache.DataStoreCacheManage;
import com.mdx.framework.cache.FileStoreCacheManage;
import com.mdx.framework.cache.ImageStoreCacheManage;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.UnitConver;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MSysParams;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgSetting extends BaseFrg {
    public RelativeLayout clkrel_update;
    public TextView tv_banben;
    public RelativeLayout clkrel_help;
    public RelativeLayout clkrel_feedback;
    public RelativeLayout clkrel_about;
    public RelativeLayout clkrel_clean;
    public TextView tv_size;
    public RelativeLayout clkrel_lianxi;
    public TextView tv_phone;
    public RelativeLayout clkrel_qq;
    public TextView tv_qq;
    public Button btn_logout;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_setting);
        LoadingShow = true;
        initView();
        // loaddata must run after initView because it writes to the views that findVMethod looks
        // up.
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("设置");
    }

    private void findVMethod() {
        clkrel_update = (RelativeLayout) findViewById(R.id.clkrel_update);
        tv_banben = (TextView) findViewById(R.id.tv_banben);
        clkrel_help = (RelativeLayout) findViewById(R.id.clkrel_help);
        clkrel_feedback = (RelativeLayout) findViewById(R.id.clkrel_feedback);
        clkrel_about = (RelativeLayout) findViewById(R.id.clkrel_about);
        clkrel_clean = (RelativeLayout) findViewById(R.id.clkrel_clean);
        tv_size = (TextView) findViewById(R.id.tv_size);
        clkrel_lianxi = (RelativeLayout) findViewById(R.id.clkrel_lianxi);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        clkrel_qq = (RelativeLayout) findViewById(R.id.clkrel_qq);
        tv_qq = (TextView) findViewById(R.id.tv_qq);
        btn_logout = (Button) findViewById(R.id.btn_logout);
        // Every row and the logout button share a listener wrapped around this fragment, so
        // onClick below tells them apart by view id.
        clkrel_update.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_help.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_feedback.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_about.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_clean.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_lianxi.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_qq.setOnClickListener(Helper.delayClickLitener(this));
        btn_logout.setOnClickListener(Helper.delayClickLitener(this));


    }

    public void loaddata() {
        // Logout is offered only when F.UserId is non-empty; null or an empty value hides the
        // button with GONE, so it takes no space in the layout.
        if (!TextUtils.isEmpty(F.UserId)) {
            btn_logout.setVisibility(View.VISIBLE);
        } else {
            btn_logout.setVisibility(View.GONE);
        }


        try {
            // The installed versionName gets a "v" prefix, so "1.2.0" is shown as "v1.2.0".
            tv_banben.setText("v" + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The shown size is the sum of the three store managers' temp sizes plus the image cache
        // size, formatted by UnitConver.getBytesSize; mRunnable repeats this formula, so the two
        // must be changed together.
        tv_size.setText(UnitConver.getBytesSize(DataStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize + FileStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize + ImageStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
                + Frame.IMAGECACHE.getsize()).toString());
        // The last argument names the SysParams method below, which handles the response; the
        // phone and QQ fields are only filled once that response arrives.
        ApisFactory.getApiMSysParams().load(getContext(), this, "SysParams");
    }

    @Override
    public void onClick(View v) {
        if (R.id.clkrel_update == v.getId()) {
            Frame.UpdateSelf(getContext(), true);
        } else if (R.id.clkrel_help == v.getId()) {
            // Help and about both open FrgPtDetail inside TitleAct and differ only in the title
            // and the path appended to BaseConfig.getUri().
            Helper.startActivity(getActivity(), FrgPtDetail.class, TitleAct.class, "title", "帮助中心", "url", BaseConfig.getUri() + "/singlePage/help");
        } else if (R.id.clkrel_feedback == v.getId()) {
            Helper.startActivity(getContext(), FrgFeedback.class, TitleAct.class);
        } else if (R.id.clkrel_about == v.getId()) {
            Helper.startActivity(getActivity(), FrgPtDetail.class, TitleAct.class, "title", "关于我们", "url", BaseConfig.getUri() + "/singlePage/about");
        } else if (R.id.clkrel_clean == v.getId()) {
            // Clearing asks for confirmation first; the cancel button has a null listener, so it
            // only dismisses the dialog.
            new AlertDialog.Builder(getActivity()).setMessage("确认清空缓存吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // mRunnable is handed to each clear call so the size label can be recomputed;
                    // the toast below is shown as soon as these calls return.
                    DataStoreCacheManage.FILEMANAGER.clear(mRunnable);
                    FileStoreCacheManage.FILEMANAGER.clear(mRunnable);
                    ImageStoreCacheManage.FILEMANAGER.clear(mRunnable);
                    Frame.IMAGECACHE.clean();
                    Frame.IMAGECACHE.cleanMemoryCache();
                    Frame.IMAGECACHE.cleanCache();
                    Toast.makeText(getActivity(), "清理完成", Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            }).setNegativeButton("取消", null).create().show();
        } else if (R.id.clkrel_lianxi == v.getId()) {
            // The number is read back from the label that SysParams filled; ACTION_DIAL only opens
            // the dialer with it and places no call.
            if (TextUtil.isEmpty(tv_phone.getText().toString())) {
                Helper.toast("暂无联系方式", getContext());
            } else {
                Intent it = new Intent();
                it.setAction(Intent.ACTION_DIAL);
                it.setData(Uri.parse("tel:" + tv_phone.getText().toString()));
                getContext().startActivity(it);
            }

        } else if (R.id.clkrel_qq == v.getId()) {
            // With no QQ number the method returns early, so no chat link is built.
            if (TextUtil.isEmpty(tv_qq.getText().toString())) {
                Helper.toast("暂无联系方式", getContext());
                return;
            }
            try {
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + tv_qq.getText().toString() + "&version=1";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                Helper.toast("您的手机未安装手机QQ", getContext());
            }
        } else if (R.id.btn_logout == v.getId()) {
            // The Logout method below receives the response to this request.
            ApisFactory.getApiMLogout().load(getContext(), this, "Logout");
            LoadingShow = false;
        }
    }

    public void Logout(MRet data, Son s) {
        // On a null result or a non-zero error code, login state is left as is and the screen
        // stays open.
        if (data == null || s.getError() != 0) {
            return;
        }
        F.Login("", "");
        // The broadcast and handler messages are sent before finish so the other screens can reset
        // while this activity closes.
        BroadCast.PostBroad(new BIntent("logout", "", "", 10002, ""));
        F.schoolCode = "";
        F.school = "请选择学校";
        Frame.HANDLES.sentAll("FrgShouye", 10004, null);
        Frame.HANDLES.sentAll("FrgShangjia", 10004, null);
        getActivity().finish();
    }

    /**
     * Runs after a cache clear and refreshes tv_size from the same sources as loaddata.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            tv_size.setText(UnitConver.getBytesSize(DataStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize + FileStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize + ImageStoreCacheManage.FILEMANAGER.TEMPFILES.tempSize
                    + Frame.IMAGECACHE.getsize()).toString());
        }
    };

    public void SysParams(MSysParams data, Son s) {
        // On failure both contact labels keep their current text, and the taps above then see
        // whatever that text is.
        if (data == null || s.getError() != 0) {
            return;
        }
        // param9 fills the phone label and param10 the QQ label.
        tv_phone.setText(data.param9);
        tv_qq.setText(data.param10);
    }
}
