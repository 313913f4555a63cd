/*
 * Serializable holder for one promoted item, with public fields set directly or through the
 * all-argument constructor. The three int fields default to 0 and the Strings to null when the
 * empty constructor is used.
 */
package com.lorvelia.api.entity.publish;

import java.io.Serializable;

/**
 * 推广商品model
 */
public class TGoodsInfo implements Serializable {
    public int goodId;
    public int goodType;
    public int goodOrder;
    /**
     * Kept as a String, so no number parsing or rounding happens here.
     */
    public String price;
    public String desc;
    public String title;
    public String cover;

    public TGoodsInfo() {
    }

    public TGoodsInfo(int goodId, int goodType, int goodOrder, String price, String desc, String title, String cover) {
        this.goodId = goodId;
        this.goodType = goodType;
        this.goodOrder = goodOrder;
        this.price = price;
        this.desc = desc;
        this.title = title;
        this.cover = cover;
    }
}
