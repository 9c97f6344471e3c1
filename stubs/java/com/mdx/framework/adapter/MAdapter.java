// Stand-in for the app framework's MAdapter (com.mdx.framework, not served by any registry):
// a BaseAdapter over a List<T>; subclasses build rows in getview.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MAdapter<T> extends BaseAdapter {
    public interface OnNotifyChangedListener {
        void onNotifyChanged(MAdapter arg0);
    }

    private Context context;
    private List<T> list;
    private OnNotifyChangedListener onNotifyChangedListener;

    public MAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public View getview(int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getview(position, convertView, parent);
    }

    public Context getContext() {
        return context;
    }

    public List<T> getList() {
        return list;
    }

    public T get(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Appends a page; message lists are read-only, so the rows are copied into a list of our own. */
    public void addAll(List<T> more) {
        list = new ArrayList<T>(list);
        list.addAll(more);
        notifyDataSetChanged();
    }

    public void setOnNotifyChangedListener(OnNotifyChangedListener l) {
        onNotifyChangedListener = l;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (onNotifyChangedListener != null) onNotifyChangedListener.onNotifyChanged(this);
    }
}
