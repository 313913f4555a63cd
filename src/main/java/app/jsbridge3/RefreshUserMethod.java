/*
 * Posts, as sticky, a visible, dismissible, non-full-screen LoadingEvent tied to the host's hash
 * code, then posts a plain PlaceholderBean; the payload is not read.
 */
package app.jsbridge3;

import android.content.Context;

import app.model.PlaceholderBean;
import jsbridge2.JsHandler;
import app.lib.event.bus.EventDispatcher;

import org.json.JSONObject;

public class RefreshUserMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject jsonObject) {
        EventDispatcher.getDefault().postSticky(new LoadingMethod.LoadingEvent(context.hashCode(), true, false, true));
        EventDispatcher.getDefault().post(new PlaceholderBean());
    }
}
