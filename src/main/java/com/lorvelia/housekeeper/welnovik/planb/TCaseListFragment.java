/*
 * Shows a paged two-column feed of whole-home cases, filtered by city, sort and several filter
 * slots, and mixes ad cards and a row of entrance links into it. bindRecyclerViewAdapter builds
 * the feed manager, whose page loader calls requestCase. When the first page or a refresh
 * succeeds, clearAd removes the cards inserted earlier, getAd fetches three ad slots, and
 * getCaseResPosition then fetches the entrance row. The isRefresh flag, the ad fields and the
 * adapter's data list are shared by these callbacks. The fixed insert indices only line up when
 * the inserts run in this order: banner, third-slot ad, tenth-slot ad, then the entrance row. When
 * isFromDSOIM is above zero, each case also gets a send button that posts the case to a designer
 * chat and closes the screen on success.
 */
package com.lorvelia.housekeeper.welnovik.planb;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.welnovik.planb.TCaseListABTest;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.base.flowcard.view.TAdsBannerView;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCaseChannelResItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.AIDialogReportConfigHelper;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.welnovik.api.TCaseAPI;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.ad.AdLoader;
import app.ad.MultiAdListener;
import app.fenmenix.Result2;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import io.rong.eventbus.EventBus;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.Event;
import netcallback.ApiCallback;
import pagestatus2.PageStatusConfig;
import common.ToastUtils;
import common.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registered under the router path for the case list. The static helpers that take a fragment
 * argument let the anonymous callbacks below read and set private fields and call private methods.
 */
@Route(path = "/case/list")
public class TCaseListFragment extends TBaseCaseListFragment {

    /**
     * True while a pull, city or sort refresh is pending. onRefreshByHot and onRefreshLoadData set
     * it; onFilterSelectLoadData and the next successful response clear it, and that response
     * replaces the list instead of appending.
     */
    private boolean isRefresh;

    /**
     * 第一个位置的广告列表
     */
    private final List<AdEntity> mAdStream1 = new ArrayList<>();

    /**
     * 第三个位置的广告
     */
    private AdEntity mAdStream3;

    /**
     * 瀑布流10广告位->广告
     */
    private AdEntity mAdStream10;


    /**
     * 相关案例位
     */
    private List<AppEntrance> mCaseResList = new ArrayList<>();

    //广告第一个位置
    private static final int adPos1 = 0;

    //广告第二个位置
    private static final int adPos2 = 1;

    //广告第三个位置
    private static final int adPos3 = 2;

    // 广告第10个位置
    private static final int adPos10 = 9;

    // 10位置的广告 是否插入进去
    private boolean isAdPos10Inset = false;

    /**
     * Owns the adapter, the paging and the visibility tracking. It is built in
     * bindRecyclerViewAdapter, and later methods such as clearAd, the handlers and
     * onFilterSelectLoadData call it without a null check, so it must be set before them.
     */
    protected FlowCardManager mFlowCardManager;

