// Part of the server stand-in for the app's backend: one /api/{Method} request (form fields, query
// pairs, the posted Wire message) and the server's state.
package stubs.server;

import com.squareup.wire.Message;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public class Req {
    public final Server server;
    public final String method;
    public final Message body;
    private final Map<String, String> fields;

    Req(Server server, String method, Map<String, String> fields, Message body) {
        this.server = server;
        this.method = method;
        this.fields = fields;
        this.body = body;
    }

    // A field as sent, or null when the app did not send it.
    public String get(String key) {
        return fields.get(key);
    }

    public int getInt(String key, int def) {
        String v = fields.get(key);
        return v == null || v.length() == 0 ? def : (int) Double.parseDouble(v);
    }

    // The logged-in user's record (table "users"), checked against _userid and _verify.
    public JSONObject user() {
        JSONObject u = server.find("users", "id", get("_userid"));
        if (u == null || !u.optString("verify").equals(get("_verify"))) throw new Fail(2, "请先登录");
        return u;
    }

    // The page the app asked for (page from 1, pageSize), or the whole list when it sent no paging.
    public <T> List<T> page(List<T> all) {
        long size = getInt("pageSize", all.size()), from = (getInt("page", 1) - 1) * size;
        return from >= all.size() ? all.subList(0, 0) : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }
}
