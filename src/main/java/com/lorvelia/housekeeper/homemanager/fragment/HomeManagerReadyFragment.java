/*
 * Builds the stage-1 list from a chain of asynchronous requests, and each step starts the next
 * from both its success and its error callback. refreshData2 fetches the stage page, clears
 * dataList and calls setNewListLock. Then getHouseType, getPolling, getSimilarHouseTypeCase,
 * getCalculateQuotation and getNearbyCase run in that order. Each step appends its provider bean
 * to the shared dataList only when it has data, so the order of items follows the order of calls.
 * The chain ends in getNearbyCase with setNewListUnLock, or earlier in getSimilarHouseTypeCase
 * with addPreviewData.
 */
package com.lorvelia.housekeeper.homemanager.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.company.decoration.entity.ComLabel;
import com.lorvelia.housekeeper.homemanager.ExposureStatusHelper;
import com.lorvelia.housekeeper.homemanager.HomeManagerApi;
import com.lorvelia.housekeeper.homemanager.bean.CollectionDecorationProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.DecorationEffectProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.DecorationStrategyProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfo;
import com.lorvelia.housekeeper.homemanager.bean.HomeManagerMultiBean;
import com.lorvelia.housekeeper.homemanager.bean.HomeQuotationProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.HouseTypeBean;
import com.lorvelia.housekeeper.homemanager.bean.MyHomeHouseTypeProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.NeighborCase;
import com.lorvelia.housekeeper.homemanager.bean.NeighborsLayoutCaseProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.PagerBean;
import com.lorvelia.housekeeper.homemanager.bean.PolingBean;
import com.lorvelia.housekeeper.homemanager.bean.SimilarLayoutCaseProviderBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeManagerReadyFragment extends HomeManagerBaseFragment {

    // 准备中三段数据
    private DecorationEffectProviderBean decorationEffectProviderBean; //装修效果图
    /**
     * The provider fields are created the first time data arrives and reused after
     * dataList.clear(), so a later refresh adds the same instance again with new contents.
     */
    private SimilarLayoutCaseProviderBean similarLayoutCaseProviderBean; //同户型案例
    private NeighborsLayoutCaseProviderBean neighborsLayoutCaseProviderBean; //邻户型案例

    // 数据model
    private PagerBean readyPageBean; //阶段页面数据

    // 户型面积区间
    private final String[] title = {"60㎡以下", "60-80㎡", " 80-100㎡", "100-120㎡", "120㎡以上"};
    /**
     * Matches title by index, and getHouseType turns each pair into a ComLabel range. 60 gives 0
     * to 60, 120 gives 120 to 9999, and any other value v gives v minus 10 to v plus 10, so 70, 90
     * and 110 give 60-80, 80-100 and 100-120. The loop reads title2 at each index of title, so
     * both arrays must keep the same length.
     */
    private final int[] title2 = {60, 70, 90, 110, 120};

    //请求方法

    /**
     * 计算报价请求，完成后请求邻户型案例
     */
    private void getCalculateQuotation() {
        // Runs after the similar-case step. Both callbacks add the house-type entry under the same
        // condition and then call getNearbyCase, so a failed quotation only drops the quotation
        // entry.
        HomeManagerApi.calculateQuotation(getContext(), viewModel.getChangeBean().getArea(), viewModel.getCityId(), new ResponseCallback<HomeQuotationProviderBean.QuotationBean>() {

            @Override
            public void onSuccess(HomeQuotationProviderBean.QuotationBean bean) {
                // The quotation entry stores the returned data together with the area it was
                // calculated for.
                HomeQuotationProviderBean quotationProviderBean = new HomeQuotationProviderBean(viewModel.getChangeBean().getArea());
                quotationProviderBean.bean = bean;
                dataList.add(quotationProviderBean);
                if (viewModel.isHasHouseType() && TextUtils.isEmpty(viewModel.getChangeBean().getHouseTypeImg())) {  //没有户型图默认是添加了该数据类
                    dataList.add(new MyHomeHouseTypeProviderBean());
                    adapter.notifyDataSetChanged();
                }
                getNearbyCase();
            }

            @Override
            public void onError(ApiError error) {
                if (viewModel.isHasHouseType() && TextUtils.isEmpty(viewModel.getChangeBean().getHouseTypeImg())) {
                    dataList.add(new MyHomeHouseTypeProviderBean());
                    adapter.notifyDataSetChanged();
                }
                getNearbyCase();
            }
        });

    }

    /**
     * 准备中页面户型风格请求
     */
    private void getHouseType() {
        if (viewModel.notHouseType()) { // 说明没有户型图去请求户型图
            HomeManagerApi.getMyHomeConfig(getContext(), new ResponseCallback<HouseTypeBean>() {
                @Override
                public void onSuccess(HouseTypeBean bean) {
                    List<ComLabel> list = new ArrayList<>();
                    for (int i = 0; i < title.length; i++) {
                        final String str = title[i];
                        final ComLabel label = new ComLabel();
                        label.title = str;
                        label.intValue = title2[i];
                        if (label.intValue == 60) {
                            label.intValueMax = 60;
                            label.intValueMin = 0;
                        } else if (label.intValue == 120) {
                            label.intValueMax = 9999;
                            label.intValueMin = 120;
                        } else {
                            label.intValueMax = label.intValue + 10;
                            label.intValueMin = label.intValue - 10;
                        }
                        list.add(label);
                    }
                    // The style-collection entry carries the area labels and is added only when
                    // allStyles is non-empty. A null bean or an empty style list adds nothing, but
                    // the chain still continues.
                    if (bean != null) {
                        List<HouseTypeBean.StyleItemModel> allStyles = bean.allStyles;
                        if (allStyles != null && !allStyles.isEmpty()) {
                            CollectionDecorationProviderBean providerBean = new CollectionDecorationProviderBean(bean.allStyles, viewModel.getChangeBean().getArea(), viewModel.getHomeId());
                            providerBean.areaList = list;
                            dataList.add(providerBean);
                            adapter.notifyDataSetChanged();
                        }

                    }
                    getPolling();
                }

                @Override
                public void onError(ApiError error) {
                    getPolling();
                }
            });
        } else {
            // When a house type is already known, the config request is skipped and the chain goes
            // straight to the effect-image step.
            getPolling();
        }
    }

    /**
     * 同户型案例
     */
    private void getSimilarHouseTypeCase() {
        HomeInfo info = this.viewModel.getChangeBean();
        // With no home info, or when this stage is in preview, the method adds the preview data
        // and returns without calling getCalculateQuotation. On this path the quotation,
        // neighbour-case, service and strategy steps and setNewListUnLock are not reached.
        if (info == null || viewModel.isPreview(stage)) {
            addPreviewData(viewModel.getProjectId());
            return;
        }
        int area = info.getArea();
        String url = info.getHouseTypeImg();
        int moId = info.getTumaxHouseId();
        int cityId = info.getCityId();
        List<String> styleType = info.getDecoStyles();

        // The request uses area, house-type image, the id from getTumaxHouseId, city and the
        // chosen decoration styles. On error the chain skips straight to the quotation step.
        HomeManagerApi.getSimilarLayoutCases(getContext(), area, url, moId, cityId, styleType, new ResponseCallback<List<SimilarLayoutCaseProviderBean.SimilarLayoutCaseBean>>() {
            @Override
            public void onError(ApiError error) {
                getCalculateQuotation();
            }

            @Override
            public void onSuccess(List<SimilarLayoutCaseProviderBean.SimilarLayoutCaseBean> caseList) {
                if (caseList != null && !caseList.isEmpty()) {
                    if (similarLayoutCaseProviderBean == null) {
                        similarLayoutCaseProviderBean = new SimilarLayoutCaseProviderBean();
                    }
                    similarLayoutCaseProviderBean.caseList = caseList;
                    similarLayoutCaseProviderBean.initData();
                    dataList.add(similarLayoutCaseProviderBean);
                    adapter.notifyDataSetChanged();
                }
                getCalculateQuotation();
            }
        });
    }

    /**
     * 获取邻户型案例,如果success没有值，也要把策略填充了
     */
    public void getNearbyCase() {
        // 判断是否有户型图，如果没有户型图就不用请求邻户型案例
        HomeInfo info = this.viewModel.getChangeBean();
        // An empty or missing house-type image skips the neighbour request and runs the same three
        // closing steps directly. All three paths therefore end the list with the service entry
        // built from readyPageBean and a strategy entry.
        if (TextUtils.isEmpty(info != null ? info.getHouseTypeImg() : "")) {
            addService(readyPageBean);
            dataList.add(new DecorationStrategyProviderBean(viewModel.isPreview(stage)));
            setNewListUnLock();
            return;
        }
        // Sends 1 as the second argument, plus longitude, latitude and city from the home info.
        HomeManagerApi.getNearbyCases(getContext(), 1, info == null ? "" : info.getLongitude(), info == null ? "" : info.getLatitude(), info == null ? 0 : info.getCityId(), new ResponseCallback<List<NeighborCase>>() {
            @Override
            public void onSuccess(List<NeighborCase> caseContentList) {
                if (caseContentList != null && !caseContentList.isEmpty()) {
                    if (neighborsLayoutCaseProviderBean == null) {
                        neighborsLayoutCaseProviderBean = new NeighborsLayoutCaseProviderBean();
                    }
                    // Caps the section at three cases. A list of 5 keeps elements 0 to 2 through
                    // subList, which is a view backed by the returned list.
                    if (caseContentList.size() > 3) {
                        neighborsLayoutCaseProviderBean.caseContentList = caseContentList.subList(0, 3);
                    } else {
                        neighborsLayoutCaseProviderBean.caseContentList = caseContentList;
                    }
                    dataList.add(neighborsLayoutCaseProviderBean);
                }
                addService(readyPageBean);
                dataList.add(new DecorationStrategyProviderBean(viewModel.isPreview(stage)));
                setNewListUnLock();

            }

            @Override
            public void onError(ApiError error) {
                addService(readyPageBean);
                dataList.add(new DecorationStrategyProviderBean(viewModel.isPreview(stage)));
                setNewListUnLock();
            }
        });
    }

    /**
     * 准备中页面装修效果图请求
     */
    public void getPolling() {
        HomeInfo info = viewModel.getChangeBean();
        // A user who is not logged in skips the effect-image request and the chain moves straight
        // on to the similar-case step.
        if (!TUserManager.getInstance().isLogined()) {
            getSimilarHouseTypeCase();
            return;
        }
        // Asks for effect images for the home id, or 0 when there is no home info, using the fixed
        // code string in the third argument. An error or an empty picture list adds nothing, and
        // the chain continues either way.
        HomeManagerApi.getPolling(getContext(), info == null ? 0 : info.getHomeId(), "7!701!70101!01", new ResponseCallback<PolingBean>() {
            @Override
            public void onSuccess(PolingBean bean) {
                if (bean != null && bean.getPicList() != null && !bean.getPicList().isEmpty()) {
                    if (decorationEffectProviderBean == null) {
                        decorationEffectProviderBean = new DecorationEffectProviderBean();
                    }
                    // homeId is set on each success, so a reused bean picks up the current home.
                    decorationEffectProviderBean.homeId = info == null ? 0 : info.getHomeId();
                    decorationEffectProviderBean.setPolingBean(bean);
                    dataList.add(decorationEffectProviderBean);
                    adapter.notifyDataSetChanged();
                }
                getSimilarHouseTypeCase();
            }

            @Override
            public void onError(ApiError error) {
                getSimilarHouseTypeCase();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks this fragment as stage 1. The value is passed to getConstructStage and isPreview.
        stage = 1;
        // 根据可见的item 上报曝光埋点
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int pos) {
                // pos is used directly as an index into dataList. Only the three listed provider
                // types report exposure, each keyed by its class name as a string, and all other
                // entries are ignored.
                HomeManagerMultiBean bean = dataList.get(pos);
                if (bean instanceof SimilarLayoutCaseProviderBean) {
                    ExposureStatusHelper.getInstance().reportExposure("SimilarLayoutCaseProviderBean");
                }
                if (bean instanceof HomeQuotationProviderBean) {
                    ExposureStatusHelper.getInstance().reportExposure("HomeQuotationProviderBean");
                }
                if (bean instanceof NeighborsLayoutCaseProviderBean) {
                    ExposureStatusHelper.getInstance().reportExposure("NeighborsLayoutCaseProviderBean");
                }
            }
        });
    }

    //刷新
    @Override
    public void refreshData2() {
        super.refreshData2();
        // If requestLock is already set, the refresh calls resetLock and returns without sending
        // any request, so it does not start a second chain.
        if (requestLock) {
            resetLock();
            return;
        }
        requestLock = true;

        HomeManagerApi.getConstructStage(getContext(), viewModel.getProjectId(), viewModel.getHomeId(), stage, viewModel.getCityId(), viewModel.getChangeBean(), new ResponseCallback<PagerBean>() {
            @Override
            public void onSuccess(PagerBean bean) {
                readyPageBean = bean;
                // The list is cleared on success and on error. On error readyPageBean keeps its
                // earlier value.
                dataList.clear();
                // Because the list is cleared right before getHouseType, every later step appends
                // to a list that starts empty.
                setNewListLock();
                getHouseType();
            }

            @Override
            public void onError(ApiError error) {
                dataList.clear();
                setNewListLock();
                getHouseType();
            }
        });

    }

}
