// Part of the server stand-in for the app's backend: the task, delivery, lost-and-found and postcard calls.
// Table "lost" record: {id, userId, type (1 lost, 2 found), title, content, time, address, name, phone, imgs, state (0 shown, 1 taken down by MListEdit)}; newest first.
package stubs.server;

import com.daltetia.common.proto.MPtOrder;
import com.daltetia.common.proto.MPtOrderList;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.proto.MLost;
import com.daltetia.xdt.proto.MLostList;
import com.daltetia.xdt.proto.MMingXinPian;
import com.daltetia.xdt.proto.MMingXinPianList;
import com.daltetia.xdt.proto.MPay;
import com.daltetia.xdt.proto.MTaskCate;
import com.daltetia.xdt.proto.MTaskCateList;
import com.daltetia.xdt.proto.MTaskOption;
import com.daltetia.xdt.proto.MTaskOrder;
import com.daltetia.xdt.proto.MTaskOrderList;
import com.daltetia.yyps.proto.MCity;
import com.daltetia.yyps.proto.MCityList;
import com.squareup.wire.Message;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/*
 * Table "tasks" (MTaskOrder fields + userId poster, runnerId, school, cateId): state 1 published, 2 taken, 3 finished (to rate), 4 rated;
 * isPay 0/1; orderState (runner side) 2 deposit due, 3 taken, 4 runner done. MMySendTask(state 0 published, 1 taken, 2 states 3 and 4), MMyTask(state 0 = all, else orderState).
 * Table "ptOrders" (MPtOrder fields + runnerId, lat, lng): state 1 waiting, 2 taken, 3 delivered. MMyPtOrderList(state 0 = all, else that state).
 * Users (as OrderApis): "balance" (text), pay password "payPassword" else "password", money moves logged in "moneyLogs";
 * "taskLevel"/"ptLevel" >= 1 to take tasks/deliveries.
 */
public class TaskApis {

    // ---- task hall and publishing

