/*
 * Holds the two requests behind the expert online page. verifyCity checks whether the logged-in
 * user already has a city and group, and selectCity submits a chosen city and asks the repository
 * to create the group. Each posts a loading resource to its own MutableLiveData, then either
 * success with the repository result or an error with its message, and TExpertOnlineActivity
 * observes both. Without a logged-in user the request is skipped and an error is posted at once.
 */
package com.lorvelia.housekeeper.company.expert;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import company.data.OwnerCommentRepository;
import company.data.ResultCallback;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.im.repository.entity.TOwnerVerifyCity;

public class TExpertOnlineViewModel extends TCompanyViewModel {

    /**
     * Result stream of verifyCity; it is public so the activity can observe it directly.
     */
    public MutableLiveData<TDataResource<TOwnerVerifyCity>> mVerifyLiveData;
    /**
     * Result stream of selectCity. It is kept separate from mVerifyLiveData so the page can react
     * differently to each request.
     */
    public MutableLiveData<TDataResource<TOwnerVerifyCity>> mSelecteCityLiveData;

    public TExpertOnlineViewModel(@NonNull Application application) {
        super(application);
        mVerifyLiveData = new MutableLiveData<>();
        mSelecteCityLiveData = new MutableLiveData<>();
    }

    /**
     * 选择城市，回调
     */
    public void selectCity(String cityId) {
        // Loading is posted before the user check, so observers see a loading state first even
        // when no user is logged in.
        mSelecteCityLiveData.setValue(TDataResource.loading(null));
        TUser user = TUserManager.getInstance().getUser();
        if (user != null) {
            String accountId = user.getAccountId();
            String uid = user.getUserId();
            String phoneId = user.getPhoneId();
            // The display name falls back to the username when the nick is null or empty.
            String aUser = !TextUtils.isEmpty(user.getNick()) ? user.getNick() : user.getUsername();
            OwnerCommentRepository.getInstance().selectCityAndCreateGroup(cityId, accountId, uid, aUser, phoneId,
                    new ResultCallback<TOwnerVerifyCity>() {
                        @Override
                        public void onSuccess(TOwnerVerifyCity result) {
                            mSelecteCityLiveData.setValue(TDataResource.success(result));
                        }

                        @Override
                        public void onFail(String msg) {
                            mSelecteCityLiveData.setValue(TDataResource.error(msg, null));
                        }
                    });
        } else {
            mSelecteCityLiveData.setValue(TDataResource.error("暂未登陆", null));
        }
    }

    /**
     * 检查城市，回调
     */
    public void verifyCity() {
        // Follows the same sequence as selectCity: loading first, then the outcome.
        mVerifyLiveData.setValue(TDataResource.loading(null));
        TUser user = TUserManager.getInstance().getUser();
        if (user != null) {
            String accountId = user.getAccountId();
            String uid = user.getUserId();
            String phoneId = user.getPhoneId();
            String aUser = !TextUtils.isEmpty(user.getNick()) ? user.getNick() : user.getUsername();
            OwnerCommentRepository.getInstance().verifyCityWithGroup(accountId, uid, aUser, phoneId,
                    new ResultCallback<TOwnerVerifyCity>() {
                        @Override
                        public void onSuccess(TOwnerVerifyCity result) {
                            mVerifyLiveData.setValue(TDataResource.success(result));
                        }

                        @Override
                        public void onFail(String msg) {
                            mVerifyLiveData.setValue(TDataResource.error(msg, null));
                        }
                    });
        } else {
            mVerifyLiveData.setValue(TDataResource.error("暂未登陆", null));
        }
    }
}
