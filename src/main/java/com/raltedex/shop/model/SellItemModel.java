package com.raltedex.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * A goods item offered in a store list.
 */
public class SellItemModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String id;
    private String name;
    private String price;
    private List<String> imgs;
    private String description;
    private String url;
    private String had_seen;
    private int goods_type;
    /**
     * Whether the list has reported this item's exposure; kept on the client only.
     */
    public transient boolean hasShow;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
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

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getHad_seen()
    {
        return had_seen;
    }

    public void setHad_seen(String had_seen)
    {
        this.had_seen = had_seen;
    }

    public int getGoods_type()
    {
        return goods_type;
    }

    public void setGoods_type(int goods_type)
    {
        this.goods_type = goods_type;
    }

}
