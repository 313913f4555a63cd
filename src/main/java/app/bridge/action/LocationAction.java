/*
 * Asks for coarse and fine location permission and, once both are granted, sends the locator's
 * cached coordinates to the JS callback named in the params. Only a FragmentActivity context
 * starts the request. Any other context, a denial, a missing locator or an empty cache ends the
 * call with no callback at all.
 */
package app.bridge.action;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.database.entity.TLocation;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import app.device.PermissionHelper;
import app.location.LocationService;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;

/**
 * 地址获取
 */
public class LocationAction implements JsMethod {

    @Override
    public void handle(Context context, JSONObject jsObject, JsCallback jsCallback) throws JSONException {
        if (context != null && context instanceof FragmentActivity) {
            PermissionHelper.INSTANCE.with((FragmentActivity) context).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).setExplainListener(new PermissionExplainListener() {
                @Override
                public void onExplainReason(@NonNull RuntimePermissionRequest permissionRequest3, @NonNull List<String> list) {
                    // Shows a rationale for the permissions the permission library reports as
                    // needing one.
                    permissionRequest3.showRationale(new PermissionRationale(context, list));
                }
            }).build().request(new PermissionResultListener() {
                @Override
                public void onResult(boolean isAllGranted, @NonNull List<String> list, @NonNull List<String> list1) {
                    if (isAllGranted) {
                        LocationService locationService = LocationManager2.getInstance().getLocator(context);
                        // Only the cached fix is read; no new location is requested here, so an
                        // empty cache sends nothing back.
                        if (locationService != null && locationService.getCachedLocation() != null) {
                            TLocation location = locationService.getCachedLocation();
                            String latitude = location.getLatitude();
                            String longitude = location.getLongitude();
                            // Built by hand, so latitude 31.2 and longitude 121.5 give
                            // {"latitude":"31.2","longitude":"121.5"}, with both values as JSON
                            // strings.
                            String backData = "{\"latitude\":\"" + latitude + "\",\"longitude\":\"" + longitude + "\"}";
                            jsCallback.invoke(jsObject.optString("callback"), backData);
                        }
                    }
                }
            });
        }

    }
}
