// Part of the server stand-in for the app's backend: the order, address, coupon, pay and wallet calls.
package stubs.server;

import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MMoneyList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmAddressList;
import com.daltetia.common.proto.WmCart;
import com.daltetia.common.proto.WmCartComment;
import com.daltetia.common.proto.WmCartCommentList;
import com.daltetia.common.proto.WmMenu;
import com.daltetia.common.proto.WmMenuList;
import com.daltetia.common.proto.WmOrder;
import com.daltetia.common.proto.WmOrderList;
import com.daltetia.common.proto.WmPayInfo;
import com.daltetia.xdt.proto.MPay;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Tables: "addresses", "orders", "moneyLogs", "exports" (withdrawals), "recharges", and "comments" (shared with
 * StoreApis); seed "coupons" (every user holds each one; used = one of the user's orders not cancelled names it),
 * "sysParamCodes" and "orderFlow" (how many seconds the store stand-in takes to accept, deliver, refund).
 * Order state: 0 cancelled, 1 unpaid, 2 paid (waiting for the store), 3 accepted (distrState 11 on the way,
 * 12 arrived), 4 received, 5 commented; backState 1 none, 6 refunding, 7 refunded. Pay types: 0 (or 4) balance,
 * 1 Alipay, 3 WeChat. Money log type 1 in, 2 out. Users' "balance" is kept as text; the pay password is the
 * user's "payPassword" or else the login "password" (both MD5 as the app sends them).
 */
public class OrderApis {

    // ---- addresses

    public WmAddressList WmMyAddressList(Req r) throws Exception {
        return Server.fill(new WmAddressList(), new JSONObject().put("address", array(r.page(mine(r, "addresses")))));
    }

    // Adds an address, or changes the one whose id is sent; a default one clears the others' flag.
    public MRet WmEditAddress(Req r) throws Exception {
        JSONObject school = r.server.find("schools", "code", r.get("schoolId"));
        if (school == null) throw new Fail(1, "请选择学校");
        if (empty(r.get("address")) || empty(r.get("name")) || empty(r.get("phone"))) throw new Fail(1, "请填写完整的收货信息");
        JSONObject a = r.get("id") == null ? r.server.insert("addresses", new JSONObject().put("userId", r.user().getString("id")))
                : own(r, "addresses", r.get("id"));
        int def = r.getInt("isDefault", 0);
        if (def == 1) for (JSONObject o : mine(r, "addresses")) o.put("isDefault", 0);
        a.put("schoolId", school.getString("code")).put("schoolName", school.getString("name")).put("address", r.get("address"))
                .put("name", r.get("name")).put("phone", r.get("phone")).put("isDefault", def).put("remark", "");
        return new MRet(0, a.getString("id"));
    }

    public MRet WmDelMyAddress(Req r) throws Exception {
        r.server.table("addresses").remove(own(r, "addresses", r.get("id")));
        return new MRet(0, "");
    }

    // ---- coupons

    // Coupons usable for an order of the sent amount ("full").
    public MCouponList MMyUseCouponList(Req r) throws Exception {
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject c : coupons(r, 1)) if (c.getDouble("full") <= Double.parseDouble(r.get("full"))) l.add(c);
        return Server.fill(new MCouponList(), new JSONObject().put("list", array(r.page(l))));
    }

    // type 1 usable, 2 used, 3 expired, anything else all of them.
    public MCouponList MMyCouponList(Req r) throws Exception {
        return Server.fill(new MCouponList(), new JSONObject().put("list", array(r.page(coupons(r, r.getInt("type", 0))))));
    }

    private List<JSONObject> coupons(Req r, int type) throws Exception {
        String uid = r.user().getString("id"), today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject c : r.server.table("coupons")) {
            boolean used = false;
            for (JSONObject o : r.server.table("orders")) {
                used |= o.getString("userId").equals(uid) && c.getString("id").equals(o.optString("couponId")) && o.getInt("state") != 0;
            }
            boolean expired = c.getString("endTime").compareTo(today) < 0;
            int t = used ? 2 : expired ? 3 : c.getString("beginTime").compareTo(today) <= 0 ? 1 : 0;
            if (type == t || type < 1 || type > 3) l.add(c);
        }
        return l;
    }

    // ---- placing and paying an order

    public WmCart WmBeforeAddOrder(Req r) throws Exception {
        return Server.fill(new WmCart(), cart(r));
    }

    // Creates the unpaid order from the sent menu (priced again here), address, time, remark and coupon.
    public WmPayInfo WmAddOrder(Req r) throws Exception {
        JSONObject c = cart(r), addr = own(r, "addresses", r.get("addressId"));
        if (empty(r.get("sendTime"))) throw new Fail(1, "请选择送达时间");
        JSONObject store = r.server.find("stores", "id", r.get("storeId"));
        double price = c.getDouble("total");
        JSONObject o = new JSONObject().put("userId", r.user().getString("id"));
        if (!empty(r.get("couponId"))) {
            JSONObject cp = null;
            for (JSONObject x : coupons(r, 1)) if (x.getString("id").equals(r.get("couponId"))) cp = x;
            String only = cp == null ? "" : cp.optString("storeId");
            if (cp == null || cp.getDouble("full") > price || !only.isEmpty() && !only.equals(c.getString("storeId"))) throw new Fail(1, "优惠券不可用");
            price = Math.max(0, price - cp.getDouble("value"));
            o.put("couponId", cp.getString("id")).put("couponValue", cp.getString("value"))
                    .put("couponInfo", "满" + cp.getString("full") + "减" + cp.getString("value"));
        }
        JSONArray detail = new JSONArray(), goods = c.getJSONArray("goods");
        for (int i = 0; i < goods.length(); i++) {
            JSONObject m = goods.getJSONObject(i), g = r.server.find("goods", "id", m.getString("id"));
            if (g.optInt("total", -1) > 0) g.put("total", g.getInt("total") - m.getInt("num"));
            g.put("sellCnt", g.optInt("sellCnt") + m.getInt("num"));
            detail.put(new JSONObject().put("id", r.server.newId()).put("goodsId", m.getString("id")).put("title", m.getString("name"))
                    .put("price", m.getString("price")).put("num", m.getInt("num")).put("img", m.optString("logo")));
        }
        JSONObject a = new JSONObject(addr.toString()).put("address", addr.getString("schoolName") + addr.getString("address"));
        o.put("storeId", c.getString("storeId")).put("storeName", store.optString("name")).put("storeImg", store.optString("logo"))
                .put("storeAddress", store.optString("address")).put("storeTel", store.optString("phone")).put("storeCate", store.optString("cateCode"))
                .put("openTime", store.optString("openTime")).put("price", money(price)).put("total", c.getInt("num")).put("detail", detail)
                .put("sendPrice", c.getString("sendPrice")).put("actInfo", c.optString("actInfo")).put("actValue", c.optString("actValue"))
                .put("address", a).put("sendTime", r.get("sendTime")).put("info", r.get("remark") == null ? "" : r.get("remark"))
                .put("state", 1).put("backState", 1).put("distrState", 0).put("distrType", 1).put("disType", 1).put("payType", r.getInt("payType", 1))
                .put("createdAt", System.currentTimeMillis()).put("createTime", now()).put("reason", "").put("refuseReason", "");
        r.server.insert("orders", o).put("code", new SimpleDateFormat("yyyyMMdd").format(new Date()) + o.getString("id"));
        return Server.fill(new WmPayInfo(), o);
    }

    // Prices the sent menu (WmMenuList body) at the store: goods, delivery fee, the best store activity, the
    // default (or the sent) address and the delivery time span of today.
    private JSONObject cart(Req r) throws Exception {
        r.user();
        JSONObject store = r.server.find("stores", "id", r.get("storeId"));
        if (store == null) throw new Fail(1, "商家不存在");
        if (store.optInt("state", 1) != 1) throw new Fail(1, "该商家暂未营业");
        List<WmMenu> menu = r.body instanceof WmMenuList ? ((WmMenuList) r.body).menu : new ArrayList<WmMenu>();
        JSONArray goods = new JSONArray();
        double sum = 0;
        int count = 0;
        for (WmMenu m : menu) {
            JSONObject g = r.server.find("goods", "id", m.id);
            if (g == null || !g.optString("storeId").equals(store.getString("id")) || m.num == null || m.num <= 0) throw new Fail(1, "商品不存在");
            if (g.optInt("total", -1) >= 0 && g.optInt("total", -1) < m.num) throw new Fail(1, g.optString("name") + "库存不足");
            if (g.optInt("max") > 0 && m.num > g.optInt("max")) throw new Fail(1, g.optString("name") + "每单限购" + g.optInt("max") + "份");
            sum += g.getDouble("price") * m.num;
            count += m.num;
            goods.put(new JSONObject().put("id", g.getString("id")).put("name", g.optString("name")).put("logo", g.optString("logo"))
                    .put("price", g.getString("price")).put("oldPrice", g.optString("oldPrice")).put("num", m.num));
        }
        if (count == 0) throw new Fail(1, "请选择商品");
        if (sum < store.optDouble("startPrice", 0)) throw new Fail(1, "未达到起送价");
        double send = store.optDouble("expressPrice", 0), act = 0;
        JSONObject c = new JSONObject().put("storeId", store.getString("id")).put("storeName", store.optString("name"))
                .put("storeLogo", store.optString("logo")).put("goods", goods).put("num", count).put("real", money(sum))
                .put("sendPrice", money(send)).put("payType", new JSONArray("[0,1,3]"));
        JSONArray acts = store.optJSONArray("act");
        for (int i = 0; acts != null && i < acts.length(); i++) {
            JSONObject x = acts.getJSONObject(i);
            if (x.getDouble("full") <= sum && x.getDouble("value") > act) {
                act = x.getDouble("value");
                c.put("actId", x.optString("id")).put("actValue", money(act)).put("actInfo", "满" + x.getString("full") + "减" + money(act));
            }
        }
        c.put("total", money(Math.max(0, sum + send - act)));
        String[] open = store.optString("openTime").matches("\\d\\d:\\d\\d-\\d\\d:\\d\\d") ? store.getString("openTime").split("-")
                : new String[]{"08:00", "22:00"};
        long t = System.currentTimeMillis() + 30 * 60000;
        String soon = new SimpleDateFormat("HH:mm").format(new Date(t - t % (15 * 60000) + 15 * 60000));
        c.put("sendTimeBegin", soon.compareTo(open[0]) > 0 ? soon : open[0]).put("sendTimeEnd", open[1]);
        JSONObject a = r.get("addressId") != null ? own(r, "addresses", r.get("addressId")) : null;
        for (JSONObject x : r.get("addressId") != null ? new ArrayList<JSONObject>() : mine(r, "addresses")) {
            if (a == null || x.optInt("isDefault") == 1 && a.optInt("isDefault") != 1) a = x;
        }
        if (a != null) c.put("address", new JSONObject(a.toString()).put("address", a.getString("schoolName") + a.getString("address")));
        return c;
    }

    public WmPayInfo WmBeforePay(Req r) throws Exception {
        JSONObject o = order(r, r.get("id"));
        if (o.getInt("state") != 1) throw new Fail(1, o.getInt("state") == 0 ? "订单已取消" : "订单已支付");
        return Server.fill(new WmPayInfo(), o);
    }

    // Balance: checks the pay password and the balance, takes the money, code 2. WeChat/Alipay: code 1 with the
    // order id as the trade number and the price, for the app's pay stand-ins; the order stays unpaid.
    public MPay WmToPay(Req r) throws Exception {
        JSONObject o = order(r, r.get("id"));
        if (o.getInt("state") != 1) throw new Fail(1, o.getInt("state") == 0 ? "订单已取消" : "订单已支付");
        int type = r.getInt("payType", 0);
        if (type != 0 && type != 4) return new MPay(1, o.getString("id"), o.getString("price"));
        pay(r, o.getDouble("price"), "外卖订单支付", o.getString("id"));
        o.put("state", 2).put("payType", 0).put("paidAt", System.currentTimeMillis());
        return new MPay(2, o.getString("id"), o.getString("price"));
    }

    private void pay(Req r, double price, String remark, String item) throws Exception {
        JSONObject u = r.user();
        if (empty(r.get("payPass")) || !r.get("payPass").equals(u.optString("payPassword", u.optString("password")))) throw new Fail(1, "支付密码错误");
        if (balance(u) < price) throw new Fail(1, "余额不足");
        log(r, u, -price, remark, item);
    }

    // ---- my orders

    // state 1 unpaid, 2 in progress, 3 to comment, 6 refunds, else all (deleted ones never), newest first.
    public WmOrderList WmOrderList(Req r) throws Exception {
        String uid = r.user().getString("id");
        int want = r.getInt("state", 0);
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject o : r.server.table("orders")) {
            if (!o.getString("userId").equals(uid) || o.optBoolean("deleted")) continue;
            advance(r, o);
            int s = o.getInt("state"), b = o.getInt("backState");
            boolean normal = b == 1 || b == 8;
            if (want == 1 ? s == 1 : want == 2 ? normal && (s == 2 || s == 3) : want == 3 ? normal && s == 4 : want != 6 || !normal) l.add(view(r, o));
        }
        Collections.reverse(l);
        return Server.fill(new WmOrderList(), new JSONObject().put("order", array(r.page(l))));
    }

    public WmOrder WmOrderInfo(Req r) throws Exception {
        return Server.fill(new WmOrder(), view(r, order(r, r.get("id"))));
    }

    // type 1 cancel (unpaid), 2 ask a refund with a reason (paid, not yet accepted), 3 delete (closed), 4 confirm receipt.
    public MRet WmUpdateOrder(Req r) throws Exception {
        JSONObject o = order(r, r.get("id"));
        int type = r.getInt("type", 0), s = o.getInt("state"), b = o.getInt("backState");
        if (type == 1 && s == 1) cancel(r, o);
        else if (type == 2 && s == 2 && (b == 1 || b == 8)) {
            if (empty(r.get("reason"))) throw new Fail(1, "请输入退款原因");
            o.put("backState", 6).put("reason", r.get("reason")).put("backAt", System.currentTimeMillis());
        } else if (type == 3 && (s == 0 || s == 4 || s == 5 || b == 7)) o.put("deleted", true);
        else if (type == 4 && s == 3) o.put("state", 4).put("distrState", 12);
        else throw new Fail(1, "订单状态已改变，请刷新");
        return new MRet(0, "");
    }

    // The store stand-in: unpaid orders are cancelled after payMinutes; paid ones are accepted and on the way
    // after acceptSeconds, arrive arriveSeconds later; a refund is granted (money back to the balance) after
    // refundSeconds.
    private void advance(Req r, JSONObject o) throws Exception {
        JSONObject flow = r.server.seed.getJSONObject("orderFlow");
        long now = System.currentTimeMillis(), paid = o.optLong("paidAt");
        int s = o.getInt("state"), b = o.getInt("backState");
        if (s == 1 && now - o.getLong("createdAt") >= flow.getLong("payMinutes") * 60000) cancel(r, o);
        if (b == 6 && now - o.getLong("backAt") >= flow.getLong("refundSeconds") * 1000) {
            cancel(r, o.put("backState", 7));
            JSONObject u = r.server.find("users", "id", o.getString("userId"));
            log(r, u, o.getDouble("price"), "外卖订单退款", o.getString("id"));
        }
        if (b != 1 && b != 8) return;
        if (s == 2 && now - paid >= flow.getLong("acceptSeconds") * 1000) o.put("state", s = 3).put("distrState", 11);
        if (s == 3 && o.getInt("distrState") == 11 && now - paid >= (flow.getLong("acceptSeconds") + flow.getLong("arriveSeconds")) * 1000)
            o.put("distrState", 12);
    }

    // Closes an unpaid order (or a refunded one) and puts its goods back in stock.
    private void cancel(Req r, JSONObject o) throws Exception {
        if (o.getInt("state") == 1) o.put("state", 0);
        JSONArray detail = o.getJSONArray("detail");
        for (int i = 0; i < detail.length(); i++) {
            JSONObject d = detail.getJSONObject(i), g = r.server.find("goods", "id", d.getString("goodsId"));
            if (g != null && g.optInt("total", -1) >= 0) g.put("total", g.getInt("total") + d.getInt("num"));
        }
    }

    private JSONObject view(Req r, JSONObject o) throws Exception {
        advance(r, o);
        long left = r.server.seed.getJSONObject("orderFlow").getLong("payMinutes") * 60 - (System.currentTimeMillis() - o.getLong("createdAt")) / 1000;
        return new JSONObject(o.toString()).put("second", o.getInt("state") == 1 ? Math.max(0, left) : 0);
    }

    private JSONObject order(Req r, String id) throws Exception {
        JSONObject o = own(r, "orders", id);
        advance(r, o);
        return o;
    }

    // ---- comments

    // One comment per goods line of a received order (same records as the store's and goods' comment lists).
    public MRet WmAddComment(Req r) throws Exception {
        WmCartCommentList cl = (WmCartCommentList) r.body;
        JSONObject u = r.user(), o = order(r, cl.id);
        if (o.getInt("state") != 4) throw new Fail(1, "该订单不能评价");
        JSONArray detail = o.getJSONArray("detail");
        for (WmCartComment c : cl.comment) {
            for (int i = 0; i < detail.length(); i++) {
                JSONObject d = detail.getJSONObject(i);
                if (!d.getString("id").equals(c.detailId)) continue;
                if (c.stars == null || c.stars < 1) throw new Fail(1, "请选择星级");
                r.server.insert("comments", new JSONObject().put("storeId", o.getString("storeId")).put("goodsId", d.getString("goodsId"))
                        .put("orderId", o.getString("id")).put("userId", u.getString("id")).put("nickName", u.optString("nickName"))
                        .put("headImg", u.optString("headImg")).put("title", d.getString("title")).put("score", String.valueOf(c.stars))
                        .put("content", empty(c.content) ? (cl.content == null ? "" : cl.content) : c.content)
                        .put("imgs", c.imgs == null ? "" : c.imgs).put("time", now()));
            }
        }
        o.put("state", 5).put("service", cl.service == null ? 0 : cl.service);
        return new MRet(0, "");
    }

    // ---- wallet

    // The balance ("money") and its log, newest first.
    public MMoneyList MMyMoneyLog(Req r) throws Exception {
        JSONObject u = r.user();
        List<JSONObject> l = mine(r, "moneyLogs");
        Collections.reverse(l);
        return Server.fill(new MMoneyList(), new JSONObject().put("money", money(balance(u))).put("list", array(r.page(l))));
    }

    // msg = the seed's "sysParamCodes" value of the code (1008: withdraw platforms, comma-joined).
    public MRet MSysParamByCode(Req r) throws Exception {
        String v = r.server.seed.getJSONObject("sysParamCodes").optString(r.get("code"), null);
        if (v == null) throw new Fail(1, "参数不存在");
        return new MRet(0, v);
    }

    // A withdrawal request: the amount leaves the balance at once.
    public MRet MExportMoney(Req r) throws Exception {
        JSONObject u = r.user();
        double total = r.get("total") == null ? 0 : Double.parseDouble(r.get("total"));
        if (empty(r.get("platform")) || empty(r.get("account"))) throw new Fail(1, "请填写提现账号");
        if (total <= 0) throw new Fail(1, "请输入提现金额");
        if (balance(u) < total) throw new Fail(1, "余额不足");
        JSONObject e = r.server.insert("exports", new JSONObject().put("userId", u.getString("id")).put("platform", r.get("platform"))
                .put("account", r.get("account")).put("username", r.get("username")).put("subbranch", r.get("subbranch"))
                .put("total", money(total)).put("state", 0).put("time", now()));
        log(r, u, -total, "提现到" + r.get("platform"), e.getString("id"));
        return new MRet(0, e.getString("id"));
    }

    // A top-up through WeChat (type 3) or Alipay (type 1): code 1, the top-up's id as the trade number and the
    // amount; the pay stand-ins answer unpaid, so the balance stays as it is.
    public MPay MRechargeMoney(Req r) throws Exception {
        JSONObject u = r.user();
        double total = empty(r.get("total")) ? 0 : Double.parseDouble(r.get("total"));
        if (total <= 0) throw new Fail(1, "请输入充值金额");
        JSONObject c = r.server.insert("recharges", new JSONObject().put("userId", u.getString("id")).put("type", r.getInt("type", 0))
                .put("total", money(total)).put("state", 0).put("time", now()));
        return new MPay(1, c.getString("id"), money(total));
    }

    // ---- helpers

    private static double balance(JSONObject u) {
        String b = u.optString("balance");
        return empty(b) ? 0 : Double.parseDouble(b);
    }

    // Adds (or with a negative amount takes) money to the user's balance and logs it.
    private void log(Req r, JSONObject u, double amount, String remark, String item) throws Exception {
        u.put("balance", money(balance(u) + amount));
        r.server.insert("moneyLogs", new JSONObject().put("userId", u.getString("id")).put("time", now()).put("remark", remark)
                .put("price", money(Math.abs(amount))).put("type", amount >= 0 ? 1 : 2).put("totalPrice", u.getString("balance")).put("item", item));
    }

    private List<JSONObject> mine(Req r, String table) throws Exception {
        String uid = r.user().getString("id");
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject o : r.server.table(table)) if (uid.equals(o.optString("userId"))) l.add(o);
        return l;
    }

    private JSONObject own(Req r, String table, String id) throws Exception {
        JSONObject o = r.server.find(table, "id", id);
        if (o == null || !o.optString("userId").equals(r.user().getString("id"))) throw new Fail(1, table.equals("addresses") ? "请选择收货地址" : "订单不存在");
        return o;
    }

    private static JSONArray array(List<JSONObject> l) {
        JSONArray a = new JSONArray();
        for (JSONObject o : l) a.put(o);
        return a;
    }

    static String money(double d) {
        return BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static boolean empty(String s) {
        return s == null || s.length() == 0;
    }
}
