/*
 * Pairs a WmStoreGoods with a category id string; the constructor sets both, and the setters can
 * replace either one later.
 */
package com.daltetia.xdt.view;

import com.daltetia.common.proto.WmStoreGoods;

public class GoodsDate {
    private WmStoreGoods goods;
    private String cateId;

    public WmStoreGoods getGoods() {
        return goods;
    }

    public void setGoods(WmStoreGoods goods) {
        this.goods = goods;
    }

    public GoodsDate(String cateId, WmStoreGoods goods) {
        this.cateId = cateId;
        this.goods = goods;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }
}
