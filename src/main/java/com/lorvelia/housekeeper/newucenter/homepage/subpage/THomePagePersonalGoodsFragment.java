/*
 * Shows a target user's goods in a two-column staggered grid that loads ten items per page from
 * TUcenterApi.getCommodityList. When the lazy view is created it reads the target uid from the
 * arguments, builds the grid, adapter and PagingManager, shows the loading view and starts the
 * first load. The PagingManager then calls request, and the first-load callbacks switch the page
 * between empty, error and normal states. Refresh and retry bump a sequence counter so that
 * responses to older requests are dropped. Item clicks open the item's target URL, and clicks and
 * first sightings are reported as widget events.
 */
package com.lorvelia.housekeeper.newucenter.homepage.subpage;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.base.TMUIBaseFragment;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.newucenter.AdEventReporter;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.THomeBrandContentInfo;
import com.lorvelia.housekeeper.newucenter.homepage.controller.THomePageEventListener;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.TUcenterHomePageActivity;
import com.lorvelia.housekeeper.newucenter.vm.TUCenterVideoViewModel;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import common.DensityUtil;

import imageload.ImageLoader;

import netcallback.ResponseCallback;

import pagestatus2.PageStatusConfig;

import java.util.List;

import app.ucenter.page.RefreshListener;

/**
 * The route path must stay equal to the one built in newInstance, or that factory stops resolving
 * to this fragment.
 */
@Route(path = "/ucenter/home/goods")
public class THomePagePersonalGoodsFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener, RefreshListener {

    /**
     * Starts empty and is filled by getArgumentsData before the grid is built; requests, the
     * shared view model, the lifecycle bundle and the fallback listener all read it.
     */
    protected String mTargetUid = "";
    private Context mContext;
    private RecyclerView mRecyclerView;
    private GoodsAdapter adapter;

    /**
     * Set by onStartRefresh and cleared by whichever callback of the current request arrives.
     */
    private boolean mIsRefresh;
    private PagingManager<THomeBrandContentInfo, BaseViewHolder> mPagingAdapterHelper;
    private THomePageEventListener mEventListener;

    private TUCenterVideoViewModel viewModel;

    private boolean requesting = false;
    /**
     * Each refresh increments this; a request captures it at start and its callbacks do nothing
     * once it has changed. For example, a request that captured 0 whose reply lands after a
     * refresh raised it to 1 is ignored.
     */
    private int requestSeq = 0;

    @Keep
    public static class DesignerPage {

    }

    /**
     * The cast assumes ARouter resolves the route to this fragment; the uid is passed as a string
     * under target_uid.
     */
    public static THomePagePersonalGoodsFragment newInstance(String targetUid) {
        return (THomePagePersonalGoodsFragment) ARouter.getInstance()
                .build("/ucenter/home/goods")
                .withString("target_uid", targetUid)
                .navigation();
    }

    /**
     * Only starts the paging manager's first load, so bindPagingAdapter must have created the
     * manager first.
     */
    private void startAndBindUploadService() {
        mPagingAdapterHelper.startFirstLoad();
    }

