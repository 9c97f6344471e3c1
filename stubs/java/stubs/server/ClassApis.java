// Part of the server stand-in for the app's backend: the class, friend, notice and activity calls.
package stubs.server;

import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.proto.MActivity;
import com.daltetia.xdt.proto.MActivityList;
import com.daltetia.xdt.proto.MClassNotify;
import com.daltetia.xdt.proto.MClassNotifyList;
import com.daltetia.xdt.proto.MFriendApply;
import com.daltetia.xdt.proto.MFriendApplyList;
import com.daltetia.xdt.proto.MMyClass;
import com.daltetia.xdt.proto.MMyClassList;
import com.daltetia.xdt.proto.MMyClassmate;
import com.daltetia.xdt.proto.MMyClassmateList;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Tables: "classes" {id, school, xueyuan, clsName, name, img, info, members: [{uid, role}]} (role 1 = manager,
 * 0 = member; MMyClass.join is the caller's role or -1); "classNotices" {cls, uid, name, content};
 * "classActs" {cls, name, beginTime, endTime, address, info, userId, userName, answers: {uid: 1 apply | 2 decline}};
 * "friendApplies" {from, to, source, state: 1 pending, 2 accepted (friends), -1 rejected}, newest last.
 * MFriendApply.id is the applicant's user id: the screen passes it both to MAddFriendEdit and to FrgPersonDetail.
 */
public class ClassApis {
    private static final int MAX_MANAGERS = 3;

    // ---- classes

    public MMyClassList MMyClassList(Req r) throws Exception {
        String me = r.user().getString("id");
        List<MMyClass> l = new ArrayList<MMyClass>();
        for (JSONObject c : r.server.table("classes")) {
            if (role(c, me) >= 0) l.add(myClass(c, me));
        }
        MMyClassList m = new MMyClassList();
        m.cls = new ArrayList<MMyClass>(r.page(l));
        return m;
    }

    // The id is the class number; the keyword matches it exactly or a part of the school, college or class name.
    public MMyClassList MSearchClass(Req r) throws Exception {
        String me = r.user().getString("id"), k = r.get("keyword") == null ? "" : r.get("keyword").trim();
        List<MMyClass> l = new ArrayList<MMyClass>();
        for (JSONObject c : r.server.table("classes")) {
            if (k.equals(c.getString("id")) || has(c, "clsName", k) || has(c, "school", k) || has(c, "xueyuan", k)) l.add(myClass(c, me));
        }
        MMyClassList m = new MMyClassList();
        m.cls = new ArrayList<MMyClass>(r.page(l));
        return m;
    }

    // A new class (empty id) has its creator as manager; with an id, a manager edits that class.
    public MRet MCreateClass(Req r) throws Exception {
        String me = r.user().getString("id");
        for (String k : new String[]{"schoolName", "xueyuan", "clsName", "img"}) {
            if (r.get(k) == null || r.get(k).trim().length() == 0) throw new Fail(1, "请填写完整的班级信息");
        }
        JSONObject c;
        if (r.get("id") == null || r.get("id").length() == 0) {
            c = r.server.insert("classes", new JSONObject().put("members", new JSONArray().put(new JSONObject().put("uid", me).put("role", 1))));
        } else {
            c = cls(r, r.get("id"));
            if (role(c, me) != 1) throw new Fail(1, "只有管理员可以修改班级资料");
        }
        c.put("school", r.get("schoolName")).put("xueyuan", r.get("xueyuan")).put("clsName", r.get("clsName"))
                .put("name", r.get("clsName")).put("img", r.get("img"));
        if (r.get("info") != null) c.put("info", r.get("info"));
        return new MRet(0, c.getString("id"));
    }

    public MMyClass MClassDetail(Req r) throws Exception {
        return myClass(cls(r, r.get("id")), r.user().getString("id"));
    }

    // A class without a manager makes its first member the manager.
    public MRet MClassJoin(Req r) throws Exception {
        String me = r.user().getString("id");
        JSONObject c = cls(r, r.get("cls"));
        if (role(c, me) >= 0) throw new Fail(1, "你已是该班级成员");
        c.getJSONArray("members").put(new JSONObject().put("uid", me).put("role", count(c, 1) == 0 ? 1 : 0));
        return new MRet(0, "加入班级成功");
    }

    public MRet MClassQuit(Req r) throws Exception {
        JSONObject c = cls(r, r.get("cls"));
        if (!removeMember(c, r.user().getString("id"))) throw new Fail(1, "你不是该班级成员");
        JSONArray ms = c.getJSONArray("members");
        if (ms.length() > 0 && count(c, 1) == 0) ms.getJSONObject(0).put("role", 1);
        return new MRet(0, "退出班级成功");
    }

    // Managers first, then members in the order they joined.
    public MMyClassmateList MClassMatesByGroup(Req r) throws Exception {
        JSONObject me = r.user();
        JSONObject c = cls(r, r.get("id"));
        List<MMyClassmate> l = new ArrayList<MMyClassmate>();
        for (int want = 1; want >= 0; want--) {
            JSONArray ms = c.getJSONArray("members");
            for (int i = 0; i < ms.length(); i++) {
                JSONObject u = r.server.find("users", "id", ms.getJSONObject(i).getString("uid"));
                if (u != null && ms.getJSONObject(i).getInt("role") == want) l.add(mate(r, u, want, me));
            }
        }
        MMyClassmateList m = new MMyClassmateList();
        m.mate = new ArrayList<MMyClassmate>(r.page(l));
        return m;
    }

    // role is the person's role in the class sent (0 when none is sent or they are not in it).
    public MMyClassmate MUserInfo(Req r) throws Exception {
        JSONObject me = r.user(), u = user(r, r.get("id"));
        JSONObject c = r.get("cls") == null || r.get("cls").length() == 0 ? null : r.server.find("classes", "id", r.get("cls"));
        return mate(r, u, c == null ? 0 : Math.max(0, role(c, u.getString("id"))), me);
    }

    // A manager makes a member a manager; when the class already has the most managers, the caller hands over.
    public MRet MEditClsManager(Req r) throws Exception {
        String me = r.user().getString("id");
        JSONObject c = cls(r, r.get("cls"));
        if (role(c, me) != 1) throw new Fail(1, "只有管理员可以设置管理员");
        if (role(c, r.get("id")) != 0) throw new Fail(1, "该用户不是班级普通成员");
        if (count(c, 1) >= MAX_MANAGERS) member(c, me).put("role", 0);
        member(c, r.get("id")).put("role", 1);
        return new MRet(0, "设置管理员成功");
    }

    public MRet MClassDelMemeber(Req r) throws Exception {
        String me = r.user().getString("id");
        JSONObject c = cls(r, r.get("cls"));
        if (role(c, me) != 1) throw new Fail(1, "只有管理员可以移除成员");
        if (role(c, r.get("uid")) != 0) throw new Fail(1, "该用户不是班级普通成员");
        removeMember(c, r.get("uid"));
        return new MRet(0, "已移出班级");
    }

    // ---- friends

    // My friends, filtered by a part of the nick name or phone when a keyword is sent.
    public MMyClassmateList MMyClassmateList(Req r) throws Exception {
        JSONObject me = r.user();
        String k = r.get("keyword") == null ? "" : r.get("keyword").trim();
        List<MMyClassmate> l = new ArrayList<MMyClassmate>();
        for (JSONObject a : r.server.table("friendApplies")) {
            if (a.getInt("state") != 2 || !(a.getString("from").equals(me.getString("id")) || a.getString("to").equals(me.getString("id")))) continue;
            JSONObject u = r.server.find("users", "id", a.getString(a.getString("from").equals(me.getString("id")) ? "to" : "from"));
            if (u != null && (has(u, "nickName", k) || phone(u).contains(k))) l.add(mate(r, u, 0, me));
        }
        MMyClassmateList m = new MMyClassmateList();
        m.mate = new ArrayList<MMyClassmate>(r.page(l));
        return m;
    }

    // Users whose nick name or phone contains the keyword.
    public MMyClassmateList MSearchUser(Req r) throws Exception {
        JSONObject me = r.user();
        String k = r.get("keyword") == null ? "" : r.get("keyword").trim();
        List<MMyClassmate> l = new ArrayList<MMyClassmate>();
        for (JSONObject u : r.server.table("users")) {
            if (k.length() > 0 && (has(u, "nickName", k) || phone(u).contains(k))) l.add(mate(r, u, 0, me));
        }
        MMyClassmateList m = new MMyClassmateList();
        m.mate = new ArrayList<MMyClassmate>(r.page(l));
        return m;
    }

    // source: 1 = found by account, 2 = from a class. A request the other side already sent me is accepted.
    public MRet MAddFriend(Req r) throws Exception {
        String me = r.user().getString("id"), id = user(r, r.get("id")).getString("id");
        if (me.equals(id)) throw new Fail(1, "不能添加自己为好友");
        if (friends(r, me, id)) throw new Fail(1, "你们已经是好友了");
        JSONObject theirs = apply(r, id, me);
        if (theirs != null && theirs.getInt("state") == 1) {
            theirs.put("state", 2);
            return new MRet(0, "你们已成为好友");
        }
        JSONObject mine = apply(r, me, id);
        if (mine != null) r.server.table("friendApplies").remove(mine);
        r.server.insert("friendApplies", new JSONObject().put("from", me).put("to", id).put("source", r.getInt("source", 1)).put("state", 1));
        return new MRet(0, "好友申请已发送");
    }

    // id = the applicant's user id; type 1 accepts, 2 rejects.
    public MRet MAddFriendEdit(Req r) throws Exception {
        JSONObject a = apply(r, r.get("id"), r.user().getString("id"));
        if (a == null || a.getInt("state") != 1) throw new Fail(1, "没有待处理的好友申请");
        int type = r.getInt("type", 0);
        if (type != 1 && type != 2) throw new Fail(1, "参数错误");
        a.put("state", type == 1 ? 2 : -1);
        return new MRet(0, "操作成功");
    }

    public MRet MDelFriend(Req r) throws Exception {
        String me = r.user().getString("id"), id = r.get("id");
        if (!friends(r, me, id)) throw new Fail(1, "你们还不是好友");
        for (JSONObject a : new JSONObject[]{apply(r, me, id), apply(r, id, me)}) {
            if (a != null && a.getInt("state") == 2) r.server.table("friendApplies").remove(a);
        }
        return new MRet(0, "删除好友成功");
    }

    // Requests sent to me, newest first.
    public MFriendApplyList MFriendApplyList(Req r) throws Exception {
        String me = r.user().getString("id");
        List<MFriendApply> l = new ArrayList<MFriendApply>();
        List<JSONObject> all = r.server.table("friendApplies");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject a = all.get(i), u = r.server.find("users", "id", a.getString("from"));
            if (!a.getString("to").equals(me) || u == null) continue;
            MFriendApply f = new MFriendApply();
            f.id = u.getString("id");
            f.nickName = u.optString("nickName");
            f.headImg = u.optString("headImg");
            f.source = a.getInt("source");
            f.state = a.getInt("state");
            l.add(f);
        }
        MFriendApplyList m = new MFriendApplyList();
        m.apply = new ArrayList<MFriendApply>(r.page(l));
        return m;
    }

    // ---- notices and activities

    public MClassNotifyList MClassNotifyList(Req r) throws Exception {
        r.user();
        List<MClassNotify> l = new ArrayList<MClassNotify>();
        List<JSONObject> all = r.server.table("classNotices");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getString("cls").equals(r.get("clsId"))) l.add(Server.fill(new MClassNotify(), all.get(i)));
        }
        MClassNotifyList m = new MClassNotifyList();
        m.notify = new ArrayList<MClassNotify>(r.page(l));
        return m;
    }

    // Publishes a class notice (FrgFabutongzhi); managers only. name = the publisher's nick name.
    public MRet MAddNotify(Req r) throws Exception {
        JSONObject me = r.user(), c = cls(r, r.get("clsId"));
        if (role(c, me.getString("id")) != 1) throw new Fail(1, "只有管理员可以发布通知");
        if (r.get("content") == null || r.get("content").trim().length() == 0) throw new Fail(1, "请输入通知内容");
        JSONObject n = r.server.insert("classNotices", new JSONObject().put("cls", c.getString("id"))
                .put("uid", me.getString("id")).put("name", me.optString("nickName")).put("content", r.get("content")));
        return new MRet(0, n.getString("id"));
    }

    public MActivityList MClsActList(Req r) throws Exception {
        JSONObject me = r.user();
        List<MActivity> l = new ArrayList<MActivity>();
        List<JSONObject> all = r.server.table("classActs");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getString("cls").equals(r.get("cls"))) l.add(act(r, all.get(i), me));
        }
        MActivityList m = new MActivityList();
        m.act = new ArrayList<MActivity>(r.page(l));
        return m;
    }

    // Times are "yyyy-MM-dd HH:mm", as the screen's time picker gives them; managers only.
    public MRet MAddClsAct(Req r) throws Exception {
        JSONObject me = r.user(), c = cls(r, r.get("cls"));
        if (role(c, me.getString("id")) != 1) throw new Fail(1, "只有管理员可以发布活动");
        for (String k : new String[]{"name", "beginTime", "endTime", "address"}) {
            if (r.get(k) == null || r.get(k).trim().length() == 0) throw new Fail(1, "请填写完整的活动信息");
        }
        if (r.get("endTime").compareTo(r.get("beginTime")) < 0) throw new Fail(1, "截止时间不能早于开始时间");
        JSONObject a = r.server.insert("classActs", new JSONObject().put("cls", c.getString("id")).put("name", r.get("name"))
                .put("beginTime", r.get("beginTime")).put("endTime", r.get("endTime")).put("address", r.get("address"))
                .put("info", r.get("info") == null ? "" : r.get("info")).put("userId", me.getString("id"))
                .put("userName", me.optString("nickName")).put("answers", new JSONObject()));
        return new MRet(0, a.getString("id"));
    }

    public MActivity MClsActDetail(Req r) throws Exception {
        JSONObject me = r.user(), a = r.server.find("classActs", "id", r.get("id"));
        if (a == null) throw new Fail(1, "活动不存在");
        return act(r, a, me);
    }

    // type 1 signs up, 2 declines; class members other than the organiser, until the activity ends.
    public MRet MClsActApply(Req r) throws Exception {
        String me = r.user().getString("id");
        JSONObject a = r.server.find("classActs", "id", r.get("id"));
        if (a == null) throw new Fail(1, "活动不存在");
        int type = r.getInt("type", 0);
        if (type != 1 && type != 2) throw new Fail(1, "参数错误");
        if (role(cls(r, a.getString("cls")), me) < 0) throw new Fail(1, "请先加入该班级");
        if (me.equals(a.getString("userId"))) throw new Fail(1, "发起人无需报名");
        if (new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()).compareTo(a.getString("endTime")) > 0) throw new Fail(1, "活动已结束");
        a.getJSONObject("answers").put(me, type);
        return new MRet(0, type == 1 ? "报名成功" : "已拒绝参加");
    }

    // ---- helpers

    private MActivity act(Req r, JSONObject a, JSONObject me) throws Exception {
        MActivity m = Server.fill(new MActivity(), a);
        JSONObject answers = a.getJSONObject("answers");
        m.isApply = answers.optInt(me.getString("id"), 0);
        m.applyList = new ArrayList<MMyClassmate>();
        m.noApply = new ArrayList<MMyClassmate>();
        JSONObject c = r.server.find("classes", "id", a.getString("cls"));
        JSONArray ms = c == null ? new JSONArray() : c.getJSONArray("members");
        for (int i = 0; i < ms.length(); i++) {
            JSONObject u = r.server.find("users", "id", ms.getJSONObject(i).getString("uid"));
            if (u == null || u.getString("id").equals(a.getString("userId"))) continue;
            (answers.optInt(u.getString("id"), 0) == 1 ? m.applyList : m.noApply).add(mate(r, u, ms.getJSONObject(i).getInt("role"), me));
        }
        m.apply = m.applyList.size();
        return m;
    }

    private MMyClass myClass(JSONObject c, String uid) throws Exception {
        MMyClass m = Server.fill(new MMyClass(), c);
        m.join = role(c, uid);
        m.memberCnt = c.getJSONArray("members").length();
        m.managerCnt = count(c, 1);
        return m;
    }

    private MMyClassmate mate(Req r, JSONObject u, int role, JSONObject me) throws Exception {
        MMyClassmate m = new MMyClassmate();
        m.id = u.getString("id");
        m.nickName = u.optString("nickName");
        m.phone = phone(u);
        m.headImg = u.optString("headImg");
        m.sex = u.optInt("sex", 0);
        m.role = role;
        m.isFriend = friends(r, me.getString("id"), m.id) ? 1 : 0;
        return m;
    }

    private static String phone(JSONObject u) {
        return u.optString("phone", u.optString("account"));
    }

    private static boolean has(JSONObject o, String key, String part) {
        return o.optString(key).contains(part);
    }

    private static JSONObject cls(Req r, String id) {
        JSONObject c = r.server.find("classes", "id", id);
        if (c == null) throw new Fail(1, "班级不存在");
        return c;
    }

    private static JSONObject user(Req r, String id) {
        JSONObject u = r.server.find("users", "id", id);
        if (u == null) throw new Fail(1, "用户不存在");
        return u;
    }

    private static JSONObject member(JSONObject c, String uid) throws Exception {
        JSONArray ms = c.getJSONArray("members");
        for (int i = 0; i < ms.length(); i++) {
            if (ms.getJSONObject(i).getString("uid").equals(uid)) return ms.getJSONObject(i);
        }
        return null;
    }

    // 1 = manager, 0 = member, -1 = not in the class.
    private static int role(JSONObject c, String uid) throws Exception {
        JSONObject m = member(c, uid);
        return m == null ? -1 : m.getInt("role");
    }

    private static int count(JSONObject c, int role) throws Exception {
        JSONArray ms = c.getJSONArray("members");
        int n = 0;
        for (int i = 0; i < ms.length(); i++) n += ms.getJSONObject(i).getInt("role") == role ? 1 : 0;
        return n;
    }

    private static boolean removeMember(JSONObject c, String uid) throws Exception {
        JSONArray ms = c.getJSONArray("members");
        for (int i = 0; i < ms.length(); i++) {
            if (ms.getJSONObject(i).getString("uid").equals(uid)) {
                ms.remove(i);
                return true;
            }
        }
        return false;
    }

    private static JSONObject apply(Req r, String from, String to) throws Exception {
        for (JSONObject a : r.server.table("friendApplies")) {
            if (a.getString("from").equals(from) && a.getString("to").equals(to)) return a;
        }
        return null;
    }

    private static boolean friends(Req r, String a, String b) throws Exception {
        JSONObject x = apply(r, a, b), y = apply(r, b, a);
        return x != null && x.getInt("state") == 2 || y != null && y.getInt("state") == 2;
    }
}
