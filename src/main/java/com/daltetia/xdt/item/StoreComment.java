/*
 * Shows one store comment: avatar, name, time, an optional title, the text, a five-star score and
 * an optional thumbnail strip. getView inflates the layout and attaches this holder, the
 * constructor caches the views, and set binds a WmComment. Images arrive as one comma-separated
 * string. set splits it into a list and builds a thumbnail per entry through Imgs. Each thumbnail
 * opens a PhotoShow over the whole list, starting at the image that was tapped.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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

@SuppressLint("InflateParams")
public class StoreComment extends BaseItem {
	public MImageView iv_headimg;
	public TextView tv_name;
	public TextView tv_time;
	public ImageView iv_ps_start1;
	public ImageView iv_ps_start2;
	public ImageView iv_ps_start3;
	public ImageView iv_ps_start4;
	public ImageView iv_ps_start5;
	public TextView tv_caidan;
	public TextView tv_content;
	public LinearLayout lin_img;

	public static View getView(Context context, ViewGroup parent) {
		View itemview = LayoutInflater.from(context).inflate(R.layout.item_store_comment, null);
		itemview.setTag(new StoreComment(itemview));
		return itemview;
	}

	public StoreComment(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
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
		lin_img=(LinearLayout) findViewById(R.id.lin_img);
	}

	public void set(final WmComment item) {
		iv_headimg.setObj(item.headImg);
		iv_headimg.setCircle(true);
		tv_name.setText(item.nickName);
		tv_time.setText(item.time);
		// TextUtils.isEmpty is true for null or "", so a missing title hides tv_caidan instead of
		// leaving a blank line.
		if (TextUtils.isEmpty(item.title)) {
			tv_caidan.setVisibility(View.GONE);
		} else {
			tv_caidan.setVisibility(View.VISIBLE);
			tv_caidan.setText(item.title);
		}
		tv_content.setText(item.content);
		// score must be a decimal integer string, since parseInt throws NumberFormatException
		// otherwise. Values 0 to 5 set that many yellow stars followed by gray ones; for example,
		// "3" lights stars 1 to 3 and grays 4 and 5. Any other number matches no case and leaves
		// the stars as they were.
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
		}
		
		// Clearing first keeps thumbnails from an earlier set call from piling up when the same
		// row is bound again.
		lin_img.removeAllViews();
		List<String> imgs=new ArrayList<String>();
		if (!TextUtils.isEmpty(item.imgs)) {
			lin_img.setVisibility(View.VISIBLE);
			// A string with commas is split into its parts, so "a,b,c" yields three thumbnails.
			// String.split drops trailing empty parts, so "a,b," gives two, while a leading comma
			// keeps an empty first entry.
			if (item.imgs.contains(",")) {
				// split is evaluated again for the loop bound and for each element; every pass
				// yields the same array.
				for (int i = 0; i < item.imgs.split(",").length; i++) {
					imgs.add(item.imgs.split(",")[i]);
				}
				for (int j = 0; j < imgs.size(); j++) {
					lin_img.addView(Imgs(imgs.get(j), imgs));
				}
			}else {
				// Without a comma the whole string is one image, and the list passed along holds
				// only that image.
				imgs.add(item.imgs);
				lin_img.addView(Imgs(item.imgs, imgs));
			}
		}else {
			lin_img.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Builds one thumbnail from item_image_jiedan. The second image view is hidden and the url is
	 * loaded. A tap opens PhotoShow with the full list, showing this url.
	 */
	private View Imgs(final String img,final List<String> imgs){
		View v=View.inflate(context, R.layout.item_image_jiedan, null);
		MImageView mMImageView=(MImageView) v.findViewById(R.id.mMImageView);
		ImageView iv_del=(ImageView) v.findViewById(R.id.mImageView);
		iv_del.setVisibility(View.GONE);
		mMImageView.setObj(img);
		
		mMImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PhotoShow photoShow=new PhotoShow(context, imgs, img);
				photoShow.show();
			}
		});
		return v;
	}
}
