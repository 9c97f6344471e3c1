/*
 * Shows one accepted task order, identified by the "mid" intent extra, and lets the taker attach
 * up to three photos, pay the deposit, or report the task as finished or not finished. create
 * binds the views and requests the order; TaskDetail then fills the option rows and the photo grid
 * from the order's comma-separated img string. Photos already on the order are kept in datas and
 * newly uploaded ones in mImgs. Whenever a photo is uploaded or deleted, the grid and the joined
 * imgs string are rebuilt from both lists and sent with UpdateMyCatchImg. Each result method has
 * the same name as the string passed to its ApisFactory load call.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.frg.multiplephoto.MultiplePhotoSelect;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MTaskOption;
import com.daltetia.xdt.proto.MTaskOrder;
import com.daltetia.xdt.view.FixGridLayout;
import com.daltetia.xdt.view.ModelImg;
import com.daltetia.xdt.view.ModelJieDan;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgJiedanDetail extends BaseFrg {
    /**
     * Order id read in create and sent with every detail and update request.
     */
    private String mid;
    public TextView tv_state, tv_renwu_code, tv_time, tv_fd_name, tv_phone,
            tv_yongjin, tv_yajin;
    public LinearLayout lin_task, lin_img, bottom;
    public Button btn_wancheng, btn_weiwancheng;
    public FixGridLayout mFixGridLayout;
    /**
     * Set to 1 before the finished request and to 0 before the not-finished request.
     */
    private int isWc = 0;
    /**
     * Comma-joined datas then mImgs, with no trailing comma; for example, datas [a] and mImgs [b,
     * c] give "a,b,c".
     */
    private String imgs = "";
    private List<View> mObjects = new ArrayList<>();
    /**
     * Server paths returned by uploads made on this screen.
     */
    public List<String> mImgs = new ArrayList<>();
    /**
     * Paths already stored on the order when it was loaded.
     */
    public List<String> datas = new ArrayList<>();
    /**
     * The add-photo tile, kept as the last grid child while fewer than three photos are shown.
     */
    private ModelImg mModelimg;
    private byte[] phoneBytes;
    private Bitmap bitmap;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jiedan_detail);
        LoadingShow = true;
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 0:
                if (mObjects.contains((ModelJieDan) obj)) {
                    mObjects.remove((ModelJieDan) obj);
                }
                if (datas.contains("" + ((ModelJieDan) obj).getFile())) {
                    datas.remove("" + ((ModelJieDan) obj).getFile());
                }
                if (mImgs.contains("" + ((ModelJieDan) obj).getFile())) {
                    mImgs.remove("" + ((ModelJieDan) obj).getFile());
                }
                mObjects.remove((ModelJieDan) obj);
                mFixGridLayout.removeView((ModelJieDan) obj);
                // Removing the add tile before adding it keeps a single copy at the end; for
                // example, deleting one of three photos leaves two, so the add tile comes back.
                if (datas.size() + mImgs.size() < 3) {
                    mFixGridLayout.removeView(mModelimg);
                    mFixGridLayout.addView(mModelimg);
                }
                StringBuilder stringBuilder = new StringBuilder();
                if (datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        stringBuilder.append(datas.get(i) + ",");
                    }
                }
                if (mImgs.size() > 0) {
                    for (int i = 0; i < mImgs.size(); i++) {
                        stringBuilder.append(mImgs.get(i) + ",");
                    }
                }
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    // Cuts off the trailing comma left by the append loops.
                    imgs = stringBuilder.toString().subSequence(0, stringBuilder.toString().length() - 1) + "";
                } else {
                    // no photos left
                    imgs = "";
                }
                // The list is sent even when it is empty, so deleting the last photo also clears
                // it on the server.
                ApisFactory.getApiMUpdateMyCatchImg().load(getContext(), this,
                        "UpdateMyCatchImg", mid, imgs);
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_renwu_code = (TextView) findViewById(R.id.tv_renwu_code);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_fd_name = (TextView) findViewById(R.id.tv_fd_name);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        lin_task = (LinearLayout) findViewById(R.id.lin_task);
        tv_yongjin = (TextView) findViewById(R.id.tv_yongjin);
        tv_yajin = (TextView) findViewById(R.id.tv_yajin);
        lin_img = (LinearLayout) findViewById(R.id.lin_img);
        btn_wancheng = (Button) findViewById(R.id.btn_wancheng);
        btn_weiwancheng = (Button) findViewById(R.id.btn_weiwancheng);
        bottom = (LinearLayout) findViewById(R.id.bottom);
        mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
        btn_wancheng.setOnClickListener(Helper.delayClickLitener(this));
        btn_weiwancheng.setOnClickListener(Helper.delayClickLitener(this));
        mModelimg = new ModelImg(getActivity());
        mModelimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Max is the number of free slots; one stored photo plus one uploaded photo leaves
                // 3 - 2 = 1. The picker's result arrives in onActivityResult with request code
                // 111.
                Helper.startActivityForResult(getActivity(), 111, MultiplePhotoSelect.class, NoTitleAct.class,
                        "Max", 3 - (datas.size()+mImgs.size()));
            }
        });
    }

    public void loaddata() {
        // The add tile goes in before the request, so a new order starts with only that tile;
        // TaskDetail removes it when the order already has photos.
        mFixGridLayout.addView(mModelimg);
        ApisFactory.getApiMTaskDetail().load(getContext(), this, "TaskDetail",
                mid);
    }

    @Override
    public void onClick(View v) {
        // Finishing needs at least one photo. UpdateMyCatch is sent 1.0 for finished and 2.0 for
        // not finished.
        if (R.id.btn_wancheng == v.getId()) {
            StringBuilder stringBuilder = new StringBuilder();
            if (datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    stringBuilder.append(datas.get(i) + ",");
                }
            }
            if (mImgs.size() > 0) {
                for (int i = 0; i < mImgs.size(); i++) {
                    stringBuilder.append(mImgs.get(i) + ",");
                }
            }
            // When both lists are empty, imgs keeps its earlier value, so the check below tests
            // that value.
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                imgs = stringBuilder.toString().subSequence(0, stringBuilder.toString().length() - 1) + "";
            }
            if (TextUtils.isEmpty(imgs)) {
                Helper.toast("请上传照片", getContext());
            } else {
                isWc = 1;
                ApisFactory.getApiMUpdateMyCatch().load(getContext(), this,
                        "UpdateMyCatch", mid,1.0);
            }
        } else if (R.id.btn_weiwancheng == v.getId()) {
            isWc = 0 ;
            ApisFactory.getApiMUpdateMyCatch().load(getContext(), this,
                    "UpdateMyCatch", mid,2.0);
        }
    }

    /**
     * Builds one option row; type 5 options hold an image value that opens in PhotoShow when
     * tapped, and every other type shows its value as text.
     */
    private View getTask(MTaskOption data) {
        View view = View.inflate(getContext(), R.layout.item_fadan_task, null);
        TextView tv_task_title = (TextView) view.findViewById(R.id.tv_task_title);
        TextView tv_task_content = (TextView) view.findViewById(R.id.tv_task_content);
        tv_task_title.setText(data.name + "：");
        if (data.type == 5) {
            tv_task_content.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.xdt_bt_camera_n, 0, 0, 0);
            tv_task_content.setText("点击查看图片");
            tv_task_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoShow ps = new PhotoShow(getContext(), data.value, data.value);
                    ps.show();
                }
            });
        }else{
            tv_task_content.setText(data.value);
        }
        return view;
    }

    /**
     * Handles the "TaskDetail" response and does nothing when the data is null or the call
     * returned an error.
     */
    public void TaskDetail(final MTaskOrder data, Son son) {
        if (data != null && son.getError() == 0) {
            for (int i = 0; i < data.option.size(); i++) {
                lin_task.addView(getTask(data.option.get(i)));
            }
            if (!TextUtil.isEmpty(data.img)) {
                String[] paths = (data.img).split(",");
                if (paths.length > 0) {
                    mFixGridLayout.removeView(mModelimg);
                    // State 4 shows the stored photos as plain images with no delete tiles and no
                    // add tile. Other states show deletable ModelJieDan tiles.
                    if (data.orderState == 4) {
                        for (int i = 0; i < paths.length; i++) {
                            datas.add(paths[i]);
                            mFixGridLayout.addView(getImg(paths[i]));
                        }
                    } else {
                        for (int i = 0; i < paths.length; i++) {
                            datas.add(paths[i]);
                            ModelJieDan mModelImage = new ModelJieDan(getActivity());
                            mModelImage.setData(paths[i]);
                            mModelImage.setFile(paths[i]);
                            mFixGridLayout.addView(mModelImage);
                        }
                        // For example, two stored paths leave room for one more photo, so the add
                        // tile follows them.
                        if (datas.size() < 3) {
                            mFixGridLayout.addView(mModelimg);
                        }
                    }
                }
            }
            tv_state.setText(data.name);
            tv_renwu_code.setText("任务号    ：" + data.code);
            tv_time.setText("发单时间：" + data.sendTime);
            tv_fd_name.setText(data.userName);
            tv_phone.setText("联系电话：" + data.userPhone);
            tv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    it.setAction(Intent.ACTION_DIAL);
                    it.setData(Uri.parse("tel:" + data.userPhone));
                    getContext().startActivity(it);
                }
            });
            tv_yongjin.setText("￥" + data.price);
            // State 2 means the deposit is unpaid: the finish button becomes the pay-deposit
            // action (ActPay type 3, as the list's button) and the photo area is hidden. State 4
            // hides both buttons and the add tile.
            if (data.orderState ==2) {
                btn_weiwancheng.setVisibility(View.GONE);
                tv_yajin.setText("未支付");
                btn_wancheng.setText("支付押金");
                btn_wancheng.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ActPay.class);
                        intent.putExtra("monery", data.deposit);
                        intent.putExtra("mid", mid);
                        intent.putExtra("type", 3);
                        getContext().startActivity(intent);
                    }
                });
                lin_img.setVisibility(View.GONE);
            }else if(data.orderState ==3){
                // The deposit is compared as the string "0"; any other text, such as "0.00", is
                // shown as an amount.
                if (data.deposit.equals("0")) {
                    tv_yajin.setText("无押金");
                } else {
                    tv_yajin.setText("￥" + data.deposit);
                }
                Frame.HANDLES.sentAll("FrgRenwu", 10017, null);
            }else if(data.orderState ==4){
                    btn_wancheng.setVisibility(View.GONE);
                btn_weiwancheng.setVisibility(View.GONE);
                mFixGridLayout.removeView(mModelimg);
                }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getActivity();
        if (requestCode != -1) {
            // 111 matches the picker request. The "data" extra holds local image paths; each is
            // converted to bytes with F.bitmap2Byte and packed into a single MFileList upload. An
            // empty selection sends nothing.
            if (111 == requestCode && null != data) {
                @SuppressWarnings("unchecked")
                List<String> datas = (List<String>) data.getSerializableExtra("data");
                MFileList mModel = new MFileList();
                mModel.file.clear();
                if (datas != null && datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        MFile mMFile = new MFile(ByteString
                                .of(F.bitmap2Byte(datas.get(i))), "");
                        mModel.file.add(mMFile);
                    }
                    ApisFactory.getApiMUploadFile().load(getActivity(), this,
                                            "MUploadFile", mModel);
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * The server returns the uploaded paths in msg, comma-separated when there are several. They
     * are appended to mImgs, the grid is rebuilt, and the full list is posted.
     */
    public void MUploadFile(MRet data, Son son) {
        if (son.getError() == 0 && data != null) {
            LoadingShow = false;
            if (data.msg.contains(",")) {
                for (int i = 0; i < data.msg.split(",").length; i++) {
                    mImgs.add(data.msg.split(",")[i]);
                }
            } else {
                mImgs.add(data.msg);
            }
            mFixGridLayout.removeView(mModelimg);
            // Clearing every child, the add tile included, lets the rebuild order be stored tiles,
            // then new tiles, then the add tile when fewer than three are shown.
            mFixGridLayout.removeAllViews();
            for (int i = 0; i < datas.size(); i++) {
                ModelJieDan mModelImage = new ModelJieDan(
                        getActivity());
                mModelImage.setData(datas.get(i));
                mModelImage.setFile(datas.get(i));
                mFixGridLayout.addView(mModelImage);
            }
            for (int i = 0; i < mImgs.size(); i++) {
                ModelJieDan mModelImage = new ModelJieDan(getActivity());
                mModelImage.setData(mImgs.get(i));
                mModelImage.setFile(mImgs.get(i));
                mFixGridLayout.addView(mModelImage);
            }
            if (datas.size()+mImgs.size() < 3) {
                mFixGridLayout.addView(mModelimg);
            }
            StringBuilder stringBuilder = new StringBuilder();
            if (datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    stringBuilder.append(datas.get(i) + ",");
                }
            }
            if (mImgs.size() > 0) {
                for (int i = 0; i < mImgs.size(); i++) {
                    stringBuilder.append(mImgs.get(i) + ",");
                }
            }
            // The list is posted only when it is non-empty, which after a successful upload is the
            // normal case.
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                imgs = stringBuilder.toString().subSequence(0, stringBuilder.toString().length() - 1) + "";
                ApisFactory.getApiMUpdateMyCatchImg().load(getContext(), this,
                        "UpdateMyCatchImg", mid, imgs);
            }
        }
    }

    /**
     * On success, tells FrgMyRenwudan handlers with message 10018 and closes this screen.
     */
    public void UpdateMyCatch(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            Frame.HANDLES.sentAll("FrgMyRenwudan", 10018, null);
            getActivity().finish();
        }
    }

    /**
     * Read-only image view used for orders in state 4.
     */
    private View getImg(String img) {
        View view = View.inflate(getContext(), R.layout.item_jd_img, null);
        MImageView iv_img = (MImageView) view.findViewById(R.id.iv_img);
        iv_img.setObj(img);
        return view;
    }

    /**
     * The response to the photo-list update needs no handling.
     */
    public void UpdateMyCatchImg(MRet data, Son son) {
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("接单详情");
    }
}