    // Provinces (no parent), a province's cities (its code or the code's first digits), or a city's schools.
    public MCityList MCitySelect(Req r) throws Exception {
        String parent = r.get("parent") == null ? "" : r.get("parent");
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject p : r.server.table("cities")) {
            if (parent.length() == 0) out.add(p);
            else if (p.getString("code").equals(parent) || p.getString("code").startsWith(parent)) out.addAll(list(p.optJSONArray("son")));
        }
        if (parent.length() > 0 && out.isEmpty()) {
            for (JSONObject s : r.server.table("schools")) if (parent.equals(s.optString("city"))) out.add(s);
        }
        List<MCity> cities = new ArrayList<MCity>();
        for (JSONObject c : out) cities.add(new MCity(c.getString("code"), c.getString("name"), c.optInt("hot"), null));
        return new MCityList(cities);
    }

    // Paid, untaken tasks of the school sent as area, newest first; only their public options (isSelf 2).
    public MTaskCateList MTaskList(Req r) throws Exception {
        List<MTaskCate> out = new ArrayList<MTaskCate>();
        for (JSONObject t : r.page(select(r, "tasks", "school", r.get("area"), "state", 1, "isPay", 1))) {
            JSONObject c = new JSONObject(t.toString());
            JSONArray pub = new JSONArray();
            for (JSONObject o : list(t.getJSONArray("option"))) if (o.optInt("isSelf") == 2) pub.put(o);
            c.put("option", pub).remove("img");
            out.add(Server.fill(new MTaskCate(), c));
        }
        return new MTaskCateList(out);
    }

    public MTaskCateList MTaskCateList(Req r) throws Exception {
        return new MTaskCateList(fill(r.server.table("taskCates"), MTaskCate.class));
    }

    public MTaskCate MTaskCate(Req r) throws Exception {
        return Server.fill(new MTaskCate(), get(r, "taskCates", r.get("cateId")));
    }

    // Body: the category with each option's value filled in. msg = the new task id (to pay in ActPay).
    public MRet MSendTask(Req r) throws Exception {
        JSONObject u = r.user();
        MTaskCate posted = (MTaskCate) r.body;
        JSONObject cate = get(r, "taskCates", posted.id);
        if (empty(r.get("price"))) throw new Fail(1, "请输入任务佣金");
        double price = Double.parseDouble(r.get("price"));
        if (price < Double.parseDouble(cate.getString("minMoney"))) throw new Fail(1, "任务佣金不得少于" + cate.getString("minMoney"));
        if (empty(r.get("client"))) throw new Fail(1, "请输入委托人");
        if (empty(r.get("clientPhone"))) throw new Fail(1, "请输入电话");
        if (empty(r.get("school"))) throw new Fail(1, "请选择学校");
        JSONArray options = new JSONArray();
        for (JSONObject o : list(cate.getJSONArray("option"))) {
            String value = null;
            for (MTaskOption p : posted.option) if (o.getString("id").equals(p.id)) value = p.value;
            if (empty(value)) throw new Fail(1, "请完善所有信息");
            options.put(new JSONObject(o.toString()).put("value", value));
        }
        JSONObject t = r.server.insert("tasks", new JSONObject().put("cateId", cate.getString("id")).put("name", cate.getString("name"))
                .put("option", options).put("price", money(price)).put("deposit", cate.optString("deposit", "0"))
                .put("sendTime", now()).put("img", "").put("state", 1).put("isPay", 0).put("orderState", 0)
                .put("userId", u.getString("id")).put("userName", r.get("client")).put("userPhone", r.get("clientPhone"))
                .put("school", r.get("school")));
        t.put("code", "RW" + t.getString("id"));
        return new MRet(1, t.getString("id"));
    }

    // Balance (payType 0 or 4): pays the commission, code 2. Other pay types: code 1, unpaid (the pay stand-ins answer unpaid).
    public MPay MTaskPay(Req r) throws Exception {
        JSONObject u = r.user(), t = myTask(r, u);
        if (t.getInt("isPay") == 1) throw new Fail(1, "任务已支付");
        MPay refused = pay(r, u, Double.parseDouble(t.getString("price")), r.getInt("payType", 0), "任务佣金支付");
        if (refused != null) return refused;
        t.put("isPay", 1);
        return new MPay(2, t.getString("id"), t.getString("price"));
    }

    public MPay MTaskAddMoney(Req r) throws Exception {
        JSONObject u = r.user(), t = myTask(r, u);
        double add = Double.parseDouble(r.get("price"));
        if (add <= 0) throw new Fail(1, "请输入追加金额");
        if (t.getInt("state") != 1) throw new Fail(1, "任务已被接单");
        MPay refused = pay(r, u, add, r.getInt("payType", 0), "任务追加佣金");
        if (refused != null) return refused;
        t.put("price", money(Double.parseDouble(t.getString("price")) + add));
        return new MPay(2, t.getString("id"), money(add));
    }

    // Taking a task: -1 no errand rights, -3 score too low, -2 already taken; a deposit due gives code 1 with the amount.
    public MRet MCatchTask(Req r) throws Exception {
        JSONObject u = r.user(), t = get(r, "tasks", r.get("id"));
        if (t.getString("userId").equals(u.getString("id"))) throw new Fail(1, "不能接自己发的任务");
        if (u.optInt("taskLevel") < 1) return new MRet(-1, "该账户无此权限");
        if (lowScore(u, "taskScore")) return new MRet(-3, "该账户评分太低");
        if (t.getInt("state") != 1 || t.getInt("isPay") != 1) return new MRet(-2, "任务已被抢");
        boolean deposit = Double.parseDouble(t.getString("deposit")) > 0;
        t.put("state", 2).put("orderState", deposit ? 2 : 3).put("runnerId", u.getString("id")).put("time", now())
                .put("nickName", u.optString("nickName")).put("phone", u.optString("account"));
        return deposit ? new MRet(1, t.getString("deposit")) : new MRet(0, "抢单成功");
    }

    public MPay MTaskDepPay(Req r) throws Exception {
        JSONObject u = r.user(), t = get(r, "tasks", r.get("id"));
        if (!u.getString("id").equals(t.optString("runnerId")) || t.getInt("orderState") != 2) throw new Fail(1, "无需支付押金");
        MPay refused = pay(r, u, Double.parseDouble(t.getString("deposit")), r.getInt("type", 0), "任务押金支付");
        if (refused != null) return refused;
        t.put("orderState", 3);
        return new MPay(2, t.getString("id"), t.getString("deposit"));
    }

    // ---- my published tasks

    public MTaskOrderList MMySendTask(Req r) throws Exception {
        JSONObject u = r.user();
        int state = Math.min(r.getInt("state", 0) + 1, 3);
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject t : select(r, "tasks", "userId", u.getString("id"))) {
            if (Math.min(t.getInt("state"), 3) == state) out.add(t);
        }
        return new MTaskOrderList(fill(r.page(out), MTaskOrder.class));
    }

    public MTaskOrder MTaskDetail(Req r) throws Exception {
        r.user();
        return Server.fill(new MTaskOrder(), get(r, "tasks", r.get("id")));
    }

    // Cancels a task nobody has taken yet; a paid commission goes back to the balance.
    public MRet MDelMyTask(Req r) throws Exception {
        JSONObject u = r.user(), t = myTask(r, u);
        if (t.getInt("state") != 1) throw new Fail(1, "任务已被接单，不能撤销");
        if (t.getInt("isPay") == 1) addBalance(r, u, Double.parseDouble(t.getString("price")), "任务撤销退款");
        r.server.table("tasks").remove(t);
        return new MRet(1, "任务撤销成功");
    }

    // type 1: the poster confirms it done (runner gets the commission and the deposit back);
    // type 2: not done, with reason and reasonImg: the runner has to finish it again.
    public MRet MUpdateMyTask(Req r) throws Exception {
        JSONObject u = r.user(), t = myTask(r, u);
        if (t.getInt("state") != 2) throw new Fail(1, "任务不在进行中");
        if (r.getInt("type", 0) == 1) {
            JSONObject runner = r.server.find("users", "id", t.getString("runnerId"));
            double deposit = t.getInt("orderState") == 2 ? 0 : Double.parseDouble(t.getString("deposit"));
            if (runner != null) addBalance(r, runner, Double.parseDouble(t.getString("price")) + deposit, "任务佣金收入");
            t.put("state", 3).put("orderState", 4);
        } else if (r.getInt("type", 0) == 2) {
            t.put("orderState", 3).put("reason", r.get("reason")).put("reasonImg", r.get("reasonImg"));
        }
        return new MRet(1, "");
    }

    // Rates the runner: their taskScore becomes the average of their stars.
    public MRet MAddMyTaskComment(Req r) throws Exception {
        JSONObject u = r.user(), t = myTask(r, u);
        if (t.getInt("state") != 3) throw new Fail(1, "任务不能评价");
        t.put("state", 4).put("star", r.getInt("star", 5)).put("comment", r.get("content"));
        JSONObject runner = r.server.find("users", "id", t.getString("runnerId"));
        int n = 0, sum = 0;
        for (JSONObject o : select(r, "tasks", "runnerId", t.getString("runnerId"), "state", 4)) {
            n++;
            sum += o.getInt("star");
        }
        if (runner != null) runner.put("taskScore", money((double) sum / n));
        return new MRet(1, "评价成功");
    }

    // ---- my taken tasks

    public MTaskOrderList MMyTask(Req r) throws Exception {
        JSONObject u = r.user();
        int state = r.getInt("state", 0);
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject t : select(r, "tasks", "runnerId", u.getString("id"))) {
            if (state == 0 || t.getInt("orderState") == state) out.add(t);
        }
        return new MTaskOrderList(fill(r.page(out), MTaskOrder.class));
    }

    // type 1: the runner has done it (code 0 = a photo is still due); type 2: gives the task up (back to the hall).
    public MRet MUpdateMyCatch(Req r) throws Exception {
        JSONObject u = r.user(), t = myCatch(r, u);
        if (r.getInt("type", 0) == 1) {
            if (t.getInt("orderState") != 3) throw new Fail(1, "任务不能完成");
            if (empty(t.optString("img"))) return new MRet(0, "请上传照片");
            t.put("orderState", 4);
            return new MRet(1, "已完成");
        }
        if (t.getInt("orderState") == 3 && Double.parseDouble(t.getString("deposit")) > 0) addBalance(r, u, Double.parseDouble(t.getString("deposit")), "任务押金退还");
        t.put("state", 1).put("orderState", 0).put("img", "").put("runnerId", null).put("nickName", null).put("phone", null).put("time", null);
        return new MRet(1, "已放弃");
    }

    public MRet MUpdateMyCatchImg(Req r) throws Exception {
        myCatch(r, r.user()).put("img", r.get("img") == null ? "" : r.get("img"));
        return new MRet(1, "");
    }

    // ---- deliveries

    // Waiting deliveries; type 2 sorts them by distance from lat/lng.
    public MPtOrderList MPtOrderList(Req r) throws Exception {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject o : select(r, "ptOrders", "state", 1)) {
            JSONObject c = new JSONObject(o.toString());
            if (!empty(r.get("lat")) && !empty(r.get("lng"))) {
                c.put("km", km(Double.parseDouble(r.get("lat")), Double.parseDouble(r.get("lng")), o.getDouble("lat"), o.getDouble("lng")));
                c.put("distance", money(c.getDouble("km")) + "km");
            }
            out.add(c);
        }
        if (r.getInt("type", 1) == 2) {
            Collections.sort(out, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    return Double.compare(a.optDouble("km", 0), b.optDouble("km", 0));
                }
            });
        }
        return new MPtOrderList(fill(r.page(out), MPtOrder.class));
    }

    // code 1 taken, -1 no delivery rights, -3 score too low.
    public MRet MCatchPtOrder(Req r) throws Exception {
        JSONObject u = r.user(), o = get(r, "ptOrders", r.get("id"));
        if (u.optInt("ptLevel") < 1) return new MRet(-1, "该账户无此权限");
        if (lowScore(u, "ptScore")) return new MRet(-3, "该账户评分太低");
        if (o.getInt("state") != 1) throw new Fail(1, "该订单已被抢");
        o.put("state", 2).put("runnerId", u.getString("id")).put("time", now());
        return new MRet(1, "抢单成功");
    }

    public MPtOrderList MMyPtOrderList(Req r) throws Exception {
        JSONObject u = r.user();
        int state = r.getInt("state", 0);
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject o : select(r, "ptOrders", "runnerId", u.getString("id"))) {
            if (state == 0 || o.getInt("state") == state) out.add(o);
        }
        return new MPtOrderList(fill(r.page(out), MPtOrder.class));
    }

    public MPtOrder MPtOrderDetail(Req r) throws Exception {
        return Server.fill(new MPtOrder(), get(r, "ptOrders", r.get("id")));
    }

    // Delivered: the runner gets the delivery fee.
    public MRet MFinishPtOrder(Req r) throws Exception {
        JSONObject u = r.user(), o = get(r, "ptOrders", r.get("id"));
        if (!u.getString("id").equals(o.optString("runnerId")) || o.getInt("state") != 2) throw new Fail(1, "订单不能完成");
        o.put("state", 3);
        addBalance(r, u, Double.parseDouble(o.getString("money")), "配送费收入");
        return new MRet(1, "已确认送达");
    }

    // ---- lost and found

    public MLostList MLostList(Req r) throws Exception {
        return new MLostList(fill(r.page(select(r, "lost", "type", r.getInt("type", 1), "state", 0)), MLost.class));
    }

    public MRet MLostAdd(Req r) throws Exception {
        JSONObject u = r.user(), o = new JSONObject().put("userId", u.getString("id")).put("type", r.getInt("type", 1)).put("state", 0);
        String[] keys = {"title", "content", "time", "address", "name", "phone"};
        String[] missing = {"请输入标题", "请输入内容", "请输入时间", "请输入地点", "请输入姓名", "请输入联系方式"};
        for (int i = 0; i < keys.length; i++) {
            if (empty(r.get(keys[i]))) throw new Fail(1, missing[i]);
            o.put(keys[i], r.get(keys[i]));
        }
        r.server.insert("lost", o.put("imgs", r.get("imgs") == null ? "" : r.get("imgs")));
        return new MRet(1, o.getString("id"));
    }

    public MLostList MMyLostList(Req r) throws Exception {
        JSONObject u = r.user();
        return new MLostList(fill(r.page(select(r, "lost", "userId", u.getString("id"), "type", r.getInt("type", 1), "state", 0)), MLost.class));
    }

    // Takes down the user's own items whose ids are sent comma-joined (type 1).
    public MRet MListEdit(Req r) throws Exception {
        JSONObject u = r.user();
        for (String id : r.get("id").split(",")) {
            JSONObject o = get(r, "lost", id);
            if (!o.getString("userId").equals(u.getString("id"))) throw new Fail(1, "只能下架自己的公告");
            o.put("state", 1);
        }
        return new MRet(1, "下架成功");
    }

    // ---- postcards (table "postcards": {id, userId, time, content, createTime})

    public MRet MAddMingXinPian(Req r) throws Exception {
        JSONObject u = r.user();
        if (empty(r.get("content"))) throw new Fail(1, "请输入内容");
        if (empty(r.get("time"))) throw new Fail(1, "请选择时间");
        if (r.get("time").compareTo(now().substring(0, 10)) <= 0) throw new Fail(1, "时间须大于当前时间");
        r.server.insert("postcards", new JSONObject().put("userId", u.getString("id")).put("time", r.get("time"))
                .put("content", r.get("content")).put("createTime", now()));
        return new MRet(1, "添加成功");
    }

    // code = how many postcards the user has sent.
    public MRet MMyMingXinPianCnt(Req r) throws Exception {
        return new MRet(select(r, "postcards", "userId", r.user().getString("id")).size(), "");
    }

    public MMingXinPianList MMingXinPianList(Req r) throws Exception {
        return new MMingXinPianList(fill(r.page(select(r, "postcards", "userId", r.user().getString("id"))), MMingXinPian.class));
    }

    // ---- helpers

    // Records of a table whose keys have the given values (pairs key, value), newest first.
    private List<JSONObject> select(Req r, String table, Object... kv) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        List<JSONObject> all = r.server.table(table);
        for (int i = all.size() - 1; i >= 0; i--) {
            boolean ok = true;
            for (int k = 0; k < kv.length; k += 2) ok &= String.valueOf(kv[k + 1]).equals(all.get(i).optString((String) kv[k], null));
            if (ok) out.add(all.get(i));
        }
        return out;
    }

    private JSONObject get(Req r, String table, String id) {
        JSONObject o = r.server.find(table, "id", id);
        if (o == null) throw new Fail(1, "记录不存在");
        return o;
    }

    private JSONObject myTask(Req r, JSONObject u) throws Exception {
        JSONObject t = get(r, "tasks", r.get("id"));
        if (!t.getString("userId").equals(u.getString("id"))) throw new Fail(1, "不是您发布的任务");
        return t;
    }

    private JSONObject myCatch(Req r, JSONObject u) throws Exception {
        JSONObject t = get(r, "tasks", r.get("id"));
        if (!u.getString("id").equals(t.optString("runnerId")) || t.getInt("state") != 2) throw new Fail(1, "不是您进行中的任务");
        return t;
    }

    // Pays amount from the balance for payType 0/4 (null = paid) after checking the pay password and the balance;
    // the other pay types answer code 1, unpaid (the pay stand-ins answer unpaid).
    private MPay pay(Req r, JSONObject u, double amount, int payType, String remark) throws Exception {
        if (payType != 0 && payType != 4) return new MPay(1, r.get("id"), money(amount));
        if (empty(r.get("payPass")) || !r.get("payPass").equals(u.optString("payPassword", u.optString("password")))) throw new Fail(1, "支付密码错误");
        if (u.optDouble("balance", 0) < amount) throw new Fail(1, "余额不足");
        addBalance(r, u, -amount, remark);
        return null;
    }

    // Adds (or takes) money to a user's balance, logged in "moneyLogs" as OrderApis does (type 1 in, 2 out).
    private static void addBalance(Req r, JSONObject u, double d, String remark) throws Exception {
        u.put("balance", money(u.optDouble("balance", 0) + d));
        r.server.insert("moneyLogs", new JSONObject().put("userId", u.getString("id")).put("time", now()).put("remark", remark)
                .put("price", money(Math.abs(d))).put("type", d >= 0 ? 1 : 2).put("totalPrice", u.getString("balance")).put("item", r.get("id")));
    }

    // Rated (a score above 0, 0 = not rated yet) and below 2 stars.
    private static boolean lowScore(JSONObject u, String key) {
        double score = u.optDouble(key, 0);
        return score > 0 && score < 2;
    }

    private static String money(double d) {
        return BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static boolean empty(String s) {
        return s == null || s.trim().length() == 0;
    }

    private static List<JSONObject> list(JSONArray a) throws Exception {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    private static <M extends Message> List<M> fill(List<JSONObject> records, Class<M> cls) throws Exception {
        List<M> out = new ArrayList<M>();
        for (JSONObject o : records) out.add(Server.fill(cls.newInstance(), o));
        return out;
    }
}
