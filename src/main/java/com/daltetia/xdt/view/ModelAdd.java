/*
 * Compound view whose constructors both inflate R.layout.item_zixun into it and then call
 * setonclick, in that order, so the children exist before any listener setup.
 */
package com.daltetia.xdt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltetia.xdt.R;

public class ModelAdd extends LinearLayout implements View.OnClickListener {

    public ModelAdd(Context context) {
        super(context);
        init();
        setonclick();
    }

    public ModelAdd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();
    }

    public void setData() {
    }

    private void init() {
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.item_zixun, this);
    }

    private void setonclick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

}
