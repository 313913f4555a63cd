package com.lorvelia.housekeeper.application;

import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.raltedex.live.module.common.interfaces.CallbackListener;
import com.raltedex.live.module.common.interfaces.InteractionData;
import com.raltedex.live.module.common.interfaces.LiveInteractionCommunication;
import com.raltedex.live.module.common.interfaces.LiveInteractionListener;

import netcallback.ResponseCallback;

/**
 * The app as the live part's host: a share (0) opens the app's share screen with the live part's
 * page, picture, title and text; a follow (6) or unfollow (7) of a user goes through the app's
 * follow call, and its answer goes back through the live part's CallbackListener.
 */
public class TLiveInteractionListener implements LiveInteractionListener {

    @Override
    public void onInteraction(int operation, InteractionData data) {
        if (operation == 0) {
            InteractionData.ShareInfo info = data.getShareInfo();
            MSTShareHelper.getInstance().setTitle(info.title).setContent(info.content).setImgUr(info.imageUrl)
                    .setShareUrl(info.clickUrl).share(ActivityUtils.getTopActivity());
        } else if (operation == 6 || operation == 7) {
            TFollowApi.updateFollow(TBaseModuleApplication.getContext(), data.getUserId(), operation == 6,
                    new ResponseCallback<TFollowApi.TFollowResBean>() {
                        @Override
                        public void onSuccess(TFollowApi.TFollowResBean result) {
                            answer(operation, true, result.getFollowStatus());
                        }

                        @Override
                        public void onError(ApiError error) {
                            answer(operation, false, 0);
                        }
                    });
        }
    }

    private static void answer(int operation, boolean success, int followStatus) {
        InteractionData answer = new InteractionData();
        answer.setSuccess(success);
        answer.followStatus = followStatus;
        CallbackListener callback = LiveInteractionCommunication.mInstance.getCallbackListener();
        if (callback != null) {
            callback.onCallback(operation, answer);
        }
    }
}
