/*
 * Collects an application for a permission level. The user picks one of two levels, enters a name,
 * ID card number and student card number, uploads two photos and accepts the site agreement before
 * submitting. Each photo is decoded, compressed to JPEG and uploaded on its own, and photoType
 * records which slot was tapped so that UpLoading stores the returned id in the matching field.
 * When the application is accepted, the user's record is fetched again and stored in F.mUser, and
 * the screen closes.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.proto.ApisFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

public class FrgQuanxianshenqing extends BaseFrg {

    public TextView tv_renwu;
    public TextView tv_peisong;
    public EditText et_name;//姓名
    public EditText et_id;//身份证号
    public EditText et_xsz;//学生证号
    /**
     * First photo slot; its uploaded id goes to photoId1.
     */
    public MImageView iv_phone;//手持证件照
    public CheckBox cb_wzxy;//同意网站协议
    public TextView clktv_wzxy;
    public Button btn_tijiao;
    /**
     * Second photo slot; its uploaded id goes to photoId2.
     */
    public MImageView iv_phone1;
    private Bitmap bitmap;
    private byte[] phoneBytes;
    private String photoId = "";
    private String photoId1 = "";
    private String photoId2 = "";
    /**
     * 1 or 2 for the slot whose upload is pending. Only the last tap counts, so a result that
     * arrives after the other slot is tapped is stored in that other slot.
     */
    private int photoType = 0;
    /**
     * Stays 0.0 until a level is tapped; tv_renwu sets 1 and tv_peisong sets 2.
     */
    private double level;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_quanxianshenqing);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_renwu = (TextView) findViewById(R.id.tv_renwu);
        tv_peisong = (TextView) findViewById(R.id.tv_peisong);
        et_name = (EditText) findViewById(R.id.et_name);
        et_id = (EditText) findViewById(R.id.et_id);
        et_xsz = (EditText) findViewById(R.id.et_xsz);
        iv_phone = (MImageView) findViewById(R.id.iv_phone);
        cb_wzxy = (CheckBox) findViewById(R.id.cb_wzxy);
        clktv_wzxy = (TextView) findViewById(R.id.clktv_wzxy);
        btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
        iv_phone1 = (MImageView) findViewById(R.id.iv_phone1);
        clktv_wzxy.setOnClickListener(Helper.delayClickLitener(this));
        btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));
        // These four use this fragment directly as the listener, without the delayed wrapper used
        // for the agreement link and the submit button.
        tv_renwu.setOnClickListener(this);
        tv_peisong.setOnClickListener(this);
        iv_phone.setOnClickListener(this);
        iv_phone1.setOnClickListener(this);
    }

    public void loaddata() {
    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_wzxy == v.getId()) {
            // Opens FrgPtDetail with a title and a page address built from the configured server
            // base.
            Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "title", "网站协议", "url", BaseConfig.getUri() + "/singlePage/renwu");
        } else if (R.id.btn_tijiao == v.getId()) {
            // Checks run in order, and only the first failure is reported: level, name, ID
            // presence, ID format, student card number, both photos, then the agreement box.
            if (level == 0.0) {
                Helper.toast("请选择申请权限", getContext());
            } else if (TextUtil.isEmpty(et_name.getText().toString())) {
                Helper.toast("请输入姓名", getContext());
            } else if (TextUtil.isEmpty(et_id.getText().toString())) {
                Helper.toast("请输入身份证号", getContext());
            } else if (!F.personIdValidation(et_id.getText().toString())) {
                Helper.toast("请输入正确的身份证号", getContext());
            } else if (TextUtil.isEmpty(et_xsz.getText().toString())) {
                Helper.toast("请输入学生证号", getContext());
            } else if (TextUtil.isEmpty(photoId1) || TextUtil.isEmpty(photoId2)) {
                Helper.toast("请上传手持身份证和学生证", getContext());
            } else if (!cb_wzxy.isChecked()) {
                Helper.toast("请选择网络协议", getContext());
            } else {
                ApisFactory.getApiMUserLevelApply().load(getContext(), FrgQuanxianshenqing.this, "UserLevelApply",
                        level, et_name.getText().toString(),
                        et_id.getText().toString(),
                        et_xsz.getText().toString(),
                        photoId1 + "," + photoId2);
            }
        } else if (R.id.tv_renwu == v.getId()) {
            level = 1;
            // The chosen level gets the _h drawable and the other gets _n, so exactly one option
            // shows as selected.
            tv_renwu.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_bt_kongzhi_h,0,0,0);
            tv_peisong.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_bt_kongzhi_n,0,0,0);
        } else if (R.id.tv_peisong == v.getId()) {
            level = 2;
            tv_renwu.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_bt_kongzhi_n,0,0,0);
            tv_peisong.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_bt_kongzhi_h,0,0,0);
        } else if (R.id.iv_phone == v.getId()) {
            photoType = 1;
            changeBigPic();
        } else if (R.id.iv_phone1 == v.getId()) {
            photoType = 2;
            changeBigPic();
        }
    }


    /**
     * Each call uploads a single photo; the upload response goes to UpLoading, which reads
     * photoType to pick the slot.
     */
    protected void changeBigPic() {
        Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
            @Override
            public void onReceiverPhoto(String imgpath, int w, int h) {
                if (null != imgpath) {
                    bitmap = BitmapFactory.decodeFile(imgpath);
                    // The decoded bitmap is recompressed before upload, so the sent bytes are
                    // always JPEG whatever the source format.
                    phoneBytes = Bitmap2Bytes(bitmap);
                    if (phoneBytes != null) {
                        MFileList images = new MFileList();
                        images.file = new ArrayList<MFile>();
                        try {
                            // The MFile is built with an empty second argument.
                            MFile image = new MFile(ByteString.of(phoneBytes), "");
                            images.file.add(image);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        com.daltetia.common.proto.ApisFactory.getApiMUploadFile().load(getActivity(), FrgQuanxianshenqing.this, "UpLoading", images);
                    }
                }
            }
        }, 10, 10, 640, 640);
    }

    // Bitmap==>Bytes
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A quality of 30 on the 0–100 JPEG scale trades image detail for a smaller upload.
        bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        return baos.toByteArray();
    }

    public void UpLoading(MRet data, Son son) {
        if (data == null) {
            return;
        }
        if (son.getError() == 0) {
            // Only code 1 counts as a successful upload. The returned msg is used both to display
            // the image and as the id sent with the application.
            if (data.code == 1) {
                if (photoType == 1) {
                    iv_phone.setObj(data.msg);
                    photoId1 = data.msg;
                } else {
                    iv_phone1.setObj(data.msg);
                    photoId2 = data.msg;
                }
            }
        }
    }

    public void UserLevelApply(MRet data, Son son) {
        if (data == null) {
            return;
        }
        if (son.getError() == 0) {
            // Code -1 means an application is already under review, and only a toast is shown. Any
            // other code triggers a refresh of the user's record.
            if (data.code == -1) {
                Helper.toast("后台正在审核中", getContext());
            } else {
                // The response goes to UserInfo below, which closes the screen.
                ApisFactory.getApiMGetUserInfo().load(getContext(), FrgQuanxianshenqing.this, "UserInfo");
                LoadingShow = false;
            }
        }
    }

    public void UserInfo(MUser data, Son son) {
        if (data == null) {
            return;
        }
        if (son.getError() == 0) {
            // The new record replaces the shared user held in F.mUser before the screen finishes.
            F.mUser = data;
            Helper.toast("权限申请成功", getContext());
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Unlike the other two screens, this one keeps the header and only sets its title.
        mHeadlayout.setTitle("权限申请");
    }
}
