/*
 * Drives the banner at the top of the company detail screen. bindViews must run first: it finds
 * the banner views, registers this object on the event bus, and adds listeners for AppBar offset,
 * list scrolling and the activity lifecycle. setData flattens a TCompanyDetailHead into one page
 * list ordered as 3D roam items, then videos, then images. It records each page's tab in
 * positionMap, builds the tab RadioGroup, and feeds a TBannerAdapter whose fragments report clicks
 * back through InteractionListener. A video click opens a detail activity with the current item,
 * and the exit event from that screen restores the page and, for event type 2, seeks the video.
 */
package com.lorvelia.housekeeper.company.plana.detail.viewbinder;

import app.util.toast.TsdkLogger;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.ScrollGridLayoutManger;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.TCompanyActiveBean;
import com.lorvelia.housekeeper.company.entity.TCompanyDetailVideoSnapshotInfo;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.plana.detail.banner.TBanner3DFragment;
import com.lorvelia.housekeeper.company.plana.detail.banner.TBannerBaseFragment;
import com.lorvelia.housekeeper.company.plana.detail.banner.TBannerFragment;
import com.lorvelia.housekeeper.company.plana.detail.banner.TBannerVideoFragment2;
import com.lorvelia.housekeeper.company.planb.detail.TCompanyVideoImageDetailActivity;

import event.TCompanyDetailExitEvent;

import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import common.CollectionUtils;
import common.DensityUtil;

import text.WidgetEventBuilder;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 * banner 帮助类.
 * 1、绑定banner view.
 * 2、创建 adapter，和 pager 一起提供。
 * 3、提供点击事件，视频播放大图、视频快照点击等。
 */

public class TBannerHelper implements TBannerBaseFragment.InteractionListener {

    /**
     * Set by bindViews; gotoDetail returns early while it is empty.
     */
    private AppCompatActivity activity;

    private ConstraintLayout bannerLayout;
    private View minHeightView;
    private ViewPager viewPager;
    private RadioGroup radioGroup;
    private ImageView activeImage;
    private AppBarLayout appBarLayout;
    private RecyclerView recyclerView;
    /**
     * Created by the first setData call and reused afterwards.
     */
    private TBannerAdapter adapter;
    /**
     * Raised by the list scroll listener and consumed by the next setData call, which then
     * collapses the AppBar instead of expanding it.
     */
    private boolean shouldCollapse;

    /**
     * 当前数据。
     */
    private final List<TCompanyDetailHead.BannerItem> displayItems = new ArrayList<>();
    /**
     * 上次 AppBar 偏移量。
     */
    private int appBarOffset = 0;

    /**
     * Last head passed to setData; the video and 3D helpers do nothing before it is set, because
     * getCurrentFragment returns null while it is null.
     */
    private TCompanyDetailHead detailHead;

    // ================================================ UI =====================================

