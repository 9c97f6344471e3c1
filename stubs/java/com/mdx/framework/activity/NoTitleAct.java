// Stand-in for the app framework's NoTitleAct: shows the named fragment without the action bar.
package com.mdx.framework.activity;

public class NoTitleAct extends MActivityActionbar {
    @Override
    protected boolean hasTitle() {
        return false;
    }
}
