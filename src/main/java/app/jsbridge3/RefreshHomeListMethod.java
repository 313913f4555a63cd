/*
 * Logs the call with its context and payload at error level, then posts a HeadLoadedEvent built
 * with the code 4. The payload is only logged, and the page gets no answer.
 */
package app.jsbridge3;

import android.content.Context;
import android.util.Log;

import app.model.HeadLoadedEvent;
import jsbridge2.JsHandler;
import app.lib.event.bus.EventDispatcher;

import org.json.JSONObject;

public class RefreshHomeListMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject jsonObject) {
        Log.e("RefreshHomeList", "invoke() bank>>  with: context = [" + context + "], jsonObject = [" + jsonObject + "]");
        EventDispatcher.getDefault().post(new HeadLoadedEvent(4));
    }
}
