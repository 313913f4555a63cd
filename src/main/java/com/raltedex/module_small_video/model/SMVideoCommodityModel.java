/*
 * Describes one product with its id, image, link, name, price, description, a seen-count text and
 * a list of recommending users. Every value is kept as a string, including money and seen.
 * SMVRecommendProductDialog reads the image, name, description and seen text, plus the head images
 * of the first two users. equals compares commodity_id only.
 */
package com.raltedex.module_small_video.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class SMVideoCommodityModel implements Serializable
{
    private String commodity_id;//商品id
    private String commodity_image;//商品图片
    private String commodity_url;//商品链接
    private String commodity_name;//商品名称
    private String commodity_money;//商品金额
    private String commodity_desc;//商品描述
    /**
     * Passed unchanged together with seenCountText in SMVRecommendProductDialog. It is held as a
     * string, so no number parsing happens here.
     */
    private String commodity_seen;
    private List<CommodityUserBean> commodity_user;//商品推荐用户


    @Override
    public boolean equals(@Nullable Object obj)
    {
        // Two products are equal when their commodity_id strings match, and commodity_id must be
        // non-null on the instance that equals is called on.
        return obj instanceof SMVideoCommodityModel && getCommodity_id().equals(((SMVideoCommodityModel) obj).getCommodity_id());
    }

    public String getCommodity_desc()
    {
        return commodity_desc;
    }

    public String getCommodity_id()
    {
        return commodity_id;
    }

    public String getCommodity_image()
    {
        return commodity_image;
    }

    public String getCommodity_money()
    {
        return commodity_money;
    }

    public String getCommodity_name()
    {
        return commodity_name;
    }

    public String getCommodity_seen()
    {
        return commodity_seen;
    }

    public String getCommodity_url()
    {
        return commodity_url;
    }

    public List<CommodityUserBean> getCommodity_user()
    {
        return commodity_user;
    }

    public void setCommodity_desc(String commodity_desc)
    {
        this.commodity_desc = commodity_desc;
    }

    public void setCommodity_id(String commodity_id)
    {
        this.commodity_id = commodity_id;
    }

    public void setCommodity_image(String commodity_image)
    {
        this.commodity_image = commodity_image;
    }

    public void setCommodity_money(String commodity_money)
    {
        this.commodity_money = commodity_money;
    }

    public void setCommodity_name(String commodity_name)
    {
        this.commodity_name = commodity_name;
    }

    public void setCommodity_seen(String commodity_seen)
    {
        this.commodity_seen = commodity_seen;
    }

    public void setCommodity_url(String commodity_url)
    {
        this.commodity_url = commodity_url;
    }

    public void setCommodity_user(List<CommodityUserBean> commodity_user)
    {
        this.commodity_user = commodity_user;
    }

    /**
     * Only a head image is kept per recommending user, and the dialog reads entries 0 and 1 of
     * this list.
     */
    public static class CommodityUserBean implements Serializable
    {
        private String head_image;

        public String getHead_image()
        {
            return head_image;
        }

        public void setHead_image(String head_image)
        {
            this.head_image = head_image;
        }
    }
}
