/*
 * Plain holder for a goods entry: picture, name, id and a numeric status.
 */
package com.lorvelia.housekeeper.welnovik.entity;

public class TGoodsItem {
    public String picture;
    public String name;
    public String id;
    public double goods_status;
}
