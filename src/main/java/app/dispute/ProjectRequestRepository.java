/*
 * Wraps three project requests: an indemnity application, a dispute completion confirmation and a
 * postponement info lookup. Each returns LiveData that its callback fills later with a
 * TDataWrapper whose status is 1 on success and 0 on error. On error, a TError built from the
 * ApiError's code and message is set on the wrapper's error field. The first two send PHP requests
 * with the yid and operator name and keep only the response message. The third posts a projectId
 * to a Java service path and keeps the parsed TPostPoneProjectInfo.
 */
package app.dispute;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.entity.TError;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.newhome.bean.TPostPoneProjectInfo;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 项目相关
 */
public class ProjectRequestRepository
{


    /**
     * 赔偿申请
     */
    public LiveData<TDataWrapper<TAllInOneWrapper.TMsg>> applyForIndemnity(final String yid, final String operatorName) {
        final MutableLiveData liveData = new MutableLiveData<>();
        Map params = new HashMap<>();
        // Concatenating with an empty string makes the value a String, so a null yid is sent as
        // the text null.
        params.put("yid", yid + "");
        params.put("operatorName", operatorName);
        // The raw TAllInOneWrapper type token parses the reply without a typed payload, and only
        // its message is read below.
        NetManager.newGroupManager().newCall(new TCommonPhpGetRequest("ApplyForIndemnity", "Item", params, new TypeToken<TAllInOneWrapper>() {
        }.getType()), new ResponseCallback<TAllInOneWrapper>() {
            @Override
            public void onSuccess(TAllInOneWrapper response) {
                 liveData.setValue(new TDataWrapper<>(1, response.getMsg()));
            }
            @Override
            public void onError(final ApiError error) {
                // Failure still posts a value: a status-0 wrapper with no message, carrying the
                // error.
                TError mTError = (new TError(error.getCode(), error.getMessage()));
               TDataWrapper dataWrapper = new TDataWrapper<TAllInOneWrapper.TMsg>(
                        0);
                dataWrapper.error = mTError;
                liveData.setValue(dataWrapper);
            }
        }).execute();
        return liveData;
    }


    /**
    纠纷确认完成
     */
    public LiveData<TDataWrapper<TAllInOneWrapper.TMsg>> finishConfirm(final String yid, final String act, final String operatorName) {
        final MutableLiveData liveData = new MutableLiveData<>();
        Map params = new HashMap<>();
        params.put("yid", yid + "");
        // act is sent beside yid, and a null act likewise becomes the text null.
        params.put("act", act + "");
        params.put("operatorName", operatorName);
        NetManager.newGroupManager().newCall(new TCommonPhpGetRequest("FinishConfirm", "Item", params, new TypeToken<TAllInOneWrapper>() {
        }.getType()), new ResponseCallback<TAllInOneWrapper>() {
            @Override
            public void onSuccess(TAllInOneWrapper response) {
                liveData.setValue(new TDataWrapper<>(1, response.getMsg()));
            }

            @Override
            public void onError(final ApiError error) {
                // Same error shape as applyForIndemnity, filled through setters instead of the
                // two-argument constructor.
                TError mTError = new TError();
                mTError.setmErrorMsg(error.getMessage());
                mTError.setmErrorCode(error.getCode());
                TDataWrapper<TAllInOneWrapper.TMsg> dataWrapper = new TDataWrapper<>(0);
                dataWrapper.error = mTError;
                liveData.setValue(dataWrapper);
            }
        }).execute();
        return liveData;
    }


    public LiveData<TDataWrapper<TPostPoneProjectInfo>> getPostPoneProjectInfo(String projectId) {
        MutableLiveData liveData = new MutableLiveData<>();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("projectId", projectId);
        // Unlike the other two calls, this one posts to a service path, and its type token is the
        // bean itself rather than a TAllInOneWrapper.
        NetManager.newGroupManager().newCall(new TCommonJavaPostRequest(paramsMap
                , "dsp/fls/projectService/selectPostPoneProjectInfo", new TypeToken<TPostPoneProjectInfo>() {
        }.getType()), new ResponseCallback<TPostPoneProjectInfo>() {
            @Override
            public void onSuccess(final TPostPoneProjectInfo poneProjectInfo) {
                liveData.setValue(new TDataWrapper(1, poneProjectInfo));
            }

            @Override
            public void onError(final ApiError error) {
                // The cast selects the constructor that takes a data value, so the wrapper holds
                // status 0 and an explicit null payload.
                TDataWrapper<TPostPoneProjectInfo> wrapper = new TDataWrapper<TPostPoneProjectInfo>(0, (TPostPoneProjectInfo) null);
                TError mTError = new TError();
                mTError.setmErrorMsg(error.getMessage());
                mTError.setmErrorCode(error.getCode());
                wrapper.error = mTError;
                liveData.setValue(wrapper);
            }
        }).execute();
        return liveData;
    }
}
