/*
 * Reads and toggles a collect status on the server through CollectionApi and reports each outcome
 * as an int to one CollectStateListener. The listener is the Context itself when it implements the
 * interface, or whatever setView installs later; when none is set, results are dropped.
 */
package com.lorvelia.housekeeper.base.core;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.api.entity.knowledge.TArticle;
import com.lorvelia.housekeeper.base.api.CollectionApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;
import common.ToastUtils;

public class CollectManager {

    public interface CollectStateListener {
        void onResult(int status);
    }

    protected int type;
    protected CollectionApi api;
    protected CollectStateListener view;
    protected Context context;

    public CollectManager(Context context, int type) {
        api = new CollectionApi();
        this.context = context;
        this.type = type;
        if (context instanceof CollectStateListener) {
            view = (CollectStateListener) context;
        }
    }

    public void fetchCollectCount(String id) {
        requestCollectCount(id, 0);
    }

    /**
     * On success the server's count is passed on; any error reports 0. fetchCollectCount makes the
     * same call with collect 0.
     */
    public void requestCollectCount(String id, int collect) {
        ResponseCallback<Integer> callback = new ResponseCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                if (view != null) {
                    view.onResult(count);
                }
            }
            @Override
            public void onError(ApiError err) {
                if (view != null) {
                    view.onResult(0);
                }
            }
        };
        api.getCollectionStatus(context, type, id, collect, callback);
    }

    public void toggleCollect(String id, Object object, final int collect) {
        // Does nothing without a signed-in user id, so there is no request, toast or callback.
        if (TextUtils.isEmpty(TUserManager.getInstance().getuid())) {
            return;
        }

        // Only a TArticle supplies a tag; every other object, including null, sends 0.
        int tag = 0;
        if (object != null && object instanceof TArticle) {
            TArticle obj = (TArticle) object;
            tag = obj.getTag();
        }

        api.updateCollection(context, type, id, collect, tag, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String message) {
                ToastUtils.show(collect == 1 ? "收藏成功" : "取消收藏成功");
                if (view != null) {
                    // A collect value of 1 reports 1; any other value reports 0.
                    view.onResult(collect == 1 ? 1 : 0);
                }
            }
            @Override
            public void onError(ApiError err) {
                // Error code 60018 shows the server's message and reports state 1; any other error
                // only shows a toast and leaves the listener uncalled.
                if (err.getCode() == 60018) {
                    ToastUtils.show(err.getMessage());
                    if (view != null) {
                        view.onResult(1);
                    }
                } else {
                    ToastUtils.show("操作失败");
                }
            }
        });
    }

    public void setView(CollectStateListener view) {
        this.view = view;
    }
}
