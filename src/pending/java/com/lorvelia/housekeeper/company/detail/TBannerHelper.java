/*
 * Runs the banner carousel at the top of the company detail page. It merges a live entry, videos
 * and images into one ViewPager, shows photo and video count buttons, and pauses the current video
 * when the banner scrolls away or the activity stops. init must run first to find views and attach
 * the app bar, list, page and lifecycle listeners. bindDetail then fills the pager each time head
 * data arrives. Clicks, pausing, live-click handling and video-bar events do nothing until a
 * detail is bound. A scroll flag set by the list decides whether the next bind collapses the app
 * bar or returns to the top.
 */
package com.lorvelia.housekeeper.company.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.DisplayUtil;
import common.DensityUtil2;
import com.lorvelia.housekeeper.company.detail.banner.TBannerAdapter;
import com.lorvelia.housekeeper.company.detail.banner.TBannerVideoFragment;
import com.lorvelia.housekeeper.company.detail.banner.TCompanyLiveItemFragment;
import com.lorvelia.housekeeper.company.entity.TVideoBarShowEvent;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.utils.ScrollLinearLayoutManger;
import com.lorvelia.housekeeper.company.utils.EventReporter;
import com.lorvelia.housekeeper.company.videoAndImage.activity.TCompanyVideoImageListActivity;
import com.lorvelia.housekeeper.k.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class TBannerHelper implements View.OnClickListener {
    private AppCompatActivity activity;
    private ConstraintLayout bannerLayout;
    private ViewPager viewPager;
    private TBannerAdapter bannerAdapter;
    /**
     * The same list instance is handed to the adapter, so later binds refill it in place and then
     * notify the adapter.
     */
    private List<TCompanyDetailHead.BannerItem> bannerItems = new ArrayList<>();
    private TMUIRoundButton bannerImageButton, videoButton;
    private LottieAnimationView loadingAnimation;
    private LinearLayout loadingLayout;
    /**
     * Set by the list scroll listener and cleared only in bindDetail.
     */
    private boolean hasScrolled;
    private AppBarLayout appBarLayout;
    private RecyclerView recyclerView;
    private TCompanyDetailHead detail;
    /**
     * Index of the selected page, kept by onPageSelected. Pausing and video-bar handling use it to
     * find the fragment on screen.
     */
    private int currentPage = 0;

    /**
     * Shows the loading overlay. Every bindDetail call hides it again, whether or not there are
     * items.
     */
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingAnimation.playAnimation();
    }

    @Override
    public void onClick(View v) {
        if (detail == null)
            return;

        AnalyticsTracker.getInstance().track("main", "", "");
        int id = v.getId();
        // The image button opens the media list with defaultPos 1, the video button with
        // defaultPos 0.
        if (id == R.id.company_banner_image) {
            // 图集
            openVideoImageList(1);
        } else if (id == R.id.company_banner_video) {
            // 视频
            openVideoImageList(0);
        }
    }

    /**
     * The argument gates both buttons. When it is true, the video button appears only if
     * actualVideoSize > 0 and the image button only if bannerList is non-empty.
     */
    private void updateButtons(boolean hasLiveEntry) {
        boolean hasVideo = hasLiveEntry && detail.actualVideoSize > 0;
        boolean hasImages = hasLiveEntry && detail.bannerList != null && detail.bannerList.size() > 0;
        videoButton.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        bannerImageButton.setVisibility(hasImages ? View.VISIBLE : View.GONE);
    }

    public void init(AppCompatActivity activity, AppBarLayout appBarLayout, RecyclerView recyclerView) {
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.activity = activity;

        bannerLayout = activity.findViewById(R.id.company_banner_rl);
        loadingAnimation = activity.findViewById(R.id.loading);
        loadingLayout = activity.findViewById(R.id.fl_loading);
        // The banner stays hidden until bindDetail finds at least one item.
        bannerLayout.setVisibility(View.GONE);
        viewPager = activity.findViewById(R.id.company_banner_view_pager);
        bannerImageButton = activity.findViewById(R.id.company_banner_image);
        videoButton = activity.findViewById(R.id.company_banner_video);
        // A click listener makes the loading overlay clickable, so taps on it are not passed to
        // views beneath.
        loadingLayout.setOnClickListener(this);
        bannerImageButton.setOnClickListener(this);
        videoButton.setOnClickListener(this);

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            int height = bannerLayout.getHeight();
            // The video pauses once the app bar has moved at least the banner's full height. For a
            // 600px banner, an offset of -600 pauses it.
            if (Math.abs(verticalOffset) >= height) {
                pauseVideo2(false);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView2, int dx, int dy) {
                // The cast assumes the list uses ScrollLinearLayoutManger. The first entry of the
                // returned array is taken as the first visible position.
                ScrollLinearLayoutManger layout = (ScrollLinearLayoutManger) recyclerView2.getLayoutManager();
                if (layout == null)
                    return;
                int firstVisibleItem = layout.findFirstVisibleItemPositions(null)[0];
                View firstView = layout.findViewByPosition(firstVisibleItem);
                if (firstView != null) {
                    // Counts as scrolled when the list is past its first item, or when the first
                    // item's top is more than half the banner height down. For a 600px banner, a
                    // top of 301 sets the flag.
                    if (firstVisibleItem > 0) {
                        hasScrolled = true;
                    }
                    if (firstView.getTop() > bannerLayout.getHeight() * 0.5) {
                        hasScrolled = true;
                    }
                }

            }
        });

        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_STOP) {
                    TBannerHelper.this.pauseVideoOnStop();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer removes itself on destroy, so the activity lifecycle stops
                    // referencing it.
                    activity.getLifecycle().removeObserver(this);
                }
            }
        });

    }

    protected void pauseVideoOnStop() {
        pauseVideo2(true);
    }

    public void bindDetail(TCompanyDetailHead detail) {
        this.detail = detail;
        // If the user scrolled since the last bind, the new data leaves the app bar collapsed.
        // Otherwise the bar expands and the list returns to the top. The flag is then reset for
        // the next bind.
        if (hasScrolled) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
            recyclerView.smoothScrollToPosition(0);
        }
        hasScrolled = false;

        // Items are ordered as the first live entry only, then all videos, then all images. Each
        // position is its index in the merged list: 1 live, 2 videos and 3 images get positions 0,
        // 1–2 and 3–5.
        List<TCompanyDetailHead.BannerItem> bannerItems = new ArrayList<>();
        boolean hasLiveEntry = false;
        if (detail.companyLiveList != null && detail.companyLiveList.size() > 0) {
            hasLiveEntry = true;
            TCompanyDetailHead.BannerItem bannerItem = detail.companyLiveList.get(0);
            bannerItem.position = bannerItems.size();
            bannerItems.add(bannerItem);
        }
        if (detail.videoList != null && detail.videoList.size() > 0) {
            for (int i = 0; i < detail.videoList.size(); i++) {
                TCompanyDetailHead.BannerItem bannerItem = detail.videoList.get(i);
                bannerItem.position = bannerItems.size();
                bannerItems.add(bannerItem);
            }
        }
        if (detail.actualVideoSize > 0) {
            // With a live entry, page 0 is the live page, so the buttons start hidden.
            // onPageSelected shows them on later pages.
            videoButton.setVisibility(hasLiveEntry ? View.GONE : View.VISIBLE);
            videoButton.setText(String.valueOf(detail.actualVideoSize));
        } else {
            videoButton.setVisibility(View.GONE);
        }
        if (detail.bannerList != null && detail.bannerList.size() > 0) {
            bannerImageButton.setVisibility(hasLiveEntry ? View.GONE : View.VISIBLE);
            bannerImageButton.setText(String.valueOf(detail.bannerList.size()));
            for (int i = 0; i < detail.bannerList.size(); i++) {
                TCompanyDetailHead.BannerItem bannerItem = detail.bannerList.get(i);
                bannerItem.position = bannerItems.size();
                bannerItems.add(bannerItem);
            }
        } else {
            bannerImageButton.setVisibility(View.GONE);
        }

        if (!bannerItems.isEmpty()) {
            bannerLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = bannerLayout.getLayoutParams();
            // 按屏幕宽度和固定宽高比计算高度
            params.height = (int) ((DisplayUtil.getScreenSize(TBaseModuleApplication.getContext())[0] - DensityUtil2.dp2px(TBaseModuleApplication.getContext(), 40)) / 1.6580311f);
            bannerLayout.setLayoutParams(params);
            this.bannerItems.clear();
            this.bannerItems.addAll(bannerItems);
            // The adapter and page listener are created once. The offscreen limit uses the item
            // count from that first bind, so every page from it is kept alive.
            if (bannerAdapter == null) {
                bannerAdapter = new TBannerAdapter(activity.getSupportFragmentManager(), this.bannerItems);
                viewPager.setAdapter(bannerAdapter);
                viewPager.setOffscreenPageLimit(this.bannerItems.size());
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        currentPage = position;
                        // Reads detail when the page changes, so it reflects the latest bind.
                        // Buttons are allowed when there is no live entry or the page is past 0.
                        boolean hasLiveEntry = (detail.companyLiveList != null && detail.companyLiveList.size() > 0);
                        hasLiveEntry = !hasLiveEntry || position > 0;
                        updateButtons(hasLiveEntry);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            } else {
                // Later binds reuse the adapter, which already holds this refilled list.
                bannerAdapter.notifyDataSetChanged();
            }
            loadingAnimation.cancelAnimation();
            loadingLayout.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.GONE);
            loadingAnimation.cancelAnimation();
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Looks at page 0, where a live entry would sit. If it is a TCompanyLiveItemFragment with
     * isClickToLive set, it clears the flag and returns true. That consumes exactly one pending
     * live click.
     */
    protected boolean consumeLiveClick() {
        if (detail != null && viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
            Object itemObj = viewPager.getAdapter().instantiateItem(viewPager, 0);
            if (detail.companyLiveList != null && detail.companyLiveList.size() > 0 && itemObj instanceof TCompanyLiveItemFragment) {
                TCompanyLiveItemFragment liveFragment = ((TCompanyLiveItemFragment) itemObj);
                if (liveFragment.isClickToLive) {
                    liveFragment.isClickToLive = false;
                    return true;
                }
            }
        }
        return false;
    }

    public void pauseVideo2(boolean isStop) {
        if (detail != null && viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
            // Pauses only when videos exist and the selected page is a TBannerVideoFragment. Live
            // and image pages are left alone.
            Object itemObj = viewPager.getAdapter().instantiateItem(viewPager, currentPage);
            if (detail.videoList != null && detail.videoList.size() > 0 && itemObj instanceof TBannerVideoFragment) {
                ((TBannerVideoFragment) itemObj).pauseVideo();
            }
        }
    }

    public void onVideoBarShow(TVideoBarShowEvent event) {
        if (detail != null && viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
            Object itemObj = viewPager.getAdapter().instantiateItem(viewPager, currentPage);
            if (detail.videoList != null && detail.videoList.size() > 0 && itemObj instanceof TBannerVideoFragment) {
                // While the video bar is showing, both buttons are hidden. Once it hides, they
                // return, subject to the counts checked in updateButtons.
                updateButtons(!event.isShow);
            }
        }
    }

    private void openVideoImageList(int defaultPos) {
        // The reported widget title is the count for the chosen tab: images for 1, videos
        // otherwise, and "0" when that list is null.
        String size = String.valueOf(defaultPos == 1 ? (detail.bannerList != null ? detail.bannerList.size() : 0) : (detail.videoList != null ? detail.videoList.size() : 0));
        EventReporter.widgetEvent(defaultPos == 1 ? "banner_photo" : "banner_video").
                setWidgetTitle(size).report();
        // The company id and name come from the CompanyDetailContext singleton, not from the bound
        // detail. Both media lists are passed whichever tab opens first.
        TCompanyVideoImageListActivity.start(activity, String.valueOf(CompanyDetailContext.getInstance().getCompanyId()),
                CompanyDetailContext.getInstance().getCompanyName(), detail.videoList, detail.bannerList, defaultPos);
    }
}
