/*
 * Sets the toolbar background of a TBaseWebActivity from the t8t_nav_bgcolor parameter, a hex
 * colour given without its leading hash; it returns false in every case.
 */
package app.jsbridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONObject;

import jsbridge2.JsInterceptor;
import jsbridge2.JsMessage;

public class NavBgColorHandler extends JsInterceptor {

    @Override
    public boolean handle(Context context, JsMessage message) {
        JSONObject params = message.getParams();
        String bgColor = params.optString("t8t_nav_bgcolor");
        if (!TextUtils.isEmpty(bgColor) && (context instanceof TBaseWebActivity)) {
            try {
                View toolbar = ((TBaseWebActivity) context).getToolbar();
                if (toolbar != null) {
                    // A value such as FF8800 becomes #FF8800; anything Color.parseColor rejects
                    // throws and is caught below, leaving the toolbar unchanged.
                    toolbar.setBackgroundColor(Color.parseColor("#" + bgColor));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
