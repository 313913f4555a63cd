/*
 * Turns an analytics request from a mini program into a reported widget event. When the payload is
 * a JSON object with an eventName, it builds the event, copies every entry of an optional
 * properties object in as strings through getString, and reports it. Payloads of other shapes
 * report nothing, but every call is logged.
 */
package uniapp.bridge;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeHandler;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.util.Set;

public class AppEventReporter implements UniJsBridgeHandler {
    @Override
    public void onEventReceive(String uniAppCode, String eventName, Object eventData, DCUniMPJSCallback callback) {
        if (eventData instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) eventData;
            if (jsonObject.containsKey("eventName")) {
                String eventID = (String) jsonObject.get("eventName");
                AppEvent appEvent = AppWidgetEvent.build().setEventName(eventID);
                if (jsonObject.containsKey("properties")) {
                    JSONObject properties = (JSONObject) jsonObject.get("properties");
                    // A properties key that is present with a null value is skipped, and the event
                    // is still reported without properties.
                    if (properties != null) {
                        Set<String> properSet = properties.keySet();
                        for (String key : properSet) {
                            appEvent.putString(key, properties.getString(key));
                        }
                    }
                }
                appEvent.report();

            }

        }


        Log.d("AppWidgetEvent", "onEventReceive() bbc>> with: uniAppCode = [" + uniAppCode + "], eventName = [" + eventName + "], eventData = [" + eventData + "], callback = [" + callback + "]");
    }
}
