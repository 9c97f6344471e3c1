/*
 * A minimal MFragment whose text view shows the mid intent extra and the type argument; it keeps
 * the action bar it is given and records each message as "type:obj".
 */
package com.mdx.framework.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;

import java.util.ArrayList;
import java.util.List;

// A tiny screen for the framework tests: shows its extras, records its messages and action bar.
public class TestFrg extends MFragment {
    public TextView text;
    public ActionBar actionBar;
    public final List<Object> messages = new ArrayList<Object>();

    @Override
    protected void create(Bundle savedInstanceState) {
        text = new TextView(getContext());
        // A missing type reads as 0, but the arguments themselves must be set or this throws.
        text.setText(getActivity().getIntent().getStringExtra("mid") + "/" + getArguments().getInt("type"));
        setContentView(text);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        this.actionBar = actionBar;
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        messages.add(type + ":" + obj);
    }
}
