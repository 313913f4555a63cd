// Stand-in for com.yanzhenjie.permission.AndPermission (AndPermission 2.0.2, served, but its overlay request goes
// through a bridge service and activity in another process that its manifest declares and this app's does not):
// with(activity).overlay() is the request to draw over other apps (the room's floating window), set up with
// rationale(..), onGranted(..), onDenied(..), then start(): granted when the app may draw overlays; else the
// rationale is shown, whose executor asks again (execute) or gives up (cancel, denied); with no rationale, denied.
// hasPermissions(context, permissions) tells whether every one of them is granted (the platform's check only).
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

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

    public OverlayRequest overlay()
    {
        return new OverlayRequest(mActivity);
    }

    public static boolean hasPermissions(Context context, String... permissions)
    {
        for (String permission : permissions)
        {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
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

        public OverlayRequest rationale(Rationale<Void> rationale)
        {
            mRationale = rationale;
            return this;
        }

        public OverlayRequest onGranted(Action<Void> granted)
        {
            mGranted = granted;
            return this;
        }

        public OverlayRequest onDenied(Action<Void> denied)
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
