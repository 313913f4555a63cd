package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * biz.listenBackAction: the page asks to be told when the pages that its back action closes are gone.
 */
public class WebPageColesMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        if (context instanceof TBaseWebActivity) {
            ((TBaseWebActivity) context).setOnWebPageColesCallback(() -> sendResult(null));
        }
    }
}