    private void bindPagingAdapter() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // One dp in pixels; every item offset below is a multiple of it.
        final int divider = DensityUtil.dp2px(1);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // The left column gets 16dp outside and 6dp inside, and the right column is
                // mirrored, so columns sit 12dp apart with 16dp edges. At density 3, divider is 3
                // and a left item gets 48px left and 18px right.
                int column = params.getSpanIndex() % layoutManager.getSpanCount();
                if (column == 0) {
                    outRect.left = divider * 16;
                    outRect.right = divider * 6;
                } else {
                    outRect.left = divider * 6;
                    outRect.right = divider * 16;
                }
            }
        });

        // This fragment both serves page requests and receives the first-load outcome.
        PagingConfig pagingConfig = PagingConfig.builder()
                .setPageSize(10)
                .setRequester(this)
                .setListener(this).build();
        adapter = new GoodsAdapter();
        mPagingAdapterHelper = new PagingManager(pagingConfig, mRecyclerView, adapter);
        adapter.setLoadMoreView(new PagingLoadMoreView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // A click is reported before the null check; reportItemClick ignores null itself,
                // and an empty URL still reports the click but navigates nowhere.
                THomeBrandContentInfo tHomeBrandContentInfo = (THomeBrandContentInfo) adapter.getData().get(position);
                reportItemClick(position, tHomeBrandContentInfo);
                if (tHomeBrandContentInfo != null) {
                    if (!TextUtils.isEmpty(tHomeBrandContentInfo.getTargetUrl())) {
                        TRoute.go(tHomeBrandContentInfo.getTargetUrl());
                    }
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack(90L) {
            @Override
            public void onTrack(@NonNull View itemView, int position) {
                // The position is read from the adapter's data; reportItemShow keeps each item
                // from being reported twice.
                THomeBrandContentInfo info = adapter.getData().get(position);
                reportItemShow(position, info);
            }
        });

        // Scoping to the activity shares this view model with other fragments of the same
        // activity, which then see this page's target uid.
        viewModel = ViewModelProviders.of(getActivity()).get(TUCenterVideoViewModel.class);
        viewModel.mTargetUid = mTargetUid;
    }

    @Override
    public void request(int page, int pageSize) {
        // Guards against overlapping page requests; the flag is cleared in both callbacks and on
        // refresh, so a request that never calls back blocks later loads until a refresh.
        if (requesting) return;
        requesting = true;
        // The sequence is captured here so the callbacks can tell whether a refresh happened while
        // this call was in flight.
        final int seq = requestSeq;
        TUcenterApi.getCommodityList(getActivity(), pageSize, page, mTargetUid, new ResponseCallback<List<THomeBrandContentInfo>>() {
            @Override
            public void onError(ApiError apiError) {
                // The stale check comes before clearing the flag, so an old reply cannot unblock
                // loading that belongs to a newer request.
                if (seq != requestSeq) return;
                hideLoadView();
                requesting = false;
                TsdkLogger.error(apiError.getMessage());
                mPagingAdapterHelper.onPagingLoadFail();
                if (mIsRefresh) {
                    mIsRefresh = false;
                }
            }

            @Override
            public void onSuccess(List<THomeBrandContentInfo> data) {
                if (seq != requestSeq) return;
                requesting = false;
                hideLoadView();
                // The page goes to the paging manager, which receives it through
                // onPagingLoadSuccess; failures go through onPagingLoadFail instead.
                mPagingAdapterHelper.onPagingLoadSuccess(data);
                if (mIsRefresh) {
                    mIsRefresh = false;
                }
            }
        });
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void onFirstLoadSuccess(){
        showNormalView();
    }

    private Object getCurrentPageUid() {
        if (getListener().isDesigner()){
            return new DesignerPage();
        }
        return this;
    }

    /**
     * Clearing the in-flight flag and bumping the sequence before the reset keeps a later load
     * from being blocked and drops replies to older calls. The null check covers a refresh that
     * arrives before the lazy view has built the manager.
     */
    @Override
    public void onStartRefresh() {
        mIsRefresh = true;
        requesting = false;
        requestSeq++;
        showLoadView();
        if (mPagingAdapterHelper != null) {
            mPagingAdapterHelper.resetPaging(false);
        }
    }

    static class GoodsAdapter extends BaseQuickAdapter<THomeBrandContentInfo, BaseViewHolder> {

        public GoodsAdapter() {
            super(R.layout.ucenter_item_goods);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, THomeBrandContentInfo item) {
            ImageView imageView = helper.getView(R.id.iv_cover);
            ImageLoader.with(imageView.getContext()).setMode(3).load(item.getImgUrl()).into(imageView);
            helper.setText(R.id.tv_title, item.getTitle());
            // The title and price each stay hidden when empty; the price text always gets the yuan
            // sign prefix.
            helper.setVisible(R.id.tv_title, ObjectUtil.isNotEmpty(item.getTitle()));
            helper.setVisible(R.id.tv_price, ObjectUtil.isNotEmpty(item.getPrice()));
            helper.setText(R.id.tv_price, "￥" + item.getPrice());
        }
    }

    @Override
    public void onEndRefresh() {

    }

    /**
     * Bundle.getString returns the "" default when the value is not a string, which triggers the
     * int fallback. An int 42 gives "42", but a missing key gives "0" rather than an empty uid.
     */
    protected void getArgumentsData() {
        if (getArguments() != null) {
            mTargetUid = getArguments().getString("target_uid", "");
            // The uid may also have been passed as an int
            if (TextUtils.isEmpty(mTargetUid)) {
                mTargetUid = String.valueOf(getArguments().getInt("target_uid"));
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ucenter_fragment_homepage_personal_act;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected TMUIBaseFragment.FragmentType getFragmentType() {
        // The lazy type makes onCreateLazyView, not view creation, the point where the list is set
        // up.
        return FragmentType.ANDROID_X_LAZY;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);
        // The uid is read first so the view model and requests get it, and the grid is bound
        // before the first load starts.
        getArgumentsData();
        bindPagingAdapter();
        showLoadView();
        startAndBindUploadService();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = super.onLifeBundle();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // When both designer checks are true, the second write wins and designer_type becomes
        // "designer"; with the fallback listener, neither is set.
        if (getListener().isDesigner()) {
            bundle.putString("designer_type", "t8t_designer");
        }
        if (getListener().isSheJiBenDesigner()){
            bundle.putString("designer_type", "designer");
        }
        bundle.putString("author_type", getListener().getAuthorType());
        bundle.putString("author_id", mTargetUid);
        return bundle;
    }

    private THomePageEventListener getListener() {
        // The hosting TUcenterHomePageActivity is cached as the listener when present. Otherwise a
        // fallback is built once and cached, and it stays in use from then on.
        if (mEventListener == null && getActivity() instanceof TUcenterHomePageActivity) {
            mEventListener = (THomePageEventListener) getActivity();
        }
        if (mEventListener == null) {
            mEventListener = new THomePageEventListener() {
                @Override
                public void clickReport(String widgetUid) {
                    // The fallback reports clicks under the home page activity's class name
                    // together with the target uid.
                    AppEvent appEvent = AdEventReporter.buildWidgetClickEvent(
                            TUcenterHomePageActivity.class.getCanonicalName(),
                            widgetUid, getTargetUid());
                    if (isDesigner()) {
                        appEvent.putString("designer_type", "t8t_designer");
                    }
                    if (isSheJiBenDesigner()){
                        appEvent.putString("designer_type", "designer");
                    }
                    appEvent.report();
                }

                @Override
                public boolean isCurrentUser() {
                    // Compares the target uid with the logged-in user's uid, so an empty target
                    // uid matches only an empty login uid.
                    return TextUtils.equals(mTargetUid, TUserManager.getInstance().getuid());
                }

                @Override
                public boolean isDesigner() {
                    return false;
                }

                @Override
                public boolean isSheJiBenDesigner(){
                    return false;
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
                public void onRefresh() {

                }
            };
        }
        return mEventListener;
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // A retry from any status view runs a full refresh and returns false.
        onStartRefresh();
        return false;
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig pageStatusConfig = new PageStatusConfig();
        pageStatusConfig.setStatusTopMargin(DensityUtil.dp2px(120));
        return pageStatusConfig;
    }

    /**
     * Null until onCreateLazyView has built the adapter.
     */
    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return adapter;
    }

    private void reportItemShow(int position, THomeBrandContentInfo info) {
        // The flag lives on the item, so each loaded item is reported once; it is set before
        // reporting, so a report that fails is not retried.
        if (info == null || info.getHasReport()) {
            return;
        }
        info.setHasReport(true);
        AppWidgetShowEvent.build()
                .setWidgetTitle(info.getTitle())
                .setWidgetUid("goods")
                .setWidgetIndex(String.valueOf(position))
                .putString("as_src", info.getTargetUrl())
                .putString("widget_value", info.getPrice())
                .report();
    }

    private void reportItemClick(int position, THomeBrandContentInfo info) {
        // Unlike the show report, every click is sent, with the same title, index, URL and price
        // fields.
        if (info == null) {
            return;
        }
        AppWidgetClickEvent
                .build()
                .setWidgetTitle(info.getTitle())
                .setWidgetUid("goods")
                .setWidgetIndex(String.valueOf(position))
                .putString("as_src", info.getTargetUrl())
                .putString("widget_value", info.getPrice())
                .report();
    }
}
