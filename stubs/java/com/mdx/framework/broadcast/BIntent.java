// Stand-in for the app framework's BIntent: what BroadCast.PostBroad delivers (action, filters, type, payload).
package com.mdx.framework.broadcast;

public class BIntent {
    public String action;
    public String id;
    public String code;
    public int type;
    public Object obj;

    public BIntent(String action, String id, String code, int type, Object obj) {
        this.action = action;
        this.id = id;
        this.code = code;
        this.type = type;
        this.obj = obj;
    }
}
