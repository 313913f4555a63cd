/*
 * Holds one LiveData stream for the inspiration home data. getInspirationListData fetches it in a
 * single JSON POST and publishes the outcome wrapped in a TDataWrapper, so observers react to the
 * status code rather than to the call.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationHomeBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;

public class TInspirationListViewModel extends ViewModel {

    /**
     * Carries status 2 with the bean on success and status 1 with null on failure; it holds no
     * value until the first request returns.
     */
    public MutableLiveData<TDataWrapper<TInspirationHomeBean>> mInspirationData;

    public TInspirationListViewModel() {
        mInspirationData = new MutableLiveData<>();
    }


    /**
     * 获取灵感库列表
     */
    public void getInspirationListData(Context context) {
        // A single page of up to 1000 libraries is requested together with 4 recommended entries,
        // so there is no paging here; the uid is read each time the method is called.
        HashMap<String, Object> request = new HashMap<>();
        request.put("page", 1);
        request.put("size", 1000);
        request.put("recommendSize", 4);
        request.put("uid", TUserManager.getInstance().getuid());
        TCommonJavaC2PostRequest post = new TCommonJavaC2PostRequest(request,
                "ics/inspiration/libraryListNew", TInspirationHomeBean.class) {


            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context).newCall(post, new netcallback.ApiCallback<TInspirationHomeBean>() {
            @Override
            public void onSuccess(TInspirationHomeBean data, int code) {

                // A successful response with a null body publishes nothing, so observers keep
                // their previous value.
                if (data != null) {
                    mInspirationData.setValue(new TDataWrapper<>(2, data));
                }
            }

            @Override
            public void onError(ApiError error) {
                // Only a non-null error publishes the failure wrapper; a null error leaves the
                // LiveData untouched.
                if (error != null) {
                    mInspirationData.setValue(new TDataWrapper<>(1, null));
                }
            }
        }).enqueue();
    }
}