    /**
     * Stores the four filter type ids and the city in the arguments bundle, under keys that match
     * the parameter names; any of them may be null.
     */
    public static TBaseCaseListFragment newInstance(String spaceTypeId, String styleTypeId, String areaTypeId, String priceTypeId, String city) {
        TCaseListFragment fragment = new TCaseListFragment();
        Bundle args = new Bundle();
        args.putString("spaceTypeId", spaceTypeId);
        args.putString("styleTypeId", styleTypeId);
        args.putString("areaTypeId", areaTypeId);
        args.putString("priceTypeId", priceTypeId);
        args.putString("city", city);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void bindRecyclerViewAdapter() {
        // Wires three callbacks into one manager: the page loader, the first-load status listener
        // and, through addRecyclerView, a per-item visibility callback used for show reporting.
        mFlowCardManager = FlowCardManager.from(getActivity())
                .setPagingRequestCallback(new FlowPageLoader() {
                    @Override
                    public void request(int page, int pageSize, PagingManager pagingManager, FlowCardAdapter flowCardAdapter) {
                        TsdkLogger.debugTagged("test", page + "***" + pageSize);
                        ApiCallback<List<FlowCommonItem>> callback = new ApiCallback<List<FlowCommonItem>>() {

                            @Override
                            public void onSuccess(List<FlowCommonItem> entities, int requestId) {
                                // A refresh success replaces the list with the returned page and
                                // resets the inserted cards. clearAd runs before the load, so its
                                // index checks see the old layout. Ads are requested again only
                                // when the new page has items.
                                if (isRefresh) {
                                    runClearAd(TCaseListFragment.this);
                                    mFlowCardManager.setCurrentPage(page);
                                    pagingManager.onPagingLoadSuccess(entities, true);
                                    isRefresh = false;
                                    if (!CollectionUtils.isEmpty2(entities)) {
                                        getAd();
                                    }
                                } else {
                                    // Plain paging appends. Only page 1 resets the ads, so a
                                    // filter change (which leaves isRefresh false) still gets
                                    // fresh ads, while later pages keep the existing ones.
                                    pagingManager.onPagingLoadSuccess(entities);
                                    if (page == 1 && !CollectionUtils.isEmpty2(entities)) {
                                        runClearAd(TCaseListFragment.this);
                                        getAd();
                                    }
                                }
                                // Retried on each non-empty page because handleAdPos10 needs at
                                // least nine items. For example, a first page of 6 cases skips the
                                // insert, and a second page that brings the list to 16 puts the ad
                                // at index 9.
                                if (!isAdPos10Inset && !CollectionUtils.isEmpty2(entities)) {
                                    runAdPos10(TCaseListFragment.this);
                                }
                            }

                            @Override
                            public void onError(ApiError error) {
                                // Code -1 shows the empty state. Other failures show the network
                                // error view only on page 1, so a failed later page keeps the
                                // loaded list and only stops the refresh spinner.
                                if (error.getCode() == -1) {
                                    showEmptyView();
                                } else if (page == 1) {
                                    showNetErrorView();
                                }
                                if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                                    mRefreshLayout.setRefreshing(false);
                                }
                            }

                            @Override
                            public void onEnd() {
                                super.onEnd();
                                // Runs after both success and error, so the spinner stops either
                                // way; unlike onError it does not null-check mRefreshLayout.
                                mRefreshLayout.setRefreshing(false);
                            }
                        };

                        // Every page uses one callback shape; which branch runs depends on the
                        // page number and on isRefresh when the response arrives.
                        requestCase(page, pageSize, pagingManager, flowCardAdapter, callback);

                    }
                }, new FirstLoadListener() {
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
                })
                .addRecyclerView(recyclerView, null, (view, position, item, adapter) -> {
                    // hasReport makes each item report only its first appearance. Case items send
                    // a show event with the filter labels. Ads are matched by content id to the
                    // third- or tenth-slot ad, so the banner card, whose content id is never set
                    // here, reports through the banner listener instead.
                    if (!item.hasReport) {
                        item.hasReport = true;
                        if (!item.isAd) {
                            AppWidgetShowEvent.build().setWidgetSubTitle(getWidgetSubTitle())
                                    .putString("page_title", "整屋案例列表页")
                                    .putString("widget_uid", "list")
                                    .putString("widget_title", "整屋案例列表")
                                    .putString("widget_index", String.valueOf(position))
                                    .putString("widget_type", tvFilterHot.getText().toString())
                                    .putString("widget_name", tvFilterCity.getText().toString())
                                    .putStringArrayList("widget_value", getSelectedValue()).putAll(item.getReportBundle())
                                    .report();
                        } else {
                            AdEntity adEntity = null;
                            if (mAdStream3 != null && TextUtils.equals(item.getContent().getId(), mAdStream3.getAdPictureId())) {
                                adEntity = mAdStream3;
                            } else if (mAdStream10 != null && TextUtils.equals(item.getContent().getId(), mAdStream10.getAdPictureId())) {
                                adEntity = mAdStream10;
                            }
                            if (adEntity != null) {

                                CaseTrackUtils.reportAdShowOnce(view, adEntity, position);

                            }
                        }
                    }
                })
                .setOnViewCallback(new FlowClickListener<FlowCommonItem>() {
                    @Override
                    public void onItemClick(FlowCommonItem flowCommonItem, int amount, FlowCardAdapter flowCardAdapter) {
                        // The entrance row handles taps on its own links, so a tap on the card as
                        // a whole only logs.
                        if (flowCommonItem.getItemType() == UiTypeEnum.CASE_CHANNEL_3_RES.style) {
                            // 案例频道页的3个资源位不做处理
                            TsdkLogger.warnTagged("TCaseListFragment", "点击案例频道页的3个资源位...");
                        } else {
                            // 其他模块数据,正常跳转
                            if (flowCommonItem.getItemType() == UiTypeEnum.BLUE_SUB_TITLE.style) {
                                // Blue-subtitle cards open their route with the current city id
                                // attached. Assigned-case cards open through the activity with
                                // request code 200. All other cards open their route directly.
                                TRoute.obtain(flowCommonItem.getContent().getRouter()).withString("selectedCityId", getCityId()).navigation();
                            } else if (flowCommonItem.getItemType() == UiTypeEnum.ASSIGN_CASE.style) {
                                //为您指定的推荐整案
                                TRoute.go(getActivity(), flowCommonItem.getContent().getRouter(), 200);
                            } else {
                                TRoute.go(flowCommonItem.getContent().getRouter());
                            }
                            // Case taps report with the tap index and filter labels. Ad taps
                            // report only when the content id matches the third- or tenth-slot ad,
                            // using that ad's id, image and link.
                            if (!flowCommonItem.isAd) {
                                AppWidgetClickEvent.build()
                                        .putString("page_title", "整屋案例列表页")
                                        .putString("widget_uid", "list")
                                        .putString("widget_title", "整屋案例列表")
                                        .putInt("widget_index", amount)
                                        .putStringArrayList("widget_value", getSelectedValue())
                                        .putString("widget_type", tvFilterHot.getText().toString())
                                        .putString("widget_name", tvFilterCity.getText().toString())
                                        .putAll(flowCommonItem.getReportBundle())
                                        .report();
                            } else {
                                AdEntity adEntity = null;
                                if (mAdStream3 != null && TextUtils.equals(flowCommonItem.getContent().getId(), mAdStream3.getAdPictureId())) {
                                    adEntity = mAdStream3;
                                } else if (mAdStream10 != null && TextUtils.equals(flowCommonItem.getContent().getId(), mAdStream10.getAdPictureId())) {
                                    adEntity = mAdStream10;
                                }
                                if (adEntity != null) {
                                    AppWidgetEvent.build("appWidgetClick")
                                            .setPageUid(TCaseListFragment.class)
                                            .putString("page_title", "整屋案例列表页")
                                            .putString("widget_title", "整屋案例列表")
                                            .putString("widget_uid", "case_list_ad_btn")
                                            .putString("ad_id", adEntity.getAdPictureId())
                                            .putString("ad_type", "ad")
                                            .putString("ad_src", adEntity.getAdPictureUrl())
                                            .putString("widget_href", adEntity.getLinkUrl())
                                            .report();
                                }
                            }
                            // Both counters update on every tap that passes the entrance-row
                            // check, whether it hit an ad or a case.
                            AIDialogReportConfigHelper.setCaseTypeLookCount();
                            AIDialogReportConfigHelper.setCaseTypeStartTime();
                        }
                    }

                    @Override
                    public void onInteractionClick(FlowCommonItem flowCommonItem, int amount, FlowCardAdapter flowCardAdapter) {

                    }
                });
    }

