/*
 * Decides how an appointment request starts once the user is logged in: either a sender posts it
 * straight to the server, or the app routes to the appointment page with appointParams attached.
 * The public entry points check login first, run LoginHelper when needed, and resume only when the
 * check passes. They then call navigateActivity or navigateContext, which call canProceed and then
 * skip routing if the appointment activity is already on top. canProceed sends directly and stops
 * navigation when the dialog flag is off and the user has a phoneId. setAppointParams has to run
 * before an entry point, because the launch and send paths read appointParams.
 */
package appoint;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;

import app.util.toast.TsdkLogger;

import java.util.List;

/**
 * 封装了预约逻辑
 * 1，判断有无登录，(activity)
 * 2，支持 直接预约或者 弹出预约弹窗
 */
public class AppointLauncher {
    /**
     * Set by setAppointParams. It is passed into the route as the appointParams parcelable, and
     * its popShowType picks the sender when sending directly.
     */
    protected TAppointParams appointParams;


    /**
     * Reads the class name of the top activity in the most recent task and returns true only when
     * that name does not contain TCompanyAppointActivity. This keeps a second appointment page
     * from being pushed over one already shown. When getRunningTasks returns null or an empty
     * list, the method returns false, which also blocks navigation.
     */
    private boolean isNotTopAppointActivity(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
            String topActivity = runningTaskInfos.get(0).topActivity.toString();
            return !topActivity.contains("TCompanyAppointActivity");
        }
        return false;
    }


    /**
     * Routes to /company/appoint with appointParams. The fade transition is added only when the
     * context is an Activity.
     */
    private Postcard buildPostcard(Context context) {
        Postcard postcard = TRoute.obtain("/company/appoint").withParcelable("appointParams", appointParams);
        if (context instanceof Activity) {
            postcard.withTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return postcard;
    }

    /**
     * Returns false after sending directly when the dialog flag is off, the user is logged in and
     * the phoneId is not empty. In every other case it returns true, so the caller opens the page.
     * Example: flag false, logged in, phoneId set. The sender posts with an empty verify code and
     * a null callback, and no page opens.
     */
    private boolean canProceed() {
        if (!AppointManager.getInstance().isAppointDialogEnabled() && TUserManager.getInstance().isLogined() && !TextUtils.isEmpty(TUserManager.getInstance().getUnNullUser().getPhoneId())) {
            // Picks a sender from popShowType so designer or discount extras are included.
            BaseAppointSender sender = AppointSenderFactory.createSender(appointParams.popShowType);
            sender.send(appointParams, TUserManager.getInstance().getUnNullUser().getPhoneNumber(), "", null);
            return false;
        }
        return true;
    }

    private void navigateActivity(Activity activity, int code) {
        // canProceed is evaluated first, so a direct send still happens even when the appointment
        // activity is already on top.
        if (canProceed() && isNotTopAppointActivity(activity)) {
            buildPostcard(activity).navigation(activity, code);
        }
    }

    /**
     * Same checks as navigateActivity, but starts the route without a request code.
     */
    private void navigateContext(Context context) {
        if (canProceed() && isNotTopAppointActivity(context)) {
            buildPostcard(context).navigation(context);
        }
    }

    /**
     * Static bridge that the login listener in startAppoint calls to resume navigation after login
     * passes.
     */
    static void launchAfterLogin(AppointLauncher launcher, Activity activity, int requestCode) {
        launcher.navigateActivity(activity, requestCode);
    }

    /**
     * Returns this so the call can be chained into a launch or send method.
     */
    public AppointLauncher setAppointParams(TAppointParams appointParams) {
        this.appointParams = appointParams;
        return this;
    }

    /**
     * 直接调用接口预约
     *
     * @param callback
     * @return 已登录且有 phoneId 时发送预约并返回 false，否则返回 true
     */
    public boolean sendAppointWithCallback(BaseAppointSender.AppointCallback callback) {
        // Unlike canProceed, this ignores the dialog flag; both pick a sender from popShowType.
        // appointParams must be set first.
        if (TUserManager.getInstance().isLogined() && !TextUtils.isEmpty(TUserManager.getInstance().getUnNullUser().getPhoneId())) {
            BaseAppointSender appointReporter = AppointSenderFactory.createSender(appointParams.popShowType);
            // The caller's callback is passed through so it hears the sender's result. canProceed
            // passes null instead.
            appointReporter.send(appointParams, TUserManager.getInstance().getUnNullUser().getPhoneNumber(), "", callback);
            return false;
        }
        return true;
    }

    /**
     * 登录后跳转预约页
     *
     * @param activity
     * @param code
     */
    public void startAppoint(Activity activity, int code) {
        // A logged-in user navigates right away. Otherwise navigation runs only from
        // onPassLoginCheck, and cancelling the login does nothing.
        if (TUserManager.getInstance().isLogined()) {
            navigateActivity(activity, code);
        } else {
            LoginHelper.checkLoginWithListener(activity, new LoginHelper.LoginCheckListener() {
                @Override
                public void onCancelLogin() {
                }

                @Override
                public void onPassLoginCheck() {
                    launchAfterLogin(AppointLauncher.this, activity, code);
                }
            });
        }
    }

    /**
     * 登录后跳转预约页，登录需要 activity
     *
     * @param context
     */
    public void launch(Context context) {
        // Login needs an Activity. A plain Context is only logged as an error and nothing opens,
        // even when the user is already logged in.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (TUserManager.getInstance().isLogined()) {
                navigateContext(context);
            } else {
                LoginHelper.checkLoginWithListener(activity, new LoginHelper.LoginCheckListener() {
                    @Override
                    public void onCancelLogin() {
                    }

                    @Override
                    public void onPassLoginCheck() {
                        launchAfterLoginContext(AppointLauncher.this, context);
                    }
                });
            }
        } else {
            TsdkLogger.error("预约弹窗 调用登录 需要 activity");
        }
    }


    /**
     * Static bridge that the login listener in launch calls to resume with the original context.
     */
    static void launchAfterLoginContext(AppointLauncher launcher, Context context) {
        launcher.navigateContext(context);
    }


    public void launchPopType8(Context context) {
        // Overwrites popShowType on the shared appointParams before launching. That value travels
        // in the route and also picks the sender in canProceed.
        appointParams.setPopShowType(8);
        launch(context);
    }

    public void launchForUseOfPopShowType11(Context context) {
        appointParams.setPopShowType(11);
        launch(context);
    }

    public void launchPopType5(Context context) {
        appointParams.setPopShowType(5);
        launch(context);
    }

    /**
     * Sets the same value as launchPopType1, so on the direct path both pick
     * DesignerAppointSender.
     */
    public void launchForUseOfPopShowType1(Context context) {
        appointParams.setPopShowType(1);
        launch(context);
    }



    public void launchPopType1(Context context) {
        appointParams.setPopShowType(1);
        launch(context);
    }

    public void launchPopType13(Context context) {
        appointParams.setPopShowType(13);
        launch(context);
    }

    /**
     * AppointSenderFactory maps both 3 and 13 to DiscountAppointSender.
     */
    public void launchPopType3(Context context) {
        appointParams.setPopShowType(3);
        launch(context);
    }

}
