/*
 * Looks up the contact behind a private chat and publishes the loading, success and error states
 * through mContactLiveData, which TCaldaBexActivity observes. accountMap turns the numeric account
 * kind from the caller into the account-type string the contact repository expects.
 */
package com.lorvelia.housekeeper.company.over;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;

import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscription;

public class TCaldaBexViewModel extends TCompanyViewModel {

    /**
     * Only keys 1 to 4 are filled, in the constructor; any other accountType makes get return
     * null, which is passed on to getCntByUid unchanged.
     */
    public Map<Integer, String> accountMap = new HashMap<>();

    // 账号身份：1、员工 2、装修公司成员 3、业主 4、供应商
    public final int EMPLOYEE = 1;
    public final int DECO_COMPANY_MEMBER = 2;
    public final int OWNER = 3;
    public final int MSUPPLIER = 4;

    public MutableLiveData<TDataResource<TContact>> mContactLiveData = new MutableLiveData<>();

    public TCaldaBexViewModel(@NonNull Application application) {
        super(application);
        this.accountMap.put(EMPLOYEE, TConstact.TAppInfo.OA.accountType());
        this.accountMap.put(DECO_COMPANY_MEMBER, TConstact.TAppInfo.BUSINESS.accountType());
        this.accountMap.put(OWNER, TConstact.TAppInfo.TO8TO.accountType());
        this.accountMap.put(MSUPPLIER, TConstact.TAppInfo.SUPPLIER.accountType());
    }

    public void loadAccountInf(int accountId, int accountType) {
        try {
            // Loading is posted before the query so observers see it first; the activity only logs
            // this state.
            mContactLiveData.setValue(TDataResource.loading(null));

            TContactHelper.getContactRepository().getCntByUid(accountId,
                    accountMap.get(accountType),
                    3)
                    .subscribe(new TSubscriber<TContact>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            // Requests exactly one item from the upstream publisher.
                            s.request(1L);
                        }

                        @Override
                        public void onSuccess(TContact account) {
                            mContactLiveData.setValue(TDataResource.success(account));
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                            // The activity toasts resource.message, so the user sees this fixed
                            // text rather than msg.
                            mContactLiveData.setValue(TDataResource.error("获取用户信息失败", null));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown while building or subscribing to the query still end in an error
            // state, with a different fixed text, so the observer always leaves the loading state.
            mContactLiveData.setValue(TDataResource.error("获取用户信息异常", null));
        }

    }

}
