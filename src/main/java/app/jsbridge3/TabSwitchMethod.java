package app.jsbridge3;

import android.content.Context;
import android.view.View;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * biz.show3DPageNavBar: shows ("show" true) or hides the 3D page's own title bar.
 */
public class TabSwitchMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        if (context instanceof TBaseWebActivity) {
            View bar = ((TBaseWebActivity) context).findViewById(R.id.action_bar_custom);
            if (bar != null) {
                bar.setVisibility(params.optBoolean("show") ? View.VISIBLE : View.GONE);
            }
        }
    }
}
