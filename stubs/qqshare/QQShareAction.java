// Stand-in for the app's QQ share action over the Tencent QQ open SDK, which no registry serves:
// a sign-in/share SDK is not rebuilt. It hands the share to the QQ app as a plain text share when
// QQ is installed, and reports a failure to the callback when it is not.
package qqshare;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import sharebase.ShareCallback;

public class QQShareAction {

    /** The code the callback gets when the QQ app is missing. */
    public static final int ERROR_NOT_INSTALLED = -6;

    static final String QQ_PACKAGE = "com.tencent.mobileqq";

    protected final Activity activity;

    public QQShareAction(Activity activity) {
        this.activity = activity;
    }

    public void share(String title, String content, String imageUrl, String url, ShareCallback callback) {
        if (!isInstalled()) {
            if (callback != null) callback.onError(ERROR_NOT_INSTALLED, "未安装QQ");
            return;
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) text.append(title).append('\n');
        if (!TextUtils.isEmpty(content)) text.append(content).append('\n');
        if (!TextUtils.isEmpty(url)) text.append(url);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage(QQ_PACKAGE)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        if (callback != null) callback.onStart();
        activity.startActivity(intent);
    }

    boolean isInstalled() {
        try {
            activity.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
