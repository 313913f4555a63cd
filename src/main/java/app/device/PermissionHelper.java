package app.device;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.supreme.sdk.permission.request.PermissionRequestBuilder;

/**
 * Entry to runtime permission requests:
 * PermissionHelper.INSTANCE.with(fragment).permission(...).setRequireAll(false).build()
 * .explain(...).forwardToSettings(...).onResult(...).
 */
public final class PermissionHelper {

    public static final PermissionHelper INSTANCE = new PermissionHelper();

    private PermissionHelper() {
    }

    public PermissionRequestBuilder with(FragmentActivity activity) {
        return new PermissionRequestBuilder(activity, activity.getSupportFragmentManager());
    }

    public PermissionRequestBuilder with(Fragment fragment) {
        return new PermissionRequestBuilder(fragment.requireActivity(), fragment.getChildFragmentManager());
    }
}
