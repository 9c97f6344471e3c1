/*
 * Keeps a category's name, id and goods list together, all fixed at construction, with one mutable
 * flag for the highlight.
 */
package com.daltetia.xdt.view;

import com.daltetia.common.proto.WmStoreGoods;

import java.util.List;

/**
 * A store menu category with its goods, and whether it is the highlighted one in the side list.
 */
public class GoodsCate {
    private String cateName;
    private String cateId;
    private List<WmStoreGoods> goods;
    /**
     * Starts false, so a new category is never highlighted until setSeleted(true) is called.
     */
    private boolean seleted;

    public GoodsCate(String cateName, String cateId, List<WmStoreGoods> goods) {
        this.cateName = cateName;
        this.cateId = cateId;
        // The caller's list is stored as it is, not copied, so later changes to that list show
        // through getGoods.
        this.goods = goods;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCateId() {
        return cateId;
    }

    public List<WmStoreGoods> getGoods() {
        return goods;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
