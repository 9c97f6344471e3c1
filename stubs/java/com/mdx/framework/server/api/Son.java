// Stands in for the app framework's reply: error code (0 = ok), error text, the callback method
// and the decoded message; sons holds the replies of requests chained by OnApiInitListener.
package com.mdx.framework.server.api;

import java.util.ArrayList;
import java.util.List;

public class Son {
    public List<Son> sons = new ArrayList<Son>();
    int error;
    String msg = "";
    String method;
    Object build;

    Son(String method) {
        this.method = method;
    }

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public String getMethod() {
        return method;
    }

    public Object getBuild() {
        return build;
    }
}
