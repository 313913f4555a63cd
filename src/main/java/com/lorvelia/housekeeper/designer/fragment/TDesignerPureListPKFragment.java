/*
 * Shows a paged list of designers for the super PK page, with banner items served by a second
 * provider. onViewCreated builds a FlowCardManager from the two item providers, the page loader,
 * the first-load listener and a page size of 10. The loader sends each page request with
 * mRequestConfigMap and hands the results to the paging helper. Sticky TrackingEvents, received on
 * the main thread between onAttach and onDetach, change the request parameters, the widget tag or
 * the city and restart paging. isRequesting and mRequestSeq together make sure only the newest
 * response is applied.
 */
package com.lorvelia.housekeeper.designer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.designer.adapter.BannerProvider;
import com.lorvelia.housekeeper.designer.adapter.DesignerListProvider;
import com.lorvelia.housekeeper.flow.FlowCardManager;
import com.lorvelia.housekeeper.flow.FlowRawAdapter;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerListItemBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.util.toast.TsdkLogger;
import netcallback.ApiCallback;
import app.tracking.TrackingEvent;
import keyboard.DesignerTrackingHelper;
import pagestatus2.PageStatusConfig;
import common.CollectionUtils;
import common.DensityUtil;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import app.flow.ItemClickListener;
import app.flow.PageLoadListener;
import app.ucenter.page.RefreshEventPoster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/designer/fragment/pureList")
@TTianEyePageInfo(page_name = "PK装设计机构列表页", bizlevel = "列表页|PK装设计机构列表页|", is_show = 1)
public class TDesignerPureListPKFragment extends TBaseUiFragment {


    /**
     * Extra request parameters merged in from type 0 and type 1 events and sent with every page
     * request; entries are added or overwritten but never removed in this class.
     */
    private final Map<String, String> mRequestConfigMap = new HashMap<>(4);
    private FlowCardManager<MultiItemEntity> mFlowRawManager;

    /**
     * Set when a page request starts and cleared only by the success or error callback of the
     * current request.
     */
    private boolean isRequesting;
    /**
     * Incremented for each page request; only the response of the latest request is applied.
     */
    private int mRequestSeq;
    /**
     * Taken from the stored selected city when the fragment is constructed, and replaced by type 2
     * events.
     */
    private String selectedCityId;
    private DesignerListProvider designerAdapter;

    private final int AD_POSITION = 5;

    public TDesignerPureListPKFragment() {
        selectedCityId = CityUtils2.getSelectedCityId();
    }

    private void clearLastAd() {
        List<MultiItemEntity> data = mFlowRawManager.getRawAdapter().getData();
        // For example, with five items, index 5 is out of bounds and nothing is removed.
        if (CollectionUtils.isOutOfBounds(data, AD_POSITION)) {
            return;
        }
        // Only an item of type 1001 in that slot is removed; any other item stays.
        if (data.get(AD_POSITION).getItemType() == 1001) {
            mFlowRawManager.getRawAdapter().remove(AD_POSITION);
        }
    }

    private TLinearDividerItemDecoration getDividerDecor() {
        TLinearDividerItemDecoration linearDividerItemDecoration = new TLinearDividerItemDecoration(1);
        linearDividerItemDecoration.setDividerColor(ResourcesCompat.getColor(getResources(), R.color.tmui_config_color_gray_9, null));
        linearDividerItemDecoration.setDividerSize(DensityUtil.dp2px(10));
        return linearDividerItemDecoration;
    }

    /**
     * Turns the outcome of the first page into the page-status views: empty, network error or
     * normal content.
     */
    private FirstLoadListener getFRMPagingCallback() {
        return new FirstLoadListener() {
            @Override
            public void onFirstLoadEmpty() {
                showEmptyView();
            }

            @Override
            public void onFirstLoadFail() {
                showNetErrorView();
            }

            @Override
            public void onFirstLoadSuccess() {
                showNormalView();
            }
        };
    }

    private PagingConfig.Builder getFRMPagingConfigBuilder() {
        // The loader receives this value as pageSize for every page.
        return PagingConfig.builder()
                .setPageSize(10);
    }

    /**
     * Loader invoked by the paging helper; drops a later-page call if a request is still running
     * instead of queuing it, while a page-one call supersedes the running request.
     */
    private PageLoadListener getFRMRequestCallback() {
        return (page, pageSize, pagingManager, adapter) -> {
            // For example, while page 2 is loading, a call for page 3 returns here, but a page-1
            // call goes ahead and increments mRequestSeq, so the page-2 response is discarded when
            // it arrives.
            if (isRequesting && page != 1) {
                return;
            }
            isRequesting = true;
            final int requestSeq = ++mRequestSeq;
            TsdkLogger.debug("designer before getDesignerList " + selectedCityId);
            TUcenterApi.getSuperPkList(mAttachContext, mRequestConfigMap, String.valueOf(page), String.valueOf(pageSize), new ApiCallback<List<TDesignerListItemBean>>() {
                @Override
                public void onEnd() {
                    // There is no sequence check here, so the end-of-refresh event is also posted
                    // for superseded requests.
                    super.onEnd();
                    TsdkLogger.debug("designer getDesignerList end ");
                    RefreshEventPoster.postEndRefresh();
                }

                @Override
                public void onError(ApiError apiError) {
                    // A stale response leaves isRequesting alone, because the newer request still
                    // owns it.
                    if (requestSeq != mRequestSeq) {
                        return;
                    }
                    isRequesting = false;
                    TsdkLogger.error(apiError.getMessage());
                    if (mFlowRawManager != null && mFlowRawManager.getPagingHelper() != null) {
                        mFlowRawManager.getPagingHelper().onPagingLoadFail();
                    }

                }

                @Override
                public void onSuccess(List<TDesignerListItemBean> designerList, int totalSize) {
                    if (requestSeq != mRequestSeq) {
                        return;
                    }
                    isRequesting = false;
                    // The items are copied into a MultiItemEntity list because the manager and its
                    // adapter are typed on MultiItemEntity.
                    List<MultiItemEntity> multiItemEntities = new ArrayList<>();
                    multiItemEntities.addAll(designerList);
                    mFlowRawManager.getPagingHelper().onPagingLoadSuccess(multiItemEntities);
                    // Banner data is requested only after a first page that is not empty.
                    if (page == 1 && CollectionUtils.isNotEmpty(designerList)) {
                        getBannerData();
                    }
                }

            });
        };
    }

