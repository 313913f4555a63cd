package permissioncallback;

import androidx.annotation.NonNull;

import com.lorvelia.supreme.sdk.permission.request.ForwardRequest;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;

import java.util.List;

/**
 * Told of permissions denied for good, which only the system settings can grant now. A callback
 * overrides one of the two forms; the request calls the scope form, which hands on to the other.
 */
public interface ForwardToSettingsCallback {
    default void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> forwardList) {
        onForwardToSettings((ForwardRequest) scope, forwardList);
    }

    default void onForwardToSettings(@NonNull ForwardRequest settings, @NonNull List<String> forwardList) {
    }
}
