/*
 * Opens the top dialog page through the route helper, passing the payload's path and userName as
 * string extras; missing keys are passed as null and non-object payloads are ignored.
 */
package uniapp.bridge;

import com.alibaba.fastjson.JSONObject;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeHandler;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class TopDialogOpener implements UniJsBridgeHandler {
    @Override
    public void onEventReceive(String uniAppCode, String eventName, Object eventData, DCUniMPJSCallback callback) {
        if(eventData instanceof JSONObject){
            JSONObject jsonObject = (JSONObject) eventData;
            TRoute.obtain("/base/topdialog/act").withString("path", jsonObject.getString("path")).withString("userName", jsonObject.getString("userName")).navigation();
        }
    }
}
