/*
 * Binds one grid row of up to three task categories from a Model3Renwu. getView inflates
 * item_renwuka and attaches a Renwuka holder as the view's tag, the constructor caches the three
 * column containers with their image and label, and set fills them. The first column is always
 * filled, while the second and third are shown only when their category is non-null and are
 * otherwise made invisible. Tapping a filled column opens FrgCreateRenwu inside TitleAct with that
 * category's id under "mid".
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgCreateRenwu;
import com.daltetia.xdt.view.Model3Renwu;

public class Renwuka extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView;
        // Inflating with a null root means the row gets no layout params from a parent, which is
        // what the InflateParams suppression above covers.
        contentView = LayoutInflater.from(context).inflate(
                R.layout.item_renwuka, null);
        contentView.setTag(new Renwuka(contentView));
        return contentView;
    }

    /**
     * The context is taken from the inflated view, and the click handlers in set start activities
     * from it.
     */
    public Renwuka(View contentView) {
        this.contentview = contentView;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // Stores the holder on the view so it can be fetched back with getTag; getView then sets
        // the same instance as tag again.
        this.contentview.setTag(this);
        findVMethod();
    }

    public LinearLayout lin_rwk1;
    public MImageView iv_rwk1;
    public TextView tv_rwk1;
    public LinearLayout lin_rwk2;
    public MImageView iv_rwk2;
    public TextView tv_rwk2;
    public LinearLayout lin_rwk3;
    public MImageView iv_rwk3;
    public TextView tv_rwk3;

    private void findVMethod() {
        lin_rwk1 = (LinearLayout) contentview.findViewById(R.id.lin_rwk1);
        iv_rwk1 = (MImageView) contentview.findViewById(R.id.iv_rwk1);
        tv_rwk1 = (TextView) contentview.findViewById(R.id.tv_rwk1);

        lin_rwk2 = (LinearLayout) contentview.findViewById(R.id.lin_rwk2);
        iv_rwk2 = (MImageView) contentview.findViewById(R.id.iv_rwk2);
        tv_rwk2 = (TextView) contentview.findViewById(R.id.tv_rwk2);

        lin_rwk3 = (LinearLayout) contentview.findViewById(R.id.lin_rwk3);
        iv_rwk3 = (MImageView) contentview.findViewById(R.id.iv_rwk3);
        tv_rwk3 = (TextView) contentview.findViewById(R.id.tv_rwk3);

    }

    /**
     * item.getmTaskCate1() must be non-null, because its img, name and id are read without a
     * check. Columns 2 and 3 use INVISIBLE rather than GONE, so a hidden column still takes up its
     * layout space.
     */
    public void set(final Model3Renwu item) {
        iv_rwk1.setCircle(true);
        iv_rwk2.setCircle(true);
        iv_rwk3.setCircle(true);
        iv_rwk1.setObj(item.getmTaskCate1().img);
        tv_rwk1.setText(item.getmTaskCate1().name);
        lin_rwk1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The category is read from item at tap time, and its id is sent as the "mid"
                // extra.
                Helper.startActivity(context, FrgCreateRenwu.class,
                        TitleAct.class, "mid", item.getmTaskCate1().id);
            }
        });
        if (item.getmTaskCate2() != null) {
            // VISIBLE is set explicitly because an earlier set call on this holder may have left
            // the column INVISIBLE.
            lin_rwk2.setVisibility(View.VISIBLE);
            iv_rwk2.setObj(item.getmTaskCate2().img);
            tv_rwk2.setText(item.getmTaskCate2().name);
            lin_rwk2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(context, FrgCreateRenwu.class,
                            TitleAct.class, "mid", item.getmTaskCate2().id);
                }
            });
        } else {
            lin_rwk2.setVisibility(View.INVISIBLE);
        }
        if (item.getmTaskCate3() != null) {
            lin_rwk3.setVisibility(View.VISIBLE);
            iv_rwk3.setObj(item.getmTaskCate3().img);
            tv_rwk3.setText(item.getmTaskCate3().name);
            lin_rwk3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Helper.startActivity(context, FrgCreateRenwu.class,
                            TitleAct.class, "mid", item.getmTaskCate3().id);
                }
            });
        } else {
            lin_rwk3.setVisibility(View.INVISIBLE);
        }
    }

}
