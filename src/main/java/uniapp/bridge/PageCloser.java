/*
 * Closes pages by the pageCount in the payload. A count of one closes the mini program itself, a
 * larger count finishes that many minus one activities from the stack, and zero or less does
 * nothing.
 */
package uniapp.bridge;

import com.alibaba.fastjson.JSONObject;
import com.lorvelia.housekeeper.base.uniapp.TUniAppManager;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeHandler;
import com.lorvelia.housekeeper.base.util.ActivityStackManager;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public class PageCloser implements UniJsBridgeHandler {
    @Override
    public void onEventReceive(String uniAppCode, String eventName, Object eventData, DCUniMPJSCallback callback) {
        if (eventData instanceof JSONObject) {
            try {
                int count = ((JSONObject) eventData).getInteger("pageCount");
                if (count == 1){
                    TUniAppManager.getInstance().getMiniProgram(uniAppCode).closeUniMP();
                }
                if (count > 1){
                    ActivityStackManager.getInstance().finishPastActivities(count - 1);
                }
            }catch (Exception e){
                // A missing or unreadable pageCount makes getInteger or its unboxing throw, and
                // the mini program is then closed.
                TUniAppManager.getInstance().getMiniProgram(uniAppCode).closeUniMP();
            }
        }
    }
}
