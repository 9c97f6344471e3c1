// Part of the server stand-in for the app's backend: the store, goods, search and collection calls.
// "comments" record (OrderApis.WmAddComment adds them too): {id, storeId, goodsId, orderId, userId, nickName, headImg, title (goods name), score ("1"-"5"), content, imgs (file ids joined by ","), time ("yyyy-MM-dd HH:mm")}.
package stubs.server;

import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUserWmCollectList;
import com.daltetia.common.proto.WmCateList;
import com.daltetia.common.proto.WmCommentList;
import com.daltetia.common.proto.WmStore;
import com.daltetia.common.proto.WmStoreGoods;
import com.daltetia.common.proto.WmStoreGoodsList;
import com.daltetia.common.proto.WmStoreList;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Seed tables: "storeCates" (the category tree, son = sub-categories), "stores" (WmStore fields plus school,
 * cateCode = a storeCates id, menu = the store's goods categories {id, title, remark}, act = {id, full, value} for
 * the orders), "goods" (WmStoreGoods fields; cateId = a menu id, total -1 = unlimited, isAct 1 = a special) and
 * "comments". Kept here: "collects" {userId, storeId}, "shares" {userId, time}. A store's sales, stars and comment
 * count, and a goods' stars and comment count, are worked out from the goods and the comments.
 */
public class StoreApis {

    public WmCateList WmCateList(Req r) throws Exception {
        return Server.fill(new WmCateList(), new JSONObject().put("cate", new JSONArray(r.server.table("storeCates"))));
    }

