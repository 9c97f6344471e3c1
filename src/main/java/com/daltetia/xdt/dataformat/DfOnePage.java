/*
 * Base for formats whose list arrives in one reply. hasNext is always false, reload keeps no state
 * and getPageNext returns null, so subclasses only implement getAdapter.
 */
package com.daltetia.xdt.dataformat;

import com.mdx.framework.widget.util.DataFormat;

/**
 * A list that comes whole in one page: there is no next page and nothing to reset; the screen
 * gives only the adapter of the reply.
 */
public abstract class DfOnePage implements DataFormat {

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
