/*
 * Compound view for one photo in an editable list. Tapping the view opens a PopUpdataPhoto picker,
 * shows the chosen file, and uploads its bytes through the MUploadFile API with this view as
 * parent. The reply reaches MUploadFile, which swaps the old image value for the returned msg
 * inside the GoodsComment. The small ImageView removes this view from its container and removes
 * the current img from the GoodsComment. Only the three-argument constructor sets the container
 * and the GoodsComment that these steps use.
 */
package com.daltetia.xdt.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.item.GoodsComment;

import okio.ByteString;

public class ModelWodeXiangCe extends LinearLayout implements
        View.OnLongClickListener {
    private MImageView mMImageView;
    private ImageView mImageView;
    private String file = "";
    private MFile mMFile;
    private String img = "";
    private String oldimg = "";
    private LinearLayout mLinearLayout_content;
    private GoodsComment mItemPingLun;

    /**
     * Built this way, mLinearLayout_content and mItemPingLun are not assigned.
     */
    public ModelWodeXiangCe(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();
    }

    public ModelWodeXiangCe(Context context,
                            LinearLayout mLinearLayout_content, GoodsComment mItemPingLun) {
        super(context);
        this.mLinearLayout_content = mLinearLayout_content;
        this.mItemPingLun = mItemPingLun;
        init();
        setonclick();
    }

    public MFile getmMFile() {
        return mMFile;
    }

    public void setmMFile(MFile mMFile) {
        this.mMFile = mMFile;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setData(String url) {
        // Records the URL as file and shows it; unlike picking a photo, this leaves img unchanged
        // and uploads nothing.
        file = url;
        mMImageView.setObj(url);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(
                R.layout.item_wm_wode_xiangce, this);
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mImageView = (ImageView) findViewById(R.id.mImageView);
        mImageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The view leaves the container first, then the GoodsComment drops img, the value
                // last set by setImg or MUploadFile.
                mLinearLayout_content.removeView(ModelWodeXiangCe.this);
                mItemPingLun.remove(img);
            }
        });
        setShow();
    }

    private void setonclick() {
        this.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup is anchored to the activity's decor view, so the context must be an
                // Activity or the cast throws.
                PopUpdataPhoto pup = new PopUpdataPhoto(getContext(),
                        (((Activity) getContext()).getWindow().getDecorView()));
                // Asks for a 10 by 10 aspect ratio and a 640 by 640 output.
                pup.putParams("userType", 1);
                pup.putParams("aspectX", 10);
                pup.putParams("aspectY", 10);
                pup.putParams("outputX", 640);
                pup.putParams("outputY", 640);
                pup.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {

                    @Override
                    public void onReceiverPhoto(String picName, int userType,
                                                int Type) {
                        // A null picName means no photo came back, and nothing changes.
                        if (picName != null) {
                            // file keeps the prefixed path, so a picName of x.jpg gives
                            // file:x.jpg.
                            file = "file:" + picName;
                            mMImageView.setObj(file);

                            ByteString files = null;
                            // If reading the bytes throws, the exception is only printed, and the
                            // MFile is still built and uploaded with a null file.
                            try {
                                files = ByteString.of(F
                                        .bitmap2Byte(picName));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            MFileList mList = new MFileList();
                            mList.file.clear();
                            MFile mMFile = new MFile();
                            mMFile.file = files;
                            // The MFile that is sent is also kept on this view, so getmMFile
                            // returns the last one uploaded.
                            setmMFile(mMFile);
                            mList.file.add(mMFile);
                            // Passing this view as parent and "MUploadFile" as the method matches
                            // the MUploadFile(Son) method below.
                            ApisFactory.getApiMUploadFile().load(getContext(),
                                    ModelWodeXiangCe.this, "MUploadFile", mList);
                        }
                    }
                });
                pup.show();

            }
        });
    }

    public void MUploadFile(com.mdx.framework.server.api.Son s) {
        // The reply is cast to MRet and its msg becomes img, while the previous img moves to
        // oldimg; for example, img "a" and msg "b" lead to replace("a", "b").
        MRet mMRet = (MRet) s.getBuild();
        oldimg = img;
        img = mMRet.msg;
        mItemPingLun.replace(oldimg, img);
    }

    public void setShow() {
        mImageView.setVisibility(View.GONE);
    }

    public void setGone() {
        mImageView.setVisibility(View.GONE);
    }


    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
        return true;
    }
}
