/*
 * Shows community topics as a left column of category tags beside a paged topic list for the
 * selected tag and the selected city. On resume the tags are read from a version-keyed preference
 * cache, shown at once, and also fetched from the network; selecting the first tag sets classifyId
 * and starts a refresh. Every refresh source goes through onStartRefresh, guarded by mIsLoading,
 * and each page request carries a sequence number so only the newest response is applied and ends
 * the refresh. Follow events, sign-out and city changes update rows or reload.
 */
package com.lorvelia.housekeeper.community.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.api.entity.topic.CommunityTopicTab;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.TLeftTagAdapter;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.base.paging.BasePagingFragment;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.ListIndexUtil;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.community.api.CommunityApi;
import com.lorvelia.housekeeper.community.ui.adapter.TopicListAdapter;
import com.lorvelia.housekeeper.community.util.OnScrollListenerVisibleTrack;
import com.lorvelia.housekeeper.index.helper.HomeScrollHelper;
import com.lorvelia.housekeeper.index.home.planB.HomePage;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ApiCallback;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.user.events.AppStateListener;

import common.PreferenceStore;

import org.greenrobot.eventbus.Subscribe;
import app.lib.event.bus.EventDispatcher;

import app.model.TopicFollowEvent;
import app.model.ProgressInfo;

import app.ucenter.page.RefreshListener;
import app.ucenter.page.RefreshEventPoster;

import app.community.feed.CommunityReporter;
import app.community.feed.FeedDividerDecorations;

/**
 * The route path lets other screens open this fragment through ARouter; the interfaces add the
 * home page hooks for tab selection and scroll-to-top.
 */
@Route(path = "/community/topic/communityTopic")
public class CommunityTopicFragment extends BasePagingFragment<CommunityTopic> implements RefreshListener, HomePage {

    /**
     * Stays true until the first page result or error arrives; until then the swipe spinner is not
     * shown.
     */
    private boolean mFirstLoad = true;
    /**
     * Set by onStartRefresh and cleared by onEndRefresh or a tag click; while it is set, further
     * refresh calls are dropped.
     */
    private boolean mIsLoading = false;
    private String cityId;
    private int classifyId;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Last city seen, used only to detect a city change between fragment starts; cityId is the
     * value actually sent with requests.
     */
    private String mCityId;
    private RecyclerView mRecyclerView;
    private TopicListAdapter topicListAdapter;
    private TLeftTagAdapter mLeftTagAdapter;
    /**
     * Null until tags are loaded from cache or network, which is also how onResumeLazy knows tags
     * still need loading.
     */
    private List<CommunityTopicTab.RowsBean> mTabList;
    private PreferenceStore mTsdkspUtils;
    private String mLastVersion;
    private Gson mGson;
    /**
     * Index of the selected tag, or -1 before any selection; used to look up the tag title for
     * reports.
     */
    private int mLastIndex = -1;
    /**
     * Incremented for each page request, so a response overtaken by a later request is ignored.
     * Example: request 3 is in flight when a tag click issues request 4; when 3 answers, 3 != 4
     * and it is dropped.
     */
    private int mRequestSeq;
    private AppStateListener mOnUserStatusListener;
    private HomeScrollHelper scrollTabStateChangeHelper;


