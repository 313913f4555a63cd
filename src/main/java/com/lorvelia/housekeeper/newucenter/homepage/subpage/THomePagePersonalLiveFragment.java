/*
 * Shows one user's "live" feed items as a paged list, using the publish time of the last loaded
 * item as the cursor. When the lazy view is created, the fragment reads the target uid, builds a
 * RecyclerView driven by a PagingManager that calls back into request, shows the loading view and
 * starts the first load. Each request sends the cursor and a pinned-item id to
 * TUcenterApi.getLiveAndArticleList and hands the result back to the PagingManager. The
 * PagingManager's first-load callbacks then switch between the normal, error and empty views. A
 * refresh raises a sequence number, so replies to older requests are dropped, and clears the
 * cursor before paging is reset.
 */
package com.lorvelia.housekeeper.newucenter.homepage.subpage;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.base.TMUIBaseFragment;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.commentsdk.widget.DriverItemDecoration;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.newucenter.AdEventReporter;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.homepage.adapter.THomePagePersonalActAdapter;
import com.lorvelia.housekeeper.newucenter.homepage.controller.THomePageEventListener;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.TUcenterHomePageActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import common.DensityUtil;

import app.ucenter.page.RefreshListener;

import app.community.feed.FeedClickHandler;
import app.community.feed.WidgetReporter;

import netcallback.ResponseCallback;

import pagestatus2.PageStatusConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 个人主页动态
 */
@Route(path = "/ucenter/home/live")
public class THomePagePersonalLiveFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener, RefreshListener {

    private Context mContext;

    /**
     * Target user id; empty until getArgumentsData runs, which must happen before paging starts
     * because every request sends it.
     */
    protected String mTargetUid = "";
    /**
     * Cursor for the next page: the publish time of the last item received, where 0 asks for the
     * first page.
     */
    private long lastTimeStamp = 0;//时间戳
    /**
     * bizId of a pinned item found at the head of page 1, sent again with every later request.
     */
    private int topNoticeId = 0;//置顶id
    private RecyclerView mRecyclerView;//recycleview
    private THomePagePersonalActAdapter mTHomePagePersonalActAdapter;
    /**
     * Keeps one request in flight; the response callbacks and onStartRefresh clear it.
     */
    private boolean requesting = false;//防止重复加载
    /**
     * Generation counter: each request captures it, and onStartRefresh increments it. Example: a
     * request captures 0, a refresh makes it 1, and that request's late onSuccess sees 0 != 1 and
     * ignores its data.
     */
    private int requestSeq = 0;
    private PagingManager<TopicFeed, BaseViewHolder> mPagingAdapterHelper;
    private THomePageEventListener mEventListener;
    private Runnable mDelayRefreshRunnable;

    /**
     * ARouter resolves this class's route and, for a fragment route, navigation returns the new
     * instance with target_uid in its arguments.
     */
    public static THomePagePersonalLiveFragment newInstance(String targetUid) {
        return (THomePagePersonalLiveFragment) ARouter.getInstance()
                .build("/ucenter/home/live")
                .withString("target_uid", targetUid)
                .navigation();
    }

    /**
     * 刷新标识
     */
    private boolean mIsRefresh;


    private final Object mRequestTagObj = new Object();

    private boolean mIsServiceBind;

    /**
     * Both branches start the first load. The flag is set only when viewing one's own page, so a
     * repeated call then returns early; for other users each call loads again.
     */
    private void startAndBindUploadService() {
        if (mIsServiceBind) {
            return;
        }
        if (getListener().isCurrentUser()) {
            mPagingAdapterHelper.startFirstLoad();
            mIsServiceBind = true;
        } else {
            mPagingAdapterHelper.startFirstLoad();
        }
    }

    /**
     * Reads target_uid as a string first; if it is absent or empty, Bundle.getInt is used, which
     * yields 0 when the key is missing, so the uid becomes "0".
     */
    protected void getArgumentsData() {
        if (getArguments() != null) {
            mTargetUid = getArguments().getString("target_uid", "");
            if (TextUtils.isEmpty(mTargetUid)) {
                // uid may have been passed as an int
                mTargetUid = String.valueOf(getArguments().getInt("target_uid"));
            }
        }
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.ucenter_fragment_homepage_personal_act;
    }

