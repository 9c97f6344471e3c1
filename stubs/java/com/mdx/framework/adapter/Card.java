// Stand-in for the app framework's Card (com.mdx.framework, not served by any registry):
// one row of a CardAdapter; rows of the same type share recycled views.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;

public abstract class Card<T> {
    public int type;

    public abstract View getView(Context context, View crenView);
}
