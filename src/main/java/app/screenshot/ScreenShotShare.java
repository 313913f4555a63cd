/*
 * Connects the screenshot detector to sharing. register gives the shared detector a listener that
 * turns each reported screenshot path into a share through MSTShareHelper, using the given title
 * and URL. The share is skipped when the top task is a TVideoTransitionActivity, when the activity
 * is gone, or when MSTShareHelper reports it paused. release clears the shared picture and stops
 * the detector.
 */
package app.screenshot;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.module_share.MSTShareHelper;

import app.util.toast.TsdkLogger;

public class ScreenShotShare {

    private static void shareScreenshot(Activity finalActivity, String finalName, String shareTitle, String tvUrl, Context finalTopContext) {
        // Checked again because runOnUiThread may run this after the activity has finished.
        if (finalActivity.isFinishing() || finalActivity.isDestroyed()) {
            return;
        }
        MSTShareHelper.getInstance().setCapturePicPath(finalName).setShareBody(shareTitle, tvUrl).share(finalTopContext);
    }

    private static void showShareDialog(Context context, Activity activity, String shareTitle, String tvUrl, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Reads the foreground task's top activity. Any failure here is printed and the check
            // is skipped, so the share still proceeds.
            ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
            String activityName = cn.getClassName();
            if (!TextUtils.isEmpty(activityName)) {
                if (activityName.indexOf("TVideoTransitionActivity") > -1) {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Context topContext = context;

        // When MSTShareHelper reports the activity as paused, the screenshot is dropped instead of
        // shared.
        final boolean activityIsPause = MSTShareHelper.getInstance().isActivityIsPause();
        final Activity finalActivity = activity;
        if (finalActivity == null || finalActivity.isFinishing() || finalActivity.isDestroyed() || activityIsPause) {
            return;
        }
        final String finalName = name;
        final Context finalTopContext = topContext;
        finalActivity.runOnUiThread(() -> shareScreenshot(finalActivity, finalName, shareTitle, tvUrl, finalTopContext));
    }

    public static void register(Context context, Activity activity, String shareTitle, String tvUrl) {
        TsdkLogger.debug("showShareHelper>>>>> register");
        if (context == null || activity == null) {
            return;
        }
        ScreenShotDetector.getInstance().startIfVisible(name -> showShareDialog(context, activity, shareTitle, tvUrl, name),activity);
    }

    public static void registerWithInt(Context context, Activity activity, String shareTitle, int tvUrl) {
        // The int is sent as its decimal string in place of a URL, for example 42 becomes "42".
        register(context,activity,shareTitle, String.valueOf(tvUrl));
    }

    public static void registerWithText(Context context, Activity activity, String shareTitle, String url) {
        register(context,activity,shareTitle,url);
    }

    public static void release(){
        //清除分享中的图片
        MSTShareHelper.getInstance().clean();
        //释放内容监听
        ScreenShotDetector.getInstance().stop();
    }
}
