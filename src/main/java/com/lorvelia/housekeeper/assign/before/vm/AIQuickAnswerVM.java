/*
 * Sends two AI design chat actions to the server: submitting an answer to a quick question, and
 * asking for a new design with a changed home type. Both are static helpers. Each builds a
 * parameter map, wraps it in a TCommonJavaC1PostRequest with an untyped Object result, adds it to
 * a fresh NetManager group manager and starts it. Neither helper touches the quickAnswer LiveData
 * held by an instance.
 */
package com.lorvelia.housekeeper.assign.before.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.assign.entity.AIQuickAnswer;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class AIQuickAnswerVM extends ViewModel {
    /**
     * The LiveData passed in is stored as is, so whoever constructs the view model owns the
     * instance that observers watch.
     */
    public AIQuickAnswerVM(MutableLiveData<TDataWrapper<Object>> quickAnswer) {
        new MutableLiveData<>();
        this.quickAnswer = quickAnswer;
    }

    public MutableLiveData<TDataWrapper<Object>> quickAnswer;

    /**
     * 提交小贝继续对话的回答
     *
     * @param answer 答案
     */
    public static void submitAnswer(String groupId, int questionId, String questionType, AIQuickAnswer answer, ResponseCallback<Object> callback) {
        // This fallback is used only when the caller passes no callback. On success it asks the
        // chat conversation fragment to set its selection, and errors are ignored.
        ResponseCallback<Object> baseCallback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object entity) {
                IChatProvider.getIChat().getTConversationFragment().setSelection();
            }

            @Override
            public void onError(ApiError apiError) {

            }
        };
        ResponseCallback<Object> callbackFinal = callback != null ? callback : baseCallback;
        HashMap<String, Object> body = new HashMap<String, Object>();
        body.put("groupId", groupId);
        body.put("questionId", questionId);
        body.put("questionType", questionType);
        body.put("answer", answer);
        // getPostMediaType is overridden here so this request posts its body as JSON;
        // modifyHouseType keeps the request's default media type.
        NetManager.newGroupManager().add(new TCommonJavaC1PostRequest(body, "tls/app/aiDesignImDialog/submitAnswer",
                new TypeToken<Object>() {

                }.getType()) {
            @Override
            public com.lorvelia.supreme.sdk.net.MediaType getPostMediaType() {
                return com.lorvelia.supreme.sdk.net.MediaType.JSON;
            }
        }, callbackFinal)
                .start();
    }

    /**
     * 修改户型
     *
     * @param groupId         小ベ的groupID
     * @param styleWholeCode  风格
     * @param selectedHouseId 户型
     * @param answer          上一个答案
     */
    public static void modifyHouseType(String groupId, String styleWholeCode, long selectedHouseId, AIQuickAnswer answer, ResponseCallback<Object> callback) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("groupId", groupId);
        // styleWholeCode and answer are optional. An empty or null style and a null answer are
        // left out of the body, while groupId and homeTypeId are always sent.
        if (!TextUtils.isEmpty(styleWholeCode))
            requestParams.put("styleWholeCode", styleWholeCode);
        requestParams.put("homeTypeId", selectedHouseId);
        if (answer != null)
            requestParams.put("answer", answer);

        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(requestParams, "tls/app/aiDesignImDialog/designAgain",
                new TypeToken<Object>() {
                }.getType());
        // Unlike submitAnswer, there is no fallback callback, so callback is handed on exactly as
        // given, null included.
        NetManager.newGroupManager().add(request, callback).start();
    }
}
