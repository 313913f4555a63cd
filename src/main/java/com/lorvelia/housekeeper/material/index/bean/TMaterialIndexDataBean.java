/*
 * Groups the list item types of the material index page. Each type carries one section's data and
 * returns that section's view type constant; the outer class holds no state.
 */
package com.lorvelia.housekeeper.material.index.bean;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.material.brands.bean.BigBrandOnlineContentBean;
import com.lorvelia.housekeeper.material.index.adapter.itemtype.TMaterialIndexItemType;

import java.io.Serializable;
import java.util.List;

public class TMaterialIndexDataBean implements Serializable {


    /**
     * Static nested, so items hold no reference to an outer object; each one returns the same
     * constant as the matching standalone marker class.
     */
    public static class TMaterialTopCategoryItem extends TMaterialIndexItemType {

        public List<CategoryBean> data;

        @Override
        public int getType() {
            return TMaterialIndexItemType.ITEM_TYPE_TOP_CATEGORY;
        }
    }

    //banner + 热门榜单
    public static class TMaterialBannerAdvItem extends TMaterialIndexItemType {

        public List<AdEntity> dataAdv;
        public List<HotRankDataBean.HotRankContent> data;
        /**
         * A row-level flag, separate from each ranking row's own isReported; it defaults to false.
         */
        public boolean isReported;

        @Override
        public int getType() {
            return TMaterialIndexItemType.ITEM_TYPE_BANNER_ADV;
        }
    }

    public static class TMaterialTodayWannaBuyItem extends TMaterialIndexItemType {
        /**
         * Today wanna buy ads, held in the same AdEntity form as the banner ads.
         */
        public List<AdEntity> data;

        @Override
        public int getType() {
            return TMaterialIndexItemType.ITEM_TYPE_TODAY_WANNA_BUY;
        }
    }

    public static class TMaterialBigBrandItem extends TMaterialIndexItemType {
        /**
         * Shares the big brand online view type with TMaterialIndexItemBigBrandOnline.
         */
        public List<BigBrandOnlineContentBean.BrandList> data;

        @Override
        public int getType() {
            return TMaterialIndexItemType.ITEM_TYPE_BIG_BRAND_ONLINE;
        }
    }

}
