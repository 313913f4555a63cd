/*
 * Holds the state behind a plan detail screen: whether the current plan is collected, and pages of
 * a company's plan list. Collect status is queried and toggled through LikeManager, and each
 * result is pushed to mCollectStateLiveData. Plan lists are fetched with NetClient and published
 * as loading, success or error resources. setPlanId must be called before syncCollectState or
 * updateCollectState, since both send mPlanId, which is 0 until set. A user-status listener is
 * registered in the constructor and removed in onCleared; it resyncs on a sign-in refresh and
 * clears the flag on sign-out.
 */
package com.lorvelia.housekeeper.company.plan.company;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import common.lib.debug.android.log.Logger;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.receiver.UserSignInListener;
import com.lorvelia.housekeeper.commentsdk.core.LikeManager;
import com.lorvelia.housekeeper.commentsdk.core.ResponseCallback;
import com.lorvelia.housekeeper.commentsdk.entity.Score;
import com.lorvelia.housekeeper.commentsdk.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtil;
import com.lorvelia.housekeeper.company.application.CompanyConstants.CollectType;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.data.request.TCompanyDacApiRequest;
import com.lorvelia.housekeeper.company.discover.bean.TPhpCompany;
import com.lorvelia.housekeeper.company.entity.TCompanyPlanInfo;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.retrofit.base.error.ApiError;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetClient;
import netcallback.ApiCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCompanyPlanViewModel extends TCompanyViewModel {
    private int mPlanId;
    /**
     * This is the collect flag as last read by syncCollectState; isCollectStateChange compares it
     * with isCollect to tell whether the user changed it since.
     */
    private boolean mInitCollectState;
    private boolean isCollect;
    private MutableLiveData<Boolean> mCollectStateLiveData = new MediatorLiveData<>();
    private MutableLiveData<TDataResource<List<TCompanyPlanInfo>>> mPlanListLiveData = new MutableLiveData<>();


    public MutableLiveData<Boolean> getCollectStateLiveData() {
        return mCollectStateLiveData;
    }

    public MutableLiveData<TDataResource<List<TCompanyPlanInfo>>> getPlanListLiveData() {
        return mPlanListLiveData;
    }

    public TCompanyPlanViewModel(@NonNull Application application) {
        super(application);
        // Field initializers run before the constructor body, so onUserStatusImp is already
        // assigned when it is registered here.
        TUserStatusReceiverHelper.getInstance()
                .init(application)
                .addListener(onUserStatusImp);
    }

    public void setPlanId(int planId) {
        mPlanId = planId;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isCollectStateChange() {
        return mInitCollectState != isCollect;
    }

    /**
     * 查询收藏状态
     */
    public void syncCollectState() {
        LikeManager.getInstance()
                .queryCollectStatus(CollectType.PLAN, String.valueOf(mPlanId), new ResponseCallback<TBaseResponse<List<TInterActionObjInfo>>>() {
                    @Override
                    public void onSuccess(TBaseResponse<List<TInterActionObjInfo>> obj) {
                        // With a null or empty response, isCollect keeps its current value, but
                        // that value still becomes the new baseline and is published.
                        if (obj != null && obj.data != null && obj.data.size() > 0) {
                            isCollect = obj.data.get(0).collectStatus == 1;
                        }
                        mInitCollectState = isCollect;
                        mCollectStateLiveData.setValue(isCollect);
                    }

                    @Override
                    public void onFailure(ApiError msg) {
                        // On failure only a log line is written; neither the baseline nor the
                        // LiveData changes.
                        Logger.d("queryIsCollect onFailure >>> " + msg.getMessage());
                    }
                });
    }

    /**
     * 切换收藏状态
     */
    public void updateCollectState() {
        // The request is chosen from the local flag: true sends a cancel and false sends a
        // collect.
        if (isCollect) {
            LikeManager.getInstance().cancelCollect(mPlanId, CollectType.PLAN, new ResponseCallback<TBaseResponse>() {
                @Override
                public void onSuccess(TBaseResponse obj) {
                    isCollect = false;
                    mCollectStateLiveData.setValue(isCollect);
                    ToastUtil.showToast("取消收藏成功");
                }

                @Override
                public void onFailure(ApiError msg) {
                    // A failure republishes the unchanged flag, so observers receive a value even
                    // when nothing changed.
                    mCollectStateLiveData.setValue(isCollect);
                    ToastUtil.showToast(msg.getMessage());

                }
            });
        } else {
            LikeManager.getInstance().collect(mPlanId, CollectType.PLAN, new ResponseCallback<TBaseResponse<Score>>() {
                @Override
                public void onSuccess(TBaseResponse<Score> obj) {
                    isCollect = true;
                    mCollectStateLiveData.setValue(isCollect);
                    ToastUtil.showToast("收藏成功");
                    ToastUtil.showScoreToast(obj);
                }

                @Override
                public void onFailure(ApiError msg) {
                    // Error code 30002 marks the plan collected before publishing, while any other
                    // collect error leaves the flag false.
                    if (msg.getCode() == 30002) {
                        isCollect = true;
                    }
                    mCollectStateLiveData.setValue(isCollect);
                    ToastUtil.showToast(msg.getMessage());

                }
            });
        }
    }

    public void loadPlanList(int id, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // Besides the company id and paging values, type, style and area are always sent as 0, and
        // platForm is always sent as 1.
        map.put("companyId", id);
        map.put("requestSource", 0);
        map.put("type", 0);
        map.put("style", 0);
        map.put("area", 0);
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("platForm", 1);

        // Only the first page publishes a loading resource; later pages go straight to success or
        // error.
        if (page == 1) {
            mPlanListLiveData.setValue(TDataResource.loading(null));
        }

        NetClient.getInstance()
                .createCall(new TCompanyDacApiRequest("SceneList", "Company", map,
                        new TypeToken<TPhpCompany<List<TCompanyPlanInfo>>>() {
                        }.getType()), new ApiCallback<TPhpCompany<List<TCompanyPlanInfo>>>() {
                    @Override
                    public void onSuccess(TPhpCompany<List<TCompanyPlanInfo>> body, int id) {
                        // The id given to success is the callback's own argument, which shadows
                        // the company id parameter of loadPlanList.
                        mPlanListLiveData.setValue(TDataResource.success(body.getData(), id));
                    }

                    @Override
                    public void onError(ApiError error) {
                        mPlanListLiveData.setValue(TDataResource.error(error.getMessage(), null));
                    }
                })
                .execute();
    }

    private final UserSignInListener onUserStatusImp = new UserSignInListener() {
        @Override
        public void onRefreshUserInfo() {
            super.onRefreshUserInfo();
            // A resync runs only when a user is present after the refresh.
            if (TUserManager.getInstance().getUser() != null) {
                syncCollectState();
            }
        }

        @Override
        public void onSignOut() {
            super.onSignOut();
            // Sign-out clears the flag but leaves mInitCollectState unchanged, so
            // isCollectStateChange reports true if the plan was collected before.
            isCollect = false;
            mCollectStateLiveData.setValue(isCollect);
        }
    };

    @Override
    protected void onCleared() {
        super.onCleared();
        if (null != onUserStatusImp) {
            TUserStatusReceiverHelper.getInstance().removeListener(onUserStatusImp);
        }
    }
}
