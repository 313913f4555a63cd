package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.base.util.ShareHelper;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * biz.share: the page's share data (title, content, thumb, url, channels ...) for the screen's share
 * menu, which answers this call when the share is done.
 */
public class ShareMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        if (context instanceof TBaseWebActivity) {
            TBaseWebActivity activity = (TBaseWebActivity) context;
            activity.getShareInfo().setCallBackFunction(callback);
            ShareHelper.handleShareData(activity, activity.getShareInfo(), params.toString());
        }
    }
}
