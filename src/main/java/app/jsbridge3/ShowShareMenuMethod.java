package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;

import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * biz.share.showHide: shows or hides the screen's share menu ("showShare").
 */
public class ShowShareMenuMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        if (context instanceof TWebCollectDetailActivity) {
            ((TWebCollectDetailActivity) context).showOrHideShareMenu(params.optBoolean("showShare"));
        }
    }
}