    private void initLeftTag() {
        if (this.mTabList != null && this.mTabList.size() > 0) {
            this.mLeftTagAdapter = new TLeftTagAdapter<>(this.mTabList, new CommunityTopicTab.RowsBean());
            RecyclerView recyclerView1 = (RecyclerView) this.findViewById(R.id.recyclerview1);
            recyclerView1.setLayoutManager(new LinearLayoutManager(this.mAttachContext));
            recyclerView1.setAdapter(this.mLeftTagAdapter);
            this.mLeftTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A click acts only when setSelect reports a change, so tapping the already
                    // selected tag does not reload.
                    if (CommunityTopicFragment.this.mLeftTagAdapter.setSelect(position)) {
                        CommunityTopicFragment.this.mLastIndex = position;
                        leftTagReport(position, ListIndexUtil.getItem(CommunityTopicFragment.this.mTabList, position));
                    }
                }
            });
            //默认选中一级
            this.requestSelectTagTop();
        }
    }

    /**
     * Reports the click with its index and title, then switches the list to that tag; a null row
     * does nothing.
     */
    private void leftTagReport(int position, CommunityTopicTab.RowsBean position1) {
        if (position1 != null) {
            AppWidgetEvent.build("appWidgetClick").setWidgetUid("topic_type_btn").setWidgetIndex(position + "").setWidgetTitle(position1.getTitle()).report();
            requestSelectTag(position1);
        }
    }

    public static CommunityTopicFragment newInstance() {
        Bundle bundle = new Bundle();
        CommunityTopicFragment fragment = new CommunityTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Re-reads the city, stores the category, and a classify id of 101 puts the adapter in
     * follow-list mode, which decides whether follow changes and sign-out reload. mIsLoading is
     * cleared first so the new tag loads even while the old tag's request runs; the sequence
     * number then discards that older response.
     */
    private void requestSelectTag(CommunityTopicTab.RowsBean rowsBean) {
        if (rowsBean != null) {
            cityId = CityUtils2.getSelectedCityId();
            classifyId = rowsBean.getClassifyId();
            if (topicListAdapter != null) {
                topicListAdapter.setIsFollowList(rowsBean.getClassifyId() == 101);
                topicListAdapter.showLoadView();
            }
            mIsLoading = false;
            onStartRefresh();
        }
    }

    /**
     * Selects index 0 in both the adapter and mLastIndex and loads it; with no adapter or no rows
     * nothing happens.
     */
    private void requestSelectTagTop() {
        if (this.mLeftTagAdapter != null && this.mTabList != null && this.mTabList.size() > 0) {
            mLastIndex = 0;
            this.mLeftTagAdapter.setSelect(0);
            requestSelectTag(this.mTabList.get(0));
        }
    }

    /**
     * Loads here start through onStartRefresh, from tag selection, swipe, retry, city change,
     * follow events or scroll-to-top.
     */
    @Override
    protected boolean autoLoadEnable() {
        return false;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return (RecyclerView) findViewById(R.id.recyclerview);
    }

    /**
     * Posts a ProgressInfo of 1 while the list is still settling after a fling and 2 otherwise;
     * nothing is posted before onCreateLazyView creates the scroll helper.
     */
    @Override
    public void homePageSelected() {
        if (scrollTabStateChangeHelper != null) {
            if (scrollTabStateChangeHelper.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                EventDispatcher.getDefault().post(new ProgressInfo(1));
            } else {
                EventDispatcher.getDefault().post(new ProgressInfo(2));
            }
        }
    }

    @NonNull
    @Override
    protected BaseQuickAdapter<CommunityTopic, BaseViewHolder> onCreateAdapter() {
        // Kept in a field as well as returned so tag selection and responses can use its
        // follow-list and empty-view methods.
        topicListAdapter = new TopicListAdapter(mAttachContext);
        topicListAdapter.setLoadMoreView(new PagingLoadMoreView());
        topicListAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommunityTopic item = topicListAdapter.getItem(position);
            if (item == null) return;
            if (!ActionThrottle.allowClick()) return;
            // The tag is null when mLastIndex is -1, and the report then uses an empty title.
            CommunityTopicTab.RowsBean col = ListIndexUtil.getItem(mTabList, mLastIndex);
            CommunityReporter.CommunityTopicReporter.getInstance().reportTopicItemClick(position, item, col == null ? "" : col.getTitle());
            TRoute.obtain("/community/topic/detail")
                    .withString("topicId", String.valueOf(item.getId()))
                    .navigation();
        });

        return topicListAdapter;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        this.setContentView(R.layout.community_fragment_topic);

        // Needed for onFollowTweetEvent to receive events; paired with unregister in onDestroy.
        EventDispatcher.getDefault().register(this);

        mSwipeRefreshLayout = findView(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color_6);
        mSwipeRefreshLayout.setOnRefreshListener(this::onStartRefresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        TLinearDividerItemDecoration divider = (TLinearDividerItemDecoration) FeedDividerDecorations.createDivider(mAttachContext);
        divider.setDividerStartOffset(FeedDividerDecorations.dpToPx(mAttachContext, 16.0F));
        divider.setDividerEndOffset(FeedDividerDecorations.dpToPx(mAttachContext, 16.0F));
        mRecyclerView.addItemDecoration(divider);

        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                if(getAdapter() == null) {
                    return;
                }
                CommunityTopicTab.RowsBean col = ListIndexUtil.getItem(mTabList, mLastIndex);
                CommunityReporter.CommunityTopicReporter.getInstance().reportTopicItemShow(position, getAdapter().getItem(position), col == null ? "" : col.getTitle());
            }
        });

        mOnUserStatusListener = new AppStateListener() {
            @Override
            public void onSignIn() {
                super.onSignIn();
            }

            // Every loaded topic is marked unfollowed and redrawn, then userSignIn reloads only if
            // the follow list is showing.
            @Override
            public void onSignOut() {
                super.onSignOut();
                if(getAdapter() != null){
                    for (CommunityTopic topic : getAdapter().getData()) {
                        if(topic != null) {
                            topic.setFollowStatus(0);
                        }
                    }
                    getAdapter().notifyDataSetChanged();
                }
                userSignIn();
            }
        };
        // Recorded here so the first onFragmentStartLazy sees no city change and starts no extra
        // refresh.
        mCityId = CityUtils2.getSelectedCityId();
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(mOnUserStatusListener);
        scrollTabStateChangeHelper = new HomeScrollHelper();
        scrollTabStateChangeHelper.bindRecyclerView(mRecyclerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mOnUserStatusListener != null) {
            TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(mOnUserStatusListener);
        }
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    public void onEndRefresh() {
        this.mFirstLoad = false;
        this.mIsLoading = false;
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The topic whose id matches is updated with a follow payload so only that part of its row
     * rebinds, skipped when the state already matches. In follow-list mode the list also reloads,
     * since the event may change which topics belong in it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowTweetEvent(TopicFollowEvent ev) {
        if (ev != null && getAdapter() != null) {
            CommunityTopic topic = CollectionUtils.find(getAdapter().getData(), item -> TextUtils.equals("" + item.getId(), ev.getTopicId()));
            int followState = ev.isFollow() ? 1 : 0;
            if (topic != null && topic.getFollowStatus() != followState) {
                int position = getAdapter().getData().indexOf(topic);
                topic.setFollowStatus(followState);
                getAdapter().notifyItemChanged(position, "payload_follow");
            }
            if(topicListAdapter != null && topicListAdapter.isFollowList()) {
                onStartRefresh();
            }
        }
    }

    /**
     * A change of selected city since the last start updates both city fields and reloads the
     * current tag.
     */
    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        String cityId = CityUtils2.getSelectedCityId();
        if (!TextUtils.equals(mCityId, cityId)) {
            mCityId = cityId;
            this.cityId = cityId;
            onStartRefresh();
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (mTabList == null) {
            mTsdkspUtils = PreferenceStore.of("topic_left_tag");
            mLastVersion = mTsdkspUtils.getString("lastVersion", "");
            mGson = new Gson();
            // The cache keeps the newest version under lastVersion and the tag JSON under that
            // version string as key.
            if (!TextUtils.isEmpty(mLastVersion)) {
                String b = mTsdkspUtils.getString(mLastVersion);
                if (!TextUtils.isEmpty(b)) {
                    CommunityTopicTab bean = mGson.fromJson(b, new TypeToken<CommunityTopicTab>() {
                    }.getType());
                    if (bean != null && bean.getRows() != null && bean.getRows().size() > 0) {
                        mTabList = bean.getRows();
                        initLeftTag();
                    }
                }
            }

            CommunityApi.getTopicTabs(mAttachContext, new ApiCallback<CommunityTopicTab>() {
                @Override
                public void onSuccess(CommunityTopicTab response, int what) {
                    if (response != null && response.getRows() != null && response.getRows().size() > 0) {
                        // Network tags are installed only when no cached list was shown, so the
                        // current selection is kept and a newer list is used by a later fragment
                        // instance.
                        if (mTabList == null) {
                            mTabList = response.getRows();
                            initLeftTag();
                        }
                        String version = response.getVersion();
                        // Stored only for a non-empty, changed version, which also moves the
                        // lastVersion pointer.
                        if (!TextUtils.isEmpty(version) && !TextUtils.equals(version, mLastVersion)) {
                            mTsdkspUtils.putString("lastVersion", version);
                            mTsdkspUtils.putString(version, mGson.toJson(response));
                        }
                    } else {
                        // No rows, or a failed request below, shows the empty view; mTabList stays
                        // null so the next resume tries again.
                        showEmptyView();
                    }
                }

                @Override
                public void onError(ApiError ApiError) {
                    showEmptyView();
                }
            });
        }
    }

    @Override
    public boolean onRetryStatusClick(int firstFailureStatus) {
        onStartRefresh();
        return true;
    }

    @Override
    public void onStartRefresh() {
        // Single guard for every refresh source (swipe, follow event, city change, retry, scroll
        // to top): while a load is in flight further calls are dropped, and onEndRefresh clears
        // the flag. A tag click clears it first so the new tab always loads.
        if (mIsLoading) return;

        if (!mFirstLoad) {
            this.mSwipeRefreshLayout.setRefreshing(true);
        }
        this.mIsLoading = true;

        // mIsLoading stays set until a request callback calls onEndRefresh.
        pagingAdapterHelper.resetPaging();
    }

    @Override
    public void request(int pageNo, int pageSize) {
        final int seq = ++mRequestSeq;
        CommunityApi.searchTopicsInCity(mAttachContext, pageNo, pageSize, cityId, classifyId, new ApiCallback<List<CommunityTopic>>() {
            @Override
            public void onSuccess(List<CommunityTopic> response, int what) {
                if (seq != mRequestSeq) return;
                // The result goes to the paging helper before the refresh ends, and the
                // end-of-refresh event is posted for other listeners.
                pagingAdapterHelper.onPagingLoadSuccess(response);
                RefreshEventPoster.postEndRefresh();
                onEndRefresh();
                if (response == null || response.size() == 0 && topicListAdapter != null) {
                    topicListAdapter.hideLoadView();
                    topicListAdapter.showEmptyView();
                }
            }

            @Override
            public void onError(ApiError ApiError) {
                if (seq != mRequestSeq) return;
                // The refresh still ends on failure so later refreshes are not blocked.
                pagingAdapterHelper.onPagingLoadFail();
                if (topicListAdapter != null) {
                    topicListAdapter.showEmptyView();
                }
                RefreshEventPoster.postEndRefresh();
                onEndRefresh();

            }
        });
    }

    /**
     * Stops any fling, scrolls to the first item and reloads; the plain scrollToPosition after the
     * smooth scroll puts the list at the top at once. The layout null check skips calls made
     * before the view is built.
     */
    @Override
    public void scrollTop() {
        if (mSwipeRefreshLayout != null) {
            mRecyclerView.stopScroll();
            mRecyclerView.getLayoutManager().smoothScrollToPosition(mRecyclerView, null, 0);
            mRecyclerView.getLayoutManager().scrollToPosition(0);
            onStartRefresh();
        }
    }

    /**
     * Returns to the first tag unless it is already selected; with no tags this does nothing.
     */
    public void toHostList() {
        if (mLastIndex != 0) {
            requestSelectTagTop();
        }
    }

    @Override
    public void toTop() {

    }

    /**
     * Reloads only in follow-list mode; other categories are left as they are.
     */
    public void userSignIn() {
        if (topicListAdapter != null && topicListAdapter.isFollowList()) {
            onStartRefresh();
        }
    }

}
