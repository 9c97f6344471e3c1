/*
 * Shows and edits the signed-in user's profile: name, nickname, sex, school, avatar and two
 * five-star ratings. Profile data comes from a GetUserInfo request answered in UserInfo, which
 * fills the texts and both star rows. Row taps open other screens, and disposeMsg takes message
 * 10002 to fetch the profile again or 10003 carrying a new sex that is sent through EditUser. An
 * avatar goes from photo picking through JPEG compression and UploadFile to UpLoading. UpLoading
 * keeps the returned id in photoId and sends it through EditUser, whose success posts a login
 * broadcast.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import okio.ByteString;

public class FrgMyinfo extends BaseFrg {
    public RelativeLayout clkrel_headImg;
    public RelativeLayout clkrel_sex;
    public TextView tv_sex;
    public RelativeLayout clkrel_name;
    public TextView tv_name;
    public RelativeLayout clkrel_nickname;
    public TextView tv_nickname;
    public RelativeLayout clkrel_school;
    public TextView tv_school;
    public RelativeLayout clkrel_address;
    public TextView tv_address;
    public ImageView iv_rw_start1;
    public ImageView iv_rw_start2;
    public ImageView iv_rw_start3;
    public ImageView iv_rw_start4;
    public ImageView iv_rw_start5;
    public ImageView iv_ps_start1;
    public ImageView iv_ps_start2;
    public ImageView iv_ps_start3;
    public ImageView iv_ps_start4;
    public ImageView iv_ps_start5;
    public RelativeLayout rel_renwu;
    public ImageView iv_xian;
    public RelativeLayout rel_peisong;
    public LinearLayout lin_pinji;
    public MImageView iv_img;
    /**
     * The last picked image decoded from its file; it is only used to produce phoneBytes.
     */
    private Bitmap bitmap;
    /**
     * JPEG bytes of bitmap that are wrapped into the upload request.
     */
    private byte[] phoneBytes;
    /**
     * Id of the uploaded avatar returned in UpLoading. It stays empty until an upload returns code
     * 1.
     */
    private String photoId = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_myinfo);
        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10002:
                // Fetches the profile again; the reply goes to UserInfo, the same as in loaddata.
                ApisFactory.getApiMGetUserInfo().load(getContext(), this, "UserInfo");
                break;
            case 10003:
                // obj must be an Integer here, and a null obj throws when unboxed. Values other
                // than 0 and 1 leave the text unchanged but are still sent.
                int sex = (Integer) obj;
                switch (sex) {
                    case 0:
                        tv_sex.setText("女");
                        break;
                    case 1:
                        tv_sex.setText("男");
                        break;
                }
                // Sent as the field "sex" with the number as a string, for example "1"; the reply
                // is handled in EditUser.
                ApisFactory.getApiMEditUser().load(getContext(), this, "EditUser", "sex", sex + "");
                break;
        }
    }


    private void initView() {
        findVMethod();

    }

    private void findVMethod() {
        clkrel_headImg = (RelativeLayout) findViewById(R.id.clkrel_headImg);
        clkrel_sex = (RelativeLayout) findViewById(R.id.clkrel_sex);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        clkrel_name = (RelativeLayout) findViewById(R.id.clkrel_name);
        tv_name = (TextView) findViewById(R.id.tv_name);
        clkrel_nickname = (RelativeLayout) findViewById(R.id.clkrel_nickname);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        clkrel_school = (RelativeLayout) findViewById(R.id.clkrel_school);
        tv_school = (TextView) findViewById(R.id.tv_school);
        clkrel_address = (RelativeLayout) findViewById(R.id.clkrel_address);
        tv_address = (TextView) findViewById(R.id.tv_address);
        iv_rw_start1 = (ImageView) findViewById(R.id.iv_rw_start1);
        iv_rw_start2 = (ImageView) findViewById(R.id.iv_rw_start2);
        iv_rw_start3 = (ImageView) findViewById(R.id.iv_rw_start3);
        iv_rw_start4 = (ImageView) findViewById(R.id.iv_rw_start4);
        iv_rw_start5 = (ImageView) findViewById(R.id.iv_rw_start5);
        iv_ps_start1 = (ImageView) findViewById(R.id.iv_ps_start1);
        iv_ps_start2 = (ImageView) findViewById(R.id.iv_ps_start2);
        iv_ps_start3 = (ImageView) findViewById(R.id.iv_ps_start3);
        iv_ps_start4 = (ImageView) findViewById(R.id.iv_ps_start4);
        iv_ps_start5 = (ImageView) findViewById(R.id.iv_ps_start5);
        rel_renwu = (RelativeLayout) findViewById(R.id.rel_renwu);
        iv_xian = (ImageView) findViewById(R.id.iv_xian);
        rel_peisong = (RelativeLayout) findViewById(R.id.rel_peisong);
        lin_pinji = (LinearLayout) findViewById(R.id.lin_pinji);
        iv_img = (MImageView) findViewById(R.id.iv_img);

        // All six rows go through the delayed-click wrapper into onClick below.
        clkrel_headImg.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_sex.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_name.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_nickname.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_school.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_address.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * Initial profile request, called from create; the string matches the callback UserInfo.
     */
    public void loaddata() {
        ApisFactory.getApiMGetUserInfo().load(getContext(), this, "UserInfo");
    }

    @Override
    public void onClick(View v) {

        if (R.id.clkrel_headImg == v.getId()) {
            changeBigPic();
        } else if (R.id.clkrel_sex == v.getId()) {
            // Each target screen gets the text currently shown. FrgSetName serves both the name
            // and the nickname, told apart by "from" 2 and 1.
            Helper.startActivity(getContext(), FrgSex.class, TitleAct.class, "sex", tv_sex.getText().toString());
        } else if (R.id.clkrel_name == v.getId()) {
            Helper.startActivity(getContext(), FrgSetName.class, TitleAct.class, "from", 2, "name", tv_name.getText().toString());
        } else if (R.id.clkrel_nickname == v.getId()) {
            Helper.startActivity(getContext(), FrgSetName.class, TitleAct.class, "from", 1, "name", tv_nickname.getText().toString());
        } else if (R.id.clkrel_school == v.getId()) {

        } else {
            // The school row is matched above but does nothing; only the address row opens a
            // screen here, with "from" 1.
            if (R.id.clkrel_address == v.getId()) {
                Helper.startActivity(getContext(), FrgShouhuodizhi.class, TitleAct.class, "from", 1);
            }
        }

    }

    protected void changeBigPic() {
        Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
            @Override
            public void onReceiverPhoto(String imgpath, int w, int h) {
                // A null path means no photo was picked. A file that fails to decode gives a null
                // bitmap and null bytes, so nothing is uploaded.
                if (imgpath != null) {
                    bitmap = BitmapFactory.decodeFile(imgpath);
                    phoneBytes = bitmap == null ? null : Bitmap2Bytes(bitmap);
                    if (phoneBytes != null) {
                        MFileList image = new MFileList();
                        image.file = new ArrayList<MFile>();
                        try {
                            // The file is sent with an empty name. If building MFile throws, the
                            // list stays empty and the request below is still sent with no file.
                            MFile file = new MFile(ByteString.of(phoneBytes), "");
                            image.file.add(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The reply is delivered to UpLoading, the name passed as a string.
                        ApisFactory.getApiMUploadFile().load(getActivity(), FrgMyinfo.this, "UpLoading", image);
                    }
                }
            }
        }, 10, 10, 640, 640);
    }

    /**
     * Callback for GetUserInfo; on a null reply or error nothing on screen changes. An empty name
     * shows a fixed placeholder, and sex values other than 0 or 1 keep the previous text.
     */
    public void UserInfo(MUser data, Son son) {
        if (data != null && son.getError() == 0) {
            if (TextUtil.isEmpty(data.name)) {
                tv_name.setText("匿名用户");
            } else {
                tv_name.setText(data.name);
            }
            tv_school.setText(data.schoolName);
            // Shows the avatar from headImg; after an upload, EditUser replaces it with photoId.
            iv_img.setObj(data.headImg);
            switch (data.sex) {
                case 0:
                    tv_sex.setText("女");
                    break;
                case 1:
                    tv_sex.setText("男");
                    break;
            }
            // The score string is parsed and cut to an int, so 3.9 shows three yellow stars.
            // Values outside 0 to 5 leave the stars as they were. A null or empty score shows
            // gray stars, and a non-numeric score throws.
            switch (TextUtil.isEmpty(data.taskScore) ? 0 : (int) Double.parseDouble(data.taskScore)) {

                case 0:
                    iv_rw_start1.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_rw_start2.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_rw_start3.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_rw_start4.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_rw_start5.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    break;
                case 1:
                    iv_rw_start1.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_rw_start2.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_rw_start3.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_rw_start4.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_rw_start5.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    break;
                case 2:
                    iv_rw_start1.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_rw_start2.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_rw_start3.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_rw_start4.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_rw_start5.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    break;
                case 3:
                    iv_rw_start1.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_rw_start2.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_rw_start3.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_rw_start4.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_rw_start5.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    break;
                case 4:
                    iv_rw_start1.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_rw_start2.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_rw_start3.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_rw_start4.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_rw_start5.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    break;
                case 5:
                    iv_rw_start1.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_rw_start2.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_rw_start3.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_rw_start4.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_rw_start5.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    break;
            }
            // The second row follows the same rule for ptScore. For example, "4.5" lights four
            // stars, and 7 leaves the row as it was.
            switch (TextUtil.isEmpty(data.ptScore) ? 0 : (int) Double.parseDouble(data.ptScore)) {
                case 0:
                    iv_ps_start1.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_ps_start2.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_ps_start3.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_ps_start4.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_ps_start5.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    break;
                case 1:
                    iv_ps_start1.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_ps_start2.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_ps_start3.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_ps_start4.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_ps_start5.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    break;
                case 2:
                    iv_ps_start1.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_ps_start2.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_ps_start3.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_ps_start4.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_ps_start5.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    break;
                case 3:
                    iv_ps_start1.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_ps_start2.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_ps_start3.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_ps_start4.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    iv_ps_start5.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    break;
                case 4:
                    iv_ps_start1.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_ps_start2.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_ps_start3.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_ps_start4.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_ps_start5.setBackgroundResource(R.drawable.xdt_ic_graystar_n);
                    break;
                case 5:
                    iv_ps_start1.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_ps_start2.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_ps_start3.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_ps_start4.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    iv_ps_start5.setBackgroundResource(R.drawable.xdt_ic_yellowstar_n);
                    break;
            }
            tv_nickname.setText(data.nickName);
        }
    }

    /**
     * Compresses the bitmap to JPEG at a fixed quality of 30 into memory and returns the bytes;
     * the bitmap itself is not changed.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        return baos.toByteArray();
    }

    /**
     * Upload reply: only code 1 counts as stored, and msg then holds the file id, which is kept
     * and sent as "headImg". Any other code ends with no message to the user.
     */
    public void UpLoading(MRet rent, Son son) {
        if (rent != null && son.getError() == 0) {
            if (rent.code.intValue() == 1) {
                photoId = rent.msg;
                ApisFactory.getApiMEditUser().load(getContext(), this, "EditUser", "headImg", photoId);
            }
        }
    }

    /**
     * EditUser handles both sex and avatar edits. photoId stays empty until an upload succeeds, so
     * a sex-only edit keeps the avatar shown.
     */
    public void EditUser(MRet data, Son son) {
        // On a null reply or error there is no toast, the avatar is not updated and no broadcast
        // is sent.
        if (data != null && son.getError() == 0) {
            Helper.toast("用户信息已完善", getContext());
            if (!TextUtil.isEmpty(photoId)) iv_img.setObj(photoId);
            // Posts a "login" broadcast carrying 10001 after every successful edit, whether of sex
            // or of the avatar.
            BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
        }

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("基础资料");
    }
}
