/*
 * Builds the row list for stage 5. refreshData2 skips the request and calls resetLock when
 * requestLock is already set. Otherwise it sets the flag and calls getConstructStage. Both
 * outcomes clear dataList, call setNewListLock and then getButton. getButton fetches backlog info
 * and adds a button row on success, then always continues to getDynamicList. getDynamicList adds
 * preview data in preview mode, or else a dynamics row with preview data as fallback.
 */
package com.lorvelia.housekeeper.homemanager.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.homemanager.HomeManagerApi;
import com.lorvelia.housekeeper.homemanager.bean.PagerBean;
import com.lorvelia.housekeeper.homemanager.bean.ProjectBean;
import com.lorvelia.housekeeper.homemanager.bean.ProjectDynamicsProviderBean;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.housekeeper.newhome.bean.TMyHouseListBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;

public class HomeManagerCompletedFragment extends HomeManagerBaseFragment {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stage = 5;
    }

    private void getButton() {
        // stage - 2 is 3 for this fragment. getDynamicList is reached whether or not the button
        // row was added.
        HomeManagerApi.getBacklogMainInfo(getContext(), viewModel.getProjectId(), stage - 2, new ResponseCallback<ProjectBean>() {
            @Override
            public void onSuccess(ProjectBean data) {
                addButton(data);
                getDynamicList();
            }

            @Override
            public void onError(ApiError error) {
                getDynamicList();
            }
        });
    }

    private void getDynamicList() {
        // 预览模式显示预览数据，不加载动态
        if (viewModel.isPreview(stage)) {
            // This return skips setNewListUnLock, which the two network callbacks below do call.
            addPreviewData(viewModel.getProjectId());
            return;
        }
        NewHomeApi.queryHouseListPage(getContext(), viewModel.getProjectId() + "", 1, 100, new ResponseCallback<List<TMyHouseListBean>>() {
            @Override
            public void onSuccess(List<TMyHouseListBean> data) {
                if (data != null && !data.isEmpty()) {
                    ProjectDynamicsProviderBean bean = new ProjectDynamicsProviderBean();
                    bean.setList(data);
                    dataList.add(bean);
                } else {
                    // A null or empty list falls back to preview data, the same as onError.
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

    @Override
    public void refreshData2() {
        super.refreshData2();
        //竣工验收 5
        if (requestLock) {
            resetLock();
            return;
        }
        requestLock = true;
        HomeManagerApi.getConstructStage(getContext(), viewModel.getProjectId(), viewModel.getHomeId(), stage, viewModel.getCityId(), viewModel.getChangeBean(), new ResponseCallback<PagerBean>() {
            @Override
            public void onSuccess(PagerBean data) {
                dataList.clear();
                // Only value-point rows precede the button and dynamics rows on the success path.
                addValuePoints(data);
                setNewListLock();
                getButton();
            }

            @Override
            public void onError(ApiError error) {
                // On error dataList is cleared, so the button and dynamics rows replace
                // the old contents.
                dataList.clear();
                setNewListLock();
                getButton();
            }
        });
    }
}
