package permissioncallback;

import androidx.annotation.NonNull;

import com.lorvelia.supreme.sdk.permission.request.ExplainScope;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;

import java.util.List;

/**
 * Asked to explain denied permissions, typically through request.showDialog(rationale) (in the
 * scope form, scope.showRequestReasonDialog(rationale)), which asks for them again on confirm.
 * A listener overrides one of the two forms; the request calls the first, which hands on to the
 * second.
 */
public interface PermissionExplainListener {
    default void onExplainReason(@NonNull RuntimePermissionRequest request, @NonNull List<String> deniedList) {
        onExplainReason((ExplainScope) request, deniedList);
    }

    default void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
    }
}
