package com.lorvelia.steward.map;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.baidu.location.BDLocation;
import com.database.entity.TLocation;
import com.lorvelia.housekeeper.base.core.LocationManager2;

import java.util.ArrayList;
import java.util.List;

import app.location.CityLocationManager;
import app.location.LocationService;

/**
 * The older screens' locator: init starts a fresh location through the app's location service; each callback added
 * hears the next place found, as an AMap place (province, city, coordinates), or the error, once.
 */
public class LocationHelper implements app.location.LocationCallback {

    public interface LocationCallback {
        void onLocationSuccess(AMapLocation location);

        void onLocationError(String msg);
    }

    private static LocationHelper instance;

    private final Context context;
    private final List<LocationCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LocationHelper(Context context) {
        this.context = context;
    }

    public static synchronized LocationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocationHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void init(LocationCallback callback) {
        addCallback(callback);
        LocationService service = LocationManager2.getInstance().getLocator(context);
        service.addCallback(this);
        service.restartLocating(context);
    }

    public void addCallback(LocationCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void onSuccess(final TLocation location) {
        // the service may answer while init runs: the callbacks hear it once the caller has added them
        handler.post(() -> {
            LocationManager2.getInstance().getLocator(context).removeCallback(this);
            AMapLocation place = new AMapLocation("lbs");
            place.setProvince(location.getProvince());
            // the service keeps a city without its "市"; the place's city is named as the location SDK names it
            BDLocation sdkPlace = CityLocationManager.getInstance().getBdLocation();
            place.setCity(sdkPlace != null && !TextUtils.isEmpty(sdkPlace.getCity()) ? sdkPlace.getCity() : location.getCity());
            place.setLatitude(toDouble(location.getLatitude()));
            place.setLongitude(toDouble(location.getLongitude()));
            for (LocationCallback callback : takeCallbacks()) {
                callback.onLocationSuccess(place);
            }
        });
    }

    @Override
    public void onError(final String cause) {
        handler.post(() -> {
            LocationManager2.getInstance().getLocator(context).removeCallback(this);
            for (LocationCallback callback : takeCallbacks()) {
                callback.onLocationError(cause);
            }
        });
    }

    private List<LocationCallback> takeCallbacks() {
        List<LocationCallback> taken = new ArrayList<>(callbacks);
        callbacks.clear();
        return taken;
    }

    private static double toDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
