/*
 * Handles the ask-permission reply. Both outcomes first dismiss the loading dialog. A TRUE result
 * opens the chat with the activity and data stored in AnswerLoginCallback, while false or null
 * shows a toast. Every success, whatever its value, also posts a RefreshEvent carrying the raw
 * result.
 */
package com.lorvelia.housekeeper.housediagnosis.list;

import common.ToastUtils;
import netcallback.ResponseCallback;
import app.lib.event.bus.EventDispatcher;

import com.lorvelia.supreme.sdk.net.ApiError;

class AskPermissionCallback extends ResponseCallback<Boolean> {
    final AnswerLoginCallback outer;

    AskPermissionCallback(AnswerLoginCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onError(ApiError error) {
        AnswerListHelper.dismissLoadingDialog();
        ToastUtils.show(error.getMessage());
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        AnswerListHelper.dismissLoadingDialog();
        if (Boolean.TRUE.equals(aBoolean)) {
            AnswerListHelper.startChatDirect(outer.activity, outer.serviceInfo, outer.d);
        } else {
            ToastUtils.show("设计师暂不支持发起咨询");
        }
        EventDispatcher.getDefault().post(new RefreshEvent(aBoolean));
    }
}
