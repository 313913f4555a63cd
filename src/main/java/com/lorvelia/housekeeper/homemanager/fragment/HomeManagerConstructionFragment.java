/*
 * Builds the row list for stage 4 along the same path as the stage-5 fragment. refreshData2 is
 * guarded by requestLock. getConstructStage is followed on both outcomes by clearing dataList,
 * calling setNewListLock and then getButton. getButton adds a button row on success and always
 * continues to getDynamicList. Outside preview mode, getDynamicList adds a dynamics row only when
 * the list is non-empty, with no preview fallback, and then calls setNewListUnLock.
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

public class HomeManagerConstructionFragment extends HomeManagerBaseFragment {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The value 4 is passed to getConstructStage and isPreview, and stage - 2 is passed to
        // getBacklogMainInfo.
        stage = 4;
    }

    private void getButton() {
        // stage - 2 is 2 here. The dynamics request follows on success and on error.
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
            // Preview mode returns before setNewListUnLock, which only the network callbacks below
            // call.
            addPreviewData(viewModel.getProjectId());
            return;
        }
        NewHomeApi.queryHouseListPage(getContext(), viewModel.getProjectId() + "", 1, 100, new ResponseCallback<List<TMyHouseListBean>>() {
            @Override
            public void onSuccess(List<TMyHouseListBean> data) {
                // An empty or null result adds no row; the list keeps only value points and the
                // optional button.
                if (data != null && !data.isEmpty()) {
                    ProjectDynamicsProviderBean bean = new ProjectDynamicsProviderBean();
                    bean.setList(data);
                    dataList.add(bean);
                }
                setNewListUnLock();
            }

            @Override
            public void onError(ApiError error) {
                // On failure no dynamics or preview row is added; only setNewListUnLock runs.
                setNewListUnLock();
            }
        });
    }

    @Override
    public void refreshData2() {
        super.refreshData2();
        //施工 4
        if (requestLock) {
            // A repeat call while requestLock is set makes no request and only calls resetLock.
            resetLock();
            return;
        }
        requestLock = true;
        HomeManagerApi.getConstructStage(getContext(), viewModel.getProjectId(), viewModel.getHomeId(), stage, viewModel.getCityId(), viewModel.getChangeBean(), new ResponseCallback<PagerBean>() {
            @Override
            public void onSuccess(PagerBean data) {
                // Cleared before each rebuild, so the button and dynamics rows are not added on
                // top of the existing list.
                dataList.clear();
                addValuePoints(data);
                setNewListLock();
                getButton();
            }

            @Override
            public void onError(ApiError error) {
                // Clearing on error too means the button and dynamics rows replace the previous
                // list rather than extend it.
                dataList.clear();
                setNewListLock();
                getButton();
            }
        });
    }
}