    protected void requestCase(int page, int pageSize, PagingManager pagingManager, FlowCardAdapter flowCardAdapter, ApiCallback<List<FlowCommonItem>> callback) {
        // Logs the page, the city id and the A/B strategy flag for each request.
        TsdkLogger.debugTagged("TCaseListFragment", "请求案例列表接口 .... page = " + page + " , cityId = " + getCityId() + ", 是否是B策略 = " + TCaseListABTest.doCase(getActivity()).isB);
        // Passes filter slots to the API's positional arguments in the order 4, 0, 2, 1, 3, 5.
        // Each falls back to "0" when unset or already "0". The A/B test supplies the strategy
        // flag; the city name, sort type, group id and DSO flag pass through unchanged.
        TCaseAPI.fetchCaseFlow(getContext(),
                page,
                TCaseListABTest.doCase(getActivity()).isB,
                getCityId(),
                getSelectedFilterItemCanNull(4, "0"),
                getSelectedFilterItemCanNull(0, "0"),
                getSelectedFilterItemCanNull(2, "0"),
                getSelectedFilterItemCanNull(1, "0"),
                getSelectedFilterItemCanNull(3, "0"),
                getSelectedFilterItemCanNull(5, "0"),
                mCityName,
                getSortType(),
                mGroupId,
                isFromDSOIM,
                callback);
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        // Sets item spacing and the loading state before flowing() starts the first page request.
        // The DSO binding also uses the adapter, so mFlowCardManager must already exist at this
        // point.
        super.onCreateLazyView(savedInstanceState);
        initRecyclerViewMargin();
        showLoadView();
        checkOutsideFilter();
        if (isFromDSOIM > 0) {
            // IM DSO 流程
            bindIsFromDSOIM();
        }

        mFlowCardManager.flowing();
    }

