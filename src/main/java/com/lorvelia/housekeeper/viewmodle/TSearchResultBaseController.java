/*
 * Builds paged keyword-search POST requests and hands their parsed models to LiveData and
 * registered listeners. It is a base class whose subclasses fix the search scope and the model
 * type. requestDataWithTag gets its parameters from getJavaRequestWithTag, enqueues the call, and
 * on reply publishes the model to getData() and passes the result to each RequestListener2 in
 * registration order. requestRecommendCardList works on its own: it posts the keyword and scope to
 * a guide endpoint and publishes the card list to getRecommendCardList(). Both LiveData holders
 * are created on first access.
 */
package com.lorvelia.housekeeper.viewmodle;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowRecommendCardBean;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.search.model.TSearchResultBaseModel;
import com.lorvelia.housekeeper.ucenter.ui.setting.vm.PrivacySettingViewModle;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.PreferenceStore;
import netcallback.ApiCallback;
import common.ToastUtils;

public abstract class TSearchResultBaseController<T extends TSearchResultBaseModel> extends ViewModel {

    /**
     * Page size sent as perPage with every list request built here.
     */
    public static final int PAGE_NUM = 30;

    /**
     * This class only adds listeners and never removes them, so each one hears the outcome of
     * every later request.
     */
    protected List<RequestListener2<T>> requestListeners = new ArrayList<>();
    public static final int PARAM_EDITION = 3;

    private MutableLiveData<T> mData;
    private MutableLiveData<List<FlowRecommendCardBean>> mRecommendCardList;

    /**
     * Numeric scope sent with each request; subclasses return a fixed value, for example 5 for
     * case results.
     */
    protected abstract int getScope();

    /**
     * Null listeners are dropped, so the notify loops need no null checks.
     */
    public void addRequestListener(RequestListener2<T> listener) {
        if (listener != null) {
            requestListeners.add(listener);
        }
    }

    /**
     * Does nothing if no value has been set yet; throws if the model's list is null.
     */
    public void clearDataList() {
        if (mData != null && mData.getValue() != null) {
            mData.getValue().getCommonFeedVos().clear();
        }
    }

    public MutableLiveData<T> getData() {
        if (mData == null) {
            mData = new MutableLiveData<T>();
        }
        return mData;
    }

    protected TCommonJavaC2PostRequest getJavaRequest(int pageNo, String key) {
        return getJavaRequestWithTag(pageNo, key, "");
    }

    protected TCommonJavaC2PostRequest getJavaRequestWithTag(int pageNo, String key, String tags) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("perPage", PAGE_NUM);
        params.put("keyWord", key);
        params.put("scope", getScope());
        params.put("edition", PARAM_EDITION);
        // A null or empty tag leaves the key out entirely rather than sending an empty value,
        // which is how getJavaRequest builds a request without it.
        if (!TextUtils.isEmpty(tags)) {
            params.put("tag", tags);
        }
        params.put("uid", TUserManager.getInstance().getuid());
        // response type is the concrete model class given by the subclass
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        // The model class is read from the runtime class's direct generic superclass. A subclass
        // must therefore extend this class directly with a concrete type argument, as
        // TSearchResultCaseController does with TSearchResultCaseModel; otherwise the cast to
        // ParameterizedType fails.
        Class<T> ST = (Class<T>) pt.getActualTypeArguments()[0];
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, getPath(), ST) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        return request;
    }

    /**
     * Endpoint for the list request; subclasses may override it, and getJavaRequestWithTag reads
     * it on every call.
     */
    public String getPath() {
        return "v1/search/app/list";
    }

    public MutableLiveData<List<FlowRecommendCardBean>> getRecommendCardList() {
        if (mRecommendCardList == null) {
            mRecommendCardList = new MutableLiveData<>();
        }
        return mRecommendCardList;
    }

    public void requestDataWithTag(final Context context, final int pageNo, String key, String tags) {
        TCommonJavaC2PostRequest request = getJavaRequestWithTag(pageNo, key, tags);
        NetManager.newGroupManager().enqueue(request, new ApiCallback<T>() {

            @Override
            public void onSuccess(T model, int flag) {
                if (model != null) {
                    // Only a positive page number publishes to getData(). With page 0 the model
                    // still reaches the listeners, but the LiveData keeps its old value.
                    if (pageNo > 0) {
                        getData().setValue(model);
                    }
                    for (int i = 0; i < requestListeners.size(); i++) {
                        requestListeners.get(i).onSuccess(model);
                    }
                } else {
                    // A null model is reported to listeners as an error, the same as a failed
                    // request.
                    for (int i = 0; i < requestListeners.size(); i++) {
                        requestListeners.get(i).onError();
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                // A toast appears only when the error carries a non-empty message, but listeners
                // are told in every failure case.
                if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                    ToastUtils.show(error.getMessage());
                }
                for (int i = 0; i < requestListeners.size(); i++) {
                    requestListeners.get(i).onError();
                }
            }
        }).execute();
    }

    public void requestRecommendCardList(final String key) {
        Map<String, Object> params = new HashMap<>();
        params.put("scope", getScope());
        params.put("keyWord", key);
        String personRecommendSwitch = PreferenceStore.getInstance().getString(PrivacySettingViewModle.personRecommendSwitch);
        if (!TextUtils.isEmpty(personRecommendSwitch)) {
            params.put("personRecommendSwitch", personRecommendSwitch);
        }

        Type type = new TypeToken<List<FlowRecommendCardBean>>() {
        }.getType();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "search/result/page/guide", type) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.newGroupManager().enqueue(request, new ApiCallback<List<FlowRecommendCardBean>>() {

            @Override
            public void onError(ApiError error) {
                if (null != error) {
                    ToastUtils.show(error.getMessage());
                }
            }

            @Override
            public void onSuccess(List<FlowRecommendCardBean> data, int flag) {
                // Null results are dropped, while an empty list is still published and replaces
                // any earlier cards.
                if (null != data) {
                    getRecommendCardList().setValue(data);
                }
            }
        }).execute();
    }

    /**
     * Callback pair for requestDataWithTag; onError carries no detail, so callers cannot tell a
     * failed call from a null body.
     */
    public interface RequestListener2<T> {
        void onSuccess(T model);

        void onError();
    }

}
