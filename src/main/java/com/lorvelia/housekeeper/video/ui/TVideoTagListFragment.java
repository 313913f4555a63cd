/*
 * Shows a paged, staggered list of video and mixed cards for one tag code, with the tag code,
 * title, source id and optional video ids read lazily from the fragment arguments. init builds a
 * FlowCardManager that wires together the page loader, the first-load status callbacks, exposure
 * tracking, item clicks and reporting. It also registers a VideoListEventHelper keyed by
 * getPageHash, which receives each loaded page and can scroll the list to a given video or load
 * more on request. Page requests are guarded by isRequesting and a sequence counter, so a reset
 * discards any response still pending. Refresh, scrollTop and retry all restart paging through
 * resetThisFlowing.
 */
package com.lorvelia.housekeeper.video.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCardReport;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowContentBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowVideoMixCardItem;
import com.lorvelia.housekeeper.base.flowcard.bean.TVideoInterestLabsBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.index.home.planB.HomePage;
import com.lorvelia.housekeeper.video.api.TVideoApi;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.flow.provider.VideoMixProvider;
import app.pair.IntHolder;
import app.pair.TextCodePair;
import app.ucenter.page.RefreshListener;
import flowcard.VideoListEventHelper;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;
import netcallback.ApiCallback;
import app.lib.event.bus.EventDispatcher;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/video/tag/listFragment")
public class TVideoTagListFragment extends TBaseUiFragment implements RefreshListener,
        HomePage {

    /**
     * Argument holding the tag code that getTagId reads and every page request sends to
     * TVideoApi.queryVideoForCode.
     */
    static final String KEY_WHOLE_CODE = "wholeCode";

    private static final String KEY_SOURCE_ID = "sourceId";

    private static final String KEY_WIDGET_TITLE = "widgetTitle";
    private static final String HOMEPAGE_VIDEO_LIST = "homepage_video_list";
    private static final String VIDEO_IDS = "video_ids";
    private static final String VIDEO_LIST = "video_list";

    private RecyclerView mRecyclerView;

    private FlowCardManager mFlowCardManager;
    private VideoListEventHelper mTVideoDetailTranslator;

    /**
     * Zero means not yet read, so getSourceId keeps consulting the arguments while it stays zero.
     */
    private int mSourceId;
    /**
     * Set when a page request starts; cleared when it succeeds or fails, or when paging is reset.
     */
    private boolean isRequesting;
    /**
     * Bumped on every request and every reset; each callback compares its captured value to this,
     * so only the latest request's result reaches the paging manager.
     */
    private int mRequestSeq;
    private String mTagId = "";
    private List<Integer> mVideoIds = null;

    private String mTitle = "";

    /**
     * Set by onStartRefresh and cleared in setRefreshingEnd once the first load succeeds, fails or
     * comes back empty; a refresh started while it is set is ignored.
     */
    private boolean isRefreshing;

    @Nullable
    private List<Integer> getVideoIds() {
        // While the cached list is empty, the arguments are read again on each call, so the result
        // stays null when no VIDEO_IDS list was supplied.
        if (CollectionUtils.isEmpty2(mVideoIds) && CollectionUtils.isNotEmpty(getArguments())) {
            mVideoIds = getArguments().getIntegerArrayList(VIDEO_IDS);
        }
        return mVideoIds;
    }

    /**
     * Each provider class from UiTypeEnum.getAllProvider is built through its public no-arg
     * constructor and wrapped in a VideoMixProvider; a class whose construction throws is skipped,
     * so the list can be shorter than the enum's set.
     */
    private List<BaseItemProvider> getFCMListHiddenItemProviders() {
        List<BaseItemProvider> providers = new ArrayList<>();

        for (Class<? extends BaseItemProvider> itemProviderClass : UiTypeEnum.getAllProvider()) {
            try {
                Constructor<? extends BaseItemProvider> constructor = itemProviderClass.getConstructor();
                BaseItemProvider itemProvider = constructor.newInstance();
                VideoMixProvider mixProvider = new VideoMixProvider(itemProvider);
                providers.add(mixProvider);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return providers;
    }


    private PagingConfig.Builder getFCMPagingBuilder() {
        // Paging does not check for a full page, shows the load-more end marker and does not load
        // the next page automatically.
        return PagingConfig.builder().setFullPageCheck(false).setShowLoadMoreEnd(true).setAutoLoadNextPage(false);
    }


    private String getTagId() {
        if (CollectionUtils.isEmpty2(mTagId) && CollectionUtils.isNotEmpty(getArguments())) {
            // Defaults to an empty string when the key is absent; an empty cached value is looked
            // up again on the next call.
            mTagId = getArguments().getString(KEY_WHOLE_CODE, "");
        }

        return mTagId;
    }

    private int getSourceId() {
        if (mSourceId == 0 && CollectionUtils.isNotEmpty(getArguments())) {
            // Defaults to 3 when the key is absent; if the stored value is 0 the result stays 0
            // and the lookup is repeated on every call.
            mSourceId = getArguments().getInt(KEY_SOURCE_ID, 3);
        }
        return mSourceId;
    }


    private String getWidgetTitle() {
        if (CollectionUtils.isEmpty2(mTitle) && CollectionUtils.isNotEmpty(getArguments())) {
            mTitle = getArguments().getString(KEY_WIDGET_TITLE, "");
        }

        return mTitle;
    }


    /**
     * Clearing the flag lets the new first page go out at once, and bumping the sequence makes any
     * response still pending be ignored. It relies on init having created mFlowCardManager.
     */
    private void resetThisFlowing() {
        isRequesting = false;
        mRequestSeq++;
        mFlowCardManager.resetPaging();
    }

    private void init() {
        showLoadView();

        // Destroys any manager from an earlier init before replacing it.
        if (mFlowCardManager != null) {
            mFlowCardManager.onDestroy();
        }
        // The report is tagged with this page's uid and a fixed source id string, and flowing()
        // starts the manager.
        mFlowCardManager = FlowCardManager.from(getActivity())
                .registerAndCoverProvider(getFCMListHiddenItemProviders())
                .setPagingRequestCallback(getFCMRequestCallback(), getFCMPagingCallback(), getFCMPagingBuilder())
                .bindRecyclerView(mRecyclerView, getFCMOnVisibleTrackCallback())
                .setOnViewCallback(getFCMOnViewCallback())
                .setReport(FlowCardReport.newBuilder()
                        .setPageUid(getPageUid())
                        .setSourceId("TVerticalLikeInteraction"))
                .flowing();
        // getTVideoDetailTranslator builds the helper only once, so the register call acts on the
        // instance stored here.
        mTVideoDetailTranslator = getTVideoDetailTranslator();
        //注册
        getTVideoDetailTranslator().register();
    }

    /**
     * The helper is keyed by getPageHash, the same key handed to the slide detail activity.
     * Through the listener, getPosition scrolls the matching card to the top of the grid and
     * returns its index (-1 when the video is absent), onReload asks the manager for the next
     * page, and interest labels are ignored.
     */
    private VideoListEventHelper getTVideoDetailTranslator() {
        if (mTVideoDetailTranslator == null) {
            mTVideoDetailTranslator = new VideoListEventHelper(getPageHash(), new VideoListEventHelper.Listener() {
                @Override
                public int getPosition(String videoId) {
                    int position = queryVideoPosById(videoId);
                    if (position >= 0) {
                        try {
                            // A failed scroll is swallowed so the position is still returned.
                            mFlowCardManager.getStaggeredGridLayoutManager().scrollToPositionWithOffset(position, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return position;
                }

                @Override
                public void onReload() {
                    mFlowCardManager.manualLoadMore();
                }

                @Override
                public void onInterestLabs(TVideoInterestLabsBean interestLabsBean) {

                }
            });
        }
        return mTVideoDetailTranslator;
    }

    private String getPageHash() {
        // For example, in a TVideoTagListActivity host with tag "abc" this is that activity's
        // canonical name followed by "abc", so different tags in the same host get distinct keys.
        return getPageUid() + getTagId();
    }

    private String getPageUid() {
        FragmentActivity activity = getActivity();
        // The uid depends on the host activity. In a topic collection host it is the topic
        // collection fragment's class name, and in any other host it is this fragment's own name.
        if (activity instanceof TVideoTagListActivity) {
            return TVideoTagListActivity.class.getCanonicalName();
        }
        if (activity instanceof TVideoTopicCollectionListActivity) {
            return TVideoTopicCollectionListFragment.class.getCanonicalName();
        }
        return TVideoTagListFragment.class.getCanonicalName();
    }

    /**
     * 按视频id查找其在列表中的位置，找不到返回-1
     *
     */
    private int queryVideoPosById(String videoId) {
        // Linear scan over the adapter data. Items with empty content are skipped, and the first
        // id match wins.
        FlowCardAdapter flowCardAdapter = mFlowCardManager.getAdapter();
        List<FlowItem> flowItems = flowCardAdapter.getData();
        for (int i = 0; i < flowItems.size(); i++) {
            FlowItem flowItem = flowItems.get(i);
            if (CollectionUtils.isEmpty2(flowItem.getContent())) {
                continue;
            }
            if (TextUtils.equals(flowItem.getContent().getId(), videoId)) {
                return i;
            }
        }
        return -1;
    }


    private FlowClickListener<FlowItem> getFCMOnViewCallback() {
        return new FlowClickListener<FlowItem>() {
            @Override
            public void onInteractionClick(FlowItem data, int position, FlowCardAdapter adapter) {

            }

            @Override
            public void onItemClick(FlowItem data, int position, FlowCardAdapter adapter) {
                // Repeated clicks within the throttle window for this page uid are dropped.
                if (!ActionThrottle.allowKey(getPageUid())) {
                    return;
                }
                if (CollectionUtils.isEmpty2(data.getContent())) {
                    return;
                }

                AppWidgetEvent appWidgetEvent = AppWidgetClickEvent.build()
                        .setPageUid(getPageUid())
                        .setWidgetUid(getWidgetUid())
                        .setWidgetIndex(String.valueOf(position))
                        .setWidgetTitle(getWidgetTitle());

                // The item's report bundle is merged in, then widget_tag is set by style: the
                // collect source name for common video content, or a fixed string for collection
                // and recommend cards.
                if (CollectionUtils.isNotEmpty(data)) {
                    if (CollectionUtils.isNotEmpty(data.getReportBundle())) {
                        appWidgetEvent.putAll(data.getReportBundle());
                    }
                    if (data.getStyle() == UiTypeEnum.COMMON.style) {
                        FlowContentBean contentBean = data.getContent();
                        if (contentBean instanceof FlowVideoMixCardItem.FlowVideoContentBean) {
                            appWidgetEvent.putString("widget_tag", ((FlowVideoMixCardItem.FlowVideoContentBean) contentBean).getCollectSourceName());
                        }
                    } else if (data.getStyle() == UiTypeEnum.VIDEO_COLLECTION.style || data.getStyle() == UiTypeEnum.VIDEO_RECOMMEND.style) {
                        appWidgetEvent.putString("widget_tag", "聚合标签");
                    }
                }
                appWidgetEvent.report();
                if (data.getStyle() == UiTypeEnum.COMMON.style) {
                    // Common cards open the slide detail screen with the clicked id, its position,
                    // the whole adapter list converted to video items and the page hash, so the
                    // detail screen can page through the list via the same helper key. Any other
                    // style follows the content router, if it has one.
                    TVideoSlideDetailActivity.startActivity(getActivity(), data.getContent().getId(), 0, position, VideoListEventHelper.toVideoItems(adapter.getData()), 10, getPageHash());
                } else {
                    if (!CollectionUtils.isEmpty2(data.getContent().getRouter())) {
                        TRoute.go(data.getContent().getRouter());
                    }
                }

            }
        };
    }


    /**
     * Reports one show event per FlowVideoMixCardItem; other item types are never reported.
     */
    private FlowTrackListener<FlowItem> getFCMOnVisibleTrackCallback() {
        return new FlowTrackListener<FlowItem>() {
            @Override
            public void onTrack(View view, int position, FlowItem flowItem, FlowCardAdapter adapter) {
                if (CollectionUtils.isEmpty2(flowItem)) return;
                if (!(flowItem instanceof FlowVideoMixCardItem)) return;
                FlowVideoMixCardItem baseCardItem = (FlowVideoMixCardItem) flowItem;
                if (baseCardItem.hasReport) return;
                // The flag is set before the hidden check, so a list-hidden card is marked as
                // reported and skipped on every later exposure too.
                baseCardItem.hasReport = true;

                if (baseCardItem.isListHidden()) { //列表隐藏的 直接隐藏 下面的也不曝光了
                    return;
                }

                AppWidgetEvent appWidgetEvent = AppWidgetShowEvent.build()
                        .setPageUid(getPageUid())
                        .setWidgetUid(getWidgetUid())
                        .setWidgetIndex(String.valueOf(position))
                        .setWidgetTitle(getWidgetTitle());

                if (CollectionUtils.isNotEmpty(baseCardItem.getReportBundle())) {
                    appWidgetEvent.putAll(baseCardItem.getReportBundle());
                }
                if (baseCardItem.getStyle() == UiTypeEnum.COMMON.style) {
                    appWidgetEvent.putString("widget_tag", ((FlowVideoMixCardItem.FlowVideoContentBean) baseCardItem.getContent()).getCollectSourceName());
                }

                appWidgetEvent.report();
            }
        };
    }


    private FirstLoadListener getFCMPagingCallback() {
        return new FirstLoadListener() {
            @Override
            public void onFirstLoadSuccess() {
                // Each outcome of the first page ends the refresh state before switching the
                // status view.
                setRefreshingEnd();
                showNormalView();
            }

            @Override
            public void onFirstLoadFail() {
                setRefreshingEnd();
                showNetErrorView();
            }

            @Override
            public void onFirstLoadEmpty() {
                setRefreshingEnd();
                showEmptyView();
            }
        };
    }

    private FlowPageLoader getFCMRequestCallback() {
        return new FlowPageLoader() {
            @Override
            public void request(int pageIndex, int pageSize, PagingManager pagingListener, FlowCardAdapter adapter) {
                // Drops page requests while one is in flight; the flag is cleared in onError,
                // onSuccess or on a paging reset.
                if (isRequesting) {
                    return;
                }

                isRequesting = true;
                // Captured so the callbacks below can tell whether a reset or a newer request has
                // happened since this one started.
                final int seq = ++mRequestSeq;

                ApiCallback<List<FlowVideoMixCardItem>> callback = new ApiCallback<List<FlowVideoMixCardItem>>() {

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onError(ApiError error) {
                        // A stale response is dropped without touching paging or the flag, since
                        // the reset already cleared it.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        pagingListener.onPagingLoadFail();
                        // Posting an empty result lets listeners on the page hash learn that the
                        // load failed.
                        getTVideoDetailTranslator().postEmpty();
                        isRequesting = false;
                    }

                    @Override
                    public void onSuccess(List<FlowVideoMixCardItem> flowItems, int total) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        pagingListener.onPagingLoadSuccess(flowItems);
                        // The same page is published as video items for listeners keyed by the
                        // page hash.
                        getTVideoDetailTranslator().postVideoList(VideoListEventHelper.toVideoItems(flowItems));
                        isRequesting = false;
                    }

                };

                // Always asks for 10 items, whatever pageSize the paging manager passed in.
                TVideoApi.queryVideoForCode(getContext(),
                        getTagId(),
                        pageIndex,
                        10,
                        getSourceId(),
                        getVideoIds(),
                        callback
                );

            }
        };
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.flow_card_main_fragment;
    }


    @Override
    public void onStartRefresh() {
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        // Resetting paging triggers a new first load, and its outcome ends the refresh through
        // setRefreshingEnd.
        resetThisFlowing();
    }

    @Override
    public void onEndRefresh() {
    }

    @Override
    public void toTop() {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.fc_recycler_view);
        // init needs mRecyclerView, so the view has to be found first.
        init();
    }

    @Override
    public void showCustomStatusView(int status) {
        // Posts a TextCodePair keyed by the page hash, with code 0 for status 6 and 1 for any
        // other status, before the base class changes the view.
        EventDispatcher.getDefault().post(new TextCodePair((status != 6 ? 1 : 0), getPageHash()));
        super.showCustomStatusView(status);
    }

    @Override
    public void scrollTop() {
        resetThisFlowing();
    }

    @Override
    public void homePageSelected() {

    }

    private void setRefreshingEnd() {
        isRefreshing = false;
        // Posts an IntHolder(257) event on the shared dispatcher each time a refresh ends.
        EventDispatcher.getDefault().post(new IntHolder(257));
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        showLoadView();
        // Shows the loading view and restarts paging from the first page; returning true tells the
        // caller the click was handled here.
        resetThisFlowing();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFlowCardManager.onDestroy();
        // Unregisters the helper that init registered.
        mTVideoDetailTranslator.unregister();
    }

    public static Fragment newInstance(String wholeCode, String widgetTitle, String sourceId) {
        // The route path matches this class's @Route, so the result is a new instance whose
        // arguments carry the three keys read by the lazy getters.
        return TRoute.build("exampleapp://router.example/video/tag/listFragment"
                + "?" + TVideoTagListFragment.KEY_WHOLE_CODE + "=" + wholeCode
                + "&" + KEY_WIDGET_TITLE + "=" + widgetTitle
                + "&" + KEY_SOURCE_ID + "=" + sourceId);
    }

    public static Fragment newInstance(String wholeCode, String widgetTitle, String sourceId, ArrayList<Integer> intArrayList) {

        // Same route, with the video id list added under VIDEO_IDS, where getVideoIds reads it for
        // every page request.
        return (Fragment) TRoute.obtain("exampleapp://router.example/video/tag/listFragment"
                + "?" + TVideoTagListFragment.KEY_WHOLE_CODE + "=" + wholeCode
                + "&" + KEY_WIDGET_TITLE + "=" + widgetTitle
                + "&" + KEY_SOURCE_ID + "=" + sourceId).withIntegerArrayList(TVideoTagListFragment.VIDEO_IDS, intArrayList).navigation();
    }

    public String getWidgetUid() {
        // The widget uid is the home-page value when the fragment sits in TMainActivity, and the
        // general video list value otherwise.
        if (getContext() instanceof TMainActivity) {
            return HOMEPAGE_VIDEO_LIST;
        }
        return VIDEO_LIST;
    }
}
