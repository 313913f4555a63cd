/*
 * Binds one horizontally paged image banner in a multi-type list: it copies the item's images,
 * shows them in a RecyclerView that snaps page by page, and keeps an "n/total" label and a circle
 * indicator in step with the page shown. Binding runs once and then returns early until
 * setInitialized(false) clears the flag; after that the existing adapter is reused and refreshed.
 * A tap on a page goes from BannerZoomAdapter through onItemClick to selectPage, which passes the
 * page to the DetailItemClickListener and reports that the element was shown. setUgcId2 and
 * setTargetImgId must be called before the first bind, because that bind hands the id to the
 * adapter and picks the starting page.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.provider;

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

import share.DetailItemClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.RecyclerViewPageChangeListenerHelper;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.ugc.pic.detail.TInfiniteCirclePageIndicator;
import com.lorvelia.housekeeper.ugc.pic.detail.adapter.BannerZoomAdapter;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import app.toolkit.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

//type = 0x0070
public class BannerProvider extends BaseItemProvider<TUgcPicDetail2.TUgcPicBannerItem, BaseViewHolder> {
    /**
     * Once true, convert returns at once, so the banner is not rebuilt each time the outer list
     * rebinds this row. setInitialized is the only way to clear it.
     */
    private boolean initialized = false;

    private DetailItemClickListener callback;

    private RecyclerView bannerRecycler;
    private TextView pageNumView;

    private int ugcId;
    private int targetImgId;

    private BannerZoomAdapter adapter;

    /**
     * Set on the first convert and kept afterwards. onPageSelected, resetToStart and scrollToPage
     * call it without a null check, so they rely on convert having run.
     */
    TInfiniteCirclePageIndicator indicator;

    private int currentPosition;
    
    /**
     * The provider owns this list and the adapter is built over the same instance. Clearing and
     * refilling it in convert, then calling notifyDataSetChanged, updates the banner in place.
     */
    private final List<TUgcPicDetail2.ImgInfoBean> imgInfos = new ArrayList<>();
    private final int maxPageSize = ScreenUtils.getScreenWidth();
    private ElementReportListener elementReportListener;

    public interface ElementReportListener {
        void onElementShow(int position, Object data);
        void onElementClick(int position, Object data);
    }

    /**
     * Called by RecyclerViewPageChangeListenerHelper when the snap helper settles on a page. The
     * position starts at 0, so page 0 of 4 images shows "1/4".
     */
    RecyclerViewPageChangeListenerHelper.OnPageChangeListener pageSelectedListener = new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onPageSelected(int position) {
            if (BannerProvider.this.imgInfos != null) {
                (BannerProvider.this.pageNumView).setText((position + 1) + "/" + imgInfos.size());
            }
            indicator.onPageSelected(position);
        }
    };


    /**
     * Returns early when there is no callback or no images. Otherwise showPictures receives the
     * position and a list with one entry per image, and every entry is the banner RecyclerView
     * itself. Because get(position) is not range-checked, the position must be a valid index into
     * imgInfos.
     */
    private void selectPage(int position) {
        if (callback == null || imgInfos == null || imgInfos.size() <= 0) return;

        List<View> views = new ArrayList<>();
        for (int i = 0; i < imgInfos.size(); i++) {
            views.add(bannerRecycler);
        }
        callback.showPictures(position, views);
        // Recorded only here, from the last page reported through the callback, not from swipes
        // seen by the page listener.
        currentPosition = position;

        // 上报当前显示的banner元素
        TUgcPicDetail2.ImgInfoBean imgInfoBean = imgInfos.get(position);
        // A null image entry skips reporting. If a listener is set it receives the show; otherwise
        // a "photo_item" widget click event is reported with the index and ugcId.
        if (imgInfoBean != null) {
            if (elementReportListener != null) {
                elementReportListener.onElementShow(position, imgInfoBean);
            } else {
                AppWidgetClickEvent.build()
                        .setWidgetUid("photo_item")
                        .setWidgetIndex(String.valueOf(position))
                        .putInt("photo_id", ugcId)
                        .putString("photo_type", "ugc_photo")
                        .report();
            }
        }
    }

    private void onItemClick(int position) {
        selectPage(position);
    }

    /**
     * Linear search for targetImgId. For ids [11, 22, 33] and a target of 22 it returns 1. An
     * empty list, no match and a match at index 0 all return 0, so the caller cannot tell them
     * apart.
     */
    private int findImgIndex() {
        if (CollectionUtils.isEmpty2(imgInfos)) return 0;
        final int size = imgInfos.size();

        for (int i = 0; i < size; i++) {
            if (imgInfos.get(i).imgId == targetImgId) {
                return i;
            }
        }
        return 0;//not found
    }

    /**
     * Does nothing before convert has set bannerRecycler. It assumes that the same convert also
     * set pageNumView and indicator.
     */
    @SuppressLint("SetTextI18n")
    private void resetToStart() {
        //重置到第一页
        if (bannerRecycler != null) {
            bannerRecycler.scrollToPosition(0);
            if (imgInfos != null) {
                pageNumView.setText("1/"+imgInfos.size());
                indicator.onPageSelected(0);
            }
        }
    }

    /**
     * Only the first image decides the shape, so imgInfos must not be empty; convert guarantees
     * this before calling. The width/height ratio is clamped to between 0.75 and 2.0: 600x1000
     * (0.6) becomes "3:4", 1200x800 gives "1.5", and 3000x1000 (3.0) becomes "2:1". A height of 0
     * or less keeps the current ratio, but the params are still reapplied. The cast assumes the
     * banner's parent is a ConstraintLayout.
     */
    private void updateAspectRatio() {
        TUgcPicDetail2.ImgInfoBean imgInfoBean = imgInfos.get(0);
        if (imgInfoBean == null || bannerRecycler == null) return;

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bannerRecycler.getLayoutParams();
        if (imgInfoBean.height > 0) {
            try {
                double aspectRatio = (double) imgInfoBean.width / imgInfoBean.height;
                if (aspectRatio < 0.75) {
                    layoutParams.dimensionRatio = "3:4";
                } else if (aspectRatio > 2.0) {
                    layoutParams.dimensionRatio = "2:1";
                } else {
                    layoutParams.dimensionRatio = String.valueOf(aspectRatio);
                }
            } catch (Exception e) {
                e.printStackTrace();
                layoutParams.dimensionRatio = "3:4";
            }
        }
        bannerRecycler.setLayoutParams(layoutParams);
    }

    @Override
    public int viewType() {
        return 0x0070;
    }

    @Override
    public int layout() {
        return R.layout.ugc_detail_item_preview_banner;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(@NonNull BaseViewHolder helper, TUgcPicDetail2.TUgcPicBannerItem item, int position) {
        if (initialized) return;

        final List<TUgcPicDetail2.ImgInfoBean> imgInfoList = item.imgInfo;
        // A null or empty list returns before initialized is set, so a later bind that has images
        // still builds the banner.
        if (imgInfoList == null || imgInfoList.size() == 0) return;

        helper.setVisible(R.id.video_iv_play_btn, item.isVideo);

        imgInfos.clear();
        imgInfos.addAll(imgInfoList);



        bannerRecycler = helper.getView(R.id.rv_banner);


        // The layout manager, snap helper and scroll listener are set up only on the first bind.
        // If they were added on every bind, page-change listeners would pile up on the same
        // RecyclerView.
        if (adapter == null) {


            bannerRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            SnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(bannerRecycler);
            RecyclerViewPageChangeListenerHelper recyclerViewPageChangeListenerHelper = new RecyclerViewPageChangeListenerHelper(pagerSnapHelper, pageSelectedListener);
            bannerRecycler.addOnScrollListener(recyclerViewPageChangeListenerHelper);

            // The cast assumes the holder's view context is an Activity. The ugc id is passed here
            // only once, so later setUgcId2 calls never reach the adapter.
            adapter = new BannerZoomAdapter(imgInfos, BannerProvider.this::onItemClick, (Activity) helper.itemView.getContext());
            adapter.setUgcId(ugcId);
            // 设置元素位置上报监听
            if (elementReportListener != null) {
                adapter.setElementReport(elementReportListener);
            }
            // The ratio is set before the adapter is attached, so the first layout already uses
            // it.
            updateAspectRatio();
            bannerRecycler.setAdapter(adapter);
        } else {
            updateAspectRatio();
            adapter.notifyDataSetChanged();
        }

        if (indicator == null) {
            indicator = helper.getView(R.id.indicator_banner);
        }

        indicator.setCount(imgInfos.size(), 5, 0);
        pageNumView = helper.getView(R.id.tv_page_num);
        // The label and indicator appear only when there are two or more images. A single image
        // hides both.
        if (imgInfos != null && imgInfos.size() > 1) {
            pageNumView.setVisibility(View.VISIBLE);
            pageNumView.setText("1/"+imgInfos.size());
            indicator.setVisibility(View.VISIBLE);
        } else {
            pageNumView.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }

        int imgIndex = findImgIndex();
        // Scrolls only when the index is above 0. An index of 0 means the target is the first page
        // or was not found, and the banner already starts at page 0 in both cases.
        if (imgIndex > 0 && imgIndex < imgInfos.size()) {
            bannerRecycler.scrollToPosition(imgIndex);
            pageNumView.setVisibility(View.VISIBLE);
            pageNumView.setText((imgIndex + 1) + "/" + imgInfos.size());
            indicator.onPageSelected(imgIndex);
        }

        initialized = true;
    }

    @SuppressLint("SetTextI18n")
    public void scrollToPage(int position) {
        // Scrolls even when the page matches the one recorded by selectPage, since that may be stale.
        if (bannerRecycler != null) {
            // The position is not range-checked, and the label always shows position + 1 over the
            // image count.
            bannerRecycler.scrollToPosition(position);
            if (imgInfos != null) {
                pageNumView.setText((position+1)+"/"+imgInfos.size());
                indicator.onPageSelected(position);
            }
        }
    }

    public void setTargetImgId(int targetImgId) {
        this.targetImgId = targetImgId;
    }

    public void setElementReportListener(ElementReportListener listener) {
        this.elementReportListener = listener;
        if (adapter != null && listener != null) {
            adapter.setElementReport(listener);
        }
    }

    /**
     * Both true and false scroll back to page 0. Passing false also makes the next convert rebind
     * the data.
     */
    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
        resetToStart();
    }

    public void setCallback(DetailItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * Reports from selectPage read ugcId when they fire. The adapter only gets the value held at
     * its creation.
     */
    public void setUgcId2(int ugcId) {
        this.ugcId = ugcId;
    }
}
