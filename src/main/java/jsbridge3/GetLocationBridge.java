/*
 * Returns the device's cached location to the web side as {"latitude", "longitude", "status"}.
 * execute first checks coarse and fine location. With both held and a FragmentActivity host, it
 * runs a PermissionHelper request for the same two permissions and reads the location in the
 * request's result. The LocationService from LocationManager2 supplies the cached TLocation.
 * respondUnavailable replies with zeros and status 0 when the service or location is missing, when
 * the request is denied, or when the permissions are missing.
 */
package jsbridge3;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.database.entity.TLocation;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.supreme.sdk.permission.request.ExplainScope;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsHandler;
import app.location.LocationService;
import app.device.PermissionHelper;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;
import app.toolkit.ToastUtils;

public class GetLocationBridge extends JsHandler {

    @Override
    public void execute(final Context context, JSONObject jsObj) {
        if (PermissionHelper.INSTANCE.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                && PermissionHelper.INSTANCE.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The location is only read when both permissions are already granted; otherwise status 0 is sent.
            if (context instanceof FragmentActivity) {
                // With a host that is not a FragmentActivity, nothing is requested and no reply is
                // sent.
                PermissionHelper.INSTANCE.init((FragmentActivity) context).permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .explainReason(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope explainScope,
                                                @NonNull List<String> deniedList) {
                        // When the helper asks for an explanation, the rationale lists the
                        // permissions still denied.
                        explainScope.showRationale(new PermissionRationale(context, deniedList));
                    }
                }).build().request(new PermissionResultListener() {
                            @Override
                            public void onResult(boolean allGranted,
                                                 @NonNull List<String> grantedPermissions,
                                                 @NonNull List<String> deniedPermissions) {
                                if (allGranted) {
                                    // The reply uses getCachedLocation only; when the service or
                                    // its cached value is null, status 0 goes out.
                                    LocationService locationService = LocationManager2.getInstance().getLocator(context);
                                    if (null != locationService && null != locationService.getCachedLocation()) {
                                        TLocation location = locationService.getCachedLocation();
                                        // Latitude and longitude go out as the strings TLocation
                                        // holds, while respondUnavailable sends numeric zeros, so
                                        // the web side sees two types for these fields.
                                        String latitude= location.getLatitude();
                                        String longitude = location.getLongitude();
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("latitude", latitude);
                                            jsonObject.put("longitude", longitude);
                                            jsonObject.put("status", 1);
                                            callback.respond(jsonObject);
                                        } catch (JSONException e) {
                                            // A JSONException here replies with a null body and is
                                            // not logged.
                                            callback.respond(null);
                                        }
                                    } else {
                                        respondUnavailable();
                                    }
                                } else {
                                    // The denial toast is shown before the status 0 reply.
                                    ToastUtils.show(PermissionHelper.INSTANCE.getDeniedMessage(context, deniedPermissions));
                                    respondUnavailable();
                                }
                            }
                        });
            }
        } else {
            respondUnavailable();
        }
    }

    /**
     * Sends {latitude 0, longitude 0, status 0}; if building it fails, the reply is null, so the
     * callback is still answered.
     */
    private void respondUnavailable() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("latitude", 0);
            jsonObject.put("longitude", 0);
            jsonObject.put("status", 0);
            callback.respond(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.respond(null);
        }
    }

}
