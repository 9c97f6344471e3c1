/*
 * Serializable holder of a map from string keys to SaveFoodData; the map starts empty, and
 * setGoods swaps in the given map.
 */
package com.daltetia.xdt.view;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GoodsData implements Serializable {
    private Map<String, SaveFoodData> goods = new HashMap<String, SaveFoodData>();

    public Map<String, SaveFoodData> getGoods() {
        return goods;
    }

    public void setGoods(Map<String, SaveFoodData> goods) {
        this.goods = goods;
    }
}
