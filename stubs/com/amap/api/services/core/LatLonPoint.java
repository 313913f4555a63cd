// Stand-in for AMap's coordinate point (AMap search SDK, see RouteSearch): its latitude and longitude.
package com.amap.api.services.core;

public class LatLonPoint
{
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude)
    {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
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