    // Filters: schoolId, business (0 = all), cateCode (a category or one of its sub-categories), keyword (in the
    // store's name or one of its goods' names). sortType 3 nearest (with lat/lng), 4 most sold, 5 lowest start price.
    public WmStoreList WmStoreList(Req r) throws Exception {
        String school = r.get("schoolId"), cate = r.get("cateCode"), key = r.get("keyword");
        int business = r.getInt("business", 0);
        final int sort = r.getInt("sortType", 0);
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject s : r.server.table("stores")) {
            if (!empty(school) && !school.equals(s.optString("school"))) continue;
            if (business != 0 && business != s.optInt("business")) continue;
            if (!empty(cate) && !cate.equals(s.optString("cateCode")) && !cate.equals(parentCate(r, s.optString("cateCode")))) continue;
            if (!empty(key) && !hasWord(r, s, key)) continue;
            l.add(store(r, s, false));
        }
        Collections.sort(l, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                if (sort == 3) return Double.compare(a.optDouble("meters", 0), b.optDouble("meters", 0));
                if (sort == 4) return b.optInt("sellCnt") - a.optInt("sellCnt");
                if (sort == 5) return a.optInt("startPrice") - b.optInt("startPrice");
                return 0;
            }
        });
        return Server.fill(new WmStoreList(), new JSONObject().put("store", new JSONArray(r.page(l))));
    }

    // The store with its menu (categories with their goods) and whether the logged-in user collected it.
    public WmStore WmStoreDetail(Req r) throws Exception {
        return Server.fill(new WmStore(), store(r, storeOf(r, r.get("id")), true));
    }

    public WmStore WmStoreCateList(Req r) throws Exception {
        return Server.fill(new WmStore(), store(r, storeOf(r, r.get("id")), true));
    }

    // Newest first; total = all of the store's comments.
    public WmCommentList WmStoreCommentList(Req r) throws Exception {
        return comments(r, "storeId");
    }

    public WmCommentList WmGoodsCommentList(Req r) throws Exception {
        return comments(r, "goodsId");
    }

    public WmStoreGoods WmGoodsDetail(Req r) throws Exception {
        JSONObject g = r.server.find("goods", "id", r.get("id"));
        if (g == null) throw new Fail(1, "商品不存在");
        return Server.fill(new WmStoreGoods(), goods(r, g));
    }

    // The specials: every store's goods marked isAct 1.
    public WmStoreGoodsList WmActGoodsList(Req r) throws Exception {
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject g : r.server.table("goods")) if (g.optInt("isAct") == 1) l.add(goods(r, g));
        return Server.fill(new WmStoreGoodsList(), new JSONObject().put("goods", new JSONArray(r.page(l))));
    }

    // type 1 collects the store, 2 drops it.
    public MRet MOptUserWmCollect(Req r) throws Exception {
        String uid = r.user().getString("id");
        JSONObject s = storeOf(r, r.get("storeId")), c = collect(r, uid, s.getString("id"));
        int type = r.getInt("type", 0);
        if (type == 1 && c == null) r.server.insert("collects", new JSONObject().put("userId", uid).put("storeId", s.getString("id")));
        else if (type == 2 && c != null) r.server.table("collects").remove(c);
        else if (type != 1 && type != 2) throw new Fail(1, "参数错误");
        return new MRet(0, "");
    }

    // The user's collected stores, newest first.
    public MUserWmCollectList MUserWmCollectList(Req r) throws Exception {
        String uid = r.user().getString("id");
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject c : r.server.table("collects")) {
            JSONObject s = r.server.find("stores", "id", c.getString("storeId"));
            if (!uid.equals(c.getString("userId")) || s == null) continue;
            JSONObject v = store(r, s, false);
            l.add(0, new JSONObject().put("storeId", v.getString("id")).put("storeName", v.optString("name")).put("stars", v.optString("stars"))
                    .put("sellCnt", v.optInt("sellCnt")).put("mins", v.optInt("mins")).put("start", v.optInt("startPrice"))
                    .put("storeLogo", v.optString("logo")).put("isOnline", 1).put("isClosed", v.optInt("state") == 1 ? 0 : 1)
                    .put("business", v.optInt("business")).put("address", v.optString("address")));
        }
        return Server.fill(new MUserWmCollectList(), new JSONObject().put("list", new JSONArray(r.page(l))));
    }

    // A share reported by the share stand-ins; msg = how many times the user has shared.
    public MRet MShareCallback(Req r) throws Exception {
        String uid = r.user().getString("id");
        r.server.insert("shares", new JSONObject().put("userId", uid).put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        int n = 0;
        for (JSONObject s : r.server.table("shares")) if (uid.equals(s.getString("userId"))) n++;
        return new MRet(0, String.valueOf(n));
    }

    // ---- helpers

    private JSONObject storeOf(Req r, String id) {
        JSONObject s = r.server.find("stores", "id", id);
        if (s == null) throw new Fail(1, "商家不存在");
        return s;
    }

    // A store as the replies show it: sales summed over its goods, stars and count of its comments, its category's
    // name as cateCode, the distance from the sent lat/lng, isCollect for the logged-in user, and (withMenu) its
    // menu as cate, each category with its goods.
    private JSONObject store(Req r, JSONObject s, boolean withMenu) throws Exception {
        JSONObject v = new JSONObject(s.toString());
        int sell = 0;
        for (JSONObject g : r.server.table("goods")) if (s.getString("id").equals(g.optString("storeId"))) sell += g.optInt("sellCnt");
        List<JSONObject> cs = commentsOf(r, "storeId", s.getString("id"));
        String stars = cs.isEmpty() ? "0" : String.format(Locale.US, "%.1f", avg(cs));
        v.put("sellCnt", sell).put("stars", stars).put("goodsAvgStars", stars).put("goodsCommentCnt", cs.size());
        v.put("cateCode", cateName(r, s.optString("cateCode")));
        if (!empty(r.get("lat")) && !empty(r.get("lng")) && s.has("lat")) {
            double m = meters(Double.parseDouble(r.get("lat")), Double.parseDouble(r.get("lng")), s.getDouble("lat"), s.getDouble("lng"));
            v.put("meters", m).put("distance", m < 1000 ? Math.round(m) + "m" : String.format(Locale.US, "%.1fkm", m / 1000));
        }
        String uid = "";
        try {
            uid = r.user().getString("id");
        } catch (Fail notLoggedIn) {
        }
        v.put("isCollect", collect(r, uid, s.getString("id")) == null ? 0 : 1);
        JSONArray menu = s.optJSONArray("menu"), cates = new JSONArray();
        for (int i = 0; withMenu && menu != null && i < menu.length(); i++) {
            JSONObject c = new JSONObject(menu.getJSONObject(i).toString());
            JSONArray gl = new JSONArray();
            for (JSONObject g : r.server.table("goods")) {
                if (s.getString("id").equals(g.optString("storeId")) && c.getString("id").equals(g.optString("cateId"))) gl.put(goods(r, g));
            }
            cates.put(c.put("goods", gl));
        }
        return v.put("cate", cates);
    }

    // A goods as the replies show it: its store's phone, the rounded average and the count of its comments.
    private JSONObject goods(Req r, JSONObject g) throws Exception {
        List<JSONObject> cs = commentsOf(r, "goodsId", g.getString("id"));
        JSONObject s = r.server.find("stores", "id", g.optString("storeId"));
        return new JSONObject(g.toString()).put("storeTel", s == null ? "" : s.optString("phone"))
                .put("stars", cs.isEmpty() ? 0 : (int) Math.round(avg(cs))).put("commentCnt", cs.size());
    }

    private WmCommentList comments(Req r, String key) throws Exception {
        List<JSONObject> l = commentsOf(r, key, r.get("id"));
        Collections.reverse(l);
        return Server.fill(new WmCommentList(), new JSONObject().put("comment", new JSONArray(r.page(l))).put("total", l.size()));
    }

    private List<JSONObject> commentsOf(Req r, String key, String id) {
        List<JSONObject> l = new ArrayList<JSONObject>();
        for (JSONObject c : r.server.table("comments")) if (id != null && id.equals(c.optString(key))) l.add(c);
        return l;
    }

    private static double avg(List<JSONObject> cs) {
        double sum = 0;
        for (JSONObject c : cs) sum += c.optDouble("score", 0);
        return sum / cs.size();
    }

    private JSONObject collect(Req r, String uid, String storeId) {
        for (JSONObject c : r.server.table("collects")) {
            if (uid.equals(c.optString("userId")) && storeId.equals(c.optString("storeId"))) return c;
        }
        return null;
    }

    // The title of the category, or else of the sub-category, with this id.
    private String cateName(Req r, String id) throws Exception {
        for (JSONObject c : r.server.table("storeCates")) if (c.optString("id").equals(id)) return c.optString("title");
        for (JSONObject c : r.server.table("storeCates")) {
            JSONArray son = c.optJSONArray("son");
            for (int i = 0; son != null && i < son.length(); i++) if (son.getJSONObject(i).optString("id").equals(id)) return son.getJSONObject(i).optString("title");
        }
        return "";
    }

    private String parentCate(Req r, String id) throws Exception {
        for (JSONObject c : r.server.table("storeCates")) {
            JSONArray son = c.optJSONArray("son");
            for (int i = 0; son != null && i < son.length(); i++) if (son.getJSONObject(i).optString("id").equals(id)) return c.optString("id");
        }
        return null;
    }

    private boolean hasWord(Req r, JSONObject s, String key) {
        if (s.optString("name").contains(key)) return true;
        for (JSONObject g : r.server.table("goods")) {
            if (s.optString("id").equals(g.optString("storeId")) && g.optString("name").contains(key)) return true;
        }
        return false;
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static boolean empty(String s) {
        return s == null || s.length() == 0;
    }
}
