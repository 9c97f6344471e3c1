/*
 * Gives the app's activities a common start: F's saved state is restored before the framework's
 * own onCreate runs. Subclasses must supply create and may override onClick.
 */
package com.daltetia.xdt.act;

import android.os.Bundle;
import android.view.View;

import com.daltetia.xdt.F;
import com.mdx.framework.activity.MActivityActionbar;

/**
 * Base of the app's own activities (ActPay, ActChongzhi, FrgStore): the screen is built in
 * create, messages to the class's simple name arrive in disposeMsg, clicks routed with
 * Helper.delayClickLitener(this) arrive in onClick.
 */
public abstract class BaseAct extends MActivityActionbar implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // F.init runs before super.onCreate, so anything the superclass starts from onCreate
        // already sees the restored F state.
        F.init(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected abstract void create(Bundle savedInstanceState);

    /**
     * Empty by default, so subclasses that never route clicks here need not override it.
     */
    @Override
    public void onClick(View v) {
    }
}
