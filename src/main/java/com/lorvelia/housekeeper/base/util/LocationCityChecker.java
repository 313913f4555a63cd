package com.lorvelia.housekeeper.base.util;

import android.text.TextUtils;

import com.database.entity.TLocation;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;

import app.location.LocationService;

/**
 * Locates the device once, as soon as it is created, and compares the located city with the
 * selected one: a different city is offered to the caller (onLocationResult), no selected city or
 * the same one goes to onChangeToLocation, and a failed location to onError.
 */
public class LocationCityChecker {

    public interface LocationCallback {
        void onLocationResult(String currentCityName, String appLocation);

        void onChangeToLocation(String locationCity);

        void onError(String error);
    }

    public LocationCityChecker(final LocationCallback callback) {
        final LocationService service = LocationManager2.getInstance().with(TBaseModuleApplication.getContext());
        service.addCallback(new app.location.LocationCallback() {
            @Override
            public void onError(String cause) {
                TBaseModuleApplication.post(() -> service.removeCallback(this));
                callback.onError(cause);
            }

            @Override
            public void onSuccess(TLocation location) {
                TBaseModuleApplication.post(() -> service.removeCallback(this));
                String locationCity = location != null ? location.getCity() : null;
                if (TextUtils.isEmpty(locationCity)) {
                    callback.onError("no city in the location");
                    return;
                }
                String selected = CityUtils2.getCompanySelectedCity();
                if (TextUtils.isEmpty(selected) || selected.equals(locationCity)) {
                    callback.onChangeToLocation(locationCity);
                } else {
                    callback.onLocationResult(selected, locationCity);
                }
            }
        });
        service.restartLocating(TBaseModuleApplication.getContext());
    }
}
