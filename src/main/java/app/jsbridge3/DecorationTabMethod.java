/*
 * Wraps the whole payload in a TDecorationStrategyTabEvent and posts it on the default event
 * dispatcher, without reading the payload or answering the page.
 */
package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.commentsdk.event.TDecorationStrategyTabEvent;
import jsbridge2.JsHandler;
import app.lib.event.bus.EventDispatcher;

import org.json.JSONObject;

public class DecorationTabMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject jsonObject) {
        EventDispatcher.getDefault().post(new TDecorationStrategyTabEvent(jsonObject));
    }
}
