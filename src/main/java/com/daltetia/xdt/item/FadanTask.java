/*
 * Row holder that inflates item_fadan_task, tags the view with itself and keeps a reference to
 * tv_task_content; getView builds the view and holder together so callers can get the holder back
 * from the view with getTag.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.xdt.R;

public class FadanTask extends BaseItem {
    public TextView tv_task_content;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fadan_task, null);
        FadanTask holder = new FadanTask(view);
        view.setTag(holder);
        return view;
    }

    public FadanTask(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_task_content = (TextView) contentview.findViewById(R.id.tv_task_content);
    }

    public void set(String names) {

    }
}
