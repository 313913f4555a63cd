/*
 * Shows a paged list of designers in a one-column staggered grid driven by FlowCardManager, ten
 * items per page. Each page request sends the selected city and an accumulated filter map to
 * TUcenterApi.getDesignerList. Filter and city changes come in as sticky events on
 * EventDispatcher, which is registered from attach to detach. After a first page that has results,
 * one banner ad is inserted at adapter position 5 when more than five items are present. A request
 * sequence number makes responses from superseded requests be ignored. First-load outcomes switch
 * the page between its empty, error and normal views.
 */
package com.lorvelia.housekeeper.designer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.designer.adapter.BannerProvider;
import com.lorvelia.housekeeper.designer.adapter.DesignerListProvider;
import com.lorvelia.housekeeper.flow.FlowCardManager;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerListItemBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;
import netcallback.ApiCallback;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import app.tracking.TrackingEvent;
import app.flow.ItemClickListener;
import app.flow.PageLoadListener;
import app.util.toast.TsdkLogger;
import app.ucenter.page.RefreshEventPoster;
import pagestatus2.PageStatusConfig;
import keyboard.DesignerTrackingHelper;
import common.CollectionUtils;
import common.DensityUtil;

@Route(
        path = "/designer/fragment/pureList"
)
public class TDesignerPureListFragment extends TBaseUiFragment {
    /**
     * Filter params sent with every page request. Events only add or overwrite keys and never
     * remove them, so a filter stays set until it is replaced.
     */
    private final Map<String, String> mRequestConfigMap = new HashMap(4);
    /**
     * Set when a request starts and cleared only by the response of the newest request, so a stale
     * response cannot unlock later paging.
     */
    private boolean isRequesting;
    private final int adPosition = 5;
    /**
     * Incremented on every issued request and captured as seq by its callbacks. For example, if
     * page 1 starts as seq 3 and a refresh starts seq 4, the seq 3 result is dropped when it
     * arrives.
     */
    private int requestSeq;
    private String selectedCityId;

    private FlowCardManager<MultiItemEntity> mFlowRawManager;

    public TDesignerPureListFragment() {
        // The city is taken once at construction. After that it changes only through type-2
        // events.
        this.selectedCityId = CityUtils2.getSelectedCityId();
    }
    /**
     * Returns early when isOutOfRange reports index 5 outside the list. Otherwise the item at 5 is
     * removed only if its type is 1001, so a designer row at that index is kept.
     */
    private void clearLastAd() {
        List<MultiItemEntity> items = this.mFlowRawManager.getRawAdapter().getData();
        if (CollectionUtils.isOutOfRange(items, 5)) {
            return;
        }
        // drop the ad item previously inserted at position 5
        if(items.get(5).getItemType()==1001){
            this.mFlowRawManager.getRawAdapter().remove(5);
        }
    }

    private TLinearDividerItemDecoration getDividerDecor() {
        // A 10dp gray divider between rows.
        TLinearDividerItemDecoration divider = new TLinearDividerItemDecoration(1);
        divider.setDividerColor(ResourcesCompat.getColor(this.getResources(), R.color.tmui_config_color_gray_9, null));
        divider.setDividerSize(DensityUtil.dp2px(10));
        return divider;
    }

    private FirstLoadListener getFRMPagingCallback() {
        return new FirstLoadListener() {
            @Override
            public void onFirstLoadEmpty() {
                TDesignerPureListFragment.this.showEmptyView();
            }

            @Override
            public void onFirstLoadFail() {
                TDesignerPureListFragment.this.showNetErrorView();
            }

            @Override
            public void onFirstLoadSuccess() {
                TDesignerPureListFragment.this.showNormalView();
            }
        };
    }

    private PagingConfig.Builder getFRMPagingConfigBuilder() {
        // With ten items per page, the first page fills positions 0 to 9, so the banner at index 5
        // lands in the middle of it.
        return PagingConfig.builder().setPageSize(10);
    }

    private PageLoadListener getFRMRequestCallback() {
        return (page, pageSize, pagingManager, adapter) -> {
            // A later page asked for while another load is still running is dropped, not queued;
            // a first-page load replaces the running one.
            if (this.isRequesting && page != 1) {
                return;
            }

            // seq is captured before the async call, so each callback can tell whether a newer
            // request has since replaced it.
            final int seq = ++this.requestSeq;
            this.isRequesting = true;
            TsdkLogger.debug("designer before getDesignerList " + this.selectedCityId);
            TUcenterApi.getDesignerList(this.mAttachContext, this.selectedCityId, this.mRequestConfigMap, String.valueOf(page), String.valueOf(pageSize), new ApiCallback<List<TDesignerListItemBean>>() {
                @Override
                public void onEnd() {
                    // onEnd does not compare seq, so the end-of-refresh event is posted for
                    // superseded requests as well.
                    super.onEnd();
                    TsdkLogger.debug("designer getDesignerList end ");
                    RefreshEventPoster.postEndRefresh();
                }

                @Override
                public void onError(ApiError error) {
                    if (seq != TDesignerPureListFragment.this.requestSeq) {
                        return;
                    }
                    // Only the newest request clears the flag and reports failure to the paging
                    // helper.
                    TDesignerPureListFragment.this.isRequesting = false;
                    TsdkLogger.error(error.getMessage());
                    if (TDesignerPureListFragment.this.mFlowRawManager != null && TDesignerPureListFragment.this.mFlowRawManager.getPagingHelper() != null) {
                        TDesignerPureListFragment.this.mFlowRawManager.getPagingHelper().onPagingLoadFail();
                    }

                }

                @Override
                public void onSuccess(List<TDesignerListItemBean> result, int totalSize) {
                    if (seq != TDesignerPureListFragment.this.requestSeq) {
                        return;
                    }
                    TDesignerPureListFragment.this.isRequesting = false;
                    // The beans are copied into a MultiItemEntity list to match the adapter's
                    // element type.
                    List<MultiItemEntity> tmp = new ArrayList<>();
                    tmp.addAll(result);
                    TDesignerPureListFragment.this.mFlowRawManager.getPagingHelper().onPagingLoadSuccess(tmp);
                    // The banner is requested only after a non-empty first page. Because
                    // getBannerData also needs more than five items, a first page of 10 gets the
                    // ad at index 5, pushing the sixth designer to 6, while a page of 5 or fewer
                    // gets none.
                    if (page == 1) {
                        if (CollectionUtils.isNotEmpty(result)) {
                            TDesignerPureListFragment.this.getBannerData();
                        }
                    }
                }
            });
        };
    }

