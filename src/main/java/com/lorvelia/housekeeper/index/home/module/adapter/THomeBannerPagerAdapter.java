/*
 * Cyclic ViewPager adapter for home banner ads. Each virtual page position is reduced modulo the
 * number of ads to pick an AdEntity. The page shows the "ad" symbol only when the entity's put
 * type is "1", reorders the entity's pictures so the one whose height-to-width ratio is closest to
 * 210/820 comes first, loads that first picture, and forwards throttled clicks with the real
 * position.
 */
package com.lorvelia.housekeeper.index.home.module.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.base.adapter.TBaseCyclePagerAdapter;
import com.lorvelia.housekeeper.base.util.ActionThrottle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import imageload.ImageLoader;

public class THomeBannerPagerAdapter extends TBaseCyclePagerAdapter {

    /**
     * Held by reference, not copied; its size is the real page count.
     */
    private final List<AdEntity> mAdLists;
    private PagerItemClickListener mOnPagerItemClickListener;
    /**
     * Temporary during one sort: keys are ratio distances in ascending order, and only the key set
     * is read.
     */
    private Map<Float, Integer> mRangeMap;
    /**
     * Temporary snapshot of the pictures, needed because the sort clears and refills the caller's
     * list.
     */
    private List<AdPicture> mTmpPictureList;

    public THomeBannerPagerAdapter(List<AdEntity> adLists) {
        this.mAdLists = adLists;
    }

    /**
     * Sorts the passed list in place, so the AdEntity's own picture list is reordered. For a
     * fixRatio of about 0.256, a 210x820 picture has distance 0 and a 400x800 picture has distance
     * about 0.244, so the first comes first. Pictures with a zero dimension get Float.MAX_VALUE
     * and go last.
     */
    private void sortAdPictureToFixRatio(List<AdPicture> pictures, float fixRatio) {
        if (mRangeMap == null) {
            mRangeMap = new TreeMap<>();
        }

        for (int i = 0; i < pictures.size(); i++) {
            AdPicture picture = pictures.get(i);
            if (picture.getHeight() == 0 || picture.getWidth() == 0) {
                // Pictures with a zero dimension get the largest key and so sort last.
                mRangeMap.put(Float.MAX_VALUE, i);
            } else {
                float fitRatio = Math.abs(picture.getHeight() * 1f / picture.getWidth() - fixRatio);
                // The TreeMap keeps one index per key. Pictures with equal distance share a key, and
                // the rebuild adds every picture with that distance in its original order.
                mRangeMap.put(fitRatio, i);
            }
        }

        if (mTmpPictureList == null) {
            mTmpPictureList = new ArrayList<>(pictures);
        }
        pictures.clear();
        for (Float key : mRangeMap.keySet()) {
            for (AdPicture candidate : mTmpPictureList) {
                // The float equality works because fitRatioOf repeats the loop's exact expression;
                // if the two formulas ever differ, pictures would match no key and be dropped from
                // the list.
                if (fitRatioOf(candidate, fixRatio) == key) {
                    pictures.add(candidate);
                }
            }
        }

        mTmpPictureList.clear();
        mRangeMap.clear();

        // Both fields are discarded after each call, so every sort starts from a fresh map and
        // snapshot.
        mTmpPictureList = null;
        mRangeMap = null;
    }

    private static float fitRatioOf(AdPicture picture, float fixRatio) {
        if (picture.getHeight() == 0 || picture.getWidth() == 0) {
            return Float.MAX_VALUE;
        }
        return Math.abs(picture.getHeight() * 1f / picture.getWidth() - fixRatio);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getRealCount() {
        return mAdLists.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // For example, with 3 ads a virtual position of 7 maps to ad 1; the list must not be
        // empty, or the modulo divides by zero.
        final int realPosition = position % getRealCount();
        final AdEntity adEntity = mAdLists.get(realPosition);
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.index_item_banner_child, container, false);
        ImageView ivBannerItem = (ImageView) view.findViewById(R.id.img);
        View tvAdSymbol = view.findViewById(R.id.tv_ad_symbol);
        if (null != adEntity) {
            // Any put type other than "1", including null, hides the symbol but keeps its layout
            // space (INVISIBLE, not GONE).
            if (TextUtils.equals("1", adEntity.getPutType())) {
                tvAdSymbol.setVisibility(View.VISIBLE);//广告投放位才显示“广告”符号
            } else {
                tvAdSymbol.setVisibility(View.INVISIBLE);
            }
            List<AdPicture> adDefinitionMaps = adEntity.getPics();
            if (null != adDefinitionMaps && adDefinitionMaps.size() > 0) {

                // After this call index 0 holds the picture closest to the target ratio.
                sortAdPictureToFixRatio(adDefinitionMaps, 210f / 820f);

                String imageUrl = adDefinitionMaps.get(0).getPicUrl();

                ImageLoader.with(container)
                        .load(imageUrl)
                        .ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.placeholder_rounded_rect_2dp)
                        .roundCorners(4)
                        .into(ivBannerItem);
            }

            ivBannerItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks the throttle rejects are dropped before reaching the listener.
                    if (!ActionThrottle.allowClick()){
                        return;
                    }
                    if (mOnPagerItemClickListener != null) {
                        // Passes the real position, not the virtual pager position.
                        mOnPagerItemClickListener.onPagerItemClick(realPosition, adEntity);
                    }
                }
            });

        }
        // The inflated view is both added and returned as the page key; isViewFromObject compares
        // by identity and destroyItem removes that same view.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setOnPagerItemClickListener(PagerItemClickListener listener) {
        this.mOnPagerItemClickListener = listener;
    }

    public interface PagerItemClickListener {
        void onPagerItemClick(int position, AdEntity adEntity);
    }
}
