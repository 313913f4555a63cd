/*
 * Runs paged user searches with scope 10 against search/app/list, plus follow and unfollow
 * requests, and reports results through the nested callback interfaces. initData resets pageIndex
 * to 1, stores the first page in getData() and hands it to the callback. loadMore requests the
 * next page and appends its users to that stored model, so initData must have succeeded first.
 * pageIndex is the only state the two share, and they send the same fields apart from the page
 * number.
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

public class TSearchResultUserController extends TSearchResultBaseController<TSearchResultUserModel> {
    /**
     * The page last requested: 1 after initData, raised by each loadMore and lowered again when
     * one fails. For example, init followed by two load-mores requests pages 1, 2 and 3.
     */
    private int pageIndex = 1;

    @Override
    protected int getScope() {
        return 10;
    }

    @Override
    public String getPath() {
        return "search/app/list";
    }

    public void initData(String content, SearchResultCallback searchResultCallback) {
        pageIndex = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        // Both initData and loadMore ask for 30 users per page; keep the two in step if this
        // changes.
        map.put("perPage", 30);
        map.put("keyWord", content);
        map.put("scope", getScope());
        map.put("edition", 3);
        map.put("uid", TUserManager.getInstance().getuid());
        String path = getPath();
        Type type = new TypeToken<TSearchResultUserModel>() {
        }.getType();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map, path, type);
        NetManager.newGroupManager()
                .send(request, new ResponseCallback<TSearchResultUserModel>() {
                    @Override
                    public void onSuccess(TSearchResultUserModel data) {
                        // A non-null model counts as success even if its user list is empty; only
                        // a null body goes to onEmpty.
                        if (data != null) {
                            // The model is stored first, so the callback and later loadMore calls
                            // both work on the same instance.
                            getData().setValue(data);
                            if (searchResultCallback != null)
                                searchResultCallback.onSuccess(getData().getValue());

                        } else {
                            if (searchResultCallback != null) searchResultCallback.onEmpty();
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        if (searchResultCallback != null) searchResultCallback.onError();
                    }
                }).start();
    }

    public interface SearchResultCallback {
        void onSuccess(TSearchResultUserModel mTSearchResultVideoModel);

        void onEmpty();

        void onError();
    }

    public void loadMore(String content, SearchLoadMoreCallback callback) {
        // Incremented before sending and rolled back only on error, so an empty load still skips
        // that page next time.
        pageIndex++;
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        map.put("perPage", 30);
        map.put("keyWord", content);
        map.put("scope", getScope());
        map.put("edition", 3);
        map.put("uid", TUserManager.getInstance().getuid());
        String path = getPath();
        Type type = new TypeToken<TSearchResultUserModel>() {
        }.getType();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map, path, type);
        NetManager.newGroupManager()
                .send(request, new ResponseCallback<TSearchResultUserModel>() {
                    @Override
                    public void onSuccess(TSearchResultUserModel data) {
                        // Here a null or empty user list goes to onLoadMoreEmpty, unlike initData,
                        // which treats any non-null body as success.
                        if (data != null && data.getUserInfoVos() != null && !data.getUserInfoVos().isEmpty()) {

                            // The page is appended in place to the user list of the model stored
                            // by initData, and that same model is passed on. This dereferences
                            // getData().getValue(), so it needs an earlier successful initData.
                            getData().getValue().getUserInfoVos().addAll(data.getUserInfoVos());
                            if (callback != null) {
                                callback.onLoadMoreSuccess(getData().getValue());
                            }
                        } else {
                            if (callback != null) {
                                callback.onLoadMoreEmpty();
                            }
                        }

                    }

                    @Override
                    public void onError(ApiError error) {
                        // Rolls back the earlier increment. After a failure on page 3 the counter
                        // returns to 2, so the next loadMore asks for page 3 again.
                        pageIndex--;
                        if (callback != null) {
                            callback.onLoadMoreError();
                        }
                    }
                }).start();
    }

    public interface SearchLoadMoreCallback {
        void onLoadMoreSuccess(TSearchResultUserModel mTSearchResultUserModel);

        void onLoadMoreError();

        void onLoadMoreEmpty();
    }

    public interface FollowResultCallback {
        void onSuccess(TFollowApi.TFollowResBean tFollowResBean, int position);

        void onFailed();
    }

    /**
     * Delegates with true; unFollowSomeOne passes false to the same request.
     */
    public void followSomeOne(Context context, String uid, int position, FollowResultCallback callback) {
        doFollowRequest(context, uid, position, true, callback);
    }

    public void unFollowSomeOne(Context context, String uid, int position, FollowResultCallback callback) {
        doFollowRequest(context, uid, position, false, callback);
    }

    /**
     * followOrNot true follows and false unfollows; position is handed back unchanged so the
     * caller can update that row. Errors reach onFailed; null results reach no callback.
     */
    private void doFollowRequest(Context context, String uid, int position, boolean followOrNot, FollowResultCallback callback) {
        TFollowApi.updateFollow(context, uid, followOrNot, new ResponseCallback<TFollowApi.TFollowResBean>() {
            @Override
            public void onSuccess(TFollowApi.TFollowResBean data) {
                if (data != null) {
                    if (callback != null) {
                        callback.onSuccess(data, position);
                    }
                }
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }
}
