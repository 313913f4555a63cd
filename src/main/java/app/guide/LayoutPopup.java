/*
 * Shows a non-focusable popup, built from a layout the caller supplies, below an anchor view and
 * hides it again after three seconds. The constructor registers the popup for activity lifecycle
 * callbacks on the Application. releaseActivity dismisses the popup, undoes that registration and
 * drops the activity reference. It runs when the countdown finishes, or when the host activity is
 * pausing while finishing or is destroyed. After release the activity field is null, so showAsDrop
 * refuses to show the popup again.
 */
package app.guide;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;

public class LayoutPopup extends PopupWindow implements Application.ActivityLifecycleCallbacks {
    private final HideTimer hideTimer;
    private final View contentView;
    /**
     * Not final, so the release path can clear it; null marks the popup as released.
     */
    private Activity activity;

    /**
     * 以指定布局显示的气泡弹框，3秒后自动关闭
     * @param activity
     * @param resId
     */
    public LayoutPopup(Activity activity, int resId) {
        super(activity);
        this.activity = activity;

        // Inflated with a null parent, so the layout's root layout params are not applied against
        // any container.
        contentView = LayoutInflater.from(activity).inflate(resId, null);

        setContentView(contentView);

        // 3000 ms in total with 1000 ms ticks; onTick is empty, so only onFinish has an effect.
        hideTimer = new HideTimer(3_000L, 1_000L);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));

        // Callbacks arrive for every activity in the application, which is why the lifecycle
        // handlers compare against this.activity first.
        this.activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    private class HideTimer extends CountDownTimer {
        public HideTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            cancel();
            // Hiding on timeout goes through the same release path as the lifecycle handlers, so
            // the callback registration is removed here as well.
            dismissPopup(LayoutPopup.this);
        }
    }


    static void dismissPopup(LayoutPopup pop) {
        pop.releaseActivity();
    }

    /**
     * A second call finds activity null, so it only checks isShowing again and does not unregister
     * twice.
     */
    private void releaseActivity() {
        if (isShowing()) {
            dismiss();
        }
        if (null != activity) {
            if (null != activity.getApplication()) {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }

            activity = null;
        }
    }

    /**
     * Cancels the countdown before releasing, so onFinish cannot run later against a popup that
     * the lifecycle has already torn down.
     */
    private void stopAndRelease() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        releaseActivity();
    }

    public void showAsDrop(View anchor, int xOffset, int yOffset) {
        // Nothing is shown for a released popup or a dying activity, and in that case the timer is
        // not started either.
        if (activity == null
                || activity.isDestroyed()
                || activity.isFinishing()) {
            return;
        }
        showAsDropDown(anchor, xOffset, yOffset);

        hideTimer.start();
    }

    /******************************************** Activity生命周期 *************************************************/
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // A plain pause keeps the popup; it is released only when the pause belongs to a finishing
        // activity, before that activity's window goes away.
        if (this.activity == activity && activity.isFinishing()) {
            stopAndRelease();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (this.activity == activity) {
            stopAndRelease();
        }
    }
}
