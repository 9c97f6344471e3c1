/*
 * Builds the "WmStoreList" store-listing request in two forms. The full form carries school,
 * business, position, sort, category and keyword, and the short form carries only position and
 * sort. Each get records method, context and parent and then wraps its pairs through
 * initUpdateOne. Each load sends the request with ApiManager.Load, and each set calls the matching
 * get with null method, context and parent and returns this.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//商家列表
public class ApiWmStoreList extends ApiUpdate {
    /**
     *
     * @param schoolId 学校ID
     * @param business 业务类型（0不传为全部，1为水果外卖,2为果园预定,3为商城）
     * @param lat 用户纬度
     * @param lng 用户经度
     * @param sortType 1销量升序2销量降序3评分升序4评分降序5起送价升序6起送价降序7配送费升序8配送费降序
     * @param cateCode 分类ID（不传全部）
     * @param keyword 关键字
     */
    public UpdateOne get(android.content.Context content, Object parent,
                                                String method, String schoolId, java.lang.Double business,
                                                String lat, String lng, java.lang.Double sortType, String cateCode,
                                                String keyword) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        // business and sortType are Doubles converted by Util.number2String, while the other five
        // values are strings passed unchanged. A null for any of them still adds its pair to the
        // array.
        return (UpdateOne) initUpdateOne(new UpdateOne("WmStoreList", new String[][]{ new String[]{"schoolId", schoolId},  new String[]{"business", Util.number2String(business)},  new String[]{"lat", lat},  new String[]{"lng", lng},  new String[]{"sortType", Util.number2String(sortType)},  new String[]{"cateCode", cateCode},  new String[]{"keyword", keyword}}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method, String schoolId, java.lang.Double business,
                                                String lat, String lng, java.lang.Double sortType, String cateCode,
                                                String keyword) {
        // get must run first, because the next line reads context and parent back through the
        // getters.
        UpdateOne updateone = get(content, parent, method, schoolId, business, lat, lng, sortType, cateCode, keyword);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmStoreList set(String schoolId, java.lang.Double business,
                              String lat, String lng, java.lang.Double sortType, String cateCode,
                              String keyword) {
        get(null, null, null, schoolId, business, lat, lng, sortType, cateCode, keyword);
        // Returns this, not the UpdateOne, so set calls can be chained. The value that get returns
        // is dropped.
        return  this;
    }

    /**
     *
     * @param lat 用户纬度
     * @param lng 用户经度
     * @param sortType 1销量升序2销量降序3评分升序4评分降序5起送价升序6起送价降序7配送费升序8配送费降序
     */
    public UpdateOne get(android.content.Context content, Object parent,
                                                String method, String lat, String lng,
                                                java.lang.Double sortType) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        // Only three pairs are sent here. schoolId, business, cateCode and keyword are left out of
        // the array entirely rather than sent as null.
        return (UpdateOne) initUpdateOne(new UpdateOne("WmStoreList", new String[][]{ new String[]{"lat", lat},  new String[]{"lng", lng},  new String[]{"sortType", Util.number2String(sortType)}}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method, String lat, String lng,
                                                java.lang.Double sortType) {
        // Calls the three-field get, so the request sent from here carries only lat, lng and
        // sortType.
        UpdateOne updateone = get(content, parent, method, lat, lng, sortType);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmStoreList set(String lat, String lng,
                              java.lang.Double sortType) {
        get(null, null, null, lat, lng, sortType);
        // Returns this so calls can be chained. The request that get builds is not kept by this
        // method.
        return  this;
    }
}
