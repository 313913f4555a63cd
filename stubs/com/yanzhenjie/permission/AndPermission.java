// Stand-in for com.yanzhenjie.permission.AndPermission (AndPermission, not served under the shrunk member names the
// code calls): with(activity).d() is the request to draw over other apps (the room's floating window), set up with
// a(rationale), a(granted action), b(denied action), then start(): granted when the app may draw overlays; else the
// rationale is shown, whose executor asks again (execute) or gives up (cancel, denied); with no rationale, denied.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

public final class AndPermission
{
    private final Activity mActivity;

    private AndPermission(Activity activity)
    {
        mActivity = activity;
    }

    public static AndPermission with(Activity activity)
    {
        return new AndPermission(activity);
    }

    public OverlayRequest d()
    {
        return new OverlayRequest(mActivity);
    }

    public static final class OverlayRequest implements RequestExecutor
    {
        private final Activity mActivity;
        private Rationale<Void> mRationale;
        private Action<Void> mGranted;
        private Action<Void> mDenied;

        OverlayRequest(Activity activity)
        {
            mActivity = activity;
        }

        public OverlayRequest a(Rationale<Void> rationale)
        {
            mRationale = rationale;
            return this;
        }

        public OverlayRequest a(Action<Void> granted)
        {
            mGranted = granted;
            return this;
        }

        public OverlayRequest b(Action<Void> denied)
        {
            mDenied = denied;
            return this;
        }

        public void start()
        {
            if (canDraw())
            {
                call(mGranted);
            } else if (mRationale != null)
            {
                mRationale.showRationale(mActivity, null, this);
            } else
            {
                call(mDenied);
            }
        }

        @Override
        public void execute()
        {
            call(canDraw() ? mGranted : mDenied);
        }

        @Override
        public void cancel()
        {
            call(mDenied);
        }

        private boolean canDraw()
        {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(mActivity);
        }

        private static void call(Action<Void> action)
        {
            if (action != null)
            {
                action.onAction(null);
            }
        }
    }
}
