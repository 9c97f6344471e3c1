// Stand-in for the app framework's DataFormat (com.mdx.framework, not served by any registry):
// turns each page's reply of an MPageListView into an adapter.
package com.mdx.framework.widget.util;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;

public interface DataFormat {
    MAdapter<?> getAdapter(Context context, Son son, int pageindex);

    boolean hasNext();

    void reload();

    /** Extra request pairs for the next page, or null. */
    String[][] getPageNext();
}
