// Stand-in for the app framework's PhotoShow (com.mdx.framework, not served by any registry):
// a full-screen dialog paging through images, opened at the given one; a tap closes it.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mdx.framework.widget.MImageView;

import java.util.Arrays;
import java.util.List;

public class PhotoShow extends Dialog {

    /** imgs: image ids or urls separated by commas. */
    public PhotoShow(Context context, String imgs, String current) {
        this(context, Arrays.asList(imgs.split(",")), current);
    }

    public PhotoShow(Context context, final List<String> imgs, String current) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MImageView view = new MImageView(getContext());
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setObj(imgs.get(position));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, imgs.indexOf(current)));
        setContentView(pager);
    }
}