    private ItemClickListener<MultiItemEntity> getFRMVisibleTrack() {
        return (view, position, entity, adapter) -> {
            // Positions beyond the adapter data are ignored. Only TDesignerListItemBean rows are
            // reported, so the banner row produces no designer show event.
            if (this.mFlowRawManager != null && this.mFlowRawManager.getRawAdapter() != null) {
                if (this.mFlowRawManager.getRawAdapter().getData().size() <= position) {
                    return;
                }

                Object entity2 = this.mFlowRawManager.getRawAdapter().getData().get(position);
                if (entity2 instanceof TDesignerListItemBean) {
                    DesignerTrackingHelper.reportShow(position, (TDesignerListItemBean) entity2);
                }

            }
        };
    }

    private RecyclerView.LayoutManager getLayoutManager() {
        // One vertical span with GAP_HANDLING_NONE, so items are laid out as a plain single
        // column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, 1);
        layoutManager.setGapStrategy(0);
        return layoutManager;
    }

    public static TDesignerPureListFragment newInstance() {
        return new TDesignerPureListFragment();
    }

    public void getBannerData() {
        // Only the first returned ad is wrapped and inserted. Errors are ignored, leaving the list
        // without a banner.
        AdLoader.loadAdsForContext(this, new AdLoadCallback() {
            @Override
            public void onAdLoaded(List<TNewAdEntity> adEntityList) {
                if (ObjectUtil.isNotEmpty(adEntityList)) {
                    // More than five items are required so that index 5 lies inside the list.
                    if (TDesignerPureListFragment.this.mFlowRawManager.getRawAdapter().getData().size() > 5) {
                        TNewAdEntity.TNewAdWrapperBean newAdWrapperBean = new TNewAdEntity.TNewAdWrapperBean(adEntityList.get(0));
                        TDesignerPureListFragment.this.mFlowRawManager.getRawAdapter().addData(5, newAdWrapperBean);
                    }
                }
            }

            @Override
            public void onAdError(Error error) {
            }
        }, "af269ce291696df3");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_recylerview_container;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        // Null until onViewCreated creates mFlowRawManager.
        return this.mFlowRawManager.getRawAdapter();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration is guarded so that reattaching the same instance does not register it
        // twice.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }

    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        // The status view is pushed 120dp down from the top.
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

    public void onReFresh() {
        if (this.mFlowRawManager != null) {
            this.mFlowRawManager.getPagingHelper().resetPaging(false);
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onRequestConfigEvent(TrackingEvent event) {
        // Events that arrive before onViewCreated are ignored and not removed from the sticky
        // store. Type 0 merges all params, and type 1 sets one param, keyed by page name, to the
        // page id. Both of these reset paging so the list reloads from page 1. Type 2 stores the
        // city from the event title and shows the loading view without resetting paging, so the
        // new city is sent with the next request. Each handled event is removed from the sticky
        // store so it is not delivered again on a later register.
        if (event != null) {
            if (this.mFlowRawManager != null) {
                if (event.getType() == 0) {
                    this.showLoadView();
                    this.mRequestConfigMap.putAll(event.getParams());
                    this.mFlowRawManager.getPagingHelper().resetPaging(false);
                    EventDispatcher.getDefault().removeStickyEvent(event);
                } else if (event.getType() == 1) {
                    this.showLoadView();
                    this.mRequestConfigMap.put(event.getPageName(), event.getPageId());
                    this.mFlowRawManager.getPagingHelper().resetPaging(false);
                    EventDispatcher.getDefault().removeStickyEvent(event);
                } else if (event.getType() == 2) {
                    TsdkLogger.debug("designer EVENT_TYPE_SELECT_CITY " + event.getTitle());
                    this.showLoadView();
                    this.selectedCityId = event.getTitle();
                    EventDispatcher.getDefault().removeStickyEvent(event);
                }

            }
        }
    }

    @Override
    public boolean onRetryStatusClick(int index) {
        if (this.mFlowRawManager != null) {
            // The loading view is shown before the reset, so the error view goes away while page 1
            // is requested again.
            this.showLoadView();
            this.mFlowRawManager.getPagingHelper().resetPaging(false);
        }

        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.container_recycler);
        // Two providers render designer rows and the banner wrapper. configure wires the request,
        // first-load and paging-config callbacks, and attachTo binds the layout manager and
        // visible-item tracker.
        this.mFlowRawManager = new FlowCardManager<MultiItemEntity>(this.getActivity())
                .addItemProvider(new DesignerListProvider())
                .addItemProvider(new BannerProvider())
                .configure(this.getFRMRequestCallback(), this.getFRMPagingCallback(), this.getFRMPagingConfigBuilder())
                .attachTo(recyclerView, this.getLayoutManager(), this.getFRMVisibleTrack());
        recyclerView.addItemDecoration(this.getDividerDecor());
    }
}
