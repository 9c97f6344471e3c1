// Stand-in for the app framework's IndexAct: the home's activity, no action bar.
package com.mdx.framework.activity;

public class IndexAct extends MActivityActionbar {
    @Override
    protected boolean hasTitle() {
        return false;
    }
}
