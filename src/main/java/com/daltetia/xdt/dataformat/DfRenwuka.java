/*
 * Regroups the task categories of a response into rows of three Model3Renwu entries for an
 * AdaRenwuka adapter. size keeps the category count, but hasNext reports another page only at
 * Integer.MAX_VALUE, so all categories load at once.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.xdt.ada.AdaRenwuka;
import com.daltetia.xdt.proto.MTaskCateList;
import com.daltetia.xdt.view.Model3Renwu;

import java.util.ArrayList;
import java.util.List;

public class DfRenwuka implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageIndex) {
        size = ((MTaskCateList) son.getBuild()).cate.size();
        List<Model3Renwu> datas = new ArrayList<Model3Renwu>();
        // 每三个分类合为一行
        for (int i = 0; i < ((MTaskCateList) son.getBuild()).cate.size(); i++) {
            // Only indices 0, 3, 6 and so on start a row, and the next two categories fill the
            // row's later slots when they exist. For example, 7 categories give rows (0,1,2),
            // (3,4,5) and (6), and the last row's second and third slots stay unset.
            if (i % 3 == 0) {
                Model3Renwu mModel3Renwu = new Model3Renwu();
                mModel3Renwu.setmTaskCate1(((MTaskCateList) son.getBuild()).cate.get(i));
                if (((MTaskCateList) son.getBuild()).cate.size() > i + 2) {
                    mModel3Renwu.setmTaskCate2(((MTaskCateList) son.getBuild()).cate.get(i + 1));
                    mModel3Renwu.setmTaskCate3(((MTaskCateList) son.getBuild()).cate.get(i + 2));
                } else if (((MTaskCateList) son.getBuild()).cate.size() > i + 1) {
                    mModel3Renwu.setmTaskCate2(((MTaskCateList) son.getBuild()).cate.get(i + 1));
                }
                datas.add(mModel3Renwu);
            }
        }
        return new AdaRenwuka(context, datas);
    }

    @Override
    public void reload() {

    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
