/*
 * Handles the page's city pick. It reads the group id and quick title saved in the "im_info"
 * preference store and requires cityId, standardStreetId, province, city and town in the payload.
 * It then reports a widget click event, saves the three place names back to the store, and posts
 * cityId, standardStreetId and groupId to "tls/super/save/cityInfo". The request is queued
 * asynchronously, and the host activity is finished right after without waiting for the reply.
 */
package app.jsbridge3;

import android.app.Activity;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import common.PreferenceStore;
import jsbridge2.JsHandler;
import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 选择城市之后
 * 地址联动提交接口 ////  上海 - 闵行 - 颛桥
 * cityId standardStreetId province city town
 */

public class CitySelectMethod extends JsHandler {
    @Override
    public void execute(final Context context, JSONObject jsonObject) {
        PreferenceStore preferenceStore = PreferenceStore.getInstance("im_info");
        Map<String, Object> params = new HashMap<>();
        String groupId =  preferenceStore.getString("groupId");
        String quickTitle = preferenceStore.getString("quickTitle");
        params.put("groupId", groupId);
        try {
            // getString throws on any missing key, and the catch rethrows it as a
            // RuntimeException, so in that case nothing is posted and the activity is not
            // finished.
            String cityId = jsonObject.getString("cityId");
            String standardStreetId = jsonObject.getString("standardStreetId");
            params.put("cityId", cityId);
            params.put("standardStreetId", standardStreetId);

            String province = jsonObject.getString("province");
            String city = jsonObject.getString("city");
            String town = jsonObject.getString("town");
            // The widget title joins the three names with two spaces between each, so province A,
            // city B and town C give "A  B  C".
            AppWidgetClickEvent.build().putString("widget_title", province + "  "+city +"  "+ town).putString(
                    "widget_tag", quickTitle).putString("widget_uid", "city_select_list").putString("page_tag",
                    "超级PK装").report();
            preferenceStore.putString("province", province);
            preferenceStore.putString("city", city);
            preferenceStore.putString("town", town);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        TCommonJavaPostRequest<String> videoCollectRequest = new TCommonJavaPostRequest<>(params, "tls/super/save/cityInfo", new TypeToken<String>() {
        }.getType());
        NetManager.getContextManager(context).newCall(videoCollectRequest, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError apiError) {
            }

            @Override
            public void onSuccess(String field) {
            }
        }).enqueue();
        // Only an Activity host is finished; other contexts are left as they are.
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            activity.finish();
        }
    }
}
