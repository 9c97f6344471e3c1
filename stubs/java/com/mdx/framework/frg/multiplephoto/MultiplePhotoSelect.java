// Stand-in for the app framework's MultiplePhotoSelect (com.mdx.framework, not served by any registry):
// a screen listing the device's pictures; up to extra "Max" are picked and returned as paths in extra "data".
package com.mdx.framework.frg.multiplephoto;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.MImageView;

import java.util.ArrayList;
import java.util.List;

public class MultiplePhotoSelect extends MFragment {
    private List<String> photos = new ArrayList<String>();
    private ArrayList<String> picked = new ArrayList<String>();
    private int max;
    private Button ok;

    @Override
    protected void create(Bundle savedInstanceState) {
        max = getActivity().getIntent().getIntExtra("Max", 9);
        Cursor c = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (c != null) {
            while (c.moveToNext()) photos.add(c.getString(0));
            c.close();
        }
        final int side = getResources().getDisplayMetrics().widthPixels / 3;
        final GridView grid = new GridView(getActivity());
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                MImageView view = (MImageView) convertView;
                if (view == null) {
                    view = new MImageView(getActivity());
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.setLayoutParams(new AbsListView.LayoutParams(side, side));
                }
                view.setObj("file:" + photos.get(position));
                // a picked picture is shown dimmed
                view.setAlpha(picked.contains(photos.get(position)) ? 0.4f : 1f);
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = photos.get(position);
                if (picked.contains(path)) picked.remove(path);
                else if (picked.size() < max) picked.add(path);
                showCount();
                ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
            }
        });
        ok = new Button(getActivity());
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("data", picked));
                finish();
            }
        });
        showCount();
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void showCount() {
        ok.setText("确定(" + picked.size() + "/" + max + ")");
    }
}
