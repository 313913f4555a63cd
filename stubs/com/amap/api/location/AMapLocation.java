// Stand-in for AMap's location result (AMap location SDK, not served; the device's location service is not rebuilt):
// a place's city and coordinates.
package com.amap.api.location;

public class AMapLocation
{
    private final String city;
    private final double latitude;
    private final double longitude;

    public AMapLocation(String city, double latitude, double longitude)
    {
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCity()
    {
        return city;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }
}
