/*
 * Binds a case-detail list row that shows the first middle ad of an ad item. With no ad, the row
 * is hidden. Otherwise one picture URL is chosen and loaded rounded and center-cropped, a badge is
 * shown for one put type, the ad is flagged as shown, and clicks are forwarded to the callbacks.
 * Rows whose item is of another type are left untouched.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.welnovik.detail.CaseDetailCallbacks;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.welnovik.ImageSizeMatcher;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import imageload.ImageLoader;

public class CaseDetailAdProvider extends BaseItemProvider<TCaseDetailItemType, BaseViewHolder> {
    private final CaseDetailCallbacks callback;

    public CaseDetailAdProvider(CaseDetailCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCaseDetailItemType data, int position) {
        // Items of any other type return without touching the view, so a recycled row keeps
        // whatever state it had before.
        if (!(data instanceof TCaseDetail.TCaseDetailAdItem)) return;
        TCaseDetail.TCaseDetailAdItem itemData = (TCaseDetail.TCaseDetailAdItem) data;
        // A null or empty list, or a null first entry, hides the whole row, and rl_ad is toggled
        // with it: false here, true on the visible path below.
        if (itemData.mMiddleAdEntities == null || itemData.mMiddleAdEntities.isEmpty() || itemData.mMiddleAdEntities.get(0) == null) {
            helper.itemView.setVisibility(View.GONE);
            helper.setGone(R.id.rl_ad, false);
            return;
        }
        helper.itemView.setVisibility(View.VISIBLE);
        helper.setGone(R.id.rl_ad, true);


        String url = null;
        AdEntity adEntity=itemData.mMiddleAdEntities.get(0);
        final List<AdPicture> pics = adEntity.getPics();
        // Only the first ad entity is used. With several pictures, a later picture with the same
        // URL overwrites an earlier one in the map. A single picture is used directly, and an
        // empty list leaves url null.
        if (pics.size() > 1) {
            // Pick the picture whose size best matches the 1029x282 ad slot
            Map<String, ImageSizeMatcher.ImageSize> pictures = new HashMap<>();
            for (AdPicture picture : pics) {
                pictures.put(picture.getPicUrl(), new ImageSizeMatcher.ImageSize(picture.getWidth(), picture.getHeight()));
            }
            url = ImageSizeMatcher.findClosestKey(1029, 282, pictures);
        } else if (!pics.isEmpty()) {
            url = pics.get(0).getPicUrl();
        }

        ImageView ivAdContent = helper.getView(R.id.iv_pretty_pic_recycle_ad_item);
        TextView ivAdSymbol = helper.getView(R.id.iv_ad_symbol);
        // With no usable URL the row stays visible and the image, badge and click handler of an
        // earlier binding are cleared.
        if (TextUtils.isEmpty(url)) {
            ivAdContent.setImageDrawable(null);
            ivAdSymbol.setVisibility(View.INVISIBLE);
            ivAdContent.setOnClickListener(null);
            return;
        }
        // The placeholder shows while loading, and the corners are rounded with radius 6.
        ImageLoader.with(helper.itemView.getContext()).placeholder(R.drawable.house_case_item_bg_rounded_rect).load(url).radius(6).scaleType(TSDKScaleType.CenterCrop).into(ivAdContent);
        // TextUtils.equals tolerates null, so the badge appears only when the put type is exactly
        // "1".
        if (TextUtils.equals("1", adEntity.getPutType())) {
            ivAdSymbol.setVisibility(View.VISIBLE);
        } else {
            ivAdSymbol.setVisibility(View.INVISIBLE);
        }
        // The flag is set on the first bind and left unchanged on later binds of the same entity.
        if (!adEntity.getHasShow()) {//判断是否已经曝光
            adEntity.setHasShow(true);
        }
        // A new listener capturing this entity replaces the old one on each bind; with a null
        // callback, taps do nothing.
        ivAdContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAdClick(adEntity);
                }
            }
        });
    }

    @Override
    public int viewType() {
        // Item type 150 routes rows to this provider and its layout.
        return 150;
    }

    @Override
    public int layout() {
        return R.layout.house_case_detail_item_ad;
    }
}
