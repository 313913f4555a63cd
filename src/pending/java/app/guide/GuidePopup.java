/*
 * Shows a collect guide popup, chosen by area, above an anchor view at absolute screen
 * coordinates, and hides it after three seconds. The content is measured once at construction, and
 * showAbove uses that size to place the popup's bottom edge 12dp above the anchor's top. The popup
 * registers for application activity lifecycle callbacks. When the countdown finishes, or the host
 * activity is finishing or destroyed, it dismisses itself, unregisters, and clears its activity
 * reference; after that, showAbove does nothing.
 */
package app.guide;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import media.player.DensityUtil;

public class GuidePopup extends PopupWindow implements Application.ActivityLifecycleCallbacks {
    private final HideTimer hideTimer;
    /**
     * Looked up from the inflated layout; the code shown here does not use it further.
     */
    private final TextView contentText;
    private final View contentView;
    /**
     * Area 1 selects the dark-background layout and the left-shifted placement in showAbove; any
     * other value uses the default layout.
     */
    private final int area;
    private final int popupHeight;
    private final int popupWidth;
    private Activity activity;

    public GuidePopup(Activity activity, int area) {
        super(activity);
        this.area = area;
        this.activity = activity;

        if (area != 1) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.layout_collect_guide_pop, null);
        } else {
            contentView = LayoutInflater.from(activity).inflate(R.layout.layout_collect_guide_blackbg_pop, null);
        }

        contentText = contentView.findViewById(R.id.tvContent);
        setContentView(contentView);

        // 3000 ms in total; only onFinish has an effect.
        hideTimer = new HideTimer(3_000L, 1_000L);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));

        // UNSPECIFIED specs give the content's natural size before it is attached; the placement
        // math in showAbove depends on these values.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();

        // Registered on the Application, so the lifecycle handlers below filter by this.activity.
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
            dismissPopup(GuidePopup.this);
        }
    }


    static void dismissPopup(GuidePopup pop) {
        pop.releaseActivity();
    }

    /**
     * The second and later calls find activity null and skip unregistering.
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
     * Stops the countdown first, so onFinish cannot release the popup a second time after the
     * lifecycle has already done so.
     */
    private void stopAndRelease() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        releaseActivity();
    }

    public void showAbove(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        int xOffset;
        if (area == 1) {
            // Worked example for area 1: an anchor at x 500 with popupWidth 200 gives 500 - 120 -
            // dp(5). For other areas the same values give 500 - 160 + dp(6), so the popup shifts
            // further left and then 6dp right.
            xOffset = location[0] - popupWidth * 3 / 5 - DensityUtil.dp2px(TBaseModuleApplication.getContext(),5);
        } else {
            xOffset = location[0] - popupWidth * 4 / 5 + DensityUtil.dp2px(TBaseModuleApplication.getContext(),6);
        }
        // The anchor top minus the popup height minus 12dp puts the popup's bottom 12dp above the
        // anchor.
        int yOffset = location[1] - popupHeight - DensityUtil.dp2px(TBaseModuleApplication.getContext(),12);

        // The offsets are computed before this check; a released popup or a dying activity stops
        // here, and the timer is not started.
        if (activity == null
                || activity.isDestroyed()
                || activity.isFinishing()) {
            return;
        }
        // TOP|START gravity makes the offsets absolute screen positions, which matches
        // getLocationOnScreen.
        showAtLocation(anchor, Gravity.TOP | Gravity.START, xOffset, yOffset);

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
        // Pausing alone keeps the popup; it is released only when the pause belongs to a finishing
        // activity.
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
        // A destroyed host releases the popup even if it is not finishing through pause, for
        // example after a configuration change.
        if (this.activity == activity) {
            stopAndRelease();
        }
    }

}
