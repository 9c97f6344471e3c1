// Stand-in for the app framework's handler registry (Frame.HANDLES): live screens by id.
package com.mdx.framework.utility.handle;

import java.util.ArrayList;
import java.util.List;

public class MHandlers {
    private final List<MHandler> handlers = new ArrayList<MHandler>();

    public synchronized void add(MHandler h) {
        if (!handlers.contains(h)) {
            handlers.add(h);
        }
    }

    public synchronized void remove(MHandler h) {
        handlers.remove(h);
    }

    // The live handlers registered under id.
    public synchronized List<MHandler> get(String id) {
        List<MHandler> ret = new ArrayList<MHandler>();
        for (MHandler h : handlers) {
            if (h.getId().equals(id)) {
                ret.add(h);
            }
        }
        return ret;
    }

    // ids: one id or several separated by commas.
    public void sentAll(String ids, int type, Object obj) {
        for (String id : ids.split(",")) {
            for (MHandler h : get(id.trim())) {
                h.sent(type, obj);
            }
        }
    }

    public void close(String ids) {
        for (String id : ids.split(",")) {
            for (MHandler h : get(id.trim())) {
                h.close();
            }
        }
    }
}
