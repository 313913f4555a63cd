/*
 * Stores the user's city in the city cache at startup, then starts an IP-based location report. A
 * city already chosen through CityUtils2 is saved at once. With none chosen, a callback is added
 * to the shared LocationManager2, and the city is saved only when a later location fix arrives.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

import app.util.toast.TsdkLogger;
import app.location.LocationCallback;
import app.location.LocationManager2;

import android.text.TextUtils;

import com.database.entity.TLocation;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.CityCacheUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.IpLocationReporter;

public class LocationTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    protected void execute() {
        TsdkLogger.infoTagged("LocationTask", "execute() bank>> ");
        String currentCity = CityUtils2.getCompanySelectedCity();
        // An empty or null selection means no city was chosen, so the task waits for a device
        // location instead of using the cached choice.
        if (TextUtils.isEmpty(currentCity)) {
            LocationCallback locationCallback = new LocationCallback() {
                @Override
                public void onError(String s) {
                }

                @Override
                public void onSuccess(TLocation tLocation) {
                    // A fix without a city name leaves the cache untouched, and onError drops
                    // failures without any action.
                    if (!TextUtils.isEmpty(tLocation.getCity())) CityCacheUtils.saveCity(tLocation.getCity());
                }
            };
            LocationManager2.getInstance(TBaseModuleApplication.getTApplication()).addCallback(locationCallback);
        } else {
            CityCacheUtils.saveCity(currentCity);
        }
        // Runs in both branches, whether or not a city was found.
        IpLocationReporter ipLocationReporter = new IpLocationReporter();
        ipLocationReporter.requestLocation();

    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}
