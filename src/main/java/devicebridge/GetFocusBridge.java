package devicebridge;

import android.content.Context;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * device.getFocus: gives the web view the input focus and opens the keyboard for the page's field.
 */
public class GetFocusBridge extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        if (context instanceof TBaseWebActivity && ((TBaseWebActivity) context).getWebView() != null) {
            ((TBaseWebActivity) context).getWebView().requestFocus();
            KeyboardUtils.showSoftInput(((TBaseWebActivity) context).getWebView());
        }
    }
}
