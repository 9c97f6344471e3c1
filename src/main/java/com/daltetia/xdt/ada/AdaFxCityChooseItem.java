/*
 * Binds SortModel items to FxCityChooseItem rows and gives a fast-scroll index that finds the
 * first row whose sort letters begin with a given character.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.FxCityChooseItem;
import com.daltetia.xdt.list.SortModel;

import java.util.List;

public class AdaFxCityChooseItem extends MAdapter<SortModel> implements
        SectionIndexer {

    public AdaFxCityChooseItem(Context context, List<SortModel> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        SortModel item = get(position);
        if (null == convertView)
            convertView = FxCityChooseItem.getView(getContext(), parent);
        FxCityChooseItem mFxCityChooseItem = (FxCityChooseItem) convertView
                .getTag();
        // Besides the item, the row receives the whole list and its own position, so it can see
        // the items around it.
        mFxCityChooseItem.set(item, getList(), position);
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Walks the list from the start and returns the first match, so it is linear in the number of
     * items.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            // charAt(0) needs non-empty sort letters, and the char is compared with sectionIndex
            // as a number, so section 65 matches letters that start with 'A'.
            char firstChar = ((SortModel) getList().get(i)).getSortLetters().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        // Returned when no model starts with that character, which includes an empty list.
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

}
