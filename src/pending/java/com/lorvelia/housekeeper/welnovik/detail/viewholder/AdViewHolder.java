/*
 * Binds one ad entry of the case detail list to a recycled row. setData picks an image URL from
 * the ad's pictures and loads it with rounded corners and center crop. It shows the ad mark only
 * for put type "1", marks the ad as shown, and sends taps on the image to the adapter listener's
 * onAdClick. A row with no usable URL is reset instead, so no image or click from an earlier
 * binding stays behind.
 */
package com.lorvelia.housekeeper.welnovik.detail.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.welnovik.ImageSizeUtil;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailAdapter;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdViewHolder extends RecyclerView.ViewHolder {
    private ImageView img;
    TCaseDetailAdapter.ItemClickListener mListener;
    private ImageView adSymbol;
    public AdViewHolder(View view, TCaseDetailAdapter.ItemClickListener mListener) {
        super(view);
        this.mListener = mListener;
        img = (ImageView) itemView.findViewById(R.id.iv_pretty_pic_recycle_ad_item);
        adSymbol = (ImageView) itemView.findViewById(R.id.iv_ad_symbol);
    }

    public void setData(final AdEntity ad){
        List<AdPicture> pics = ad.getPics();
        String picCompressUrl;
        // A list of one skips the size lookup; an empty list leaves no URL.
        if (pics.size() > 1) {
            // Several pictures: pick the one that best fits the 1035x195 slot
            Map<String, ImageSizeUtil.PicSize> map = new HashMap<>();
            for (AdPicture adPicture : pics) {
                map.put(adPicture.getPicUrl(), new ImageSizeUtil.PicSize(adPicture.getWidth(), adPicture.getHeight()));
            }
            // The map is keyed by URL, so when two pictures share a URL only the size of the later
            // one is kept.
            picCompressUrl = ImageSizeUtil.getPicUrlBySize(1035, 195, map);
        } else {
            picCompressUrl = pics.isEmpty() ? null : pics.get(0).getPicUrl();
        }
        // With no usable URL the holder clears the image, ad symbol and click listener left by the
        // previous binding of this recycled view, then returns early.
        if (TextUtils.isEmpty(picCompressUrl)) {
            img.setImageDrawable(null);
            adSymbol.setVisibility(View.INVISIBLE);
            img.setOnClickListener(null);
            return;
        }
        // The rounded-rect placeholder shows until the picture loads, and radius 4 rounds the
        // loaded image's corners.
        ImageLoader.with(itemView.getContext())
                .placeholder(R.drawable.house_case_item_bg_rounded_rect)
                .load(picCompressUrl)
                .radius(4)
                .scaleType(TSDKScaleType.CenterCrop)
                .into(img);
        if (ad.getPutType().equals("1")) {
            adSymbol.setVisibility(View.VISIBLE);
        } else {
            adSymbol.setVisibility(View.INVISIBLE);
        }
        // hasShow is set on the first bind of an entity and stays true on later binds of the same
        // entity.
        if (!ad.getHasShow()) {
            ad.setHasShow(true);
        }
        // Each bind replaces the previous listener with one that captures this ad. If the adapter
        // listener is null, taps do nothing.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick(ad);
                }
            }
        });
    }

}
