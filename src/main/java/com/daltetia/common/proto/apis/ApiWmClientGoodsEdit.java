/*
 * Builds WmClientGoodsEdit requests. The long get overload sends sixteen named fields, with
 * goodsId under the key id. The no-argument overload sends the same endpoint with an empty pair
 * list. Each load calls its matching get, which stores method, context and parent first, then
 * passes the stored context and parent with the request to ApiManager.Load. Each set passes null
 * for those three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmClientGoodsEdit extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String goodsId, String name, String remark, String logo, String imgs, Double total, Double max, String cateId, String price, String oldPrice, Double isOnline, String tags, Double sortOrder, Double isAct, String detailImgs, String actPrice) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        // price, oldPrice and actPrice arrive as strings and go in unchanged, while total, max,
        // isOnline, sortOrder and isAct are Doubles converted with Util.number2String. The
        // argument order of get, load and set must match this list.
        UpdateOne u = new UpdateOne("WmClientGoodsEdit", new String[][]{
                {"id", goodsId},
                {"name", name},
                {"remark", remark},
                {"logo", logo},
                {"imgs", imgs},
                {"total", Util.number2String(total)},
                {"max", Util.number2String(max)},
                {"cateId", cateId},
                {"price", price},
                {"oldPrice", oldPrice},
                {"isOnline", Util.number2String(isOnline)},
                {"tags", tags},
                {"sortOrder", Util.number2String(sortOrder)},
                {"isAct", Util.number2String(isAct)},
                {"detailImgs", detailImgs},
                {"actPrice", actPrice},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String goodsId, String name, String remark, String logo, String imgs, Double total, Double max, String cateId, String price, String oldPrice, Double isOnline, String tags, Double sortOrder, Double isAct, String detailImgs, String actPrice) {
        // Arguments are forwarded in the same order get declares them; swapping two String
        // arguments here would still compile but would send values under the wrong keys.
        UpdateOne u = get(context, parent, method, goodsId, name, remark, logo, imgs, total, max, cateId, price, oldPrice, isOnline, tags, sortOrder, isAct, detailImgs, actPrice);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientGoodsEdit set(String goodsId, String name, String remark, String logo, String imgs, Double total, Double max, String cateId, String price, String oldPrice, Double isOnline, String tags, Double sortOrder, Double isAct, String detailImgs, String actPrice) {
        get(null, null, null, goodsId, name, remark, logo, imgs, total, max, cateId, price, oldPrice, isOnline, tags, sortOrder, isAct, detailImgs, actPrice);
        return this;
    }

    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        // No parameters are added, so the request carries only the endpoint name.
        UpdateOne u = new UpdateOne("WmClientGoodsEdit", new String[][]{
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method) {
        UpdateOne u = get(context, parent, method);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientGoodsEdit set() {
        get(null, null, null);
        return this;
    }

}
