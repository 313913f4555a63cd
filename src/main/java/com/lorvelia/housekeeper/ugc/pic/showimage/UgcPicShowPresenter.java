/*
 * Sends the list-load and delete requests for the published-posts screen and reports results back
 * to its UgcPicShowView. Loading pages by a server-supplied cursor held in extraParams, which is
 * cleared on page 1 and replaced after each successful response. Deletion picks an endpoint by
 * content type. On success it reports code 0 with the original position and id; on error it only
 * shows a toast, and the view is not told.
 */
package com.lorvelia.housekeeper.ugc.pic.showimage;

import android.app.Activity;

import com.lorvelia.api.entity.publish.TUgcPicShowListItemInfoWrapper;
import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.ugc.pic.ucenter.UgcPicListApi;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import common.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class UgcPicShowPresenter extends BasePresenter2<UgcPicShowView> {
    /**
     * Cursor carried from one loadPage response to the next request, so pages must be requested in
     * order.
     */
    String extraParams;

    public UgcPicShowPresenter(UgcPicShowView view) {
        super(view);
    }

    /**
     * Posts to social/del with the id as a string, the uid, and the caller's type as socialType.
     */
    public void deleteSocial(Activity activity, String userId, final int id, final int position, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("socialIds", String.valueOf(id));
        params.put("uid", userId);
        params.put("socialType", type);
        NetManager.getActivityManager(activity).request(new TCommonJavaC2PostRequest(params, "social/del", Object.class), new ResponseCallback<Object>() {
            @Override
            public void onError(ApiError apiError) {
                if (apiError != null) {
                    ToastUtils.show(apiError.getMessage());
                }
            }

            @Override
            public void onSuccess(Object obj) {
                // Success always reports code 0 with the original position and id, whatever the
                // response body holds.
                UgcPicShowPresenter.this.view.onDeleteImgResponse("error", 0, position, id);
            }
        }).start();
    }

    /**
     * Type 4 posts only the video id to the video-remove endpoint. Every other type goes to
     * social/del with socialType fixed at 3.
     */
    public void deleteVideoOrSocial(Activity activity, String userId, final int id, final int position, int type) {

        if(type == 4) {
            Map<String, Object> params = new HashMap<>();
            params.put("videoId", String.valueOf(id));
            NetManager.getActivityManager(activity).request(new TCommonJavaC2PostRequest(params, "eas/user/video/remove", Object.class), new ResponseCallback<Object>() {
                @Override
                public void onError(ApiError apiError) {
                    if (apiError != null) {
                        ToastUtils.show(apiError.getMessage());
                    }
                }

                @Override
                public void onSuccess(Object obj) {
                    UgcPicShowPresenter.this.view.onDeleteImgResponse("error", 0, position, id);
                }
            }).start();
        }else {
            Map<String, Object> params = new HashMap<>();
            params.put("socialIds", String.valueOf(id));
            params.put("uid", userId);
            params.put("socialType", 3);
            NetManager.getActivityManager(activity).request(new TCommonJavaC2PostRequest(params, "social/del", Object.class), new ResponseCallback<Object>() {
                @Override
                public void onError(ApiError apiError) {
                    if (apiError != null) {
                        ToastUtils.show(apiError.getMessage());
                    }
                }

                @Override
                public void onSuccess(Object obj) {
                    UgcPicShowPresenter.this.view.onDeleteImgResponse("error", 0, position, id);
                }
            }).start();
        }
    }

    /**
     * Example: page 1 clears extraParams and sends null. Its response stores the wrapper's
     * extraParams, which page 2 then sends.
     */
    public void loadPage(Activity activity, int page, int size, String uid) {
        if (page == 1) {
            this.extraParams = null;
        }
        UgcPicListApi.requestPublishList("", uid, uid, activity, page, size, this.extraParams, new ResponseCallback<TUgcPicShowListItemInfoWrapper>() {
            @Override
            public void onError(ApiError apiError) {
                // A null error is not passed on to the view.
                if (apiError != null) {
                    UgcPicShowPresenter.this.view.onFail(apiError.getMessage());
                }
            }

            @Override
            public void onSuccess(TUgcPicShowListItemInfoWrapper listItemInfoWrapper) {
                // A null wrapper keeps the previous cursor and passes null to onSuccess.
                if (listItemInfoWrapper != null) {
                    UgcPicShowPresenter.this.extraParams = listItemInfoWrapper.getExtraParams();
                }
                UgcPicShowPresenter.this.view.onSuccess(listItemInfoWrapper != null ? listItemInfoWrapper.getUgcPicShowListItemInfos() : null);
            }
        });
    }
}
