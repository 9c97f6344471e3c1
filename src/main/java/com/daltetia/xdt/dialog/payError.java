package com.daltetia.xdt.dialog;

import android.content.Context;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;

/**
 * Error prompt for payment: shows the server message and closes the "ActPay" screen.
 */
public class payError implements ErrorPrompt {
    private ErrorMsg errorMsg;
    private Context context;

    public payError(Context context) {
        this.context = context;
    }

    @Override
    public void setMsg(ErrorMsg em) {
        this.errorMsg = em;
    }

    @Override
    public void show() {
        // Throws if setMsg was not called first, since errorMsg is still null.
        Toast.makeText(context, errorMsg.value, Toast.LENGTH_LONG).show();
        Frame.HANDLES.close("ActPay");
    }

    @Override
    public void dismiss() {

    }
}
