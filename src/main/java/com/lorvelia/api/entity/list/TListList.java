package com.lorvelia.api.entity.list;

import java.io.Serializable;
import java.util.List;

/**
 * One stage of a diary's bill list with its products (listItems), or one product of a bill.
 */
public class TListList implements Serializable {
    private String id;
    private String name;
    private String brand;
    private String spec;
    private String totalPrice;
    private String stageBigName;
    private List<TListItem> listItems;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getStageBigName() {
        return stageBigName;
    }

    public void setStageBigName(String stageBigName) {
        this.stageBigName = stageBigName;
    }

    public List<TListItem> getListItems() {
        return listItems;
    }

    public void setListItems(List<TListItem> listItems) {
        this.listItems = listItems;
    }
}
