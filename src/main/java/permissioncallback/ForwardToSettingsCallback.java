package permissioncallback;

import androidx.annotation.NonNull;

import com.lorvelia.supreme.sdk.permission.request.ForwardRequest;

import java.util.List;

/**
 * Told of permissions denied for good, which only the system settings can grant now.
 */
public interface ForwardToSettingsCallback {
    void onForwardToSettings(@NonNull ForwardRequest settings, @NonNull List<String> forwardList);
}
