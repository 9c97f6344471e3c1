// Stands in for the app's backend server (which can't be had): plain HTTP on this machine, state in memory,
// replies encoded with the project's own Wire message classes. The README says how to start it.
package stubs.server;

import com.squareup.wire.Wire;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Wire: POST /api/{Method} with the pairs as form fields (or in the query when the body is a Wire message
 * named by header X-Message-Class). Reply 200 with headers X-Error (0 ok), X-Error-Msg (URL-encoded) and
 * X-Message-Class, body the message's Wire bytes. GET /download/{id} serves stored files; other GETs a page.
 * Handlers: every public method "Message Name(Req)" of the objects passed to register(), named as the api method.
 */
public class Server {
    private final HttpServer http;
    private final Map<String, Method> apis = new HashMap<String, Method>();
    private final Map<String, Object> owners = new HashMap<String, Object>();
    private final Map<String, List<JSONObject>> tables = new HashMap<String, List<JSONObject>>();
    public final Map<String, byte[]> files = new HashMap<String, byte[]>();
    public JSONObject seed;
    private long lastId = 100000;

    public static Server start(int port) throws IOException {
        return new Server(port);
    }

    private Server(int port) throws IOException {
        try {
            String seedPath = System.getProperty("xdt.seed", "stubs/server/seed.json");
            seed = new JSONObject(new String(Files.readAllBytes(new File(seedPath).toPath()), "UTF-8"));
            for (Iterator<String> it = seed.keys(); it.hasNext(); ) {
                String k = it.next();
                JSONArray a = seed.optJSONArray(k);
                for (int i = 0; a != null && i < a.length(); i++) table(k).add(a.getJSONObject(i));
            }
            JSONObject seedFiles = seed.getJSONObject("files");
            for (Iterator<String> it = seedFiles.keys(); it.hasNext(); ) {
                String k = it.next();
                files.put(k, java.util.Base64.getDecoder().decode(seedFiles.getString(k)));
            }
        } catch (JSONException e) {
            throw new IOException("bad seed data", e);
        }
        register(new CommonApis());
        register(new AccountApis());
        register(new StoreApis());
        register(new OrderApis());
        register(new TaskApis());
        register(new ClassApis());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                try {
                    String path = ex.getRequestURI().getPath();
                    if (path.startsWith("/api/")) api(ex, path.substring(5));
                    else if (path.startsWith("/download/")) download(ex, path.substring(10));
                    else page(ex, path);
                } catch (Throwable e) {
                    e.printStackTrace();
                    ex.sendResponseHeaders(500, -1);
                } finally {
                    ex.close();
                }
            }
        });
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Server stand-in listening on http://127.0.0.1:" + s.port());
    }

    // Adds every public "Message Name(Req)" method of o as the handler of api method Name.
    public void register(Object o) {
        for (Method m : o.getClass().getMethods()) {
            Class<?>[] t = m.getParameterTypes();
            if (t.length == 1 && t[0] == Req.class && Message.class.isAssignableFrom(m.getReturnType())) {
                apis.put(m.getName(), m);
                owners.put(m.getName(), o);
            }
        }
    }

    // ---- state: tables of JSON records (seed arrays are loaded as tables of the same name)

    public List<JSONObject> table(String name) {
        List<JSONObject> t = tables.get(name);
        if (t == null) tables.put(name, t = new ArrayList<JSONObject>());
        return t;
    }

    public JSONObject find(String table, String key, String value) {
        for (JSONObject o : table(table)) {
            if (value != null && value.equals(o.optString(key, null))) return o;
        }
        return null;
    }

    // Gives o a new "id" and adds it to the table.
    public JSONObject insert(String table, JSONObject o) throws JSONException {
        o.put("id", newId());
        table(table).add(o);
        return o;
    }

    public synchronized String newId() {
        return String.valueOf(++lastId);
    }

    // Builds message m from a JSON record: each key that names a field of m sets it (nested messages and lists too).
    public static <M extends Message> M fill(M m, JSONObject o) {
        for (Field f : m.getClass().getFields()) {
            ProtoField p = f.getAnnotation(ProtoField.class);
            if (p == null || !o.has(f.getName()) || o.isNull(f.getName())) continue;
            try {
                if (List.class.isAssignableFrom(f.getType())) {
                    Class<?> e = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                    JSONArray a = o.getJSONArray(f.getName());
                    List<Object> l = new ArrayList<Object>();
                    for (int i = 0; i < a.length(); i++) l.add(value(e, a.get(i)));
                    f.set(m, l);
                } else {
                    f.set(m, value(f.getType(), o.get(f.getName())));
                }
            } catch (Exception e) {
                throw new RuntimeException(m.getClass().getSimpleName() + "." + f.getName(), e);
            }
        }
        return m;
    }

    private static Object value(Class<?> t, Object v) throws Exception {
        if (Message.class.isAssignableFrom(t)) return fill((Message) t.newInstance(), (JSONObject) v);
        String s = String.valueOf(v);
        if (t == Integer.class) return (int) Double.parseDouble(s);
        if (t == Long.class) return (long) Double.parseDouble(s);
        if (t == Double.class) return Double.parseDouble(s);
        if (t == Float.class) return Float.parseFloat(s);
        if (t == Boolean.class) return Boolean.parseBoolean(s);
        return s;
    }

    // ---- HTTP

    private void api(HttpExchange ex, String name) throws Exception {
        Map<String, String> fields = new HashMap<String, String>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        byte[] bytes = readAll(ex.getRequestBody());
        String cls = ex.getRequestHeaders().getFirst("X-Message-Class");
        Message body = null;
        if (cls != null) body = new Wire().parseFrom(bytes, Class.forName(cls).asSubclass(Message.class));
        else parseForm(new String(bytes, "UTF-8"), fields);
        Message reply = null;
        int error = 0;
        String msg = "";
        try {
            Method m = apis.get(name);
            if (m == null) throw new Fail(1, "未知方法 " + name);
            reply = (Message) m.invoke(owners.get(name), new Req(this, name, fields, body));
        } catch (InvocationTargetException e) {
            if (!(e.getCause() instanceof Fail)) throw e;
            error = ((Fail) e.getCause()).code;
            msg = e.getCause().getMessage();
        } catch (Fail f) {
            error = f.code;
            msg = f.getMessage();
        }
        System.out.println("api " + name + " " + fields + " -> " + (error == 0 ? (reply == null ? "-" : reply.getClass().getSimpleName()) : error + " " + msg));
        byte[] out = reply == null ? new byte[0] : reply.toByteArray();
        ex.getResponseHeaders().set("X-Error", String.valueOf(error));
        ex.getResponseHeaders().set("X-Error-Msg", URLEncoder.encode(msg, "UTF-8"));
        ex.getResponseHeaders().set("X-Message-Class", reply == null ? "" : reply.getClass().getName());
        send(ex, "application/x-protobuf", out);
    }

    private void download(HttpExchange ex, String id) throws IOException {
        byte[] b = files.get(id);
        if (b == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        send(ex, b.length > 3 && b[1] == 'P' && b[2] == 'N' ? "image/png" : "image/jpeg", b);
    }

    // A small HTML page: the seed's "pages" entry for the path (e.g. /singlePage/help), or one naming it.
    private void page(HttpExchange ex, String path) throws IOException {
        JSONObject p = seed.optJSONObject("pages").optJSONObject(path);
        String title = p == null ? path : p.optString("title");
        String text = p == null ? "" : p.optString("text");
        send(ex, "text/html; charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>").getBytes("UTF-8"));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.length() == 0) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
