// Stand-in for the app framework's ErrorPrompt: how a request error is shown to the user.
package com.mdx.framework.prompt;

import com.mdx.framework.server.api.ErrorMsg;

public interface ErrorPrompt {
    void setMsg(ErrorMsg em);

    void show();

    void dismiss();
}
