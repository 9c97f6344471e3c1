/*
 * Groups the cities of a city-list response by the upper-cased first letter of the spelling that
 * CharacterParser gives for each name's first character. It sorts the groups with PinyinComparator
 * and returns them in an AdaFxCityChooseItem adapter. Each call also sends the raw city list to
 * the FrgChooseCity handler.
 */
package com.daltetia.xdt.dataformat;

import android.annotation.SuppressLint;
import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.xdt.ada.AdaFxCityChooseItem;
import com.daltetia.xdt.list.CharacterParser;
import com.daltetia.xdt.list.PinyinComparator;
import com.daltetia.xdt.list.SortModel;
import com.daltetia.yyps.proto.MCityList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("DefaultLocale")
public class DfFxCityChooseItem implements DataFormat {

    int size = 1;
    List<SortModel> mSortModels = new ArrayList<SortModel>();

    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        // mSortModels outlives calls, so it is cleared here; otherwise a reload would add the
        // groups onto those of the previous response.
        mSortModels.clear();
        for (int i = 0; i < ((MCityList) son.getBuild()).list.size(); i++) {
            boolean isGO = true;
            String strHead = CharacterParser.getInstance()
                    .getSelling(((MCityList) son.getBuild()).list.get(i).name.charAt(0) + "").substring(0, 1).toUpperCase();
            // A linear search looks for a group with the same letter. On a match the city joins
            // that group and isGO is cleared, so no second group is made; heads of "b" and "B"
            // share group B.
            for (int j = 0; j < mSortModels.size(); j++) {
                if (mSortModels.get(j).getSortLetters().equals(strHead.toUpperCase())) {
                    mSortModels.get(j).getmMCitys().add(((MCityList) son.getBuild()).list.get(i));
                    isGO = false;
                    break;
                }
            }
            if (isGO) {
                SortModel mSortModel = new SortModel();
                mSortModel.getmMCitys().add(((MCityList) son.getBuild()).list.get(i));
                mSortModel.setSortLetters(strHead.toUpperCase());
                mSortModels.add(mSortModel);
            }

        }
        // Sorting runs once all groups exist, so it orders whole letter groups, not single cities.
        Collections.sort(mSortModels, new PinyinComparator());
        Frame.HANDLES.sentAll("FrgChooseCity", 0, ((MCityList) son.getBuild()).list);
        return new AdaFxCityChooseItem(context, mSortModels);
    }


    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

}
