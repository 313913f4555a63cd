package app.device;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.supreme.sdk.permission.request.ForwardRequest;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;
import com.lorvelia.supreme.sdk.permission.request.PermissionRequestBuilder;

import java.util.List;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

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

    /** The scope form's entry, as the INSTANCE names it: init(activity).permissions(...)... */
    public PermissionRequestBuilder init(FragmentActivity activity) {
        return with(activity);
    }

    public PermissionRequestBuilder init(Fragment fragment) {
        return with(fragment);
    }

    public static PermissionRequestBuilder request(FragmentActivity activity) {
        return INSTANCE.with(activity);
    }

    public static boolean isGranted(Context context, String permission) {
        return RuntimePermissionRequest.isGranted(context, permission);
    }

    public static boolean hasPermission(Context context, String permission) {
        return RuntimePermissionRequest.isGranted(context, permission);
    }

    /** The text a denial shows: the denied permissions' names, one a line. */
    public static String getDeniedMessage(Context context, List<String> denied) {
        return "未获得以下权限:\n" + new rationale.PermissionRationale(context, denied).getMessage();
    }

    public static String buildDeniedMessage(Context context, List<String> denied) {
        return getDeniedMessage(context, denied);
    }

    /**
     * The builder form of a request: permissions, what to do when some are denied (onRequest: the
     * request shows a rationale and asks again), then, from build(), what to do when some are denied
     * for good (onRationale: offer the app's settings) and the end result.
     */
    public static final class PermissionBuilder {
        private final PermissionRequestBuilder builder;
        private OnRequest onRequest;

        private PermissionBuilder(PermissionRequestBuilder builder) {
            this.builder = builder;
        }

        public static PermissionBuilder with(FragmentActivity activity) {
            return new PermissionBuilder(INSTANCE.with(activity));
        }

        public static PermissionBuilder with(Fragment fragment) {
            return new PermissionBuilder(INSTANCE.with(fragment));
        }

        /** The scope form: init(activity).permissions(...).onExplainRequestReason(...)...request(...). */
        public static PermissionRequestBuilder init(FragmentActivity activity) {
            return INSTANCE.with(activity);
        }

        public static PermissionRequestBuilder init(Fragment fragment) {
            return INSTANCE.with(fragment);
        }

        public static boolean isGranted(Context context, String permission) {
            return RuntimePermissionRequest.isGranted(context, permission);
        }

        public static boolean hasPermission(Context context, String permission) {
            return RuntimePermissionRequest.isGranted(context, permission);
        }

        public static String getDeniedHint(Context context, List<String> denied) {
            return getDeniedMessage(context, denied);
        }

        /** The scope form: the request for these permissions, each denial explained again. */
        public RuntimePermissionRequest permissions(String... permissions) {
            return builder.permissions(permissions);
        }

        public PermissionRequestBuilder permission(String... permissions) {
            return builder.permission(permissions);
        }

        public PermissionBuilder setPermissions(String... permissions) {
            builder.permission(permissions);
            return this;
        }

        /** With false, the permissions are asked for first and explained only after a denial (this request's only way). */
        public PermissionBuilder setShowRationale(boolean show) {
            return this;
        }

        public PermissionBuilder onRequest(OnRequest listener) {
            onRequest = listener;
            return this;
        }

        public Request build() {
            final RuntimePermissionRequest request = builder.setRequireAll(true).build();
            if (onRequest != null) {
                request.explain(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull RuntimePermissionRequest r, @NonNull List<String> denied) {
                        onRequest.onRequest(r::showDialog, denied);
                    }
                });
            }
            return new Request(request);
        }
    }

    public static final class Request {
        private final RuntimePermissionRequest request;

        Request(RuntimePermissionRequest request) {
            this.request = request;
        }

        public Request onRationale(OnRationale listener) {
            request.forwardToSettings(new ForwardToSettingsCallback() {
                @Override
                public void onForwardToSettings(@NonNull ForwardRequest forward, @NonNull List<String> list) {
                    listener.onRationale(forward::showForwardDialog, list);
                }
            });
            return this;
        }

        public void onResult(PermissionResultListener listener) {
            request.onResult(listener);
        }
    }

    public interface OnRequest {
        void onRequest(RationaleRequest request, java.util.List<String> permissions);
    }

    public interface RationaleRequest {
        void setRationale(rationale.PermissionRationale rationale);
    }

    public interface OnRationale {
        void onRationale(SettingsRationale rationale, java.util.List<String> permissions);
    }

    public interface SettingsRationale {
        void show(java.util.List<String> permissions, String message, String positiveText, String negativeText);
    }
}
