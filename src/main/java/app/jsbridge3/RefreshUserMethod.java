package app.jsbridge3;

import android.content.Context;

import app.model.PlaceholderBean;
import jsbridge2.JsHandler;
import core.kit.app.event.EventBus2;

import org.json.JSONObject;

public class RefreshUserMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject jsonObject) {
        EventBus2.getDefault().postSticky(new LoadingMethod.LoadingEvent(context.hashCode(), true, false, true));
        EventBus2.getDefault().post(new PlaceholderBean());
    }
}
