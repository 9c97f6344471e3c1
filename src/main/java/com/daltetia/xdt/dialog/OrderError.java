/*
 * Error prompt that toasts the text of the ErrorMsg given to setMsg and then closes the handler
 * registered as "FrgTakeoutOrder". setMsg has to be called before show(), because show() reads
 * errorMsg.value.
 */
package com.daltetia.xdt.dialog;

import android.content.Context;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;

public class OrderError implements ErrorPrompt {
    private ErrorMsg errorMsg;
    private Context context;

    public OrderError(Context context) {
        this.context = context;
    }

    @Override
    public void setMsg(ErrorMsg em) {
        this.errorMsg = em;
    }

    @Override
    public void show() {
        Toast.makeText(context, errorMsg.value, Toast.LENGTH_LONG).show();
          Frame.HANDLES.close("FrgTakeoutOrder");
    }

    @Override
    public void dismiss() {

    }
}
