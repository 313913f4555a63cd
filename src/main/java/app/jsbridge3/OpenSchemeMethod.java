/*
 * Opens a URL or app scheme supplied by the page. It either starts a browsable view intent
 * directly or goes through WebUrlHandler, which reports back whether the URL was opened.
 */
package app.jsbridge3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvelia.housekeeper.base.web.WebUrlHandler;

import jsbridge2.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenSchemeMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject data) {
        // With disAlert true, the intent starts at once and no reply is sent. A missing scheme
        // makes getString throw, which is caught and only printed.
        if (data.optBoolean("disAlert")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getString("scheme")));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Component and selector are cleared so the intent resolves only by its data and
                // the browsable category. NEW_TASK lets startActivity work from a non-Activity
                // context.
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // One result object serves both outcomes: result is 1 when WebUrlHandler reports the
            // URL opened and 0 when it is cancelled. A missing scheme reaches WebUrlHandler as an
            // empty string through optString.
            JSONObject result = new JSONObject();
            WebUrlHandler.openUrl(
                    context, data.optString("scheme"), data,
                    new WebUrlHandler.OpenListener() {
                        @Override
                        public void onOpened() {
                            try {
                                result.put("result", 1);
                                if (callback != null) {
                                    callback.respond(result);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancelled() {
                            try {
                                result.put("result", 0);
                                if (callback != null) {
                                    callback.respond(result);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        }
    }
}