    @Override
    protected TMUIBaseFragment.FragmentType getFragmentType() {
        return TMUIBaseFragment.FragmentType.ANDROID_X_LAZY;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);
        // Arguments come first because the fallback listener's isCurrentUser compares mTargetUid,
        // and the paging helper must exist before startAndBindUploadService uses it.
        getArgumentsData();
        bindPagingAdapter();
        showLoadView();
        startAndBindUploadService();
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig mPageStatusConfig = new PageStatusConfig();
        // Pushes the loading, error and empty views 120dp down the page.
        mPageStatusConfig.setStatusTopMargin(DensityUtil.dp2px(120));
        return mPageStatusConfig;
    }

    /**
     * 绑定Adapter
     */
    private void bindPagingAdapter() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        //默认用LinearLayoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //默认LinearList，和Grid分割线不一样
        mRecyclerView.addItemDecoration(new DriverItemDecoration.Builder(mContext)
                .setLeftInset(DensityUtil.dp2px(0))
                .setRightInset(DensityUtil.dp2px(0))
                .setLineDrawable(R.drawable.community_item_decoration_home_hot_feed)
                .setOrientation(DriverItemDecoration.VERTICAL_LIST)
                .build());
        // Pages of 10; this fragment is both the data requester and the first-load listener.
        PagingConfig mPagingConfig = PagingConfig.builder()
                .setPageSize(10)
                .setRequester(this)
                .setListener(this)
                .build();
        // Starts with no data; the same page object keys the adapter, exposure reports and click
        // handlers.
        mTHomePagePersonalActAdapter = new THomePagePersonalActAdapter(null, getCurrentPageUid(), false);
        mPagingAdapterHelper = new PagingManager(mPagingConfig, mRecyclerView,
                mTHomePagePersonalActAdapter);
        mTHomePagePersonalActAdapter.setLoadMoreView(new PagingLoadMoreView());
        mRecyclerView.setAdapter(mTHomePagePersonalActAdapter);

        // Reports each item that becomes visible; positions at or past the data size are skipped,
        // for example the load-more footer.
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                if (mTHomePagePersonalActAdapter == null) {
                    return;
                }
                if (mTHomePagePersonalActAdapter.getData().size() <= position) {
                    return;
                }
                TopicFeed item = mTHomePagePersonalActAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                WidgetReporter.forPage(getCurrentPageUid())
                        .reportShow(position, item);
            }
        });

        FeedClickHandler.bindItemChildClick(getCurrentPageUid(), mContext, mTHomePagePersonalActAdapter);
        FeedClickHandler.bindItemClick(getCurrentPageUid(), mContext, mTHomePagePersonalActAdapter);

    }

    /**
     * When the listener reports a designer, each call returns a new DesignerPage instance;
     * otherwise it returns this fragment.
     */
    private Object getCurrentPageUid() {
        return getListener().isDesigner() ? new DesignerPage() : this;
    }


    /**
     * Resolves the listener lazily and caches it: the host activity if it is a
     * TUcenterHomePageActivity, otherwise a local fallback.
     */
    private THomePageEventListener getListener() {
        if (mEventListener == null && getActivity() instanceof TUcenterHomePageActivity) {
            mEventListener = (TUcenterHomePageActivity) getActivity();
        }
        if (mEventListener == null) {
            mEventListener = new THomePageEventListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void clickReport(String actName) {
                    // If both designer checks were true, the second putString would overwrite
                    // designer_type; in this fallback both return false.
                    AppEvent event = AdEventReporter.buildWidgetClickEvent(TUcenterHomePageActivity.class.getCanonicalName(), actName, getTargetUid());
                    if (isDesigner()) {
                        event.putString("designer_type", "t8t_designer");
                    }
                    if (isSheJiBenDesigner()) {
                        event.putString("designer_type", "designer");
                    }
                    event.report();
                }

                @Override
                public TBaseUiActivity getCurrentActivity() {
                    return null;
                }

                @Override
                public String getTargetUid() {
                    return mTargetUid;
                }

                @Override
                public boolean isCurrentUser() {
                    // Compares the target with the logged-in uid; TextUtils.equals treats two
                    // nulls as equal.
                    return TextUtils.equals(mTargetUid, TUserManager.getInstance().getuid());
                }

                @Override
                public boolean isDesigner() {
                    return false;
                }

                @Override
                public boolean isSheJiBenDesigner() {
                    return false;
                }

            };
        }
        return mEventListener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so the layout manager, decoration and click binding need an attached
        // fragment.
        mContext = null;
    }

    @Override
    public void request(final int page, int pageSize) {
        if (requesting) {
            return;
        }
        // Page 1 restarts from the newest items by clearing the cursor.
        if (page == 1) {
            lastTimeStamp = 0;
        }
        requesting = true;
        // Captures the generation so the callbacks can tell whether a refresh has happened since.
        final int seq = requestSeq;
        TUcenterApi.getLiveAndArticleList(getActivity(), lastTimeStamp, pageSize, topNoticeId, mTargetUid, "live", new ResponseCallback<List<TopicFeed>>() {


            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onError(ApiError apiError) {
                if (seq != requestSeq) return;
                hideLoadView();
                requesting = false;
                TsdkLogger.error(apiError.getMessage());
                // Lets the paging helper record the failure, which on a first load leads to
                // onFirstLoadFail.
                mPagingAdapterHelper.onPagingLoadFail();
                if (mIsRefresh) {
                    mIsRefresh = false;
                }
            }

            @Override
            public boolean onSuccessNull() {
                return super.onSuccessNull();
            }

            @Override
            public void onSuccess(List<TopicFeed> data) {
                if (seq != requestSeq) return;
                requesting = false;
                hideLoadView();
                // On page 1 the pinned id is taken from the first item before the items are copied
                // into a new list for the helper.
                if (page == 1) {
                    updateTopNoticeId(data);
                    List list = new ArrayList();
                    Collections.sort(list);
                    List<TopicFeed> pagingList = new ArrayList<>(list);
                    pagingList.addAll(data);
                    mPagingAdapterHelper.onPagingLoadSuccess(pagingList);
                } else {
                    mPagingAdapterHelper.onPagingLoadSuccess(data);
                }
                if (null != data && data.size() > 0) {
                    // Advances the cursor. Example: if the last item's publish time is 5000, the
                    // next page is requested with 5000.
                    lastTimeStamp = data.get(data.size() - 1).getPublishTime();
                }
                if (mIsRefresh) {
                    mIsRefresh = false;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mTHomePagePersonalActAdapter;
    }

    @Override
    public boolean onRetryStatusClick(int code) {
        // A retry from the error view runs the same path as a pull-to-refresh.
        onStartRefresh();
        return false;
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public Bundle onLifeBundle() {
        // Adds designer type, author type and author id to the bundle from the superclass,
        // creating the bundle if there is none.
        Bundle bundle = super.onLifeBundle();
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (mEventListener.isDesigner()) {
            bundle.putString("designer_type", "t8t_designer");
        }
        if (mEventListener.isSheJiBenDesigner()) {
            bundle.putString("designer_type", "designer");
        }
        bundle.putString("author_type", mEventListener.getAuthorType());
        bundle.putString("author_id", mTargetUid);
        return bundle;
    }

    @Override
    public void onStartRefresh() {
        // The order matters: drop the in-flight guard and bump the generation before resetting
        // paging, so a new request is not blocked and stale replies are ignored.
        mIsRefresh = true;
        requesting = false;
        requestSeq++;
        showLoadView();
        lastTimeStamp = 0;
        if (mPagingAdapterHelper != null) {
            mPagingAdapterHelper.resetPaging(false);
        }
    }

    @Override
    public void onEndRefresh() {

    }

    /**
     * 更新置顶id
     */
    private void updateTopNoticeId(List<TopicFeed> data) {
        // The pinned id changes only when the first item has item type 5 and set.extra.isTop == 1;
        // otherwise the previous value is kept.
        if (ObjectUtil.isEmpty2(data)) {
            return;
        }
        TopicFeed topicFeed = data.get(0);
        if (ObjectUtil.isEmpty2(topicFeed)) {
            return;
        }
        if (topicFeed.getItemType() != 5) {
            return;
        }
        if (ObjectUtil.isEmpty2(topicFeed.set)) {
            return;
        }
        if (ObjectUtil.isEmpty2(topicFeed.set.extra)) {
            return;
        }
        if (topicFeed.set.extra.isTop == 1) {

            topNoticeId = topicFeed.bizId;
        }
    }

    @Keep
    public static class DesignerPage  {

    }
}
