/*
 * Binds one WmComment to a comment row, showing an avatar, name, time, a five-star score, an
 * optional title, the text and a strip of image thumbnails. getView inflates item_comment and tags
 * the view with a Comment holder. The constructor looks up each child view once, and
 * set(WmComment) then fills them and can be called again on the same row. Each thumbnail is built
 * by Imgs, and tapping one opens PhotoShow over all images of that comment, starting at the tapped
 * one.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.WmComment;
import com.daltetia.xdt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for one comment row; the public fields keep the child views found in findVMethod, so
 * set() does no repeated lookups.
 */
public class Comment extends BaseItem {

    private WmComment item;
    public MImageView iv_headimg;
    public TextView tv_name, tv_time, tv_caidan, tv_content;
    public LinearLayout lin_img;
    /**
     * The five star images, left to right; set() makes the first score of them yellow and the rest
     * gray.
     */
    public ImageView iv_ps_start1, iv_ps_start2, iv_ps_start3, iv_ps_start4, iv_ps_start5;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated with a null parent, so no layout params come from a list; the parent argument
        // is not used.
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_comment, null);
        // The constructor already tags the view with itself, so this sets the same instance again,
        // and callers can fetch the holder with getTag().
        convertView.setTag(new Comment(convertView));
        return convertView;
    }

    public Comment(View view) {
        this.contentview = view;
        // context is taken from the view, so later inflation and PhotoShow use the view's own
        // context.
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        // Must run after contentview is assigned, since every lookup goes through it.
        findVMethod();
    }

    private void findVMethod() {
        iv_headimg = (MImageView) contentview.findViewById(R.id.iv_headimg);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        iv_ps_start1 = (ImageView) contentview.findViewById(R.id.iv_ps_start1);
        iv_ps_start2 = (ImageView) contentview.findViewById(R.id.iv_ps_start2);
        iv_ps_start3 = (ImageView) contentview.findViewById(R.id.iv_ps_start3);
        iv_ps_start4 = (ImageView) contentview.findViewById(R.id.iv_ps_start4);
        iv_ps_start5 = (ImageView) contentview.findViewById(R.id.iv_ps_start5);
        tv_caidan = (TextView) contentview.findViewById(R.id.tv_caidan);
        tv_content = (TextView) contentview.findViewById(R.id.tv_content);
        lin_img = (LinearLayout) findViewById(R.id.lin_img);
    }

    public void set(WmComment item) {
        this.item = item;
        iv_headimg.setObj(item.headImg);
        iv_headimg.setCircle(true);
        tv_name.setText(item.nickName);
        tv_time.setText(item.time);
        // score must hold an integer string, since Integer.parseInt throws NumberFormatException
        // on text such as "4.5" or "". Scores 0 to 5 light that many stars from the left: 3 makes
        // stars 1 to 3 yellow and 4 to 5 gray. Each of these cases sets all five, so no star keeps
        // a colour from an earlier call.
        switch (Integer.parseInt(item.score)) {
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
            // A score below 0 or above 5 changes no star, so each keeps the background it had
            // before this call.
            default:
                break;
        }
        // TextUtils.isEmpty treats null and "" alike and hides the title line in both cases;
        // otherwise it is made visible again, because an earlier set may have hidden it.
        if (TextUtils.isEmpty(item.title)) {
            tv_caidan.setVisibility(View.GONE);
        } else {
            tv_caidan.setVisibility(View.VISIBLE);
            tv_caidan.setText(item.title);
        }
        tv_content.setText(item.content);
        // Cleared first because set may run more than once on the same row; without it thumbnails
        // would pile up.
        lin_img.removeAllViews();
        // One list shared by every thumbnail of this comment, so any tap can open the whole set.
        final List<String> imgs = new ArrayList<String>();
        if (!TextUtils.isEmpty(item.imgs)) {
            lin_img.setVisibility(View.VISIBLE);
            // imgs is comma-separated: "a.jpg,b.jpg" yields two thumbnails. String.split drops
            // trailing empty pieces, so "a.jpg," yields one, but a leading comma keeps an empty
            // first entry.
            if (item.imgs.contains(",")) {
                for (int i = 0; i < item.imgs.split(",").length; i++) {
                    imgs.add(item.imgs.split(",")[i]);
                }
                for (int i = 0; i < imgs.size(); i++) {
                    lin_img.addView(Imgs(imgs.get(i), imgs));
                }
            } else {
                // A single name with no comma becomes a one-entry list, so the viewer still gets a
                // list.
                imgs.add(item.imgs);
                lin_img.addView(Imgs(item.imgs, imgs));
            }
        } else {
            // With no images the strip is GONE, so it takes no space in the row.
            lin_img.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one thumbnail from item_image_jiedan; the layout's second image view is hidden and
     * only the MImageView shows img.
     */
    private View Imgs(final String img, final List<String> imgs) {
        View view = View.inflate(context, R.layout.item_image_jiedan, null);
        MImageView mMImageView = (MImageView) view.findViewById(R.id.mMImageView);
        ImageView mImageView = (ImageView) view.findViewById(R.id.mImageView);
        mImageView.setVisibility(View.GONE);
        mMImageView.setObj(img);
        mMImageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the viewer over the full list imgs with img as the starting picture.
                PhotoShow photoShow = new PhotoShow(context, imgs, img);
                photoShow.show();
            }
        });
        return view;
    }

}
