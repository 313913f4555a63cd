package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.commentsdk.event.TDecorationStrategyTabEvent;
import jsbridge2.JsHandler;
import core.kit.app.event.EventBus2;

import org.json.JSONObject;

public class DecorationTabMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject jsonObject) {
        EventBus2.getDefault().post(new TDecorationStrategyTabEvent(jsonObject));
    }
}