    private ItemClickListener<MultiItemEntity> getFRMVisibleTrack() {
        return (view, position, baseQuickAdapter, baseQ2) -> {
            if (mFlowRawManager != null && mFlowRawManager.getRawAdapter() != null) {
                // Positions past the current data are ignored, and only designer rows are
                // reported, so other item types such as banners are skipped.
                if (mFlowRawManager.getRawAdapter().getData().size() <= position) {
                    return;
                }
                MultiItemEntity entity = mFlowRawManager.getRawAdapter().getData().get(position);
                if (entity instanceof TDesignerListItemBean) {
                    DesignerTrackingHelper.reportShow(position, (TDesignerListItemBean) entity);
                }
            }
        };
    }

    private RecyclerView.LayoutManager getLayoutManager() {
        // One vertical column; GAP_HANDLING_NONE stops the layout manager from moving items around
        // to fill gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return staggeredGridLayoutManager;
    }

    public static TDesignerPureListPKFragment newInstance() {
        return new TDesignerPureListPKFragment();
    }

    public void getBannerData() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_recylerview_container;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        // mFlowRawManager is created in onViewCreated, so this must not be called before then.
        return mFlowRawManager.getRawAdapter();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The isRegistered check keeps a repeated attach from registering the fragment twice.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        config.setStatusTopMargin(DensityUtil.dp2px(120));
        config.setEmptyIcon(R.drawable.base_icon_no_data_search);
        config.setEmptyText("暂无符合条件的设计师");
        config.setEmptySubText("没找到呢，换个筛选条件试试");
        return config;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = super.onLifeBundle();
        // The base class may return null, so a new bundle is created to carry page_tag.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("page_tag", "超级PK装");
        return bundle;
    }

    public void onReFresh() {
        if (mFlowRawManager != null) {
            // Passes the refresh to the paging helper; before onViewCreated has built the manager,
            // nothing happens.
            mFlowRawManager.getPagingHelper().resetPaging(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestConfigEvent(TrackingEvent event) {
        if (event == null) {
            return;
        }
        // Registration in onAttach comes before the view exists, so an event delivered then
        // returns here and its sticky copy is left in place.
        if (mFlowRawManager == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.getSource())) {
            // A non-empty source becomes the widget tag of the designer provider.
            designerAdapter.setWidgetTag(event.getSource());
        }
        if (event.getType() == 0) {
            showLoadView();
            // putAll merges the parameters; for example, if the map holds a and the event carries
            // a and b, a is overwritten and b is added.
            mRequestConfigMap.putAll(event.getParams());
            mFlowRawManager.getPagingHelper().resetPaging(false);
            // Removing the sticky event keeps it from being delivered again on the next
            // registration.
            EventDispatcher.getDefault().removeStickyEvent(event);
        } else if (event.getType() == 1) {
            showLoadView();
            // A type 1 event adds or replaces one entry, with pageName as the key and pageId as
            // the value.
            mRequestConfigMap.put(event.getPageName(), event.getPageId());
            mFlowRawManager.getPagingHelper().resetPaging(false);
            EventDispatcher.getDefault().removeStickyEvent(event);
        } else if (event.getType() == 2) {
            TsdkLogger.debug("designer EVENT_TYPE_SELECT_CITY " + event.getTitle());
            showLoadView();
            // Only the city id is stored and the loading view shown; this branch does not reset
            // paging.
            selectedCityId = event.getTitle();
            EventDispatcher.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        if (mFlowRawManager != null) {
            showLoadView();
            // Shows the loading view and restarts paging; the click is always reported as handled,
            // even before the manager exists.
            mFlowRawManager.getPagingHelper().resetPaging(false);
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.container_recycler);
        designerAdapter = new DesignerListProvider();
        // The event, refresh and retry handlers check mFlowRawManager, so before this point they
        // do nothing.
        mFlowRawManager = new FlowCardManager<MultiItemEntity>(getActivity())
                .addItemProvider(designerAdapter)
                .addItemProvider(new BannerProvider())
                .configure(getFRMRequestCallback(), getFRMPagingCallback(), getFRMPagingConfigBuilder())
                .attachTo(recyclerView, getLayoutManager(), getFRMVisibleTrack());

        // Adds a 10dp gray divider.
        recyclerView.addItemDecoration(getDividerDecor());
    }
}
