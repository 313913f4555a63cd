/*
 * Uploads a picture for a designer picture IM message, then asks the server to send it as an image
 * message, storing each send state through TDesignerPicMsg and telling the shared notifyCallback
 * after every change. uploadPic runs the full chain: state 1, an upload under onlineDesign, then
 * sendMsgToIM with the first URL and its size, ending in state 2, 3 or 4. uploadDefaultPic only
 * uploads, under imChat, and returns the URL or an empty string through its own callback. Callers
 * share one instance from getInstance.
 */
package com.lorvelia.housekeeper.base.helper;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.annotation.Keep;

import app.util.toast.TsdkLogger;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.im.custom.message.TDesignerPicMsg;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import netcallback.ResponseCallback;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadBean;
import com.lorvelia.supreme.sdk.upload.UploadResponse;
import com.lorvelia.supreme.sdk.upload.UploadUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class TIMUploadDesignerPicManager {
    private static final String TAG = TIMUploadDesignerPicManager.class.getSimpleName();

    /**
     * Lazily created by getInstance; volatile so that the double-checked lock there publishes a
     * fully built instance to other threads.
     */
    public static volatile TIMUploadDesignerPicManager instance;
    public TIMUploadDesignerPicManager() {
    }

    /**
     * Checks once without the lock for the fast path and again inside it, so two threads racing on
     * first use create only one manager.
     */
    @Keep
    public static TIMUploadDesignerPicManager getInstance() {
            if (instance == null) {
                synchronized (TIMUploadDesignerPicManager.class) {
                    if (instance == null) {
                        instance = new TIMUploadDesignerPicManager();
                    }
                }
            }
        return instance;
    }

    /**
     * Receives true after every send-state change made here; since the manager is shared, whoever
     * assigned it last gets the updates for all messages. Left null, states are still stored but
     * no one is told.
     */
    public ValueCallback<Boolean> notifyCallback;

    /**
     * Stores send state 3 and notifies; used for upload failures, incomplete upload results and
     * any IM send error other than code 10012.
     */
    private void notifyErrorState(int messageId) {
        TDesignerPicMsg.setSendState(messageId, 3);
        if (notifyCallback != null) {
            notifyCallback.onReceiveValue(true);
        }
    }

    /**
     * Deletes the local picture, then stores send state 2 and notifies; used after the IM send
     * succeeds and when uploadPic gets an empty path.
     */
    private void notifySuccessState(int messageId) {
        TDesignerPicMsg.deleteLocalPic(messageId);
        TDesignerPicMsg.setSendState(messageId, 2);
        if (notifyCallback != null) {
            notifyCallback.onReceiveValue(true);
        }
    }

    /**
     * Posts the uploaded URL with its size to tls/home/im/send/image; the call is enqueued, so the
     * outcome arrives later in the callback and decides the final send state.
     */
    private void sendMsgToIM(final int messageId, String groupId, String imgUrl, int width, int height) {
        Map<String, Object> query = new HashMap<>();
        query.put("messageId", messageId);
        query.put("groupId", groupId);
        query.put("width", width);
        query.put("height", height);
        query.put("imgUrl", imgUrl);
        query.put("source","to8to-app");
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(query, "tls/home/im/send/image", new TypeToken<Object>() {
        }.getType());
        NetManager.getContextManager(TBaseModuleApplication.getTApplication()).newCall(request, new ResponseCallback<Object>() {
            @Override
            public void onError(ApiError error) {
                // Code 10012 gets its own state 4 and keeps the server's message with it; every
                // other code falls back to state 3 through notifyErrorState.
                if (error.getCode() == 10012) {
                    TDesignerPicMsg.setSendState(messageId, 4, error.getMessage());
                    if (notifyCallback != null) {
                        notifyCallback.onReceiveValue(true);
                    }
                } else {
                    notifyErrorState(messageId);
                }
            }

            @Override
            public void onSuccess(Object response) {
                notifySuccessState(messageId);
            }
        }).enqueue();
    }

    /**
     * Hands resultCallback the first uploaded URL on success, or an empty string on an empty path
     * or any failure. Unlike uploadPic it changes no message state and never calls notifyCallback.
     */
    public void uploadDefaultPic(int messageId, String groupId, String picPath, ValueCallback<String> resultCallback) {
        TsdkLogger.debug(TAG + "  uploadDefaultPic picPath : " + picPath + " messageId : " + messageId);
        if (TextUtils.isEmpty(picPath)) {
            if (resultCallback != null) {
                resultCallback.onReceiveValue("");
            }
            return;
        }

        String path = picPath.replace("file://", "");

        UploadUtil uploadFactory = TSDKUploadManage.getInstance().getUploadFactory();
        uploadFactory.setCompress(true);
        uploadFactory.uploadFilePath(TBaseModuleApplication.getContext(), "imChat", path, new OnUploadCallbackImp() {
            @Override
            public void onUploadError(ApiError response) {
                super.onUploadError(response);

                if (resultCallback != null) {
                    resultCallback.onReceiveValue("");
                }
                TsdkLogger.infoTagged(TAG, "uploadImageToOss onUploadError :  " + response.getMessage());
            }

            @Override
            public void onUploadResponse(UploadResponse response, List<File> successFile, List<String> objectKeys, List<String> successFileURLs) {
                super.onUploadResponse(response, successFile, objectKeys, successFileURLs);

                // The upload counts as failed unless every file succeeded and a non-empty first
                // URL exists; e.g. count 1 with successCount 0, or a URL list of one empty string,
                // both yield an empty string.
                if (response == null || response.getCount() != response.getSuccessCount() || successFileURLs == null
                        || successFileURLs.size() <= 0 || TextUtils.isEmpty(successFileURLs.get(0))) {
                    if (resultCallback != null) {
                        resultCallback.onReceiveValue("");
                    }
                } else {
                    String imgUrl = successFileURLs.get(0);
                    if (resultCallback != null) {
                        resultCallback.onReceiveValue(imgUrl);
                    }
                }
            }
        });
    }

    @Keep
    public void uploadPic(final int messageId, final String groupId, String picPath) {
        TsdkLogger.debug(TAG + "  uploadPic picPath : " + picPath + " messageId : " + messageId);
        // State 1 is stored and announced before any work, so the listener sees the message as in
        // progress at once.
        TDesignerPicMsg.setSendState(messageId, 1);
        if (notifyCallback != null) {
            notifyCallback.onReceiveValue(true);
        }
        // An empty path skips both the upload and the IM send and goes straight to the success
        // path.
        if (TextUtils.isEmpty(picPath)) {
            notifySuccessState(messageId);
            return;
        }

        String path = picPath.replace("file://", "");

        UploadUtil uploadFactory = TSDKUploadManage.getInstance().getUploadFactory();
        uploadFactory.setCompress(true);

        uploadFactory.uploadFilePath(TBaseModuleApplication.getContext(), "onlineDesign", path, new OnUploadCallbackImp() {
            @Override
            public void onUploadError(ApiError response) {
                super.onUploadError(response);

                notifyErrorState(messageId);
                TsdkLogger.infoTagged(TAG, "uploadImageToOss onUploadError :  " + response.getMessage());
            }

            @Override
            public void onUploadResponse(UploadResponse response, List<File> successFile, List<String> objectKeys, List<String> successFileURLs) {
                super.onUploadResponse(response, successFile, objectKeys, successFileURLs);

                if (response == null || response.getCount() != response.getSuccessCount() || successFileURLs == null
                        || successFileURLs.size() <= 0 || TextUtils.isEmpty(successFileURLs.get(0))) {
                    notifyErrorState(messageId);
                } else {
                    // The size stays 0 by 0 when the response carries no first upload bean, and is
                    // sent to the IM endpoint that way.
                    int width = 0;
                    int height = 0;
                    if (response.getUploadBeans() != null && response.getUploadBeans().size() > 0 &&
                            response.getUploadBeans().get(0) != null) {
                        width = response.getUploadBeans().get(0).getWidth();
                        height = response.getUploadBeans().get(0).getHeight();
                    }

                    String imgUrl = successFileURLs.get(0);
                    sendMsgToIM(messageId, groupId, imgUrl, width, height);
                }
            }
        });
    }
}
