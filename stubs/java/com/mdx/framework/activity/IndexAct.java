// Stand-in for the app framework's IndexAct: the home's activity, no action bar; back leaves the app
// (the home's own fragment transactions are not undone one by one).
package com.mdx.framework.activity;

public class IndexAct extends MActivityActionbar {
    @Override
    protected boolean hasTitle() {
        return false;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
