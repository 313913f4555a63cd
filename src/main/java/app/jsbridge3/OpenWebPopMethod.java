/*
 * Requests popup content from the server and shows it in an AddWXDialog over the calling activity.
 * Depending on the action the dialog reports, it then closes the page or answers the JS call. It
 * acts only when the context is a TBasePermissionActivity. The request body holds the payload's
 * top-level fields, plus its nested params converted separately into paramMap.
 */
package app.jsbridge3;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.TBasePermissionActivity;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.entity.WebPopInfo;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.jsbridge.api.ui.AddWXDialog;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.HashMap;
import java.util.Iterator;

import jsbridge2.JsHandler;

import netcallback.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenWebPopMethod extends JsHandler {
    /**
     * Kept between calls on the same instance, so a later call from a non-web activity reuses the
     * URL recorded by an earlier web activity.
     */
    private String pageUrl = "";

    @Override
    public void execute(Context context, JSONObject data) {
        if (context instanceof TBaseWebActivity) {
            pageUrl = ((TBaseWebActivity) context).url;
        }
        if (context instanceof TBasePermissionActivity) {
            TBasePermissionActivity activity = (TBasePermissionActivity) context;
            // When no page URL is known, this class's canonical name is used, so the dialog always
            // gets a non-empty identifier.
            if (TextUtils.isEmpty(pageUrl)) {
                pageUrl = this.getClass().getCanonicalName();
            }
            try {
                boolean disableClosePage = data.optBoolean("disableClosePage");
                HashMap<String, Object> hashMap = toParamMap(data);
                // For {"a":1,"params":{"b":2}} the map becomes {a=1, paramMap={b=2}}. A params
                // value that is not a JSON object makes getJSONObject throw, and the exception is
                // rethrown below as a RuntimeException.
                hashMap.put("paramMap", toParamMap(data.has("params") ? data.getJSONObject("params") : new JSONObject()));
                TBaseAPI.addWechatPop(hashMap, new ResponseCallback<WebPopInfo>() {
                    @Override
                    public void onSuccess(WebPopInfo t) {
                        AddWXDialog dialog = new AddWXDialog(t, new AddWXDialog.ActionCallback() {
                            @Override
                            public void onAction(int action, String complateInfo) {
                                switch (action) {
                                    // Actions 1 and 3 close the page unless disableClosePage is
                                    // set. A web activity is flagged to finish on its next resume
                                    // instead of finishing now.
                                    case 1:
                                    case 3:
                                        if (!disableClosePage) {
                                            if (context instanceof TBaseWebActivity) {
                                                ((TBaseWebActivity) context).setOnResumeFinish(true);
                                            } else {
                                                activity.finish();
                                            }
                                        }
                                        break;
                                    // Action 2 answers the page with an empty object, but only
                                    // when no completion info is given.
                                    case 2:
                                        if (TextUtils.isEmpty(complateInfo)) {
                                            JSONObject jsonObject = new JSONObject();
                                            callback.respond(jsonObject);
                                        }
                                        break;
                                    // Action 0 finishes the activity directly, even a web
                                    // activity, unless disableClosePage is set.
                                    case 0:
                                        if (!disableClosePage) {
                                            activity.finish();
                                        }
                                        break;

                                }
                            }
                        }, pageUrl);
                        dialog.setCancelOutside(false);
                        dialog.show(activity.getSupportFragmentManager(), "addWXDialog");
                    }

                    @Override
                    public void onError(ApiError e) {

                    }
                });

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Copies every top-level key except params into a map. Values stay as JSONObject.get returns
     * them, so nested objects remain JSONObject. If reading a value throws, the keys copied so far
     * are returned.
     */
    private HashMap<String, Object> toParamMap(JSONObject data) {
        HashMap<String, Object> hashMap = new HashMap<>();
        Iterator<String> iterator = data.keys();
        try {
            while (iterator.hasNext()) {
                String next = iterator.next();
                if (!"params".equals(next)) {
                    hashMap.put(next, data.get(next));
                }
            }
        } catch (Exception ignore) {

        }
        return hashMap;
    }

}
