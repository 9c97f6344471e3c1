/*
 * Edits the comment for one ordered goods item and writes each change into a caller-shared map
 * entry keyed by the goods id. Text changes set content and rating changes set stars. Photos go
 * through PopUpdataPhoto and get a tile in the grid, and their bytes are sent with ApisFactory's
 * MUploadFile call. MUploadFile, replace and remove all keep the list of returned image strings in
 * datas and rebuild the comma-joined imgs field from it. The map must hold an entry for item.id
 * before any edit, rating, upload result, replace or remove, or those writes throw
 * NullPointerException.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmCartComment;
import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.view.FixGridLayout;
import com.daltetia.xdt.view.ModelAdd;
import com.daltetia.xdt.view.ModelWodeXiangCe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okio.ByteString;

@SuppressLint("InflateParams")
@SuppressWarnings({ "ALL", "SameParameterValue" })
public class GoodsComment extends BaseItem {
    private WmOrderGoods item;
    // Image strings returned by uploads, in the order imgs lists them.
    private List<String> datas = new ArrayList<String>();
    public EditText et_content;
    public RatingBar rb_pj;
    public TextView tv_name;
    private ModelWodeXiangCe mModelWodeXiangCe;
    private ModelAdd mModelAdd;
    public FixGridLayout mFixGridLayout;
    private String imgs = "";
    private Map<String, WmCartComment> comments;
    // The watcher is kept so the next set can detach it; otherwise an earlier watcher would keep
    // writing into the previous goods item's entry.
    private TextWatcher contentWatcher;

    public GoodsComment(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_goods_comment, null);
        GoodsComment item = new GoodsComment(view);
        view.setTag(item);
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        rb_pj = (RatingBar) contentview.findViewById(R.id.rb_pj);
        et_content = (EditText) contentview.findViewById(R.id.et_content);
        mFixGridLayout = (FixGridLayout) contentview
                .findViewById(R.id.mFixGridLayout);
        // The add tile is the grid's first child from construction on.
        mModelAdd = new ModelAdd(context);
        mFixGridLayout.addView(mModelAdd);
    }

    public void set(final WmOrderGoods item, final Map<String, WmCartComment> comments) {
        this.item = item;
        this.comments = comments;
        tv_name.setText(item.title);
        mModelAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be an Activity, as its decor view anchors the popup.
                PopUpdataPhoto pup = new PopUpdataPhoto(context, ((Activity) context)
                        .getWindow().getDecorView());
                // Asks for a 10:10 crop with 640 by 640 output.
                pup.putParams("userType", 1);
                pup.putParams("aspectX", 10);
                pup.putParams("aspectY", 10);
                pup.putParams("outputX", 640);
                pup.putParams("outputY", 640);
                pup.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {

                    @Override
                    public void onReceiverPhoto(String photoPath, int width,
                                                int height) {
                        // A null path, such as a cancelled pick, changes nothing.
                        if (photoPath != null) {
                            // Each photo gets a new tile, and this field always points at the
                            // newest one, which MUploadFile later updates.
                            mModelWodeXiangCe = new ModelWodeXiangCe(context, mFixGridLayout, GoodsComment.this);
                            mModelWodeXiangCe.setData("file:" + photoPath);

                            ByteString imgFile = null;
                            try {
                                imgFile = ByteString.of(F
                                        .bitmap2Byte(photoPath));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ByteString bs = imgFile;
                            MFileList mList = new MFileList();
                            MFile mMFile = new MFile();
                            mList.file.clear();

                            mMFile.file = bs;
                            mModelWodeXiangCe.setmMFile(mMFile);
                            // Taking the add tile out and re-adding it keeps it last, and it is
                            // re-added only while fewer than 4 children remain: starting from
                            // [add], the fourth photo leaves [p1,p2,p3,p4] with no add tile, so at
                            // most four photos are shown.
                            mFixGridLayout.removeView(mModelAdd);
                            mFixGridLayout.addView(mModelWodeXiangCe);
                            if (mFixGridLayout.getChildCount() < 4) {
                                mFixGridLayout.addView(mModelAdd);
                            }

                            mList.file.add(mMFile);
                            // The method MUploadFile below shares this name and receives the
                            // response built by this call.
                            ApisFactory.getApiMUploadFile().load(context,
                                    GoodsComment.this, "MUploadFile", mList);
                        }
                    }
                });
                pup.show();
            }
        });
        if (contentWatcher != null) {
            et_content.removeTextChangedListener(contentWatcher);
        }
        contentWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
                // The whole text is copied on each change, not just the changed part.
                comments.get(item.id).content = et_content.getText().toString();
            }

            @Override
            public void beforeTextChanged(java.lang.CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_content.addTextChangedListener(contentWatcher);

        rb_pj.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingbar, float f, boolean flag) {
                // The float rating is cut to an int, so 3.5 stars is stored as 3.
                comments.get(item.id).stars = (int) f;
            }
        });
    }


    // Shows the returned msg on the newest tile, appends it to datas and rebuilds imgs: ["a","b"]
    // first gives "a,b," and the trailing comma is cut to "a,b"; an empty list stays "".
    public void MUploadFile(Son s) {
        MRet mMRet = (MRet) s.getBuild();
        mModelWodeXiangCe.setImg(mMRet.msg);
        datas.add(mMRet.msg);
        imgs = "";
        for (int i = 0; i < datas.size(); i++) {
            imgs += datas.get(i) + ",";
        }
        if (imgs.length() > 0) {
            imgs = imgs.substring(0, imgs.length() - 1);
        }
        comments.get(item.id).imgs = imgs;
    }


    // The new image goes to the end, not to the old one's place: ["a","b","c"] with
    // replace("a","d") becomes ["b","c","d"]. If oldimg is absent nothing is added, but imgs is
    // still rebuilt and written.
    public void replace(String oldimg, String img) {
        if (datas.contains(oldimg)) {
            datas.remove(oldimg);
            datas.add(img);
        }
        imgs = "";
        for (int i = 0; i < datas.size(); i++) {
            imgs += datas.get(i) + ",";
        }
        if (imgs.length() > 0) {
            imgs = imgs.substring(0, imgs.length() - 1);
        }
        comments.get(item.id).imgs = imgs;
    }

    // List.remove(Object) drops only the first match, so a duplicate image string stays once in
    // imgs.
    public void remove(String img) {
        if (datas.contains(img)) {
            datas.remove(img);
        }
        imgs = "";
        for (int i = 0; i < datas.size(); i++) {
            imgs += datas.get(i) + ",";
        }
        if (imgs.length() > 0) {
            imgs = imgs.substring(0, imgs.length() - 1);
        }
        comments.get(item.id).imgs = imgs;
    }

}
