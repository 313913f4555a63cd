/*
 * Sets the activity title from the t8t_nav_title parameter after URL-decoding it as UTF-8, so
 * pages can pass encoded text; an empty or missing title changes nothing.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import jsbridge2.JsInterceptor;
import jsbridge2.JsMessage;

public class NavTitleHandler extends JsInterceptor {
    @Override
    public boolean handle(Context context, JsMessage message) {
        JSONObject params = message.getParams();
        String title = params.optString("t8t_nav_title");
        if (!TextUtils.isEmpty(title)) {
            try {
                // Decoding turns + into a space and %XX escapes into bytes, so My+Home%21 becomes
                // My Home!; a malformed escape throws IllegalArgumentException, which is caught
                // and leaves the title unchanged.
                title = URLDecoder.decode(title, "UTF-8");
                ((Activity) context).setTitle(title);
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
