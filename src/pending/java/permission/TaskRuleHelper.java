/*
 * Routes a task rule to the screen or action that fulfils it, and handles the
 * notification-permission step that one rule needs. isSupportedRule says whether a rule code is
 * known. navigateToRule switches on the same code and opens a route, an activity or a dialog,
 * calling requestNotificationPermission and jumpToMain as helpers. The class holds no state; every
 * method is static and works only through the Activity passed in.
 */
package permission;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.newucenter.bean.TRuleTypeList;
import com.lorvelia.housekeeper.newucenter.integral.view.TaskDetailDialog;
import com.lorvelia.housekeeper.ucenter.ui.information.TOwnInfoActivity;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.utils.AppInfo;

import app.device.PermissionHelper;
import app.device.SystemUtils2;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionResultListener;

import java.util.List;

/**
 * 任务规则工具类
 */
public class TaskRuleHelper {

    /**
     * On API 33 and up with a FragmentActivity, this asks for POST_NOTIFICATIONS through the
     * permission builder. It then opens settings only if the result reports a temporary
     * authorization. Otherwise it opens the settings page at once, without any prompt.
     */
    public static void requestNotificationPermission(Activity context, Intent intent) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older systems, or a host
        // that is not a FragmentActivity, go straight to the system notification settings.
        if (SystemUtils2.isSdkAtLeast(33) && context instanceof FragmentActivity) {
            PermissionHelper.PermissionBuilder
                    .init((FragmentActivity)context)
                    .permissions("android.permission.POST_NOTIFICATIONS")
                    .explainReasonBeforeRequest()
                    .setShowDialog(false)
                    .onForwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(@NonNull ForwardScope permissionRationale, @NonNull List<String> permissions) {
                            // Passes the permissions the builder forwarded, along with the three
                            // texts shown for the settings dialog.
                            permissionRationale.showForwardToSettingsDialog(permissions,"跳转设置页去设置","去开启","取消");
                        }
                    })
                    .request(new PermissionResultListener() {
                        @Override
                        public void onResult(boolean agreeTemporaryAuthorization, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions) {
                            // Only a granted temporary authorization opens settings. A plain
                            // denial does nothing further.
                            if (agreeTemporaryAuthorization) {
                                // The uid and package name pick this app's page in the system
                                // notification settings.
                                SystemUtils2.openNotificationSettings(TBaseModuleApplication.getTApplication().getApplicationInfo().uid, AppInfo.getPackageName());
                            }
                        }
                    });
        } else {
            // This is the same call as the granted path, so older systems reach the same settings
            // page with no permission request.
            SystemUtils2.openNotificationSettings(TBaseModuleApplication.getTApplication().getApplicationInfo().uid,AppInfo.getPackageName());
        }
    }

    /**
     * 判断是否支持的规则
     */
    public static boolean isSupportedRule(TRuleTypeList.TaskInfo taskInfo){
        // Keep this list in step with the cases in navigateToRule. A code missing here is
        // unsupported even if navigateToRule can route it.
        switch (taskInfo.getRuleCode()){
            case "Diary":
            case "Video":
            case "Attention":
            case "List":
            case "Like":
            case "Comment":
            case "Share":
            case "view_video":
            case "view_diary":
            case "Photo":
            case "Modify_nick":
            case "Modify_head":
            case "Set_home":
            case "Open_message":
            case "Question":
            case "Answer":
            case "Collection":
                // Returns true for exactly seventeen codes, and each of them has its own case in
                // navigateToRule. A null rule code throws NullPointerException from the String
                // switch.
                return true;
            // Any other code is unsupported, including case variants such as "diary", because
            // String switch matching is case-sensitive.
            default:
                return false;
        }

    }
    /**
     * 按规则跳转到对应页面
     */
    public static void navigateToRule(Activity context, TRuleTypeList.TaskInfo taskInfo){
        // A null rule code throws NullPointerException at the switch below, just as in
        // isSupportedRule.
        String ruleCode=taskInfo.getRuleCode();
        // A fresh Intent is made for each call. Only the branches that start an activity directly
        // fill it in: the profile page and jumpToMain. The routed branches ignore it.
        Intent intent=new Intent();
        // 875 is the request code every result-returning jump here shares, so the caller tells
        // these results apart by that one code.
        switch (ruleCode) {
            // The three content codes share one publish route, and no extra records which of them
            // triggered it.
            case "Diary":
            case "Photo":
            case "Video":
                //发文章
                TRoute.obtain("/index/publish").navigation(context,875);
                break;
            // This navigates without an Activity or a request code, so no result comes back to the
            // caller for this rule.
            case "Like":
                //去社区页
                TRoute.obtain("/base/web/collect/detail")
                        .withString("url", "https://mapp.example/wap/activity/plaza")
                        .navigation();
                break;
            // Both profile edits open the same own-info screen for a result.
            case "Modify_nick":
            case "Modify_head":
                //跳到个人资料页
                intent.setClass(context, TOwnInfoActivity.class);
                context.startActivityForResult(intent,875);
                break;
            // No request code is used here, so the outcome is seen only through the permission
            // callback.
            case "Open_message":
                //开启消息通知
                requestNotificationPermission(context, intent);
                break;
            // This uses ARouter directly instead of TRoute, but it still passes the shared request
            // code 875.
            case "List":
                //去账本
                ARouter.getInstance()
                        .build("/tally/activity")
                        .withBoolean("go_record", true)
                        .navigation(context,875);
                break;

            // Question and Answer open the decorate screen at pager page 2, while Comment below
            // opens page 1 of the same screen.
            case "Answer":
            case "Question":
                //装修圈
                TRoute.obtain("/app/learn/decorate")
                        .withInt("viewPagerPage", 2)
                        .navigation(context,875);
                break;
            case "Comment":
                //装修圈
                TRoute.obtain("/app/learn/decorate")
                        .withInt("viewPagerPage", 1)
                        .navigation(context,875);
                break;
            // Started without an Activity and with FLAG_ACTIVITY_NEW_TASK, so no result returns to
            // the caller; index 2 is passed to the main route.
            case "view_video":
                //首页
                TRoute.obtain("/app/main")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withInt("index", 2)
                        .navigation();
                break;
            case "view_diary":
                //社区日记频道
                TRoute.obtain("/locale/diary/diaryChannel")
                        .navigation(context,875);
                break;
            // Like view_diary, this is a plain route with request code 875 and no extras.
            case "Set_home":
                TRoute.obtain("/own/setting/home/act")
                        .navigation(context,875);
                break;
            case "Attention":
            case "Share":
            case "Collection":
                // Opens the main screen on tab 0.
                jumpToMain(intent, context, 0);
                break;

            // Every code that isSupportedRule accepts has a case above, so this branch runs only
            // for unsupported codes. It shows the task's details instead of navigating.
            default:
                //弹窗
                new TaskDetailDialog(context,taskInfo).show();
                break;
        }
    }

    /**
     * Fills the caller's Intent in place with the main activity and two int extras: jump is fixed
     * at 0 and index is the requested tab. It then starts the activity without a request code, so
     * no result returns.
     */
    private static void jumpToMain(Intent intent, Activity context, int indexFragment) {
        intent.setClass(context, TMainActivity.class);
        intent.putExtra("jump",0);
        intent.putExtra("index", indexFragment);
        context.startActivity(intent);
    }
}