    private void buildTabs(List<String> radios) {
        // Tabs show only with roam data and at least two labels. For example, one roam item plus
        // videos gives two tabs, but videos and images with no roam items keep the bar hidden.
        if (detailHead.companyRoamVO == null || detailHead.companyRoamVO.isEmpty() ||
                radios == null || radios.size() <= 1) {
            radioGroup.setVisibility(View.GONE);
            return;
        }

        radioGroup.setVisibility(View.VISIBLE);
        // Old buttons are removed so repeated setData calls don't stack tabs.
        radioGroup.removeAllViews();

        for (int i = 0, size = radios.size(); i < size; i++) {
            final String label = radios.get(i);
            final RadioButton radioButton = (RadioButton) LayoutInflater.from(radioGroup.getContext())
                    .inflate(R.layout.company_detail_banner_radio_item, radioGroup, false);
            final int index = i;
            // Each button gets a generated id so that RadioGroup.check can select it.
            radioButton.setId(View.generateViewId());
            radioButton.setText(label);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    radioGroup.check(v.getId());

                    // Keys are stored as 0, 1, 2 and so on, so indexOfValue yields the first page
                    // for this tab. With 2 roam items, 3 videos and some images, tapping the video
                    // tab (index 2) jumps to page 2.
                    int page = positionMap.indexOfValue(index);
                    if (page >= 0) {
                        viewPager.setCurrentItem(page);
                    }

                    new WidgetEventBuilder("appWidgetClick")
                            .withCompany(CompanyDetailParams.getInstance().getCompanyId(),
                                    CompanyDetailParams.getInstance().getCompanyName())
                            .getEvent()
                            .setWidgetUid("carousel_bar")
                            .setWidgetIndex(String.valueOf(index))
                            .setWidgetTitle(label)
                            .report();
                }
            });
            // The first tab starts checked to match page 0.
            radioButton.setChecked(i == 0);

            radioGroup.addView(radioButton);

            // 上报曝光。
            new WidgetEventBuilder("appWidgetShow")
                    .withCompany(CompanyDetailParams.getInstance().getCompanyId(),
                            CompanyDetailParams.getInstance().getCompanyName())
                    .getEvent()
                    .setWidgetUid("carousel_bar")
                    .setWidgetIndex(String.valueOf(i))
                    .setWidgetTitle(label)
                    .report();
        }
    }

    /**
     * instantiateItem returns the fragment the adapter holds for the current page, or creates one.
     * It returns null until data exists.
     */
    private Object getCurrentFragment() {
        int current = viewPager.getCurrentItem();
        if (detailHead == null || viewPager == null || viewPager.getAdapter() == null ||
                viewPager.getAdapter().getCount() <= 0)
            return null;
        return viewPager.getAdapter().instantiateItem(viewPager, current);
    }

    /**
     * The one-item list last handed to the detail activity; the exit event's index is checked
     * against it.
     */
    private List<TCompanyDetailHead.BannerItem> lastExitBanners;

    /**
     * Only the current page's item is passed, so the detail activity receives a one-element list
     * and a start index of 0.
     */
    private void gotoDetail(TCompanyDetailVideoSnapshotInfo snapshot, View photoView) {
        int page = viewPager.getCurrentItem();

        if (ObjectUtil.isEmpty2(activity) || ObjectUtil.isEmpty2(displayItems) || CollectionUtils.isInvalidIndex(displayItems, page))
            return;

        final TCompanyDetailHead.BannerItem pageItem = displayItems.get(page);
        TsdkLogger.debugTagged("TBannerHelper", " gotoDetail  currentItem : " + page);
        ArrayList<TCompanyDetailHead.BannerItem> banners = new ArrayList<>();
        banners.add(pageItem);
        lastExitBanners = banners;
        TCompanyVideoImageDetailActivity.startActivityWidthTransition(activity, banners, snapshot, photoView, 0);
    }

    /**
     * 暂停视频的延迟。
     */
    private final int PAUSE_DALEY = 100;

    /**
     * Called on ON_STOP; it pauses after the same delay that onVideoClick uses.
     */
    private void pauseVideoShortly() {
        pauseVideo(PAUSE_DALEY);
    }

    /**
     * Maps page index to tab index. Each roam page has its own tab, all video pages share the next
     * tab, and all image pages share the one after that.
     */
    private final SparseArray<Integer> positionMap = new SparseArray<>();

    /**
     * Switches to the page. If that page's fragment is a TBannerVideoFragment2 and currentTime is
     * non-empty per ObjectUtil, it seeks to currentTime plus 800.
     */
    private void seekVideo(int bannerPosition, int currentTime, boolean isPlay, Bitmap bitmap) {
        if (ObjectUtil.isEmpty2(viewPager))
            return;
        if (detailHead == null || viewPager == null || viewPager.getAdapter() == null ||
                viewPager.getAdapter().getCount() <= 0)
            return;

        viewPager.setCurrentItem(bannerPosition);
        Object object = viewPager.getAdapter().instantiateItem(viewPager, bannerPosition);

        // 视频从中间开始.
        if (ObjectUtil.isNotEmpty(currentTime) && object instanceof TBannerVideoFragment2) {
            TBannerVideoFragment2 fragment = (TBannerVideoFragment2) object;
            TsdkLogger.debugTagged("TBannerHelper", fragment.toString() + " videoSeekTo : currentTime : " + currentTime + " bannerPosition : " + bannerPosition);
            fragment.videoSeekTo(currentTime + 800);
        }
    }

    /**
     * Acts only when the current page is a 3D fragment and roam data exists. The call is posted,
     * so it runs on a later main-thread pass rather than inside the offset callback.
     */
    private void unregister3D() {
        Object object = getCurrentFragment();
        if (object instanceof TBanner3DFragment) {
            if (detailHead.companyRoamVO != null && detailHead.companyRoamVO.size() > 0) {
                final TBanner3DFragment fragment = (TBanner3DFragment) object;
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        fragment.unRegister();
                    }
                });
            }
        }
    }

    /**
     * The fragment is captured before the delay, so a page switch during the delay still pauses
     * the fragment that was current. Even pauseVideo(0) is deferred through the message queue.
     */
    private void pauseVideo(int delay) {
        Object object = getCurrentFragment();
        if (object instanceof TBannerVideoFragment2) {
            if (detailHead.videoList != null && !detailHead.videoList.isEmpty()) {
                final TBannerVideoFragment2 fragment = (TBannerVideoFragment2) object;
                viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragment.pauseVideo();

                    }
                }, delay);
            }
        }
    }

    /**
     * Mirrors unregister3D: it posts register on the current 3D fragment when roam data exists.
     */
    private void register3D() {
        Object object = getCurrentFragment();
        if (object instanceof TBanner3DFragment) {
            if (detailHead.companyRoamVO != null && detailHead.companyRoamVO.size() > 0) {
                final TBanner3DFragment fragment = (TBanner3DFragment) object;
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        fragment.register();
                    }
                });
            }
        }
    }

    /**
     * Starts playback immediately, without posting, if the current page is a video fragment and
     * the head has videos.
     */
    private void playVideo2(int page) {
        Object object = getCurrentFragment();
        if (object instanceof TBannerVideoFragment2) {
            if (detailHead.videoList != null && detailHead.videoList.size() > 0) {
                ((TBannerVideoFragment2) object).playVideo();
            }
        }
    }

    private void switchToPosition(int bannerPosition) {
        if (ObjectUtil.isEmpty2(viewPager))
            return;

        viewPager.setCurrentItem(bannerPosition);
    }

    // ================================================ 事件 ===================================

    @Override
    public void onVideoClick(View photoView, Bitmap bitmap, int currentTime) {
        TsdkLogger.debugTagged("TBannerHelper", " onBannerVideoClick  currentTime : " + currentTime);
        // Throttled through ActionThrottle under the key onBannerImageClick with a 1500 ms window.
        if (!ActionThrottle.allowKeyWithin("onBannerImageClick", 1500L))
            return;
        // 暂停视频。
        pauseVideo(PAUSE_DALEY);

        // The snapshot carries the frame bitmap and playback time into the detail screen along
        // with the tapped view used for the transition.
        gotoDetail(new TCompanyDetailVideoSnapshotInfo(bitmap, currentTime), photoView);
    }

    /**
     * Delivered by the event bus registration made in bindViews. gotoDetail stores a single item,
     * so only index 0 passes the check. That item's position is the page index assigned in
     * setData.
     */
    @Subscribe
    public void onBannerDetailExit(TCompanyDetailExitEvent bannerDetailExitEvent) {
        if (ObjectUtil.isEmpty2(bannerDetailExitEvent))
            return;

        if (!CollectionUtils.isInvalidIndex(lastExitBanners, bannerDetailExitEvent.getIndex())) {
            final TCompanyDetailHead.BannerItem pageItem = lastExitBanners.get(bannerDetailExitEvent.getIndex());

            TsdkLogger.debugTagged("TBannerHelper", " TCompanyDetailExitEvent  getBannerPosition : " + bannerDetailExitEvent.getBannerPosition());

            switchToPosition(pageItem.position);

            if (bannerDetailExitEvent.getType() == 2) {
                seekVideo(pageItem.position, bannerDetailExitEvent.getBannerPosition(), bannerDetailExitEvent.isVideoPlaying(), bannerDetailExitEvent.getBitmap());
            }
        }


    }

    // ================================================ view ===================================

    /**
     * 进行 banner view 绑定.
     */
    public void bindViews(AppCompatActivity activity, AppBarLayout appBarLayout, RecyclerView recyclerView) {
        // The isRegistered check keeps a second bindViews call from registering this object twice.
        if(!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.activity = activity;
        bannerLayout = activity.findViewById(R.id.company_banner_rl);
        minHeightView = activity.findViewById(R.id.company_banner_min_height);
        radioGroup = activity.findViewById(R.id.radio_group);
        activeImage = activity.findViewById(R.id.img_active);
        // The banner and its min-height placeholder start hidden, and setData decides which one to
        // show.
        bannerLayout.setVisibility(View.GONE);
        minHeightView.setVisibility(View.GONE);
        viewPager = activity.findViewById(R.id.company_banner_view_pager);

        // 滚动事件，banner中列表滚动时，停止视频播放；720全景停止渲染。
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The offset is 0 when the AppBar is fully expanded and grows negative as it
                // collapses. With a 900 px banner, an offset of -900 pauses the video and -594
                // (0.66 of 900) unregisters 3D; returning to 0 plays the video and registers 3D
                // again.
                int headHeight = bannerLayout.getHeight();

                // Callbacks with an unchanged offset are ignored, so the play, pause and 3D calls
                // fire only when the AppBar moves.
                if (appBarOffset != offset) {
                    if (Math.abs(offset) >= headHeight) {
                        // 完全滑出去后，就暂停视频。
                        pauseVideo(0);
                    } else if (offset == 0) {
                        playVideo2(0);
                    }
                    if (Math.abs(offset) >= headHeight * 0.66) {
                        // 滑动到banner 的2/3时，去除全景事件。
                        unregister3D();
                    } else {
                        register3D();
                    }
                    appBarOffset = offset;
                }
            }
        });

        // 滚动事件，列表滚离首行后，记录下次设置数据时需要折叠。
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast requires the list to use ScrollGridLayoutManger; only the first entry
                // of findFirstVisibleItemPositions is examined.
                ScrollGridLayoutManger layoutManager = (ScrollGridLayoutManger) recyclerView.getLayoutManager();
                if (layoutManager == null)
                    return;

                int[] positions = layoutManager.findFirstVisibleItemPositions(null);
                View view = layoutManager.findViewByPosition(positions[0]);
                if (view != null) {
                    if (positions[0] > 0) {
                        // 一进入第二行
                        shouldCollapse = true;
                    }
                    // With a 900 px banner, a first visible item whose top is more than 450 px
                    // down also sets the flag. Only setData clears the flag.
                    if (view.getTop() > bannerLayout.getHeight() * 0.5) {
                        // 不在第一行但一屏还未完全看完
                        shouldCollapse = true;
                    }
                }
            }
        });

        // 生命周期事件，onStop 时，停止视频播放；onDestroy 时注销事件订阅.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // ON_STOP pauses the video after the short delay. ON_DESTROY undoes the event-bus
                // registration from bindViews and removes this observer.
                if (event == Lifecycle.Event.ON_STOP) {
                    pauseVideoShortly();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    if(EventDispatcher.getDefault().isRegistered(TBannerHelper.this)) {
                        EventDispatcher.getDefault().unregister(TBannerHelper.this);
                    }
                    // Here this is the anonymous observer, which is why the event-bus calls use
                    // TBannerHelper.this.
                    activity.getLifecycle().removeObserver(this);
                }
            }
        });

    }

    /**
     * 设置活动图。
     */
    public void showActiveImage(boolean visible, TCompanyActiveBean.CommonImageVO imageUrl) {
        // If either the view or the image info is null, nothing changes, not even visibility.
        if (activeImage == null || imageUrl == null) return;
        activeImage.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (imageUrl.imageWidth > 0 && imageUrl.imageLength > 0) {
            ViewGroup.LayoutParams viewGroup = activeImage.getLayoutParams();
            // Width in px is imageWidth / 3 × screen density, so imageWidth 240 at density 3.0
            // gives 240 px. The height is left to the layout.
            viewGroup.width = (int) (imageUrl.imageWidth / 3f * Resources.getSystem().getDisplayMetrics().density);
            activeImage.setLayoutParams(viewGroup);
        }
        ImageLoader.with(activeImage).load(imageUrl.imageUrl).into(activeImage);
    }

    /**
     * 设置banner image 和 video.
     */
    public void setData(TCompanyDetailHead companyDetailHead, BannerLoadListener loadListener) {
        // 设置finish 标记位，首次需要展开。
        detailHead = companyDetailHead;
        // A pending collapse is used once here and cleared. Otherwise the AppBar is expanded and
        // the list is scrolled back to its first item.
        if (shouldCollapse) {
            appBarLayout.setExpanded(false);
            shouldCollapse = false;
        } else {
            appBarLayout.setExpanded(true);
            // 滑动到第一条。
            recyclerView.smoothScrollToPosition(0);
        }

        List<String> radios = new ArrayList<>();
        List<TCompanyDetailHead.BannerItem> datas = new ArrayList<>();

        // Number of 3D pages. Image detailIndex subtracts it so that videos and images share one
        // sequence: 2 roams, 3 videos and 2 images give video indexes 0 to 2 and image indexes 3
        // and 4.
        int roams = 0;

        // 1、加入3d 数据.
        if (companyDetailHead.companyRoamVO != null && !companyDetailHead.companyRoamVO.isEmpty()) {
            for (int i = 0; i < companyDetailHead.companyRoamVO.size(); i++) {
                final TCompanyDetailHead.Banner3DItem banner3DItem = companyDetailHead.companyRoamVO.get(i);
                // Each item's position is its page index in the final list; onBannerDetailExit
                // reads it back.
                banner3DItem.position = datas.size();
                // Roam page i gets tab i.
                positionMap.put(datas.size(), i);
                datas.add(banner3DItem);

                radios.add(banner3DItem.tabTxt);
            }
            roams = companyDetailHead.companyRoamVO.size();
        }

        // 2、加入视频数据.
        if (companyDetailHead.videoList != null && !companyDetailHead.videoList.isEmpty()) {
            for (int i = 0; i < companyDetailHead.videoList.size(); i++) {
                final TCompanyDetailHead.BannerItem videoItem = companyDetailHead.videoList.get(i);
                videoItem.position = datas.size();
                // Every video page maps to the single video tab appended after the loop, so the
                // current radios.size() is that tab's index.
                positionMap.put(datas.size(), radios.size());
                videoItem.detailIndex = i;
                datas.add(videoItem);
            }
            radios.add("视频");
        }

        // 3、加入图集数据.
        if (companyDetailHead.bannerList != null && !companyDetailHead.bannerList.isEmpty()) {
            for (int i = 0; i < companyDetailHead.bannerList.size(); i++) {
                final TCompanyDetailHead.BannerItem bannerItem = companyDetailHead.bannerList.get(i);
                bannerItem.position = datas.size();
                // Image pages map in the same way to the image tab appended after this loop.
                positionMap.put(datas.size(), radios.size());
                // 防止和 roams 和 videoList 冲突.
                bannerItem.detailIndex = datas.size() - roams;
                datas.add(bannerItem);
            }
            radios.add("图片");
        }

        if (datas.isEmpty()) {
            // A single placeholder image page stands in when no group has items.
            TCompanyDetailHead.BannerItem dollBanner = new TCompanyDetailHead.BannerItem();
            dollBanner.imgUrl = "https://img.example/te/osf/8f79bf1ddece43dd850a5b6cada087bf.png";
            datas.add(dollBanner);
        }

        if (datas.isEmpty()) {
            // 无数据。
            bannerLayout.setVisibility(View.GONE);
            minHeightView.setVisibility(View.VISIBLE);
            if (loadListener != null)
                loadListener.onLoadFinished(false);
            return;

        } else {
            // The listener is told true before the tabs and pages are built.
            if (loadListener != null)
                loadListener.onLoadFinished(true);
            bannerLayout.setVisibility(View.VISIBLE);
        }

        buildTabs(radios);

        // The adapter holds this same list, so it is refilled in place rather than replaced.
        displayItems.clear();
        displayItems.addAll(datas);
        if (adapter == null) {
            // Later setData calls only notify the existing adapter.
            adapter = new TBannerAdapter(activity.getSupportFragmentManager(), displayItems);
            viewPager.setAdapter(adapter);
            // The offscreen limit equals the page count at creation, so every page fragment stays
            // alive instead of being destroyed on swipes.
            viewPager.setOffscreenPageLimit(displayItems.size());
            // 设置页面间距。
            int px = DensityUtil.dp2px(6);
            viewPager.setPageMargin(px);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int page) {
                    // positionMap gives the tab for the page, which keeps the checked tab in step
                    // with swipes; with 2 roam items, page 3 (a video) checks tab 2.
                    if (radioGroup.getVisibility() == View.VISIBLE) {
                        View view = radioGroup.getChildAt(positionMap.get(page));
                        if (view != null)
                            radioGroup.check(view.getId());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public class TBannerAdapter extends FragmentStatePagerAdapter {
        List<TCompanyDetailHead.BannerItem> items;

        public TBannerAdapter(@NonNull FragmentManager fm, List<TCompanyDetailHead.BannerItem> items) {
            super(fm);
            this.items = items;
        }

        @Override
        public int getCount() {
            // Counts the shared displayItems list, so it always reflects the last setData.
            return items != null ? items.size() : 0;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            TCompanyDetailHead.BannerItem item = items.get(i);
            TBannerBaseFragment fragment;
            // The fragment type follows the item class: 3D roam, video, or a plain image fragment
            // for anything else, including the placeholder. Each fragment reports back to this
            // helper.
            if (item instanceof TCompanyDetailHead.Banner3DItem) {
                fragment = TBanner3DFragment.newInstance((TCompanyDetailHead.Banner3DItem) item);
            } else if (item instanceof TCompanyDetailHead.VideoItem) {
                fragment = TBannerVideoFragment2.newInstance((TCompanyDetailHead.VideoItem) item);
            } else {
                fragment = TBannerFragment.newInstance(item);
            }
            fragment.setInteractionListener(TBannerHelper.this);
            return fragment;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page
            // fragment instead of keeping the old ones.
            return POSITION_NONE;
        }
    }

    public interface BannerLoadListener {
        /**
         * banner 加载完成监听。
         *
         * @param hasLoaded 是否已经成功加载过banner video image 数据。
         */
        void onLoadFinished(boolean hasLoaded);
    }
}
