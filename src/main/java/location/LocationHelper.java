/*
 * Gets location permission and then a location fix, and reports results to one shared
 * LocationCallback. locate checks coarse permission: when it is granted it locates right away, and
 * when it is missing it asks for coarse and fine permission and locates after either result. The
 * instance requestLocation starts the locator and registers a listener that removes itself after
 * the first result. That listener saves the place text to preferences, may broadcast a city
 * change, and calls the callback set by setCallback, which each setCallback call replaces. The
 * static requestLocation is a separate one-shot lookup with a timeout.
 */
package location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.database.entity.TLocation;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;

import java.util.List;

import app.device.PermissionHelper;
import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;
import common.PreferenceStore;

public class LocationHelper {

    private LocationCallback callback;

    private static LocationHelper instance;

    /**
     * The singleton is created lazily; the second null check inside the lock stops two threads
     * from each creating an instance.
     */
    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * pending chooses which call ends a result: true gives onComplete and false gives onPending.
     * broadcast adds the city change broadcast on success.
     */
    private void requestLocation(final Activity activity, boolean pending, boolean broadcast) {
        LocationManager2.getInstance().getLocator(TBaseModuleApplication.getContext()).startLocating(TBaseModuleApplication.getContext());
        LocationManager2.getInstance().getLocator(TBaseModuleApplication.getContext()).addCallback(new app.location.LocationCallback() {

            @Override
            public void onSuccess(TLocation location) {
                // The removal is posted to the main looper instead of being done here, so it runs
                // after this callback returns.
                new Handler(android.os.Looper.getMainLooper()).post(() -> LocationManager2.getInstance().getLocator(TBaseModuleApplication.getContext()).removeCallback(this));
                // A null activity or location reports only onFailed, with no onComplete or
                // onPending.
                if (activity == null || location == null) {
                    if (callback != null) {
                        callback.onFailed();
                    }
                    return;
                }
                // Stores the point of interest name, or the street when that name is empty, under
                // "company_location_address".
                PreferenceStore.getInstance().saveString("company_location_address", TextUtils.isEmpty(location.getPoiName()) ? location.getStreet() : location.getPoiName());
                if (broadcast) {
                    activity.sendBroadcast(new Intent("com.broadcast.index.change_to_location_city"));
                }
                if (callback != null) {
                    // The callback order is onReceived, then onResolved with the broadcast flag,
                    // then the completion call.
                    callback.onReceived(location);
                    callback.onResolved(location, broadcast);
                    if (pending) {
                        callback.onComplete();
                    } else {
                        callback.onPending();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Errors also remove the listener after returning, then report onFailed followed
                // by the pending-based completion call.
                new Handler(android.os.Looper.getMainLooper()).post(() -> LocationManager2.getInstance().getLocator(TBaseModuleApplication.getContext()).removeCallback(this));
                if (callback != null) {
                    callback.onFailed();
                    if (pending) {
                        callback.onComplete();
                    } else {
                        callback.onPending();
                    }
                }
            }

        });

    }


    /**
     * The message for the settings dialog; setLocationPrompt replaces it.
     */
    private String locationPrompt = "打开定位来获取周围装修服务";

    private void showForwardDialog(ForwardScope rationale, List denieds) {
        rationale.showForwardToSettingsDialog(denieds, locationPrompt, "去开启", "取消");
    }

    /**
     * A null activity returns without requesting or locating.
     */
    public void requestPermissionAndLocate(FragmentActivity activity, boolean needDialog, boolean silent) {
        if (activity == null) {
            return;
        }
        PermissionHelper.PermissionBuilder.init(activity).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .build()
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope permissionRationale, @NonNull List<String> list) {
                        // The settings dialog is shown only when needDialog or silent is set, and
                        // only after a 250 ms delay.
                        if (needDialog || silent) {
                            new Handler().postDelayed(() -> showForwardDialog(permissionRationale, list), 250);
                        }
                    }

                })
                .explainReasonBeforeRequest(!silent)
                .onExplainRequestReason((request, list) -> request.showRequestReasonDialog(new PermissionRationale(activity, list, "权限申请", "确认", null, -1, -1)))
                .request(new PermissionResultListener() {
                    @Override
                    public void onResult(boolean b, @NonNull List<String> list, @NonNull List<String> list1) {
                        // An empty granted list (the second callback argument) means the permission
                        // was denied: it still tries to locate, without broadcasting, and ends with
                        // onPending. A grant locates with broadcast on and ends with onComplete.
                        if (!ObjectUtil.isNotEmpty(list)) {
                            requestLocation(activity, false, false);
                        } else {
                            requestLocation(activity, true, true);
                        }
                    }
                });
    }


    /**
     * Replaces the one callback shared by all requests and returns this for chaining.
     */
    public LocationHelper setCallback(LocationCallback callback) {
        this.callback = callback;
        return this;
    }

    public LocationHelper setLocationPrompt(String locPrompt) {
        locationPrompt = locPrompt;
        return this;
    }

    /**
     * Only coarse permission is checked. When it is granted, locating runs with pending true and
     * broadcast false, so success ends with onComplete and sends no broadcast.
     */
    public void locate(FragmentActivity activity, boolean needDialog, boolean silent) {
        if (!PermissionHelper.PermissionBuilder.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            requestPermissionAndLocate(activity, needDialog, silent);
        } else {
            requestLocation(activity, true, false);
        }
    }

    /**
     * onResolved has an empty default, so implementers need not handle it.
     */
    public interface LocationCallback {
        void onComplete();

        void onPending();

        void onFailed();

        void onReceived(TLocation location);

        default void onResolved(TLocation location, boolean useReceived) {

        }

    }

    /**
     * Locates once: the callback gets the fix, or an error when locating fails or gives no fix within
     * timeoutMs.
     */
    public static void requestLocation(Context context, final app.location.LocationCallback callback, long timeoutMs) {
        final app.location.LocationService locator = LocationManager2.getInstance().getLocator(context);
        final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        final app.location.LocationCallback once = new app.location.LocationCallback() {
            // The first of success, error or timeout sets done; any later result is ignored, so
            // the callback hears exactly one outcome.
            private boolean done;

            @Override
            public void onError(String cause) {
                if (finish()) callback.onError(cause);
            }

            @Override
            public void onSuccess(TLocation location) {
                if (finish()) callback.onSuccess(location);
            }

            private boolean finish() {
                if (done) return false;
                done = true;
                // Clearing the handler cancels the pending timeout once a real result arrives.
                handler.removeCallbacksAndMessages(null);
                // The listener removal is posted so it runs after the current callback returns.
                handler.post(() -> locator.removeCallback(this));
                return true;
            }
        };
        // When no result arrives within timeoutMs, the callback gets onError with the cause
        // "timeout".
        handler.postDelayed(() -> once.onError("timeout"), timeoutMs);
        // The listener is registered before locating restarts, so the first fix of the new run
        // reaches it.
        locator.addCallback(once);
        locator.restartLocating(context);
    }

    /** Keeps a fix as the app's located place. */
    public static void saveLocationCity(TLocation location) {
        // Hands the fix to CityLocationManager, which holds the located place.
        app.location.CityLocationManager.getInstance().setTLocation(location);
    }
}
