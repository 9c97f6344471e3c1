/*
 * A plain serializable holder. The three-argument constructor or the setters fill the goods, the
 * count and the category id, and the getters return them as stored. Nothing checks for a negative
 * count or for null values.
 */
package com.daltetia.xdt.view;

import com.daltetia.common.proto.WmStoreGoods;

import java.io.Serializable;

/**
 * One goods line in a cart: the goods, how many of it, and the category it was picked from.
 */
public class FoodData implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable across rebuilds, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private WmStoreGoods goods;
    private int num;
    private String cateId;

    /**
     * Leaves goods and cateId null and num at zero until the setters are called.
     */
    public FoodData() {
    }

    public FoodData(WmStoreGoods goods, int num, String cateId) {
        this.goods = goods;
        this.num = num;
        this.cateId = cateId;
    }

    public WmStoreGoods getGoods() {
        return goods;
    }

    public void setGoods(WmStoreGoods goods) {
        this.goods = goods;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }
}
