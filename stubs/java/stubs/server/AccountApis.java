// Part of the server stand-in for the app's backend: the account, home, city, notice and feedback calls.
// Table "users": {id, account, phone, password (the app's MD5), verify, nickName, name, headImg, sex, balance (text),
// credit, taskLevel, ptLevel, taskScore, ptScore, school, schoolName, city, cityName, loginTime}. "notices": type 1
// public notice, 2 message (userId = one user's, none = everyone's); "focus": location 1 banner, 2 ad.
package stubs.server;

import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.proto.MLostList;
import com.daltetia.yyps.proto.MCityList;
import com.squareup.wire.Message;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AccountApis {
    // The last SMS code sent to each mobile, with the type it was asked for (1 register, 2 forgotten password).
    private final Map<String, String> codes = new HashMap<String, String>();
    private final Random random = new Random();

    // ---- cities and schools

    // Every city (the provinces' "son" entries), all at once: the picker's data format reads one page only.
    public MCityList MCityList(Req r) throws Exception {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject p : r.server.table("cities")) {
            JSONArray son = p.optJSONArray("son");
            for (int i = 0; son != null && i < son.length(); i++) out.add(son.getJSONObject(i));
        }
        return list(new MCityList(), "list", out);
    }

    // Schools whose name holds the keyword (all when none is sent).
    public MCityList MCitySchool(Req r) throws Exception {
        String keyword = r.get("keyword") == null ? "" : r.get("keyword").trim();
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject s : r.server.table("schools")) {
            if (s.getString("name").contains(keyword)) out.add(s);
        }
        return list(new MCityList(), "list", r.page(out));
    }

    public MCityList MMySchool(Req r) throws Exception {
        JSONObject s = r.server.find("schools", "code", r.user().optString("school"));
        if (s == null) throw new Fail(1, "还没有选择学校");
        return list(new MCityList(), "list", Arrays.asList(s));
    }

    // ---- home page and notices

    // location 1 = the banner carousel, 2 = the two ad slots; all when none is sent.
    public MFocusList MFocusList(Req r) throws Exception {
        return list(new MFocusList(), "list", select(r, "focus", "location", r.get("location") == null ? null : String.valueOf(r.getInt("location", 0))));
    }

    // The newest messages for everyone (type 2, as the notice list that the ticker opens) for the home ticker.
    public MNotifyList MIndexNotify(Req r) throws Exception {
        List<JSONObject> all = new ArrayList<JSONObject>();
        for (JSONObject n : select(r, "notices", "type", "2")) {
            if (!n.has("userId")) all.add(n);
        }
        return list(new MNotifyList(), "notify", all.subList(0, Math.min(5, all.size())));
    }

    // type 1 public notices, 2 messages: everyone's and (when logged in) the user's own; newest first.
    public MNotifyList MNotifyList(Req r) throws Exception {
        String type = String.valueOf(r.getInt("type", 1));
        String me = loggedIn(r);
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject n : select(r, "notices", "type", type)) {
            if (!n.has("userId") || n.getString("userId").equals(me)) out.add(n);
        }
        return list(new MNotifyList(), "notify", r.page(out));
    }

    // The home page's lost-and-found preview: the newest items still shown, of both kinds.
    public MLostList MAllLostList(Req r) throws Exception {
        List<JSONObject> all = select(r, "lost", "state", "0");
        return list(new MLostList(), "lost", all.subList(0, Math.min(10, all.size())));
    }

    // ---- register, log in, password

    // type 1 (register) needs a new mobile, 2 (forgotten password) a registered one. The code goes to the phone
    // alone (the console, and table "sms" as the phone's inbox: {phone, code}); the reply does not carry it.
    public MRet MGetMobileMsg(Req r) throws Exception {
        String phone = mobile(r);
        int type = r.getInt("type", 1);
        boolean known = r.server.find("users", "account", phone) != null;
        if (type == 1 && known) throw new Fail(1, "该手机号已注册");
        if (type == 2 && !known) throw new Fail(1, "该手机号未注册");
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, type + ":" + code);
        System.out.println("SMS to " + phone + ": 验证码 " + code);
        r.server.insert("sms", new JSONObject().put("phone", phone).put("code", code));
        return new MRet(0, "");
    }

    public MAccount MRegist(Req r) throws Exception {
        String phone = mobile(r);
        checkCode(r, phone, 1);
        if (r.server.find("users", "account", phone) != null) throw new Fail(1, "该手机号已注册");
        JSONObject school = r.server.find("schools", "code", r.get("school"));
        if (school == null) throw new Fail(1, "请选择学校");
        JSONObject u = new JSONObject().put("account", phone).put("phone", phone).put("password", password(r))
                .put("nickName", "用户" + phone.substring(7)).put("name", "").put("headImg", "").put("sex", 1)
                .put("balance", "0.00").put("credit", 100).put("taskLevel", 0).put("ptLevel", 0)
                .put("taskScore", "0").put("ptScore", "0");
        setSchool(r, u, school);
        r.server.insert("users", u);
        codes.remove(phone);
        message(r, u, "注册成功", "欢迎加入，" + u.getString("nickName") + "！");
        return login(r, u);
    }

    public MAccount MLogin(Req r) throws Exception {
        JSONObject u = r.server.find("users", "account", r.get("phone"));
        if (u == null || !u.optString("password").equals(r.get("password"))) throw new Fail(1, "账号或密码错误");
        return login(r, u);
    }

    public MAccount MForgetPassword(Req r) throws Exception {
        String phone = mobile(r);
        checkCode(r, phone, 2);
        JSONObject u = r.server.find("users", "account", phone);
        if (u == null) throw new Fail(1, "该手机号未注册");
        u.put("password", password(r));
        codes.remove(phone);
        return login(r, u);
    }

    // Ends the session: the verify value that the app holds stops working.
    public MRet MLogout(Req r) throws Exception {
        r.user().put("verify", UUID.randomUUID().toString());
        return new MRet(0, "已退出登录");
    }

    // ---- profile, feedback, errand rights

    // code: nickName, name, sex (0 female, 1 male) or headImg (an id from MUploadFile).
    public MRet MEditUser(Req r) throws Exception {
        JSONObject u = r.user();
        String code = r.get("code"), value = r.get("value") == null ? "" : r.get("value").trim();
        if ("sex".equals(code)) {
            if (!value.equals("0") && !value.equals("1")) throw new Fail(1, "性别不正确");
            u.put("sex", Integer.parseInt(value));
        } else if ("headImg".equals(code)) {
            if (!r.server.files.containsKey(value)) throw new Fail(1, "头像上传失败");
            u.put("headImg", value);
        } else if ("nickName".equals(code) || "name".equals(code)) {
            if (value.length() == 0) throw new Fail(1, "内容不能为空");
            u.put(code, value);
        } else {
            throw new Fail(1, "不能修改 " + code);
        }
        return new MRet(0, "修改成功");
    }

    public MRet MFeedback(Req r) throws Exception {
        if (r.get("content") == null || r.get("content").trim().length() == 0) throw new Fail(1, "请输入反馈内容");
        r.server.insert("feedbacks", new JSONObject().put("content", r.get("content")).put("from", r.getInt("from", 0))
                .put("phone", r.get("phone")).put("userId", loggedIn(r)).put("createTime", now()));
        return new MRet(0, "谢谢您的反馈意见");
    }

    // level 1 = errands (taskLevel), 2 = deliveries (ptLevel). The stand-in has no back office, so a
    // complete application is granted at once; applying again for the same level answers -1.
    public MRet MUserLevelApply(Req r) throws Exception {
        JSONObject u = r.user();
        int level = r.getInt("level", 0);
        String key = level == 1 ? "taskLevel" : level == 2 ? "ptLevel" : null;
        if (key == null) throw new Fail(1, "请选择申请权限");
        for (JSONObject a : r.server.table("levelApplies")) {
            if (a.getString("userId").equals(u.getString("id")) && a.getInt("level") == level) return new MRet(-1, "后台正在审核中");
        }
        String[] imgs = r.get("img") == null ? new String[0] : r.get("img").split(",");
        if (imgs.length < 2) throw new Fail(1, "请上传手持身份证和学生证");
        for (String img : imgs) {
            if (!r.server.files.containsKey(img)) throw new Fail(1, "请上传手持身份证和学生证");
        }
        for (String k : new String[]{"name", "idCard", "stuCard"}) {
            if (r.get(k) == null || r.get(k).trim().length() == 0) throw new Fail(1, "请填写完整信息");
        }
        r.server.insert("levelApplies", new JSONObject().put("userId", u.getString("id")).put("level", level)
                .put("name", r.get("name")).put("idCard", r.get("idCard")).put("stuCard", r.get("stuCard"))
                .put("img", r.get("img")).put("state", 1).put("createTime", now()));
        u.put(key, Math.max(1, u.optInt(key))).put("name", r.get("name"));
        message(r, u, "权限申请已通过", level == 1 ? "您已获得跑腿接单权限。" : "您已获得配送接单权限。");
        return new MRet(0, "申请成功");
    }

    // ---- helpers

    private MAccount login(Req r, JSONObject u) throws Exception {
        u.put("verify", UUID.randomUUID().toString()).put("loginTime", now()).put("device", r.get("device")).put("cid", r.get("cid"));
        return new MAccount(u.getString("id"), u.getString("verify"));
    }

    private void checkCode(Req r, String phone, int type) {
        if (r.get("code") == null || !(type + ":" + r.get("code")).equals(codes.get(phone))) throw new Fail(1, "验证码错误");
    }

    private static String mobile(Req r) {
        String phone = r.get("phone") == null ? "" : r.get("phone").trim();
        if (!phone.matches("1\\d{10}")) throw new Fail(1, "请输入正确的手机号");
        return phone;
    }

    private static String password(Req r) {
        if (r.get("password") == null || r.get("password").length() == 0) throw new Fail(1, "请输入密码");
        return r.get("password");
    }

    private static void setSchool(Req r, JSONObject u, JSONObject school) throws Exception {
        u.put("school", school.getString("code")).put("schoolName", school.getString("name")).put("city", school.optString("city"));
        for (JSONObject p : r.server.table("cities")) {
            JSONArray son = p.optJSONArray("son");
            for (int i = 0; son != null && i < son.length(); i++) {
                if (son.getJSONObject(i).getString("code").equals(school.optString("city"))) u.put("cityName", son.getJSONObject(i).getString("name"));
            }
        }
    }

    private static void message(Req r, JSONObject u, String title, String content) throws Exception {
        r.server.insert("notices", new JSONObject().put("type", 2).put("userId", u.getString("id"))
                .put("title", title).put("content", content).put("createTime", now()));
    }

    // The logged-in user's id, or null for a visitor.
    private static String loggedIn(Req r) {
        try {
            return r.user().getString("id");
        } catch (Exception e) {
            return null;
        }
    }

    // Records of a table whose key equals value (all when value is null), newest first.
    private static List<JSONObject> select(Req r, String table, String key, String value) {
        List<JSONObject> all = r.server.table(table), out = new ArrayList<JSONObject>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (value == null || value.equals(all.get(i).optString(key, null))) out.add(all.get(i));
        }
        return out;
    }

    private static <M extends Message> M list(M m, String field, List<JSONObject> records) throws Exception {
        return Server.fill(m, new JSONObject().put(field, new JSONArray(records)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
