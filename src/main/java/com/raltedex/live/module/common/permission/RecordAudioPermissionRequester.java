package com.raltedex.live.module.common.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Asks for the microphone on the screen in front; onGranted runs once it is granted (at once when it
 * already is), nothing when it is refused.
 */
public class RecordAudioPermissionRequester
{
    private static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    private static final String TAG = "RecordAudioPermissionRequester";

    public void request()
    {
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity == null)
            return;
        if (ContextCompat.checkSelfPermission(activity, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED)
        {
            onGranted(Arrays.asList(PERMISSIONS));
        } else if (activity instanceof FragmentActivity)
        {
            final RequestFragment fragment = new RequestFragment();
            fragment.requester = this;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            fragment.requestPermissions(PERMISSIONS, 1);
        }
    }

    protected void onGranted(List<String> permissions)
    {
    }

    /**
     * Receives the answer to the request and leaves again.
     */
    public static class RequestFragment extends Fragment
    {
        RecordAudioPermissionRequester requester;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
        {
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (requester != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                requester.onGranted(Arrays.asList(permissions));
        }
    }
}
