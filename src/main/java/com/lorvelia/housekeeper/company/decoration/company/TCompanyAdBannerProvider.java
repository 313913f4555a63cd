/*
 * Shows an advertising banner row in the multi-type company list and reports events for that
 * banner. The adapter routes items to this provider by view type and calls convert, which hands
 * off to bindAdBanner. bindAdBanner loads the ad picture URL into the banner image with
 * center-crop and rounded corners. Callers invoke the static reportAdEvent separately. It needs
 * the ad entity's link URL and picture id, and takes the sort index from getAdSortIndex.
 */
package com.lorvelia.housekeeper.company.decoration.company;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import imageload.ImageLoader;

/**
 * 广告 banner 的展示与上报
 */
public class TCompanyAdBannerProvider extends TCompanyBaseProvider<TNewAdEntity.TNewAdWrapperBean> {

    @Override
    public void convert(
            @NonNull BaseViewHolder helper,
            TNewAdEntity.TNewAdWrapperBean data,
            int position
    ) {
        bindAdBanner(helper, data);
    }

    @Override
    public int viewType() {
        // The adapter sends items whose getItemType returns this value to this provider, so the
        // value must not match any other registered provider's view type.
        return 1001;
    }

    @Override
    public int layout() {
        return R.layout.decoration_company_item_ad_layout;
    }


    /**
     * 绑定 广告位
     */
    private void bindAdBanner(
            @NonNull BaseViewHolder helper,
            TNewAdEntity.TNewAdWrapperBean item
    ) {
        // Returning here leaves the recycled holder's image as it was, so a row without a picture
        // can still show an earlier banner.
        if (ObjectUtil.isEmpty2(item) || ObjectUtil.isEmpty2(item.newAdEntity) || ObjectUtil.isEmpty2(item.newAdEntity.getAdPicture())) {
            return;
        }
        ImageView ivBanner = helper.getView(R.id.iv_ad_banner_decoration_company_item_ad_layout);
        ImageLoader.withView(ivBanner)
                .loadUrl(item.newAdEntity.getAdPicture().getPicUrl())
                .scaleType(TSDKScaleType.CenterCrop)
                .roundedCorners(8)
                .into(ivBanner);
    }

    /**
     * 上报广告事件
     */
    public static void reportAdEvent(
            String eventName,
            TNewAdEntity.TNewAdWrapperBean item,
            String widgetType,
            int position
    ) {
        // Drops the event entirely when any of these fields is missing, rather than reporting it
        // with blanks.
        if (ObjectUtil.isEmpty2(item) || ObjectUtil.isEmpty2(item.newAdEntity) || ObjectUtil.isEmpty2(item.newAdEntity.getAdEntity()) ||
                ObjectUtil.isEmpty2(item.newAdEntity.getAdEntity().getLinkUrl()) || ObjectUtil.isEmpty2(item.newAdEntity.getAdEntity().getAdPictureId())) {
            return;
        }
        AppWidgetEvent.build()
                .setEventName(eventName)
                .setWidgetUid("cmp_ad_banner")
                .setWidgetIndex(String.valueOf(position))//位置
                .setWidgethref(item.newAdEntity.getAdEntity().getLinkUrl())//跳转路径
                .putString("ad_type", "ad")//广告类型 type=ad
                .putInt("ad_sort_index", getAdSortIndex(item.newAdEntity.getAdsKey(), position))//广告排序位置
                .putString("ad_id", item.newAdEntity.getAdEntity().getAdPictureId())//广告id
                .putString("widget_type", widgetType)//widget类型
                .report();
    }

    /*4ef5fee1ee956357：ad_sort_index=0
        2b05edbc23097fe2：位置 >= 14 时为 1，否则为 0；其他广告位为 -1*/
    private static int getAdSortIndex(String adsKey, int currentPosition) {
        // adsKey must be non-null, because a switch on a null String throws NullPointerException.
        // Example: key 2b05edbc23097fe2 at position 14 gives 1, and at position 13 gives 0. Any
        // key not listed gives -1.
        switch (adsKey) {
            case "4ef5fee1ee956357":
                return 0;
            case "2b05edbc23097fe2":
                if (currentPosition >= 14) {
                    return 1;
                }
                return 0;
            default:
                return -1;

        }

    }
}
