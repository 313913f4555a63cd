/*
 * Reads a channel value once from an external content provider and exposes it as the sub-engine
 * string and as a cached JSON body for analytics. A holder class builds the singleton, so the
 * query runs the first time getInstance is called.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class TSubEngine {
    private final int INDEX_ENTER_AG_TIME = 1;
    private final int INDEX_START_DOWNLOAD_TIME = 2;
    private final int INDEX_TRACKID = 4;
    private String subEngine = "";
    private JSONObject jsonBody;

    public static TSubEngine getInstance() {
        return TSubEngineHolder.getInstance2();
    }

    public JSONObject createJB4TianEye() {
        // The body is built only once, so later changes to subEngine are not reflected in the
        // returned object.
        if (jsonBody == null) {
            jsonBody = new JSONObject();
            try {
                // When subEngine is empty, as after a failed query, the result is an empty object
                // with no sub_engine key.
                if (!TextUtils.isEmpty(subEngine)) jsonBody.put("sub_engine", subEngine);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonBody;
    }

    public String getSubEngine() {
        return subEngine;
    }

    public void initSubEngine() {
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.huawei.appmarket.commondata/item/5");
            cursor = TBaseModuleApplication.getTApplication().getContentResolver().query(uri,
                    null, null, new String[]{"com.lorvelia.housekeeper"}, null);
            // A null cursor leaves subEngine at its empty default.
            if (cursor != null) {
                cursor.moveToFirst();
                /**
                 * 结果中第 4 个字段为 JSON 格式的字符串，从中读取渠道信息。
                 */
                if (cursor.getColumnCount() > 4) {
                    // Column INDEX_TRACKID holds a JSON string. optString returns an empty channel
                    // when the key is absent.
                    String result = cursor.getString(INDEX_TRACKID);
                    JSONObject idObject = new JSONObject(result);
                    subEngine = idObject.optString("channel");
                } else {
                    // With four or fewer columns, the literal unkown is stored instead of a
                    // channel.
                    subEngine = "unkown";
                }
            }
        } catch (Exception e) {
            // Any failure, such as unparseable JSON, keeps whatever value was set before it.
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private TSubEngine() {
        initSubEngine();
    }

    private static class TSubEngineHolder {
        /**
         * The holder class is initialized on first access, which gives lazy construction that
         * happens only once.
         */
        private final static TSubEngine subEngine = new TSubEngine();

        static TSubEngine getInstance2() {
            return subEngine;
        }
    }
}
