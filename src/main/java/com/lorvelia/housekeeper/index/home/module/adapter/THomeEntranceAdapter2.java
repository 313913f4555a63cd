/*
 * Lays out a row of entrance tiles, each a fifth of the screen width minus 15 dp, with an image
 * scaled to fit the tile and a title. The constructor scans all entries once for the tallest
 * declared image height. Every bound tile sets a separate spacer view to that height so the tiles
 * line up. Tapping a tile sends a click report built from the entry's fields and then routes to
 * its target URL.
 */
package com.lorvelia.housekeeper.index.home.module.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;
import com.lorvelia.housekeeper.index.home.HomeTracker;

import java.util.List;

import common.DensityUtil;
import app.toolkit.ScreenUtils;
import imageload.ImageLoader;

public class THomeEntranceAdapter2 extends BaseQuickAdapter<THomeKingKongBean.EntrancesBean.Entrances, BaseViewHolder> {
    /**
     * Largest height declared by any entry in the list given to the constructor. It is final, so
     * it is not recomputed if the data changes later.
     */
    private final int mMaxHeight;
    private final int itemWidth;
    private final int imgWidth;

    public THomeEntranceAdapter2(List<THomeKingKongBean.EntrancesBean.Entrances> data, Context context) {
        super(R.layout.home_item_main_entry_point2, data);
        mMaxHeight = getMaxHeight(data);
        int estSpacing = DensityUtil.dp2px(15);
        // Example: a 1080 px screen at density 3 makes the 15 dp spacing 45 px, so each tile is
        // (1080 - 45) / 5 = 207 px wide and the image limit is 207 - 45 = 162 px.
        itemWidth = (ScreenUtils.getScreenWidth() - estSpacing) / 5;
        imgWidth = itemWidth - estSpacing;
        Log.e("THomeEntranceAdapter2", "THomeEntranceAdapter2() bank>> " + " with: mMaxHeight = [" + mMaxHeight + "], itemWidth = [" + itemWidth + "], imgWidth = [" + imgWidth + "]");
    }

    /**
     * An image at least as wide as the limit is shrunk to it with its aspect ratio kept, so 200 x
     * 100 becomes 162 x 81 when the limit is 162. A narrower image keeps its declared size. A
     * missing or non-positive width or height falls back to a square at the limit. The spacer
     * takes the image's final width but the unscaled maximum height from the data.
     */
    private void calcImageSize(final View viewMax, final ImageView imageView,
                               int imgWidth, int imgHeight, int mMaxHeight, String imgUrl) {
        if (imageView != null) {
            if (imgWidth > 0 && imgHeight > 0) {
                if (imgWidth >= this.imgWidth) {
                    imgHeight = (int) (1.0f * this.imgWidth * imgHeight / imgWidth);
                    imgWidth = this.imgWidth;
                }

            } else {
                imgWidth = this.imgWidth;
                imgHeight = imgWidth;
            }

            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(imgWidth, imgHeight);
            } else {
                params.width = imgWidth;
                params.height = imgHeight;
            }
            imageView.setLayoutParams(params);

            ViewGroup.LayoutParams maxViewParams = viewMax.getLayoutParams();
            if (maxViewParams == null) {
                maxViewParams = new ViewGroup.LayoutParams(imgWidth, mMaxHeight);
            } else {
                maxViewParams.width = imgWidth;
                maxViewParams.height = mMaxHeight;
            }
            viewMax.setLayoutParams(maxViewParams);

            ImageLoader.with(mContext).ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565).load(imgUrl).into(imageView);
        }
    }

    /**
     * Returns 0 for a null or empty list. Each entry must be non-null, since its height is read
     * directly.
     */
    private int getMaxHeight(List<THomeKingKongBean.EntrancesBean.Entrances> data) {
        int max = 0;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                THomeKingKongBean.EntrancesBean.Entrances entrances = data.get(i);
                if (entrances.getHeight() > max) {
                    max = entrances.getHeight();
                }
            }
        }
        return max;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, THomeKingKongBean.EntrancesBean.Entrances entrance) {
        // The tile width is reapplied on every bind because views are reused between positions.
        helper.getView(R.id.ll_entry).setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.tv_entry, entrance.getTitle());
        calcImageSize(helper.getView(R.id.view_max_height), helper.getView(R.id.iv_entry), entrance.getWidth(), entrance.getHeight(), mMaxHeight, entrance.getImgUrl());
        helper.getView(R.id.ll_entry).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Falls back to 0 when reading the entry's position throws, so the report and the
                // route still go ahead.
                int position = 0;
                try {
                    position = entrance.getPosition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HomeTracker.HomeReport.ClickReport.clickKingKongButton(entrance.getId(), entrance.getImgUrl(), entrance.getTargetUrl(),
                        entrance.getTitle(), position, entrance.getReportType(), entrance.getUserGroup(), "", "");
                TRoute.go(entrance.getTargetUrl());
            }
        });
    }
}
