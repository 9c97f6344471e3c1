/*
 * An unchanging row value: all five fields are set once in the constructor and only read after
 * that. A different goods or category therefore needs a new bean.
 */
package com.daltetia.xdt.view;

import com.daltetia.common.proto.WmStoreGoods;

/**
 * One goods row of the store menu, with the title, remark and index (section) of its category.
 */
public class StoreGoodBean {
    private String title;
    /**
     * The index of this row's category, which rows of the same category share along with its title
     * and remark.
     */
    private int menuSection;
    private WmStoreGoods goods;
    private String remark;
    private String cateId;

    public StoreGoodBean(String title, int menuSection, WmStoreGoods goods, String remark, String cateId) {
        this.title = title;
        this.menuSection = menuSection;
        this.goods = goods;
        this.remark = remark;
        this.cateId = cateId;
    }

    public String getTitle() {
        return title;
    }

    public int getMenuSection() {
        return menuSection;
    }

    public WmStoreGoods getGoods() {
        return goods;
    }

    public String getRemark() {
        return remark;
    }

    public String getCateId() {
        return cateId;
    }
}