    private void bindIsFromDSOIM() {
        // Handles the submission result: code 1 closes the host activity and returns to the chat,
        // and code 2 shows the message. The loading animation shown on send is dismissed for every
        // result, other codes included.
        viewModel.getSubmitLiveData().observe(getViewLifecycleOwner(), new Observer<Result2<Integer>>() {
            @Override
            public void onChanged(Result2<Integer> result) {
                if (result.code == 1) {
                    runReturnToIm(TCaseListFragment.this);
                } else if (result.code == 2) {
                    ToastUtils.show(result.message);
                }
                dismissLoadingAnimation();
            }
        });

        mFlowCardManager.getAdapter().setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter, so it is checked against the current data
                // before the item is read.
                if (common.CollectionUtils.isInvalidIndex(mFlowCardManager.getAdapter().getData(), position)) return;
                Object entity = mFlowCardManager.getAdapter().getData().get(position);
                if (entity instanceof FlowCommonItem) {
                    FlowCommonItem flowItem = ((FlowCommonItem) entity);

                    // Only the send button reacts. It shows loading until the submit result
                    // arrives, sends the case id and source with the group id, hides the chat's
                    // bottom hint, and sets the static flag so the conversation scrolls to its end
                    // even on repeated sends.
                    if (view.getId() == R.id.rb_send_designer) {
                        showLoadingAnimation();

                        String caseId = flowItem.getContent().getId();
                        String caseSource = flowItem.getContent().getCaseSource();
                        viewModel.sendCaseToDesignerIM(caseSource, mGroupId, caseId);
                        // 隐藏底部区域的发送框小提示
                        EventBus.getDefault().post(new Event.hideBottomWarnFlagEvent());
                        // 连续点击，支持滚动到底部
                        ConversationFragment.NEED_TO_SCROLL_TO_END = true;

                        // 点击上报
                        AppWidgetClickEvent.build().putAll(flowItem.getReportBundle())
                                .putString("widget_title", "发送给设计师")
                                .putString("widget_uid", "send_case_btn")
                                .putString("case_id", caseId)
                                .putInt("widget_index", position)
                                .putStringArrayList("widget_value", getSelectedValue())
                                .putString("widget_type", getWidgetSubTitleOf(TCaseListFragment.this))
                                .putString("widget_name", tvFilterCity.getText().toString())
                                .report();
                    }
                }

            }
        });

    }

    /**
     * Static entry points like this one let anonymous classes reach private members of the given
     * fragment.
     */
    static String getWidgetSubTitleOf(TCaseListFragment wsvFragment) {
        return wsvFragment.getWidgetSubTitle();
    }

    /**
     * Finishes the host activity while attached; does nothing once the fragment is detached.
     */
    private void returnToIm() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    static void runReturnToIm(TCaseListFragment wsvFragment) {
        wsvFragment.returnToIm();
    }

    /**
     * Returns one label for DSO mode 1 and another for mode 2, and an empty string for any other
     * value, including 0 in the normal list.
     */
    private String getWidgetSubTitle() {
        String widgetSubTitle = "";
        if (isFromDSOIM == 1) {
            widgetSubTitle = "在线设计项目版";
        } else if (isFromDSOIM == 2) {
            widgetSubTitle = "在线设计线索版";
        }
        return widgetSubTitle;
    }

    @Override
    public void onRefreshByHot() {
        // Skipped until the manager exists. Otherwise the flag is set before paging resets, so the
        // success callback replaces the list and reloads the ads.
        if (mFlowCardManager == null) {
            return;
        }
        isRefresh = true;
        mFlowCardManager.resetPaging();
    }

    @Override
    public void onFilterSelectLoadData() {
        Log.i("osmd", "重置条件");
        isRefresh = false;
        if (mFlowCardManager.getAdapter().getData().isEmpty()) {
            showLoadView();
        }
        mAppBarLayout.setExpanded(true);
        mFilterViewPop.setVisibility(View.GONE);
        mFilterLine.setVisibility(View.GONE);
        mFlowCardManager.resetPaging(true);
    }

    @Override
    public void onRefreshLoadData() {
        try {
            if (mFlowCardManager == null) {
                return;
            }
            // Re-requests the current page with size 10 as a refresh, so on success the list is
            // replaced by that page. Exceptions from the manager are logged, not rethrown.
            isRefresh = true;
            mFlowCardManager.request(mFlowCardManager.getCurrentPage(), 10);
        } catch (Exception e) {
            TsdkLogger.error("onRefreshLoadData:" + e.getLocalizedMessage());
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the manager, then cancels the network requests registered under this fragment.
        if (mFlowCardManager != null) {
            mFlowCardManager.onDestroy();
        }
        NetManager.cancelByObject(this);
    }

    /**
     * Recomputes where the inserted cards sit. The entrance row is at 1 when a banner exists, else
     * 0. The third-slot ad is at 3 when entrance data exists, else 2, and the tenth-slot ad is at
     * 10 or 9 by the same rule. Removal runs from the highest index down, so each removal leaves
     * the lower indices unchanged. For example, with a banner and entrances, [banner, row, c0,
     * ad3, ...] loses index 10, then 3, then the row at 1, then the banner at 0.
     */
    private void clearAd() {
        int adPos1 = !CollectionUtils.isEmpty2(mAdStream1) ? 1 : 0;
        int adPos3 = CollectionUtils.isEmpty2(mCaseResList) ? 2 : 3;
        int adPos10 = CollectionUtils.isEmpty2(mCaseResList) ? 9 : 10;

        // 清空位置10的广告 10顶部1个 resCaseView 1个 计算adItemCard的位置
        if (mFlowCardManager.getAdapter().getData().size() > adPos10 && ((FlowCommonItem) mFlowCardManager.getAdapter().getData().get(adPos10)).isAd) {
            mFlowCardManager.getAdapter().remove(adPos10);
        }
        if (mFlowCardManager.getAdapter().getData().size() > adPos3 && ((FlowCommonItem) mFlowCardManager.getAdapter().getData().get(adPos3)).isAd) {
            mFlowCardManager.getAdapter().remove(adPos3);
        }

        if (mFlowCardManager.getAdapter().getData().size() > adPos1
                && ((FlowCommonItem) mFlowCardManager.getAdapter().getData().get(adPos1)).getStyle() == UiTypeEnum.CASE_CHANNEL_3_RES.style) {
            mFlowCardManager.getAdapter().remove(adPos1);
        }


        // The banner goes last. With no banner, index 0 holds a case, which is not marked as an ad
        // and is kept.
        if (mFlowCardManager.getAdapter().getData().size() > 0 && ((FlowCommonItem) mFlowCardManager.getAdapter().getData().get(0)).isAd) {
            mFlowCardManager.getAdapter().remove(0);
        }

    }


    /**
     * Loads ads only when the all-tags option is selected. The first slot keeps its whole list,
     * while the other two use only their first entry. Each insert is skipped when its slot is
     * missing or empty.
     */
    protected void getAd() {
        if (isSelectTagForAll()) {
            TsdkLogger.debugTagged("test", "tag为全部类型下，请求广告数据");
            AdLoader.loadAdsForContext(this, new MultiAdListener() {
                @Override
                public void onMultiAdLoaded(Map<String, List<AdEntity>> map) {
                    if (map != null) {
                        List<AdEntity> adEntityList = map.get("c39ef4998531fa1b");
                        if (adEntityList != null && !adEntityList.isEmpty()) {
                            getAdStream1(TCaseListFragment.this).clear();
                            getAdStream1(TCaseListFragment.this).addAll(adEntityList);
                            runAdPos1(TCaseListFragment.this);
                        }

                        adEntityList = map.get("4b9e6696c840fab2");
                        if (adEntityList != null && !adEntityList.isEmpty()) {
                            setAdStream3(TCaseListFragment.this, adEntityList.get(0));

                            runAdPos3(TCaseListFragment.this);
                        }

                        adEntityList = map.get("f38df3ff058dd61d");
                        if (adEntityList != null && !adEntityList.isEmpty()) {
                            // Cleared here so a newly loaded tenth-slot ad can be inserted again
                            // after clearAd removed the old one.
                            setAdPos10Inset(TCaseListFragment.this, false);
                            setAdStream10(TCaseListFragment.this, adEntityList.get(0));
                            runAdPos10(TCaseListFragment.this);
                        }
                        // Moves the list back to the top after the inserts at its head.
                        recyclerView.scrollToPosition(0);
                    }

                    // Runs after the ad result, on success and on error alike, because the
                    // entrance row's index depends on whether a banner was placed.
                    requestCaseRes(TCaseListFragment.this);
                }

                @Override
                public void onAdError(Error error) {
                    super.onAdError(error);
                    requestCaseRes(TCaseListFragment.this);
                }
            }, "c39ef4998531fa1b", "4b9e6696c840fab2", "f38df3ff058dd61d");
        }
    }


    /**
     * These getters and setters expose the refresh flag, the tenth-slot flag and the ad fields to
     * the static-call style of the callbacks. getAdStream1 returns the field's own list, so
     * clearing it empties mAdStream1.
     */
    static boolean isAdPos10Inset(TCaseListFragment wsvFragment) {
        return wsvFragment.isAdPos10Inset;
    }

    static void setAdPos10Inset(TCaseListFragment wsvFragment, boolean isAdPos10Inset) {
        wsvFragment.isAdPos10Inset = isAdPos10Inset;
    }

    static boolean isRefresh(TCaseListFragment wsvFragment) {
        return wsvFragment.isRefresh;
    }

    static void setRefresh(TCaseListFragment wsvFragment, boolean isRefresh) {
        wsvFragment.isRefresh = isRefresh;
    }

    static List getAdStream1(TCaseListFragment wsvFragment) {
        return wsvFragment.mAdStream1;
    }

    static AdEntity getAdStream3(TCaseListFragment wsvFragment) {
        return wsvFragment.mAdStream3;
    }

    static void setAdStream3(TCaseListFragment wsvFragment, AdEntity mAdStream3) {
        wsvFragment.mAdStream3 = mAdStream3;
    }

    static AdEntity getAdStream10(TCaseListFragment wsvFragment) {
        return wsvFragment.mAdStream10;
    }

    static void setAdStream10(TCaseListFragment wsvFragment, AdEntity mAdStream10) {
        wsvFragment.mAdStream10 = mAdStream10;
    }

    static void setCaseResList(TCaseListFragment wsvFragment, List mCaseResList) {
        wsvFragment.mCaseResList = mCaseResList;
    }

    /**
     * The run and request helpers forward to the private handlers below.
     */
    static void runClearAd(TCaseListFragment wsvFragment) {
        wsvFragment.clearAd();
    }

    static void requestCaseRes(TCaseListFragment wsvFragment) {
        wsvFragment.getCaseResPosition();
    }

    static void runCaseRes(TCaseListFragment wsvFragment) {
        wsvFragment.handleCaseRes();
    }

    static void runAdPos10(TCaseListFragment wsvFragment) {
        wsvFragment.handleAdPos10();
    }

    static void runAdPos3(TCaseListFragment wsvFragment) {
        wsvFragment.handleAdPos3();
    }

    static void runAdPos1(TCaseListFragment wsvFragment) {
        wsvFragment.handleAdPos1();
    }


    /**
     * Builds one banner card that holds the whole first-slot list plus the shared banner listener,
     * and inserts it at index 0. The card is marked as an ad so clearAd can find it.
     */
    private void handleAdPos1() {
        if (mAdStream1 != null && !mAdStream1.isEmpty()) {
            FlowCommonItem flowCommonItem = new FlowCommonItem();
            flowCommonItem.setAdEntityList(mAdStream1);
            flowCommonItem.setListener(listener);
            flowCommonItem.setStyle(UiTypeEnum.FIRST_ADS.style);
            flowCommonItem.hasReport = false;
            flowCommonItem.isAd = true;
            mFlowCardManager.getAdapter().addData(adPos1, flowCommonItem);
        }
    }

    private void handleAdPos10() {
        // Inserts the tenth-slot ad only when the list has at least nine items, since index 9 must
        // be an existing position or the end. The flag is set before inserting, so later pages do
        // not add the ad again until getAd resets it.
        if (mAdStream10 != null && !isAdPos10Inset && mFlowCardManager.getAdapter().getData().size() >= adPos10) {
            isAdPos10Inset = true;
            AdPicture adPicture = mAdStream10.getAdPicture();
            FlowCommonItem flowCommonItem = new FlowCommonItem();
            flowCommonItem.isAd = true;
            // Uses the same numeric card style as the third-slot ad; the cover copies the
            // picture's url, height, width, put type and title.
            flowCommonItem.setStyle(102);
            FlowItem.CoverBean coverBean = new FlowItem.CoverBean();
            coverBean.imgUrl = adPicture.getPicUrl();
            coverBean.height = adPicture.getHeight();
            coverBean.width = adPicture.getWidth();
            coverBean.putType = mAdStream10.getPutType();
            coverBean.title = mAdStream10.getTitle();
            flowCommonItem.setCover(coverBean);

            flowCommonItem.getContent().router = mAdStream10.getLinkUrl();
            // The content id set to the ad picture id is what the show and click reporting compare
            // against.
            flowCommonItem.getContent().setId(mAdStream10.getAdPictureId());
            flowCommonItem.hasReport = false;
            mFlowCardManager.getAdapter().addData(adPos10, flowCommonItem);
        }
    }

    private void handleAdPos3() {
        // Unlike the tenth slot, this slot has no inserted flag. Each call adds a card at index 2
        // when the list has at least two items, and clearAd removes it before the next ad load.
        if (mAdStream3 != null && mFlowCardManager.getAdapter().getData().size() >= adPos3) {
            AdPicture adPicture = mAdStream3.getAdPicture();
            FlowCommonItem flowCommonItem = new FlowCommonItem();
            flowCommonItem.isAd = true;
            flowCommonItem.setStyle(102);
            FlowItem.CoverBean coverBean = new FlowItem.CoverBean();
            coverBean.imgUrl = adPicture.getPicUrl();
            coverBean.height = adPicture.getHeight();
            coverBean.width = adPicture.getWidth();
            coverBean.putType = mAdStream3.getPutType();
            coverBean.title = mAdStream3.getTitle();
            flowCommonItem.setCover(coverBean);

            flowCommonItem.getContent().router = mAdStream3.getLinkUrl();
            flowCommonItem.getContent().setId(mAdStream3.getAdPictureId());
            flowCommonItem.hasReport = false;
            mFlowCardManager.getAdapter().addData(adPos3, flowCommonItem);
        }
    }

    /**
     * A banner tap opens the ad link and reports with the first picture's ad id; a banner page
     * becoming selected reports a show. Neither report is sent when the ad has no pictures, and
     * the index is the banner page, not the list position.
     */
    TAdsBannerView.OnAdItemListener listener = new TAdsBannerView.OnAdItemListener() {
        @Override
        public void onAdClick(AdEntity adEntities, int position) {
            TRoute.go(adEntities.getLinkUrl());
            List<AdPicture> pics = adEntities.getPics();
            if (pics != null && pics.size() > 0) {
                AdPicture adPicture = pics.get(0);
                AppWidgetClickEvent.build()
                        .setPageUid(TCaseListFragment.class)
                        .setPageTitle("整屋案例列表页")
                        .setWidgetUid("banner_list")
                        .setWidgetTitle("整屋案例列表")
                        .setWidgetIndex(position + "")
                        .putString("ad_type", "ad")
                        .putString("ad_id", adPicture.getAdId())
                        .report();
            }
        }

        @Override
        public void onAdSelected(AdEntity adEntities, int position) {
            List<AdPicture> pics = adEntities.getPics();
            if (pics != null && pics.size() > 0) {
                AdPicture adPicture = pics.get(0);
                AppWidgetShowEvent.build()
                        .setPageUid(TCaseListFragment.class)
                        .setPageTitle("整屋案例列表页")
                        .setWidgetUid("banner_list")
                        .setWidgetTitle("整屋案例列表")
                        .setWidgetIndex(position + "")
                        .putString("ad_type", "ad")
                        .putString("ad_id", adPicture.getAdId())
                        .report();
            }
        }
    };

    /**
     * 设置双列条目的间距
     */
    private void initRecyclerViewMargin() {
        // Adds 5dp above positions 0 and 1, which form the top row of two columns. Each item also
        // gets a 3dp gap on its outer edge: even span indices pad left and odd ones pad right, so
        // the two columns meet with no added gap.
        if (recyclerView == null) {
            return;
        }
        final int SPACE_SMALL = DensityUtil.dp2px(3);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Views past the end of the data list, such as any extra rows the adapter adds
                // after it, get no offsets.
                if (position >= mFlowCardManager.getAdapter().getData().size()) return;
                if (position == 0 || position == 1) {
                    outRect.top = DensityUtil.dp2px(5);
                }
                // The cast holds only while the list uses a staggered grid layout manager.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                if (spanIndex % 2 == 0) {
                    outRect.left = SPACE_SMALL;
                    outRect.right = 0;
                } else if (spanIndex % 2 == 1) {
                    outRect.left = 0;
                    outRect.right = SPACE_SMALL;
                }
            }
        });
    }


    /**
     * Collects the labels of filter slots 0, 2, 1, 3 and 5 in that order, with an empty string for
     * unset slots or the all option. The list has five entries either way and fills the
     * widget_value field of reports.
     */
    public ArrayList<String> getSelectedValue() {
        ArrayList<String> arrayList = new ArrayList<>();
        String style = getSelectedFilterValue(0, "");
        arrayList.add(style);
        String houseType = getSelectedFilterValue(2, "");
        arrayList.add(houseType);
        String area = getSelectedFilterValue(1, "");
        arrayList.add(area);
        String price = getSelectedFilterValue(3, "");
        arrayList.add(price);
        String accountType = getSelectedFilterValue(5, "");
        arrayList.add(accountType);
        return arrayList;
    }


    /**
     * Returns the slot's type id, or dft when the slot is missing, has no id or has id "0". For
     * example, a slot with id "12" gives "12", and id "0" gives the default.
     */
    public String getSelectedFilterItemCanNull(int index, String dft) {
        TBaseFilter filter = filters.get(index);
        if (filter == null || filter.getTypeId() == null || filter.getTypeId().equals("0")) {
            return dft;
        }
        return filter.getTypeId();
    }

    /**
     * Applies the same check to the display value, treating the all-option text as unset.
     */
    public String getSelectedFilterValue(int index, String dft) {
        TBaseFilter filter = filters.get(index);
        if (filter == null || filter.getValue() == null || filter.getValue().equals("全部")) {
            return dft;
        }
        return filter.getValue();
    }

    public void refreshDataAndCity(TCity tCity) {
        // A city id of 0 shows the all-cities string; any other id shows the city's name. The name
        // goes to both filter bars and the city label, then the spinner starts and a refresh runs
        // with the new id.
        mCityId = tCity.getCityId() + "";
        mCityName = tCity.getCityId() == 0 ? getString(R.string.all_city) : tCity.getName();

        if (mFilterViewPop != null) {
            mFilterViewPop.setCityText(mCityName);
        }
        if (mFilterView != null) {
            mFilterView.setCityText(mCityName);
        }
        if (tvFilterCity != null) {
            tvFilterCity.setText(mCityName);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }
        onRefreshByHot();
    }


    private void getCaseResPosition() {
        // On success, stores the entrance groups, inserts the row, and then tells the manager the
        // visible items changed. Errors are ignored, which leaves the feed without the row.
        TCaseAPI.fetchEntrances(getActivity(), 1, new ApiCallback<List<AppEntrance>>() {


            @Override
            public void onSuccess(List<AppEntrance> appEntrances, int requestId) {
                setCaseResList(TCaseListFragment.this, appEntrances);
                runCaseRes(TCaseListFragment.this);

                mFlowCardManager.onVisibleToUserChanged(recyclerView);
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    /**
     * Uses only the first entrance group. Entry 0 fills the first slot and every later entry
     * overwrites the second, so with three entries the third ends up in slot two. The row goes
     * after the banner when one is loaded, which is also where clearAd looks for it.
     */
    private void handleCaseRes() {
        if (!CollectionUtils.isEmpty2(mCaseResList)) {
            List<AppEntrance.EntrancesBean> entrances = mCaseResList.get(0).getEntrances();
            if (!CollectionUtils.isEmpty2(entrances)) {
                FlowCaseChannelResItem caseChannelResItem = new FlowCaseChannelResItem();
                caseChannelResItem.setStyle(UiTypeEnum.CASE_CHANNEL_3_RES.style);
                for (int i = 0; i < entrances.size(); i++) {
                    AppEntrance.EntrancesBean adBean = entrances.get(i);
                    if (i == 0) {
                        caseChannelResItem.imgAdv1 = adBean.getImgUrl();
                        caseChannelResItem.targetUrl1 = adBean.getTargetUrl();
                        caseChannelResItem.title1 = adBean.getTitle();
                        caseChannelResItem.adId1 = adBean.getId() + "";
                    } else {
                        caseChannelResItem.imgAdv2 = adBean.getImgUrl();
                        caseChannelResItem.targetUrl2 = adBean.getTargetUrl();
                        caseChannelResItem.title2 = adBean.getTitle();
                        caseChannelResItem.adId2 = adBean.getId() + "";
                    }
                }
                caseChannelResItem.setStyle(UiTypeEnum.CASE_CHANNEL_3_RES.style);
                caseChannelResItem.hiedDate = true;
                // 有首位广告时插在其后
                int adPos1 = !CollectionUtils.isEmpty2(mAdStream1) ? 1 : 0;
                mFlowCardManager.getAdapter().addData(adPos1, caseChannelResItem);
                mFlowCardManager.getAdapter().notifyDataSetChanged();
                // Returns to the top so the newly inserted row at the head is in view.
                recyclerView.scrollToPosition(0);
            }
        }
    }


    @Override
    public void onReloadViewClick() {
        // A reload from the error view resets paging without the refresh flag, so the page 1
        // success takes the append path and reloads the ads.
        mFlowCardManager.resetPaging();
    }


    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mFlowCardManager.getAdapter();
    }


    @Override
    public boolean onRetryStatusClick(int status) {
        // Shows loading and restarts from page 1 the same way a filter change does, then returns
        // true.
        showLoadView();
        mFlowCardManager.resetPaging(true);
        return true;
    }


    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        // The status views sit 80dp below the top. The empty state uses a no-results icon, with
        // text saying nothing matches and suggesting different filters.
        PageStatusConfig config = new PageStatusConfig();
        config.setStatusTopMargin(DensityUtil.dp2px(80));
        config.setEmptyIcon(R.drawable.base_icon_no_data_search);
        config.setEmptyText("暂无符合条件的内容");
        config.setEmptySubText("没找到呢，换个筛选条件试试");
        return config;
    }
}
