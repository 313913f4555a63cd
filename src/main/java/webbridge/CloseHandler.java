/*
 * Closes the web page in response to a bridge message. With a pageCount above 1, it first either
 * sends a broadcast or asks the activity stack to finish that many past activities. The broadcast
 * is chosen when pageCount is exactly 2 and the current URL contains position_name=imshow. Then
 * the current activity is finished.
 */
package webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorvelia.housekeeper.base.util.ActivityStackManager;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import jsbridge2.JsHandler;

import org.json.JSONObject;

/**
 * 关闭webView界面
 */

public class CloseHandler extends JsHandler {
    @Override
    public void execute(final Context mContext, JSONObject object) {
        try {
            // A missing pageCount reads as 0, so only the current page closes.
            int pageCount = object.optInt("pageCount");
            if (pageCount > 1) {
                if (pageCount == 2 && mContext instanceof TBaseWebActivity && ((TBaseWebActivity) mContext).getWebView() != null
                        && ((TBaseWebActivity) mContext).getWebView().getUrl() != null &&  ((TBaseWebActivity) mContext).getWebView().getUrl().contains("position_name=imshow")) {
                    Intent intent = new Intent();
                    intent.setAction("com.broadcast.imshow");
                    intent.putExtra("type", 1);
                    mContext.sendBroadcast(intent);
                }else{
                    ActivityStackManager.getInstance().finishPastActivities(pageCount);
                }
            }
            // The isFinishing check prevents a second finish, and setNotGoBack is called before
            // finishing a TBaseWebActivity.
            if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                if (mContext instanceof TBaseWebActivity)
                    ((TBaseWebActivity) mContext).setNotGoBack();
                ((Activity) mContext).finish();
            }
        } catch (Exception e) {
            // The error path repeats the close, so a failure in the earlier steps still finishes
            // the page.
            if (mContext instanceof Activity && !((Activity) mContext).isFinishing()){
                if (mContext instanceof TBaseWebActivity)
                    ((TBaseWebActivity) mContext).setNotGoBack();
                ((Activity) mContext).finish();
            }
            e.printStackTrace();
        }
    }
}
