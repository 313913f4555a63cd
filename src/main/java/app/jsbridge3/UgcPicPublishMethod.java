package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.base.bridge.method.TUgcPicPublishMethod;

import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * biz.ugcPublish: opens the picture-publish screen with the page's topic and tag, as the older bridge's
 * publish method does.
 */
public class UgcPicPublishMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        try {
            new TUgcPicPublishMethod().handle(context, params, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
