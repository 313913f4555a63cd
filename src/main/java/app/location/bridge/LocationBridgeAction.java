/*
 * Answers a web page's request for the device location over the JS bridge. With type 1 it first
 * checks the coarse and fine location permissions. If either is missing, it answers at once with
 * zero coordinates and status 0, without asking the user. Otherwise it requests both permissions,
 * showing a rationale when needed, and on success answers with the location service's cached
 * coordinates or null. All answers go through the handler's callback, and a context that is not a
 * FragmentActivity gets no answer at all.
 */
package app.location.bridge;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.database.entity.TLocation;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;

import java.util.List;

import app.device.PermissionHelper;
import app.location.LocationService;

import jsbridge2.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import rationale.PermissionRationale;

import app.toolkit.ToastUtils;

public class LocationBridgeAction extends JsHandler {
    @Override
    public void execute(Context context, JSONObject jsonObject) {
        // A missing or non-numeric type reads as 0, which skips the pre-check and goes straight to
        // the permission request.
        int type = jsonObject.optInt("type", 0);
        if (type == 1) {
            final PermissionHelper helper = PermissionHelper.INSTANCE;
            // Both permissions must be held; lacking either one is enough to trigger the zero
            // answer.
            if (!helper.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !helper.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Status 0 sets this answer apart from the success answer, which carries no status
                // key.
                JSONObject object = new JSONObject();
                try {
                    object.put("latitude", 0);
                    object.put("longitude", 0);
                    object.put("status", 0);
                    callback.respond(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // If building the JSON fails, the page still gets an answer, as null.
                    callback.respond(null);
                }

                return;
            }
        }

        // The permission request needs a FragmentActivity. For any other context nothing is
        // requested and the callback is never called.
        if (context instanceof FragmentActivity) {
            PermissionHelper.INSTANCE.with((FragmentActivity) context)
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .explain(new PermissionExplainListener() {
                        @Override
                        public void onExplainReason(@NonNull RuntimePermissionRequest request, @NonNull List<String> deniedList) {
                            // The rationale lists only the permissions that are still denied.
                            request.showRationale(new PermissionRationale(context, deniedList));
                        }
                    })
                    .request()
                    .callback(new PermissionResultListener() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // A location is sent only when the service exists and already holds a
                            // cached location; otherwise the callback gets null.
                            if (allGranted) {
                                // No new fix is started here; only the cached location is read, so
                                // a service that has not located yet leads to a null answer.
                                LocationService service = LocationManager2.getInstance().getLocator(context);
                                if (service != null && service.getCachedLocation() != null) {
                                    TLocation location = service.getCachedLocation();
                                    // Coordinates are sent as the strings the location holds,
                                    // unlike the numeric zeros of the pre-check answer.
                                    String latitude = location.getLatitude();
                                    String longitude = location.getLongitude();

                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("latitude", latitude);
                                        object.put("longitude", longitude);
                                        callback.respond(object);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        callback.respond(null);
                                    }
                                } else {
                                    callback.respond(null);
                                }

                            } else {
                                // On denial the user sees a toast, and the page gets null.
                                String deniedString = PermissionHelper.INSTANCE
                                        .buildDeniedMessage(context, deniedList);
                                ToastUtils.show(deniedString);
                                callback.respond(null);
                            }
                        }
                    });
        }
    }

}
