/*
 * Search controller for scope 10 that fetches user results from search/app/list and pages through
 * them. initData resets the page to 1 and replaces the value held in getData(); loadMore advances
 * the shared pageIndex and appends the next page's users to the held model, so initData must run
 * before loadMore for the pages to line up. Both send the same body: page, 30 per page, keyword,
 * scope, edition 3 and uid. Follow and unfollow both go through doFollowRequest to
 * TFollowApi.updateFollow and differ only in the follow flag.
 */
package com.lorvelia.housekeeper.viewmodle;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.search.view.TSearchResultUserModel;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.HashMap;

public class TSearchResultAskController extends TSearchResultBaseController<TSearchResultUserModel> {
    /**
     * Number of the last requested page, shared by initData and loadMore; it starts at 1, and only
     * loadMore moves it past that.
     */
    private int pageIndex = 1;
    public void followSomeOne(Context context, String objectId, int position, FollowCallback callback) {
        doFollowRequest(context, objectId, position, true, callback);
    }

    public void unFollowSomeOne(Context context, String objectId, int position, FollowCallback callback) {
        doFollowRequest(context, objectId, position, false, callback);
    }

    private void doFollowRequest(Context context, String objectId, int position, boolean isFollow, FollowCallback callback) {
        TFollowApi.updateFollow(context, objectId, isFollow, new ResponseCallback<TFollowApi.TFollowResBean>() {
            @Override
            public void onSuccess(TFollowApi.TFollowResBean r) {

            }

            @Override
            public void onError(ApiError error) {
            }
        });
    }

    public void initData(String keyWord, InitCallback callback) {
        // Resetting to 1 here lets a new keyword start from the first page after earlier loadMore
        // calls.
        pageIndex = 1;
        HashMap<String, Object> parma = new HashMap<>();
        parma.put("page", pageIndex);
        parma.put("perPage", 30);
        parma.put("keyWord", keyWord);
        parma.put("scope", getScope());
        parma.put("edition", 3);
        parma.put("uid", TUserManager.getInstance().getuid());
        Type type = new TypeToken<TSearchResultUserModel>() {
        }.getType();
        TCommonJavaC2PostRequest<TSearchResultUserModel> r = new TCommonJavaC2PostRequest(parma, getPath(), type);
        NetManager.newGroupManager()
                .addRequest(r, new ResponseCallback<TSearchResultUserModel>() {
                    @Override
                    public void onSuccess(TSearchResultUserModel searchBean) {
                        // A null response leaves the previous value in place, so the earlier
                        // results stay shown.
                        if (searchBean != null) {
                            getData().setValue(searchBean);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {

                    }
                })
                .execute();
    }

    public void loadMore(String keyWord, LoadMoreCallback callback) {
        // The page advances before the request and is rolled back on error, so a failed page
        // is requested again next time.
        pageIndex++;
        HashMap<String, Object> parma = new HashMap<>();
        parma.put("page", pageIndex);
        parma.put("perPage", 30);
        parma.put("keyWord", keyWord);
        parma.put("scope", getScope());
        parma.put("edition", 3);
        parma.put("uid", TUserManager.getInstance().getuid());
        Type type = new TypeToken<TSearchResultUserModel>() {
        }.getType();
        TCommonJavaC2PostRequest<TSearchResultUserModel> r = new TCommonJavaC2PostRequest(parma, getPath(), type);
        NetManager.newGroupManager()
                .addRequest(r, new ResponseCallback<TSearchResultUserModel>() {
                    @Override
                    public void onSuccess(TSearchResultUserModel searchBean) {
                        // A null or empty page keeps the advanced pageIndex, so the next call
                        // moves on to the page after it; only onError rolls the index back.
                        if (searchBean != null) {
                            // Appends to the list already held in getData() and posts it again so
                            // observers are notified; with no value yet, the page is stored as is.
                            if(searchBean.getUserInfoVos() != null && !searchBean.getUserInfoVos().isEmpty()) {
                                TSearchResultUserModel current = getData().getValue();
                                if (current == null) {
                                    getData().setValue(searchBean);
                                } else {
                                    // The held model is changed in place, so its user list must be
                                    // mutable for addAll to succeed.
                                    current.getUserInfoVos().addAll(searchBean.getUserInfoVos());
                                    getData().setValue(current);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        pageIndex--;
                    }
                })
                .execute();
    }

    public interface FollowCallback {

    }

    public interface InitCallback {

    }

    public interface LoadMoreCallback {

    }

    @Override
    public String getPath() {
        // Endpoint path shared by initData and loadMore.
        return "search/app/list";
    }

    @Override
    protected int getScope() {
        return 10;
    }
}
