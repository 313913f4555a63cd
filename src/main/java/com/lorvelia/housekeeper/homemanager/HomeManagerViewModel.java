package com.lorvelia.housekeeper.homemanager;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.housekeeper.homemanager.bean.HomeInfo;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

/**
 * The house manager's project: the user's current home as the server answers it, shared by the
 * container and its stage pages. A home with no house registered has no id; its pages show the
 * stages as previews.
 */
public class HomeManagerViewModel extends ViewModel {
    public final MutableLiveData<HomeInfo> currentProject = new MutableLiveData<>();
    private HomeInfo changeBean;

    /** Asks for the current home; an empty answer or an error still reaches the observers. */
    public void getProjectInfo(Context context) {
        HomeManagerApi.getCurrentHomeType(context, new ResponseCallback<HomeInfo>() {
            @Override
            public void onSuccess(HomeInfo info) {
                currentProject.setValue(info != null ? info : new HomeInfo());
            }

            @Override
            public void onError(ApiError error) {
                currentProject.setValue(changeBean != null ? changeBean : new HomeInfo());
            }
        });
    }

    public HomeInfo getChangeBean() {
        return changeBean;
    }

    public void setChangeBean(HomeInfo changeBean) {
        this.changeBean = changeBean;
    }

    public int getProjectId() {
        return changeBean == null ? 0 : changeBean.getProjectId();
    }

    public int getHomeId() {
        return changeBean == null ? 0 : changeBean.getHomeId();
    }

    public int getCityId() {
        return changeBean == null ? 0 : changeBean.getCityId();
    }

    public int getProjectStage() {
        return changeBean == null ? 0 : changeBean.getStage();
    }

    public boolean isHasHouseType() {
        return getHomeId() > 0;
    }

    public boolean notHouseType() {
        return !isHasHouseType();
    }

    /** A stage page shows a preview while the home has no house or the project hasn't reached it. */
    public boolean isPreview(int stage) {
        return notHouseType() || stage > getProjectStage();
    }
}
