/*
 * Shared base of the app's fragments. F's state is restored on attach, clicks default to a no-op
 * onClick, and setActionBar replaces the action bar's contents with a Headlayout whose back text
 * finishes the screen. Subclasses override setActionBar, call super first so mHeadlayout exists,
 * then set the title and right-hand buttons through the Headlayout setters.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.xdt.F;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;

/**
 * Base of the app's screens: routes the clicks of its views (Helper.delayClickLitener(this)) to
 * onClick, and fills the activity's action bar with a title bar (mHeadlayout: back, title and
 * right-hand buttons) that the screens set up in setActionBar. Brings back F's saved state first.
 */
public abstract class BaseFrg extends MFragment implements View.OnClickListener {
    /**
     * Null until setActionBar has run, so subclasses must call super.setActionBar before using it.
     */
    public Headlayout mHeadlayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach with the context just attached. onAttach comes before the
        // fragment's view is made, so F is ready when the screen is built.
        F.init(context);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    public Context getContent() {
        return getActivity();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Clears whatever the bar held, so the Headlayout is its only content.
        actionBar.removeAllViews();
        mHeadlayout = new Headlayout(context);
        mHeadlayout.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionBar.addView(mHeadlayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The title bar: back on the left, the title in the middle, a second text, a text and an image on the right. */
    public static class Headlayout extends LinearLayout {
        public TextView back, title, rText, rTextTwo;
        public ImageView right;

        public Headlayout(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            setBackgroundColor(Color.parseColor("#3399FF"));
            // 48dp converted to pixels for the screen density, for example 96 px at density 2.0.
            // It sets both the bar height and the square size of the right image.
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
            back = text("返回", 0);
            title = text("", 1);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(18);
            rTextTwo = text("", 0);
            rText = text("", 0);
            right = new ImageView(context);
            right.setVisibility(GONE);
            addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, h));
            // Zero width with weight 1 lets the title take all the space the side views leave,
            // keeping the right buttons at the edge.
            addView(title, new LayoutParams(0, h, 1));
            addView(rTextTwo, new LayoutParams(LayoutParams.WRAP_CONTENT, h));
            addView(rText, new LayoutParams(LayoutParams.WRAP_CONTENT, h));
            addView(right, new LayoutParams(h, h));
        }

        private TextView text(String s, int weight) {
            TextView tv = new TextView(getContext());
            tv.setText(s);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(15);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(24, 0, 24, 0);
            tv.setSingleLine(true);
            // Side texts made empty start GONE and take no room until a setter shows them. The
            // title, passed weight 1, stays visible even when empty.
            if (weight == 0 && s.length() == 0) {
                tv.setVisibility(GONE);
            }
            return tv;
        }

        public void setTitle(String s) {
            title.setText(s);
        }

        public void setRText(String s) {
            rText.setText(s);
            rText.setVisibility(VISIBLE);
        }

        public void setRTextTwo(String s) {
            rTextTwo.setText(s);
            rTextTwo.setVisibility(VISIBLE);
        }

        public void setRightBacgroud(int resId) {
            right.setBackgroundResource(resId);
            right.setVisibility(VISIBLE);
        }

        /**
         * One listener serves both the right text and the right image, so whichever one a screen
         * shows reacts the same way.
         */
        public void setRightOnclicker(View.OnClickListener l) {
            rText.setOnClickListener(l);
            right.setOnClickListener(l);
        }

        public void setRight2Onclicker(View.OnClickListener l) {
            rTextTwo.setOnClickListener(l);
        }
    }
}
