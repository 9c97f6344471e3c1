/*
 * Base for formats that decide from the last page's size whether to ask for another page.
 * Subclasses must store that size in getAdapter.
 */
package com.daltetia.xdt.dataformat;

import com.mdx.framework.widget.util.DataFormat;

/**
 * A list that comes in pages of 10: the screen's getAdapter keeps the size of the page that it
 * got, and a page of fewer than 10 items is taken as the last page; nothing to reset.
 */
public abstract class DfPaged implements DataFormat {

    /**
     * Starts at 1, so hasNext is false until a page has set it. A page of 10 asks for more, while
     * a page of 7 ends the list.
     */
    protected int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
