/*
 * Serializable holder for a diary book's products, with their total cost and total item count,
 * exposed through plain getters and setters.
 */
package com.lorvelia.housekeeper.diary.entity;

import com.lorvelia.api.entity.list.TListList;

import java.io.Serializable;
import java.util.List;

public class DiaryBookProductList implements Serializable {
    /**
     * Stays null until it is set, and the getter returns the field as it is.
     */
    private List<TListList> products;
    private double totalCost;
    private int totalNum;

    public List<TListList> getProducts() {
        return products;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setProducts(List<TListList> products) {
        this.products = products;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
