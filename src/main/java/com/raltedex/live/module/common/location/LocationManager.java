package com.raltedex.live.module.common.location;

import com.amap.api.location.AMapLocation;

/**
 * The user's place as the location service last told it (setLocation): getLocation() is its text (empty when none
 * is known), getLastLocation() the place; a listener given to startLocation is told the next place found.
 */
public class LocationManager
{
    private static final LocationManager INSTANCE = new LocationManager();

    private AMapLocation lastLocation;
    private LocationListener listener;

    public static LocationManager getInstance()
    {
        return INSTANCE;
    }

    public String getLocation()
    {
        return lastLocation == null || lastLocation.getCity() == null ? "" : lastLocation.getCity();
    }

    public AMapLocation getLastLocation()
    {
        return lastLocation;
    }

    public void startLocation(LocationListener listener)
    {
        this.listener = listener;
    }

    public void setLocation(AMapLocation location)
    {
        lastLocation = location;
        final LocationListener target = listener;
        listener = null;
        if (target != null && location != null)
        {
            target.onResult(location, true);
        }
    }
}
