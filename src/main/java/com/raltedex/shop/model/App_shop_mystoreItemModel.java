package com.raltedex.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * A goods item of the user's own store.
 */
public class App_shop_mystoreItemModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String goods_id;
    private String name;
    private String price;
    private List<String> imgs;
    private String description;
    /**
     * Whether the list has reported this item's exposure; kept on the client only.
     */
    public transient boolean hasShow;

    public String getGoods_id()
    {
        return goods_id;
    }

    public void setGoods_id(String goods_id)
    {
        this.goods_id = goods_id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public List<String> getImgs()
    {
        return imgs;
    }

    public void setImgs(List<String> imgs)
    {
        this.imgs = imgs;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

}
