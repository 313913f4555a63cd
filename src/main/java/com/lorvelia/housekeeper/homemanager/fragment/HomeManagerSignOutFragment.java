/*
 * Builds the stage-6 list with the same chain as the stage-3 fragment, minus the sign-company
 * entry. refreshData2 fetches the stage page and adds its value points, getButton adds the backlog
 * button, and getDynamicList adds the project dynamics or the preview data. Each step continues
 * from both callbacks, and the dynamics request calls setNewListUnLock when it finishes.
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

public class HomeManagerSignOutFragment extends HomeManagerBaseFragment {


    private void getButton() {
        // stage minus 2 is 4 here, since onViewCreated sets stage to 6. On error the chain goes on
        // without a button.
        HomeManagerApi.getBacklogMainInfo(getContext(), viewModel.getProjectId(), stage - 2, new ResponseCallback<ProjectBean>() {
            @Override
            public void onSuccess(ProjectBean bean) {
                addButton(bean);
                getDynamicList();
            }

            @Override
            public void onError(ApiError error) {
                getDynamicList();
            }
        });
    }


    private void getDynamicList() {
        // A preview stage gets the preview data and returns before the request, so
        // setNewListUnLock is not called on this path.
        if (viewModel.isPreview(stage)) {
            addPreviewData(viewModel.getProjectId());
            return;
        }
        // Errors and empty results both fall back to the preview data. A non-empty list is wrapped
        // in one ProjectDynamicsProviderBean, and both callbacks end with setNewListUnLock.
        NewHomeApi.queryHouseListPage(getContext(), viewModel.getProjectId() + "", 1, 100, new ResponseCallback<List<TMyHouseListBean>>() {
            @Override
            public void onError(ApiError error) {
                addPreviewData(viewModel.getProjectId());
                setNewListUnLock();
            }

            @Override
            public void onSuccess(List<TMyHouseListBean> list) {
                if (list == null || list.isEmpty()) {
                    addPreviewData(viewModel.getProjectId());
                } else {
                    ProjectDynamicsProviderBean bean = new ProjectDynamicsProviderBean();
                    bean.setList(list);
                    dataList.add(bean);
                }
                setNewListUnLock();
            }
        });
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stage 6 is the value sent to getConstructStage and isPreview, and the base for the
        // backlog query.
        stage = 6;
    }


    //刷新
    @Override
    public void refreshData2() {
        super.refreshData2();
        // While requestLock is set, a refresh only calls resetLock and returns.
        if (requestLock) {
            resetLock();
            return;
        }
        requestLock = true;
        HomeManagerApi.getConstructStage(getContext(), viewModel.getProjectId(), viewModel.getHomeId(), stage, viewModel.getCityId(), viewModel.getChangeBean(), new ResponseCallback<PagerBean>() {
            @Override
            public void onSuccess(PagerBean bean) {
                // The list is cleared before the new entries are added.
                dataList.clear();
                // Only value points are taken from the page bean here. On error the list stays
                // empty until the button step.
                addValuePoints(bean);
                setNewListLock();
                getButton();
            }

            @Override
            public void onError(ApiError error) {
                dataList.clear();
                setNewListLock();
                getButton();
            }

        });


    }
}
