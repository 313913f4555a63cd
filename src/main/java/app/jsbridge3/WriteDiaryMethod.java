/*
 * Opens the diary-writing route with the stage selection from the payload. The selection travels
 * with the route when a diary book id is given, and through PreferenceStore otherwise. The call
 * also registers an upload callback on a shared holder, so an upload failure answers this JS call.
 */
package app.jsbridge3;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.Gson;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.base.aroute.TRoute;

import common.PreferenceStore;

import jsbridge2.JsHandler;

import org.json.JSONObject;

import transfer.UploadTask;
import app.bridge.action.DiaryWriteAction;

public class WriteDiaryMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject data) {
        if (data != null) {
            // The holder is a singleton, so this replaces any callback set by an earlier call.
            // Only onFailed replies, with a null payload.
            DiaryWriteAction.CallbackHolder.getInstance().setCallback(new UploadTask.UploadCallback() {
                @Override
                public void onUploadStart() {

                }

                @Override
                public void onUploadProgress(long totalBytes, long current) {

                }

                @Override
                public void onUploaded(String url) {

                }

                @Override
                public void onFailed(String taskId, int index) {
                    try {
                        callback.respond(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // optString gives "" for missing keys, which the isEmpty checks below treat as absent.
            int diaryActivityType = data.optInt("diaryActivityType");
            String diaryBookID = data.optString("diaryBookID");
            String fitUpStageID = data.optString("fitUpStageID");
            String fitUpStageName = data.optString("fitUpStageName");
            int crtActivityId = data.optInt("crtActivityId");
            // crtActivityId is stored only when positive, so an earlier stored value survives
            // calls that lack one.
            if (crtActivityId > 0) {
                PreferenceStore.getInstance().putInt("write_diary_crtActivityId", crtActivityId);
            }

            // A filter is built only when both the stage id and the stage name are present.
            TBaseFilter baseFilter = !TextUtils.isEmpty(fitUpStageID) && !TextUtils.isEmpty(fitUpStageName) ? new TBaseFilter(fitUpStageID, fitUpStageName) : null;
            // With a book id, the filter travels as a serializable extra on the route. Without
            // one, it is saved as JSON under progress_data_spkey.
            if (!TextUtils.isEmpty(diaryBookID)) {
                Postcard postcard = TRoute.obtain("/locale/diary/write").withString("id", diaryBookID);
                if (baseFilter != null) {
                    postcard.withSerializable("progress_data", baseFilter);
                }
                postcard.navigation();
            } else {
                if (baseFilter != null) {
                    PreferenceStore.getInstance().putString("progress_data_spkey", new Gson().toJson(baseFilter, TBaseFilter.class));
                }

                if (diaryActivityType == 1) {
                    TRoute.go("/locale/diary/write");
                } else {
                    TRoute.go("/locale/diary/write");
                }
            }
        } else {
            // A null payload opens the route with no extras and registers no upload callback.
            TRoute.go("/locale/diary/write");
        }
    }
}
