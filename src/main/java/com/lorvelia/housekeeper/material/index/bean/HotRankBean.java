/*
 * Serializable brand entry in a hot ranking list, holding logo and head image URLs with their
 * sizes, identity status, score and sub-category as strings, with brandId as an int.
 */
package com.lorvelia.housekeeper.material.index.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * @Description: 热门榜单里面的商家列表
 */
@Keep
public class HotRankBean implements Serializable {

    public String logoHeight;

    public String logoWidth;

    public String headUrl;

    public String logoUrl;

    public String identityStatus;


    public int brandId;

    public String brandName;

    public String score;

    public String subCategory;
    public String uid;

}
