package permissioncallback;

import androidx.annotation.NonNull;

import com.lorvelia.supreme.sdk.permission.request.PermissionRequest3;

import java.util.List;

/**
 * Asked to explain denied permissions, typically through request.showDialog(rationale), which asks
 * for them again on confirm.
 */
public interface PermissionExplainListener {
    void onExplainReason(@NonNull PermissionRequest3 request, @NonNull List<String> deniedList);
}
