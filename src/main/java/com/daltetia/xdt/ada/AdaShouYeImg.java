/*
 * Shows each MFocus entry as a stretched image and turns a tap into a detail page started with
 * Helper.startActivity, picking the address by the entry's redirectType.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MFocus;
import com.daltetia.xdt.frg.FrgPtDetail;

import java.util.List;

/**
 * 图片 redirectType 1：在 App 内打开 redirectContent 地址 2：打开 BaseConfig.getUri() 拼接 redirectContent 的地址
 */
public class AdaShouYeImg extends MAdapter<MFocus> {

	public AdaShouYeImg(Context context, List<MFocus> items) {
		super(context, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MFocus item = get(position);
		// A recycled view is already an MImageView, so only its image and scale type are reset.
		if (convertView == null)
			convertView = new MImageView(getContext());
		((MImageView) convertView).setObj(item.img);
		((MImageView) convertView).setScaleType(ImageView.ScaleType.FIT_XY);
		// Replaced on each bind so a recycled view opens the entry now at this position;
		// redirectType values other than 1 and 2 make the tap do nothing.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (item.redirectType) {
				case 1:
					Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "title", "详情", "url", item.redirectContent);
					break;
				case 2:
					Helper.startActivity(getContext(), FrgPtDetail.class, TitleAct.class, "title", "详情", "url", BaseConfig.getUri() + item.redirectContent);
					break;
				default:
					break;
				}
			}
		});
		return convertView;
	}
}
