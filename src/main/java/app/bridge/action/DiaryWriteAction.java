/*
 * Handles the bridge call that opens the diary-writing page. When params are present it first
 * stores an upload callback in the CallbackHolder singleton, and that callback's onUploaded calls
 * the page's named JS callback. It then builds an optional stage filter. With a diary book id it
 * routes with the id and passes the filter as an extra. Without one it saves the filter as JSON in
 * PreferenceStore and routes with no extras.
 */
package app.bridge.action;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.Gson;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.base.aroute.TRoute;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import common.PreferenceStore;
import transfer.UploadTask;

/**
 * 新增日记
 */
public class DiaryWriteAction implements JsMethod {

    @Override
    public void handle(Context context, JSONObject params, JsCallback jsCallback) throws JSONException {

        if (null != params) {

            final String callbackName = params.optString("callback");

            //如果需要回调, 先set callback
            CallbackHolder.getInstance().setCallback(new UploadTask.UploadCallback() {
                @Override
                public void onUploadStart() {
                }

                @Override
                public void onUploadProgress(long uploadSize, long allSize) {
                }

                @Override
                public void onUploaded(String filePath) {
                    // An empty callback name means the page wants no notification; otherwise the
                    // JS function is called with null data.
                    if (!TextUtils.isEmpty(callbackName)) {
                        try {
                            jsCallback.invoke(callbackName, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailed(String error, int tag) {
                }
            });

            int activityType = params.optInt("diaryActivityType");
            String bookId = params.optString("diaryBookID");//日记本ID, 有值则跳转指定日记本
            String stageId = params.optString("fitUpStageID");
            String stageName = params.optString("fitUpStageName");

            TBaseFilter filterData = null;
            // Both stage id and name are needed; if either is missing, no filter is passed or
            // stored.
            if (!TextUtils.isEmpty(stageId) && !TextUtils.isEmpty(stageName)) {
                filterData = new TBaseFilter(stageId, stageName);
            }

            if (!TextUtils.isEmpty(bookId)) {
                Postcard postcard = TRoute.obtain("/locale/diary/write")
                        .withString("id", bookId);
                if (null != filterData) {
                    postcard.withSerializable("progress_data", filterData);
                }
                postcard.navigation();
                return;
            }
            // Without a book id the filter cannot travel on the route, so it is written to
            // preferences as JSON under a fixed key.
            if (null != filterData) {
                String jsonData = new Gson().toJson(filterData, TBaseFilter.class);
                PreferenceStore.getInstance().putString("progress_data_spkey", jsonData);
            }
            // Type 1 and every other type, including the default 0 for a missing key, reach the
            // same route.
            if (activityType == 1) {
                TRoute.go("/locale/diary/write");
                return;
            }
        }
        // Also reached when params is null, which opens the page with no callback and no filter.
        TRoute.go("/locale/diary/write");
    }

    public static class CallbackHolder {

        private UploadTask.UploadCallback callback;

        private CallbackHolder() {
        }

        private static final CallbackHolder INSTANCE = new CallbackHolder();

        public static CallbackHolder getInstance() {
            return INSTANCE;
        }

        public UploadTask.UploadCallback getCallback() {
            return callback;
        }

        public void setCallback(UploadTask.UploadCallback callback) {

            // A null argument leaves the previous callback in place rather than clearing it.
            if (null != callback) {
                this.callback = callback;
            }
        }
    }


}
