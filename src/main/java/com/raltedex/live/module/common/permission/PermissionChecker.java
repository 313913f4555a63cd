package com.raltedex.live.module.common.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks the camera and the microphone that recording needs, on the screen in front: onGranted once
 * both are held (at once when they already are), onDenied with those refused.
 */
public abstract class PermissionChecker
{
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private static final String TAG = "PermissionChecker";

    protected abstract void onDenied(List<String> permissions);

    protected abstract void onGranted(List<String> permissions);

    public void check()
    {
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity == null)
            return;
        final List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS)
        {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        if (missing.isEmpty())
        {
            onGranted(Arrays.asList(PERMISSIONS));
            return;
        }
        if (!(activity instanceof FragmentActivity))
            return;
        final RequestFragment fragment = new RequestFragment();
        fragment.checker = this;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(missing.toArray(new String[0]), 1);
    }

    /**
     * Receives the answer to the request and leaves again.
     */
    public static class RequestFragment extends Fragment
    {
        PermissionChecker checker;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
        {
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (checker == null)
                return;
            final List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++)
            {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    denied.add(permissions[i]);
            }
            if (denied.isEmpty())
                checker.onGranted(Arrays.asList(permissions));
            else
                checker.onDenied(denied);
        }
    }
}
