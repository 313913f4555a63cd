/*
 * Posts a TabIndexEvent for the requested tab index. A missing index reads as 0 and selects tab 0,
 * while negative indexes are ignored.
 */
package app.jsbridge3;

import android.content.Context;

import jsbridge2.JsHandler;

import org.json.JSONObject;

import app.lib.event.bus.EventDispatcher;

public class SwitchTabMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject data) {
        int index = data.optInt("index");
        if (index >= 0) {
            EventDispatcher.getDefault().post(new TabIndexEvent(index));
        }
    }

    public static class TabIndexEvent {
        public int index;

        public TabIndexEvent(int index) {
            this.index = index;
        }
    }
}
