package app.jsbridge3;

import android.content.Context;
import android.util.Log;

import app.model.HeadLoadedEvent;
import jsbridge2.JsHandler;
import core.kit.app.event.EventBus2;

import org.json.JSONObject;

public class RefreshHomeListMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject jsonObject) {
        Log.e("RefreshHomeList", "invoke() bank>>  with: context = [" + context + "], jsonObject = [" + jsonObject + "]");
        EventBus2.getDefault().post(new HeadLoadedEvent(4));
    }
}
