/*
 * Shows a paged feed of video cards in a RecyclerView driven by FlowCardManager, fetching pages of
 * 10 from TVideoApi and reporting click and exposure events. Each successful page is appended to
 * the items list and posted to a VideoListEventHelper so a detail player can page through the same
 * videos. Only the visible cards of that page are handed to the paging manager. The helper calls
 * back into this fragment to scroll to a video's position, to load more and to insert
 * interest-label cards, which ItemInsertionManager places relative to a given position. Refresh,
 * retry and scroll-to-top all go through resetThisFlowing, and the isRefreshing flag makes later
 * calls no-ops until a page response or a first-load callback clears it.
 */
package com.lorvelia.housekeeper.video.ui;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import route2.UriParamParser;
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
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.index.home.planB.HomePage;
import com.lorvelia.housekeeper.video.api.TVideoApi;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.lib.event.bus.EventDispatcher;
import app.pair.IntHolder;
import ui.drawing.ItemInsertionManager;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;
import app.model.ProgressInfo;
import netcallback.ApiCallback;
import app.ucenter.page.RefreshListener;
import flowcard.VideoListEventHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/recommend/listFragment")
public class TVideoRecommendListFragment extends TBaseUiFragment
        implements RefreshListener, HomePage {

    private RecyclerView mRecyclerView;
    private FlowCardManager mFlowCardManager;
    private VideoListEventHelper mTVideoDetailTranslator;
    private String tabTitle;
    /**
     * Every fetched card in fetch order, hidden ones included, so it can differ from the adapter
     * data. It is cleared on reset and is the source for both the player's video list and
     * id-to-position lookup.
     */
    private final List<FlowVideoMixCardItem> items = new ArrayList<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.flow_card_main_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.fc_recycler_view);
        init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes init ran in onViewCreated, since both fields are only assigned there or lazily;
        // the helper is unregistered to match the register call in init.
        mFlowCardManager.onDestroy();
        mTVideoDetailTranslator.unregister();
    }

    private void init() {
        // The loading view stays up until one of the first-load callbacks swaps it for the normal,
        // empty or error view.
        showLoadView();
        mFlowCardManager = FlowCardManager.from(getActivity())
                .setPagingRequestCallback(getFCMRequestCallback(), getFCMPagingCallback(), getFCMPagingBuilder())
                .bindRecyclerView(mRecyclerView, getFCMOnVisibleTrackCallback())
                .setOnViewCallback(getFCMOnViewCallback())
                .setReport(FlowCardReport.newBuilder().setPageUid(getPageUid()).setSourceId("TVerticalLikeInteraction"))
                .flowing();
        // getTVideoDetailTranslator creates the helper lazily and caches it in this field, so the
        // following call returns the same instance and register runs on it once.
        mTVideoDetailTranslator = getTVideoDetailTranslator();
        getTVideoDetailTranslator().register();
    }


    /**
     * Created on the first interest-label insertion; while null, the pending-insertion retries
     * after each page and after each scroll are skipped.
     */
    private ItemInsertionManager mItemInsertedUtils;

    private void addItem(FlowItem flowItem, int position) {
        if (mItemInsertedUtils == null) {
            mItemInsertedUtils = new ItemInsertionManager();
        }
        // VIDEO_RECOMMEND style makes the click listener return early for this card, so it is
        // neither reported as a click nor navigated.
        flowItem.setStyle(UiTypeEnum.VIDEO_RECOMMEND.style);
        // Asks for index position + 1, one past the given position; e.g. position 3 asks for index
        // 4. The tryInsertPending calls after each page and after scrolling act on whatever the
        // manager holds.
        mItemInsertedUtils.insertItem(position + 1, flowItem);
    }

    private FlowClickListener<FlowItem> getFCMOnViewCallback() {
        return new FlowClickListener<FlowItem>() {
            @Override
            public void onItemClick(FlowItem item, int position, FlowCardAdapter adapter) {

                // Throttled per page uid, so rapid repeated taps on any card are dropped before
                // reporting.
                if (!ActionThrottle.allowKey(getPageUid())) {
                    return;
                }

                if (item.getStyle() == UiTypeEnum.VIDEO_RECOMMEND.style) return;

                AppWidgetEvent eventBuilder = AppWidgetClickEvent.build()
                        .setPageUid(getPageUid())
                        .setWidgetUid("homepage_video_list")
                        .setWidgetIndex(String.valueOf(position))
                        .setWidgetTitle("推荐");

                if (ObjectUtil.isNotEmpty(item)) {
                    if (ObjectUtil.isNotEmpty(item.getReportBundle())) {
                        eventBuilder.putAll(item.getReportBundle());
                    }

                    // COMMON cards are tagged with their collection source name only when the
                    // content really is a video content bean.
                    if (item.getStyle() == UiTypeEnum.COMMON.style) {
                        FlowContentBean flowContentBean = item.getContent();
                        if (flowContentBean instanceof FlowVideoMixCardItem.FlowVideoContentBean) {
                            String collectionSourceName = ((FlowVideoMixCardItem.FlowVideoContentBean) flowContentBean).getCollectSourceName();
                            eventBuilder.putString("widget_tag", collectionSourceName);
                        }
                    } else if (item.getStyle() == UiTypeEnum.VIDEO_COLLECTION.style || item.getStyle() == UiTypeEnum.VIDEO_RECOMMEND.style) {
                        eventBuilder.putString("widget_tag", "聚合标签");
                    }

                }

                eventBuilder.report();

                //非视频样式在这里UI样式判断
                if (item.getStyle() != UiTypeEnum.COMMON.style) {
                    if (ObjectUtil.isEmpty2(item.getContent().getRouter())) {
                        return;
                    }
                    TRoute.go(item.getContent().getRouter());
                    return;
                }

                // COMMON cards open the slide player with every fetched video, not only visible
                // ones, and the clicked card's index in that list. The page hash is the same one
                // the helper was built with, so the player's events reach this fragment.
                ArrayList<TVideoItemInfo> list = VideoListEventHelper.toVideoItems(items);
                int videoIndex = VideoListEventHelper.indexOfVideo(list, item);
                TVideoSlideDetailActivity.startActivity(getContext(), item.getContent().getId(), 0, videoIndex, list, 10, getPageHash());
            }

            @Override
            public void onInteractionClick(FlowItem item, int position, FlowCardAdapter adapter) {
            }
        };
    }

    private PagingConfig.Builder getFCMPagingBuilder() {
        // Automatic next-page loading is off, so manualLoadMore, triggered by the helper's
        // onReload, is how later pages are requested in the shown code.
        return PagingConfig.builder().setFullPageCheck(false).setShowLoadMoreEnd(true).setAutoLoadNextPage(false);
    }

    private FlowPageLoader getFCMRequestCallback() {
        return new FlowPageLoader() {
            @Override
            public void request(final int page, int size, final PagingManager pagingManager, FlowCardAdapter adapter) {
                ApiCallback<List<FlowVideoMixCardItem>> callback = new ApiCallback<List<FlowVideoMixCardItem>>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onSuccess(List<FlowVideoMixCardItem> list, int totalCount) {
                        // Clearing the flag here lets the next refresh or retry reset the feed
                        // again.
                        isRefreshing = false;
                        // All cards are kept in items, but only the visible ones reach the pager
                        // below. queryVideoPosById is what maps between the two lists.
                        items.addAll(list);
                        getTVideoDetailTranslator().postVideoList(VideoListEventHelper.toVideoItems(list));
                        pagingManager.onPagingLoadSuccess(VideoListEventHelper.filterVisible(list));

                        // New data may now contain the position a pending interest-label card was
                        // waiting for, so insertion is retried against the current adapter data.
                        if (mItemInsertedUtils != null) {
                            mItemInsertedUtils.tryInsertPending(mFlowCardManager.getAdapter().getData(), mFlowCardManager.getAdapter(), mFlowCardManager.getStaggeredGridLayoutManager());
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        isRefreshing = false;
                        // The pager reports the failure, and postEmpty tells the helper's
                        // listeners that this load brought no videos.
                        pagingManager.onPagingLoadFail();
                        getTVideoDetailTranslator().postEmpty();
                    }
                };
                TVideoApi.queryFlowVideoPage(getContext(), page, 10, callback);
            }
        };
    }

    private FirstLoadListener getFCMPagingCallback() {
        return new FirstLoadListener() {
            @Override
            public void onFirstLoadEmpty() {
                setRefreshingEnd();
                showEmptyView();
            }

            @Override
            public void onFirstLoadFail() {
                setRefreshingEnd();
                showNetErrorView();
            }

            @Override
            public void onFirstLoadSuccess() {
                setRefreshingEnd();
                showNormalView();
            }
        };
    }

    private FlowTrackListener<FlowItem> getFCMOnVisibleTrackCallback() {
        return new FlowTrackListener<FlowItem>() {
            @Override
            public void onTrack(View view, int position, FlowItem item, FlowCardAdapter adapter) {

                if (ObjectUtil.isEmpty2(item)) return;

                if (item instanceof FlowVideoMixCardItem) {
                    FlowVideoMixCardItem flowVideoMixCardItem = (FlowVideoMixCardItem) item;

                    // hasReport makes exposure once per card object. It is set before the hidden
                    // check, so a hidden card is marked and never reported, even if shown later.
                    if (flowVideoMixCardItem.hasReport) {
                        return;
                    }

                    flowVideoMixCardItem.hasReport = true;

                    if (flowVideoMixCardItem.isListHidden()) return;

                    AppWidgetEvent eventBuilder = AppWidgetShowEvent.build()
                            .setPageUid(getPageUid())
                            .setWidgetUid("homepage_video_list")
                            .setWidgetIndex(String.valueOf(position))
                            .setWidgetTitle(getTabTitle());

                    if (ObjectUtil.isNotEmpty(flowVideoMixCardItem.getReportBundle())) {
                        eventBuilder.putAll(flowVideoMixCardItem.getReportBundle());
                    }

                    // For VIDEO_COLLECTION cards this also sends a topic-exposure request
                    // alongside the widget event.
                    reportCollectionCode(flowVideoMixCardItem);

                    // COMMON cards are tagged with their collection source name, VIDEO_COLLECTION
                    // cards with their bottom title, and other styles get no widget_tag.
                    if (flowVideoMixCardItem.getStyle() == UiTypeEnum.COMMON.style) {
                        FlowVideoMixCardItem.FlowVideoContentBean flowContentBean = (FlowVideoMixCardItem.FlowVideoContentBean) flowVideoMixCardItem.getContent();
                        String collectionSourceName = flowContentBean.getCollectSourceName();
                        eventBuilder.putString("widget_tag", collectionSourceName);
                    } else if (flowVideoMixCardItem.getStyle() == UiTypeEnum.VIDEO_COLLECTION.style) {
                        eventBuilder.putString("widget_tag", flowVideoMixCardItem.getBottom().getTitle());
                    }

                    eventBuilder.report();
                }

                // Interest-label cards have no once-only flag here, so each onTrack call for one
                // reports again.
                if (item instanceof TVideoInterestLabsBean) {
                    TVideoInterestLabsBean flowInterestWord = (TVideoInterestLabsBean) item;

                    ArrayList<String> keyList = new ArrayList<>();

                    // Collects each guide word's text, in order, into the search_key_word list
                    // sent with the event.
                    for (TVideoInterestLabsBean.GuideWordVosBean guideWordVo : flowInterestWord.getGuideWordVos()) {
                        keyList.add(guideWordVo.getContent());
                    }

                    AppWidgetEvent eventBuilder = AppWidgetShowEvent.build()
                            .setPageUid(getPageUid())
                            .setWidgetUid("homepage_video_list")
                            .setWidgetIndex(String.valueOf(position))
                            .setWidgetTitle("推荐");

                    eventBuilder.putString("widget_tag", "聚合标签");
                    eventBuilder.putStringArrayList("search_key_word", keyList);
                    if (ObjectUtil.isNotEmpty(flowInterestWord.getReportBundle())) {
                        eventBuilder.putAll(flowInterestWord.getReportBundle());
                    }
                    eventBuilder.report();

                }

            }
        };
    }

    //视频数据埋点
    private void reportCollectionCode(FlowVideoMixCardItem flowVideoMixCardItem) {
        // Only VIDEO_COLLECTION cards carry a topic code. It is read from the "code" query
        // parameter of the card's router URI.
        if (flowVideoMixCardItem.getStyle() != UiTypeEnum.VIDEO_COLLECTION.style)
            return;

        FlowContentBean flowContentBean = flowVideoMixCardItem.getContent();
        try {
            Uri uri = Uri.parse(flowContentBean.getRouter());
            BaseBundle bundle = UriParamParser.parseQueryToBundle(uri);
            if (bundle != null) {
                TVideoApi.reportTopicExposed(getContext(), bundle.getString("code"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * The page hash and page uid are both the class's canonical name, so the throttle, the events
     * and the helper share one key.
     */
    public static String getPageHash() {
        return getPageUid();
    }

    private static String getPageUid() {
        return TVideoRecommendListFragment.class.getCanonicalName();
    }

    private VideoListEventHelper getTVideoDetailTranslator() {
        if (mTVideoDetailTranslator == null) {
            mTVideoDetailTranslator = new VideoListEventHelper(getPageHash(), new VideoListEventHelper.Listener() {
                @Override
                public int getPosition(String videoId) {
                    // Scrolls the matching card to the top of the grid. The catch keeps a failed
                    // scroll from stopping the position being returned to the helper.
                    int position = queryVideoPosById(videoId);
                    if (position >= 0) {
                        try {
                            mFlowCardManager.getStaggeredGridLayoutManager().scrollToPositionWithOffset(position, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The Handler is bound to the calling thread's looper. After 500 ms it retries
                    // pending label insertions, once the scroll has been requested.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mItemInsertedUtils != null) {
                                mItemInsertedUtils.tryInsertPending(mFlowCardManager.getAdapter().getData(), mFlowCardManager.getAdapter(), mFlowCardManager.getStaggeredGridLayoutManager());
                            }
                        }
                    }, 500);
                    return position;
                }

                @Override
                public void onReload() {
                    mFlowCardManager.manualLoadMore();
                }

                @Override
                public void onInterestLabs(TVideoInterestLabsBean flowFilterBean) {
                    // The label card carries its own target position, which addItem turns into an
                    // insertion one slot further on.
                    addItem(flowFilterBean, flowFilterBean.position);
                }
            });
        }
        return mTVideoDetailTranslator;
    }

    /**
     * Converts a video id into an adapter position by counting visible and inserted cards before
     * the match. If the id is absent, the count of all visible and inserted cards is returned, e.g.
     * 10 fetched with 2 hidden, none inserted and no match gives 8.
     */
    private int queryVideoPosById(String videoId) {
        int visiblePos = 0;
        List<FlowVideoMixCardItem> items = this.items;
        for (int i = 0; i < items.size(); i++) {
            FlowVideoMixCardItem item = items.get(i);
            if (ObjectUtil.isNotEmpty(item.getContent())) {
                if (TextUtils.equals(item.getContent().getId(), videoId)) {
                    break;
                }
            }
            if (!item.isListHidden()) {
                visiblePos++;
            }
        }
        List<?> data = mFlowCardManager.getAdapter().getData();
        // The bound j <= visiblePos is re-read on each pass, so every label found also widens the
        // scan. For example, visiblePos 3 with a label at index 2 becomes 4, and indices up to 4
        // are then checked.
        for (int j = 0; j < data.size() && j <= visiblePos; j++) {
            if (data.get(j) instanceof TVideoInterestLabsBean) {
                visiblePos++;
            }
        }
        return visiblePos;
    }

    @Override
    public String getTabTitle() {
        // Falls back to the fixed recommend title when no title was set or it was set to empty.
        return TextUtils.isEmpty(tabTitle) ? "推荐" : tabTitle;
    }

    @Override
    public void setTabTitle(String title) {
        tabTitle = title;
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Shows the loading view again before resetting, so the first-load callbacks can swap it
        // out as on first entry. Returning true reports the retry as handled.
        showLoadView();
        resetThisFlowing();
        return true;
    }

    @Override
    public void onStartRefresh() {
        // scrollTop also calls resetThisFlowing, but that second call returns at once because
        // isRefreshing is already true.
        resetThisFlowing();
        scrollTop();
    }

    @Override
    public void onEndRefresh() {

    }

    @Override
    public void toTop() {
        // Posting defers the scroll until the RecyclerView has handled pending layout work.
        // Without a view, nothing happens.
        if (mRecyclerView != null)
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.scrollToPosition(0);
                }
            });
    }

    @Override
    public void scrollTop() {
        resetThisFlowing();
    }

    @Override
    public void isTabSelected(int i) {
        // Each tab selection posts a ProgressInfo with code 21 and the current tab title on the
        // shared event bus.
        EventDispatcher.getDefault().post(new ProgressInfo(21, getTabTitle()));
    }

    @Override
    public void homePageSelected() {
    }

    private boolean isRefreshing;

    private void resetThisFlowing() {
        // Skipped while a reset is in flight, so concurrent triggers do not clear items or restart
        // paging twice.
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        items.clear();
        // Items are cleared before paging restarts, so the next first page is not appended to
        // cards from the old feed.
        mFlowCardManager.resetPaging();
        if (mItemInsertedUtils != null) {
            mItemInsertedUtils.reset();
        }
    }

    private void setRefreshingEnd() {
        isRefreshing = false;
        // Along with clearing the flag, an IntHolder with value 257 is posted on the shared event
        // bus.
        EventDispatcher.getDefault().post(new IntHolder(257));
    }
}
