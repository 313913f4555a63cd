/*
 * Fetches patch information for the running app from the server. getPatchInfo unpacks the package
 * name, version code, app id and device id from extra, and a CheckTask posts them in the
 * background. The task then parses the JSON reply and hands the first patch entry to the listener
 * on the main thread. The listener receives null when the reply is empty, has no entries, or fails
 * to parse as JSON.
 */
package com.lorvelia.hotpatch.net;

import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.hotpatch.OnRequestCallBackListener;
import com.lorvelia.hotpatch.TPatchApkInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TDexposedRequest implements IPatchInfoRequest {
    @Override
    public void getPatchInfo(OnRequestCallBackListener listener, String tag, Object... extra) {
        // extra must hold at least four Strings in this order; fewer elements throw
        // ArrayIndexOutOfBoundsException, and a non-String element throws ClassCastException.
        String pkgName = (String) extra[0];
        String versionCode = (String) extra[1];
        String appId = (String) extra[2];
        String imei = (String) extra[3];
        Log.i("osmd","getPatchInfo");
        CheckTask checkTask = new CheckTask();
        // The task reads its parameters by index: 0 package name, 1 version code, 2 app id, 3
        // device id, 4 listener.
        checkTask.execute(pkgName, versionCode, appId, imei, listener);
    }

    /**
     * The listener field is set in doInBackground and read in onPostExecute, which AsyncTask runs
     * only after doInBackground returns, so it is set by the time it is used.
     */
    class CheckTask extends AsyncTask<Object, Integer, TPatchApkInfo> {
        OnRequestCallBackListener onRequestCallBackListener;

        @Override
        protected TPatchApkInfo doInBackground(Object[] parms) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("apppackagename", (String) parms[0]);
            params.put("model", "Update");
            params.put("action", "AndroidPackage");
            params.put("version", "2.5");
            params.put("appid",(String) parms[2]);
            params.put("imei", (String) parms[3]);
            params.put("devicetype", Build.MANUFACTURER);
            params.put("appversioncode", (String) parms[1]);
            Log.i("osmd","doInBackground");
            // The endpoint comes from the system property supreme.host.hotpatch when it is set,
            // otherwise from NetConfig.HOTPATCH_URL. A failed request yields "", which the isEmpty
            // check below turns into a null result.
            String jsonResultStr = HttpRequest.sendPost(System.getProperty("supreme.host.hotpatch", NetConfig.HOTPATCH_URL), params);
            Log.i("osmd",jsonResultStr);
            onRequestCallBackListener = (OnRequestCallBackListener) parms[4];

            if (!TextUtils.isEmpty(jsonResultStr)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonResultStr);
                    // A missing or non-array "data" entry throws JSONException, which is caught
                    // below and leads to a null result.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    if (jsonArray != null) {
                        Gson gson = new Gson();
                        // Gson maps each array element to a TPatchApkInfo; only the first is
                        // returned, and an empty array gives null.
                        List<TPatchApkInfo> patchApkInfoList = gson.fromJson(jsonArray.toString(), new TypeToken<List<TPatchApkInfo>>() {
                        }.getType());
                        return patchApkInfoList.size() > 0 ? patchApkInfoList.get(0) : null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(TPatchApkInfo s) {
            super.onPostExecute(s);
            // Runs on the main thread and passes the result through unchanged, so the listener is
            // also called with null.
            onRequestCallBackListener.onRequest(s);
        }
    }
}
