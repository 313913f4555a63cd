package com.lorvelia.steward.ui.projectmanager.decoraterequire;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.lorvelia.housekeeper.base.util.AppUtils;

import org.json.JSONObject;

/**
 * Opens what a project page's option "type" asks for. Type "20" is a chat on QQ with the after-sale steward whose
 * number the option's "qq" holds (when QQ is installed).
 */
public class DecorateRouter {

    public static final String TYPE_QQ = "20";

    private static final DecorateRouter INSTANCE = new DecorateRouter();

    public static DecorateRouter getInstance() {
        return INSTANCE;
    }

    public void open(Activity activity, String type, JSONObject data) {
        if (TYPE_QQ.equals(type)) {
            if (AppUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + data.optString("qq");
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                Toast.makeText(activity, "您未安装QQ哦~", Toast.LENGTH_LONG).show();
            }
        }
    }
}
