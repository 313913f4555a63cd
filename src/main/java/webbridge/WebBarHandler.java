/*
 * Applies navigation-bar settings from one bridge message: the title and the action bar's
 * visibility, each only when its key is present.
 */
package webbridge;

import android.app.Activity;
import android.content.Context;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import jsbridge2.JsHandler;

import org.json.JSONObject;

/**
 * Web 容器导航栏 交互逻辑
 */

public class WebBarHandler extends JsHandler {
    /**
     * 设置标题
     *
     * @param object {"title": "页面标题3"}
     */
    private void setPageTitle(Context mContext, JSONObject object) {
        // isNull is true both for a missing key and for JSON null, so either case leaves the title
        // unchanged.
        if (!object.isNull("title")) {
            String title = object.optString("title");
            ((Activity) mContext).setTitle(title);
        }
    }

    /**
     * actionBar显示/隐藏
     *
     * @param object {"hidden": true}
     */

    private void setActionBarVisibility(Context mContext, JSONObject object) {


        if (!object.isNull("hidden")) {
            // optBoolean also accepts the strings "true" and "false"; any other value reads as
            // false.
            boolean flag = object.optBoolean("hidden");
            try {
                // Nothing happens when the activity has no action bar.
                if (mContext instanceof Activity && ((TBaseWebActivity) mContext).actionBar != null) {
                    if (flag) {
                        ((TBaseWebActivity) mContext).actionBar.hide();
                    } else {
                        ((TBaseWebActivity) mContext).actionBar.show();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void execute(Context mContext, JSONObject object) {
        // The two settings are independent, so a message can carry either one or both.
        setPageTitle(mContext, object);
        setActionBarVisibility(mContext, object);
    }
}
