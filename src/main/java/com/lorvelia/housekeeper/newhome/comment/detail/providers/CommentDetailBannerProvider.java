/*
 * Shows the image banner at the top of the comment detail list as a horizontal, page-snapping
 * RecyclerView with a page counter and a circle indicator. The first convert call that has images
 * copies them into imgList, builds the adapter, sizes the banner from the first image and jumps to
 * the start page. Every later call returns at once. Page changes from swiping or from scrollToPage
 * update currentPosition, the "n/total" label and the indicator together. Taps on a page go to the
 * DetailItemClickListener passed to setCallback.
 */
package com.lorvelia.housekeeper.newhome.comment.detail.providers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.RecyclerViewPageChangeListenerHelper;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.ugc.pic.detail.TInfiniteCirclePageIndicator;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;

import java.util.ArrayList;
import java.util.List;

import share.DetailItemClickListener;

public class CommentDetailBannerProvider extends BaseItemProvider<TUgcPicDetail2.TUgcPicBannerItem, BaseViewHolder> {

    /**
     * This same list instance is handed to BannerZoomAdapter, so it is cleared and refilled in
     * place rather than replaced.
     */
    private final List<TUgcPicDetail2.ImgInfoBean> imgList = new ArrayList<>();
    TInfiniteCirclePageIndicator indicator;
    private DetailItemClickListener callback;
    private TextView pageNumView;
    private RecyclerView bannerRecycler;
    private int currentPosition;
    /**
     * Set at the end of the first convert that has images. After that, convert does nothing, so
     * rebinding the row keeps the banner's scroll position.
     */
    private boolean bannerInitialized;
    private BannerZoomAdapter bannerAdapter;
    private int targetImgId;
    /**
     * The label is one-based: page index 2 with 5 images shows "3/5".
     */
    RecyclerViewPageChangeListenerHelper.OnPageChangeListener pageChangeListener = new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {

        @SuppressLint("SetTextI18n")
        @Override
        public void onPageSelected(int currentPage) {
            currentPosition = currentPage;
            if (imgList != null) {
                pageNumView.setText(currentPage + 1 + "/" + imgList.size());
            }
            indicator.onPageSelected(currentPage);
        }
    };


    /**
     * Passes one transition view per image, each one the banner RecyclerView itself, and records
     * the tapped page as current. Nothing happens without a callback or images.
     */
    private void openPreview(int position) {
        if (callback != null) {
            List<TUgcPicDetail2.ImgInfoBean> imgList = this.imgList;
            if (imgList != null && imgList.size() > 0) {
                List<View> transitionViews = new ArrayList<>();
                for (int i = 0; i < this.imgList.size(); i++) {
                    transitionViews.add(bannerRecycler);
                }

                callback.showPictures(position, transitionViews);
                currentPosition = position;

                TUgcPicDetail2.ImgInfoBean imgInfo = this.imgList.get(position);

            }
        }
    }


    private void onBannerItemClick(int position) {
        openPreview(position);
    }


    /**
     * Returns the index of the first image whose imgId equals targetImgId, or 0 when the list is
     * empty or nothing matches.
     */
    private int findStartPosition() {
        if (ObjectUtil.isEmpty2(imgList)) {
            return 0;
        }
        int size = imgList.size();
        for (int i = 0; i < size; i++) {
            if (imgList.get(i).imgId == targetImgId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Reads imgList.get(0), so it must run after imgList is filled; convert ensures at least one
     * image. Width over height is clamped. 1080x1920 gives 0.5625, below 0.75, so "3:4". 1200x800
     * gives 1.5, which is kept as "1.5". 3000x1000 gives 3, above 2, so "2:1". A height of 0 or
     * less leaves the existing ratio unchanged.
     */
    private void updateBannerRatio() {
        TUgcPicDetail2.ImgInfoBean imgInfo = imgList.get(0);
        if (imgInfo != null && bannerRecycler != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bannerRecycler.getLayoutParams();
            if (imgInfo.height > 0) {
                try {
                    double ratio = (double) imgInfo.width / imgInfo.height;
                    if (ratio < 0.75) {
                        layoutParams.dimensionRatio = "3:4";
                    } else if (ratio > 2) {
                        layoutParams.dimensionRatio = "2:1";
                    } else {
                        layoutParams.dimensionRatio = String.valueOf(ratio);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    layoutParams.dimensionRatio = "3:4";
                }
            }
            bannerRecycler.setLayoutParams(layoutParams);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, TUgcPicDetail2.TUgcPicBannerItem bannerItem, int position) {
        if (bannerInitialized) {
            return;
        }
        // This returns before bannerInitialized is set, so a later bind that has images can still
        // build the banner.
        if (bannerItem.imgInfo == null || bannerItem.imgInfo.size() == 0) {
            return;
        }

        helper.setVisible(R.id.video_iv_play_btn, bannerItem.isVideo);

        imgList.clear();
        imgList.addAll(bannerItem.imgInfo);

        bannerRecycler = helper.getView(R.id.rv_banner);
        // The layout manager, snap helper and page listener are attached only when the adapter is
        // first created. If an adapter already exists, only the ratio and data are refreshed.
        if (bannerAdapter == null) {
            bannerRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(bannerRecycler);
            bannerRecycler.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(snapHelper, pageChangeListener));

            bannerAdapter = new BannerZoomAdapter(imgList, position1 -> onBannerItemClick(position1), (Activity) helper.itemView.getContext());
            updateBannerRatio();
            bannerRecycler.setAdapter(bannerAdapter);
        } else {
            updateBannerRatio();
            bannerAdapter.notifyDataSetChanged();
        }
        if (indicator == null) {
            indicator = helper.getView(R.id.indicator_banner);
        }
        indicator.setCount(imgList.size(), 5, 0);

        pageNumView = helper.getView(R.id.tv_page_num);
        // With a single image, both the counter and the indicator are hidden.
        if (imgList != null && imgList.size() > 1) {
            pageNumView.setVisibility(View.VISIBLE);
            pageNumView.setText("1/" + imgList.size());
            indicator.setVisibility(View.VISIBLE);
        } else {
            pageNumView.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }

        int startPosition = findStartPosition();
        // A match at index 0, or no match, leaves the banner on the first page with the "1/n"
        // label set above. Any index above 0 implies at least two images.
        if (startPosition > 0 && startPosition < imgList.size()) {
            bannerRecycler.scrollToPosition(startPosition);
            pageNumView.setVisibility(View.VISIBLE);
            pageNumView.setText((startPosition + 1) + "/" + imgList.size());
            indicator.onPageSelected(startPosition);
        }
        bannerInitialized = true;
    }

    @SuppressLint("SetTextI18n")
    public void scrollToPage(int page) {
        if (bannerRecycler != null) {
            if (currentPosition == page) {
                return;
            }

            bannerRecycler.scrollToPosition(page);
            currentPosition = page;
            if (imgList != null) {
                pageNumView.setText((page + 1) + "/" + imgList.size());
                indicator.onPageSelected(page);
            }
        }
    }

    public void setCallback(DetailItemClickListener callback) {
        this.callback = callback;
    }

    @Override
    public int viewType() {
        // This id ties the row's data type to this provider within the multi-type list.
        return 112;
    }

    @Override
    public int layout() {

        return R.layout.ugc_detail_item_preview_banner;
    }
}
