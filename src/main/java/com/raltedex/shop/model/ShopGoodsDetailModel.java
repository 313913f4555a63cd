/*
 * Holds one goods entry, and CustomMsgShopPush carries one as its payload. Identifiers are mixed:
 * goods_id and podcast_id are strings while id is an int. price and kdr_cost are strings too, so
 * any numeric work on them needs parsing first. Every field starts as null or 0 until its setter
 * runs.
 */
package com.raltedex.shop.model;

public class ShopGoodsDetailModel
{
    private String goods_id;
    private String description;
    private String kdr_cost;
    private String podcast_id;
    private String price;
    private String url;
    /**
     * imgs is a single String, not a list, so this class does no splitting into several images.
     */
    private String imgs;
    private String name;
    /**
     * id and type are ints that default to 0 when never set, and that cannot be told apart from an
     * explicit 0.
     */
    private int id;
    private int type;

    public String getDescription() {
        return description;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public int getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public String getKdr_cost() {
        return kdr_cost;
    }

    public String getName() {
        return name;
    }

    public String getPodcast_id() {
        return podcast_id;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setKdr_cost(String kdr_cost) {
        this.kdr_cost = kdr_cost;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPodcast_id(String podcast_id) {
        this.podcast_id = podcast_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
