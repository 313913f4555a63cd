/*
 * Builds the row list for stage 2 when refreshData2 runs. The chain is: getConstructStage, then
 * clear dataList, then add the progress rows and value points. In preview mode it then stops,
 * adding preview rows only when no company is selected. Otherwise it loads the selected-company
 * work sites, and getDynamicList runs last on both outcomes of that request. getDynamicList
 * appends either a dynamics row or preview data, then calls setNewListUnLock, so the dynamics
 * content always lands after the company rows.
 */
package com.lorvelia.housekeeper.homemanager.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.homemanager.HomeManagerApi;
import com.lorvelia.housekeeper.homemanager.bean.CompanyReportBean;
import com.lorvelia.housekeeper.homemanager.bean.CompanyWorkSiteProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.FindCompanyBean;
import com.lorvelia.housekeeper.homemanager.bean.PagerBean;
import com.lorvelia.housekeeper.homemanager.bean.ProjectDynamicsProviderBean;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.housekeeper.newhome.bean.TMyHouseListBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;

import common.PreferenceStore;

public class HomeManagerCalcFragment extends HomeManagerBaseFragment {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super.onViewCreated. The value 2 is passed as the stage to getConstructStage
        // and to isPreview in refreshData2.
        stage = 2;
    }

    @Override
    public void refreshData2() {
        super.refreshData2();
        //量房 2
        HomeManagerApi.getConstructStage(getContext(), viewModel.getProjectId(), viewModel.getHomeId(), stage, viewModel.getCityId(), viewModel.getChangeBean(), new ResponseCallback<PagerBean>() {
            @Override
            public void onSuccess(PagerBean data) {
                // Cleared here and on error, so the dynamics rows are never appended to the old
                // list.
                dataList.clear();
                addProgress(data);
                addValuePoints(data);
                // In preview mode neither getDynamicList nor the addSelectedComp request runs on
                // this path, so the list ends with the progress and value-point rows plus optional
                // preview data.
                if (viewModel.isPreview(stage)) {
                    if (!hasSelectedComp) {
                        addPreviewData(viewModel.getProjectId());
                    }
                } else {
                    // setNewListUnLock is called here, before the work-site request, and again in
                    // its onSuccess once addWorkSiteMap has run. On its onError path the next call
                    // comes through getDynamicList.
                    setNewListUnLock();
                    addSelectedComp(data, new ResponseCallback<List<CompanyWorkSiteProviderBean.CompanyWorkSite>>() {
                        @Override
                        public void onSuccess(List<CompanyWorkSiteProviderBean.CompanyWorkSite> data) {
                            addWorkSiteMap(data);
                            setNewListUnLock();
                            // 最后
                            getDynamicList();
                        }

                        @Override
                        public void onError(ApiError error) {
                            // 最后
                            getDynamicList();
                        }
                    });
                }
            }

            @Override
            public void onError(ApiError error) {
                // On failure no progress or value-point rows are added, so the list holds only
                // what getDynamicList appends.
                dataList.clear();
                setNewListLock();
                // 最后
                getDynamicList();
            }
        });
    }

    /**
     * Adds nothing when getMineClearanceInfo is null. Otherwise rows go in a fixed order: report,
     * quality, then stages. Example: three stages give five rows, namely report, quality, stage 0
     * (isFirst), stage 1, and stage 2 (isLast).
     */
    private void addProgress(PagerBean pagerBean) {
        PagerBean.MineClearanceInfo mineClearance = pagerBean.getMineClearanceInfo();
        if (mineClearance != null) {
            CompanyReportBean reportBean = new CompanyReportBean();
            reportBean.setMineClearanceReport(mineClearance.getMineClearanceReport());
            reportBean.setDecorationReport(mineClearance.getDecorationReport());
            dataList.add(reportBean);
            PagerBean.QualityEquity quality = mineClearance.getQualityEquity();
            if (quality == null)
                quality = new PagerBean.QualityEquity();
            dataList.add(quality);
            // The "mh_show_all" preference is reset to false on every rebuild that has
            // mine-clearance info.
            PreferenceStore.getInstance().putBoolean("mh_show_all", false);
            List<FindCompanyBean> mclist = mineClearance.getMineClearanceStages();
            if (mclist != null && !mclist.isEmpty()) {
                for (FindCompanyBean bean : mclist) {
                    bean.setProjectId(viewModel.getProjectId());
                }
                // With a single stage, the same bean gets both isFirst and isLast.
                mclist.get(0).isFirst = true;
                mclist.get(mclist.size() - 1).isLast = true;
                dataList.addAll(mclist);
            }
        }
    }

    private void getDynamicList() {
        // projectId + "" turns the id into a String for queryHouseListPage. The arguments 1 and
        // 100 are passed as given.
        NewHomeApi.queryHouseListPage(getContext(), viewModel.getProjectId() + "", 1, 100, new ResponseCallback<List<TMyHouseListBean>>() {
            @Override
            public void onSuccess(List<TMyHouseListBean> data) {
                // A null or empty result falls back to preview data, the same as onError.
                if (data != null && !data.isEmpty()) {
                    ProjectDynamicsProviderBean bean = new ProjectDynamicsProviderBean();
                    bean.setList(data);
                    dataList.add(bean);
                } else {
                    addPreviewData(viewModel.getProjectId());
                }
                setNewListUnLock();
            }

            @Override
            public void onError(ApiError error) {
                addPreviewData(viewModel.getProjectId());
                setNewListUnLock();
            }
        });
    }
}
