/*
 * Serializable record for a store selection: FoodData by string key, per-key integer counts in
 * cateNum, two WmStore slots, and totals num, price and packPrice. The class only stores these
 * values. No method here recalculates a total from the maps, so callers must keep the totals in
 * step with data.
 */
package com.daltetia.xdt.view;

import com.daltetia.common.proto.WmStore;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SaveFoodData implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Both maps start empty rather than null, and their setters swap in the given map.
     */
    private Map<String, FoodData> data = new HashMap<String, FoodData>();
    private Map<String, Integer> cateNum = new HashMap<String, Integer>();
    private WmStore store;
    private WmStore store2;
    private int num = 0;
    private double price = 0;
    private double packPrice = 0;

    public Map<String, FoodData> getData() {
        return data;
    }

    public void setData(Map<String, FoodData> data) {
        this.data = data;
    }

    public WmStore getStore() {
        return store;
    }

    public void setStore(WmStore store) {
        this.store = store;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Map<String, Integer> getCateNum() {
        return cateNum;
    }

    public void setCateNum(Map<String, Integer> cateNum) {
        this.cateNum = cateNum;
    }

    public WmStore getStore2() {
        return store2;
    }

    public void setStore2(WmStore store2) {
        this.store2 = store2;
    }

    public double getPackPrice() {
        return packPrice;
    }

    public void setPackPrice(double packPrice) {
        this.packPrice = packPrice;
    }
}
