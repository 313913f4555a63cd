/*
 * Loads one diary book's detail and its interaction counts into two LiveData. reqLocaleDetail
 * fetches the detail. With book info present, it registers screenshot sharing, copies the author
 * avatar into the identification head, posts success and uploads a track event; otherwise it posts
 * success(null). On error it posts an error result and releases screenshot sharing. Success and
 * error paths both then call reqActionData, which posts the counts or only logs on failure.
 */
package com.lorvelia.housekeeper.diary.ui.vm;

import app.util.toast.TsdkLogger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvelia.housekeeper.base.api.TrackApi;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleDetailFragment5;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;
import app.fenmenix.Result2;

import app.screenshot.ScreenShotShare;

public class TLocaleDetailViewModel extends AndroidViewModel {

    public static final String TAG = "AndroidViewModel>>>>>";

    private final MutableLiveData<Result2<TLocaleDetail>> mLocaleDetailLiveData = new MutableLiveData<>();

    private final MutableLiveData<TLocaleDetail.InteractionData> actionDataLiveData = new MutableLiveData<>();


    public MutableLiveData<TLocaleDetail.InteractionData> getActionDataLiveData() {
        return actionDataLiveData;
    }

    public MutableLiveData<Result2<TLocaleDetail>> getLocaleDetailLiveData() {
        return mLocaleDetailLiveData;
    }

    public TLocaleDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void reqActionData(Context context, String id) {
        // An empty id or null context sends no request and leaves the LiveData unchanged.
        if (TextUtils.isEmpty(id) || context == null) return;
        TDiaryApi.getInteractionCount(context, id, new ResponseCallback<TLocaleDetail.InteractionData>() {
            @Override
            public void onSuccess(TLocaleDetail.InteractionData data) {
                actionDataLiveData.setValue(data);
            }

            @Override
            public void onError(ApiError error) {
                // On failure the last posted counts stay in place.
                TsdkLogger.debug("获取日记本互动数失败");
            }
        });
    }


    public void reqLocaleDetail(Activity context, final String id) {
        if (TextUtils.isEmpty(id) || context == null) return;

        TDiaryApi.getDiaryBookDetail(context, id, new ResponseCallback<TLocaleDetail>() {
            @Override
            public void onSuccess(TLocaleDetail resultData) {
                // Only the book info is checked here; getUserInfo() must also be non-null for the
                // next lines.
                if (resultData != null
                        && resultData.getBookInfo() != null
                        && context != null) {

                    ScreenShotShare.registerWithText(context,context,"scene",id);

                    resultData.getUserInfo().setIdentificationHead(resultData.getUserInfo().authorAvatar);

                    mLocaleDetailLiveData.setValue(Result2.success(resultData));
                    TrackApi.uploadTrack(resultData.getId(), "b0024", resultData.getName(), TLocaleDetailFragment5.class.getCanonicalName());
                } else {
                    // A body without book info is reported as success with null data, distinct
                    // from the error result.
                    mLocaleDetailLiveData.setValue(Result2.success(null));
                }

                // Counts are requested whatever the detail outcome was.
                reqActionData(context, id);
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.debug(TAG + "reqLocaleDetail error: " + error.getMessage());
                mLocaleDetailLiveData.setValue(Result2.error(null, null));

                reqActionData(context, id);

                // Screenshot sharing is released on failure, the counterpart of the registration
                // done on success.
                ScreenShotShare.release();
            }

        });
    }

}
