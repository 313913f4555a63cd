/*
 * Model of a company activity block, shown as item type 20. It holds flags and images for a
 * banner, a notification bar and a blind box. The two isHas methods each combine a flag with a
 * check that its image has a non-empty URL. The view can therefore rely on them instead of on the
 * raw flags.
 */
package com.lorvelia.housekeeper.company.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TCompanyActiveBean implements MultiItemEntity {

    /**
     * 活动Id
     */
    public int activityType;
    /**
     * 是否有头部的图标
     */
    public boolean hasBannerIcon;
    /**
     * 是否有底部的图标
     */
    public boolean hasNotificationBar;
    /**
     * 是否是在线店铺活动的扩展商家
     * true-是  false-不是
     */
    public boolean isOnlineShopActivityCompany;
    /**
     * 是否弹出盲盒
     * true-弹出  false-不弹出
     */
    public boolean isPopUpBlindBox;
    /**
     * titleBanner图片
     */
    public CommonImageVO bannerIcon;
    /**
     * 通知栏图标
     */
    public CommonImageVO notificationBarImage;
    /**
     * 开启盲盒前图片
     */
    public CommonImageVO beforeOpenBindBoxImage;
    /**
     * 开启盲盒后图标
     */
    public CommonImageVO afterOpenBindBoxImage;
    /**
     * 开启盲盒前文案
     */
    public String beforeOpenBindBoxExplain;


    /**
     * Non-static inner class, so each instance is tied to an enclosing TCompanyActiveBean; it
     * holds an image URL and its width and length.
     */
    public class CommonImageVO {
        /**
         * 图片URL
         */
        public String imageUrl;
        /**
         * 图片宽
         */
        public int imageWidth;
        /**
         * 图片长
         */
        public int imageLength;
    }

    @Override
    public int getItemType() {
        return 20;
    }

    public boolean isHasBannerIcon() {
        // True only when the flag is set, bannerIcon is non-null and its URL is non-empty; for
        // example, a true flag with an empty URL gives false.
        return hasBannerIcon && null != bannerIcon && !TextUtils.isEmpty(bannerIcon.imageUrl);
    }

    public boolean isHasNotificationBar() {
        // Same rule for the notification bar: the flag, a non-null image and a non-empty URL must
        // all hold.
        return hasNotificationBar && null != notificationBarImage && !TextUtils.isEmpty(notificationBarImage.imageUrl);
    }
}
