package permissioncallback;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * End of a permission request.
 */
public interface PermissionResultListener {
    void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList);
}
