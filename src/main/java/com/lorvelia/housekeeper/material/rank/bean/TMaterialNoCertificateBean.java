package com.lorvelia.housekeeper.material.rank.bean;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;

import java.util.List;

/**
 * An uncertified brand's page (tls/material/brand/recommend/list): the brand, the page's
 * background picture and the content recommended instead.
 */
public class TMaterialNoCertificateBean {
    public int itemType;
    public Brand brand;
    public String backgroundPic;
    public List<FlowCommonItem> recommendList;

    public TMaterialNoCertificateBean(int itemType, Brand brand, String backgroundPic, List<FlowCommonItem> recommendList) {
        this.itemType = itemType;
        this.brand = brand;
        this.backgroundPic = backgroundPic;
        this.recommendList = recommendList;
    }

    /** The answer as the server sends it. */
    public static class RootBean {
        public Brand brand;
        public String backgroundPic;
        public List<FlowCommonItem> recommendList;
    }

    public static class Brand {
        public int brandId;
        public String brandName;
        public String headUrl;
        public String introduction;
    }
}
