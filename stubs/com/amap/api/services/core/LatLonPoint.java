// Stand-in for AMap's coordinate point (AMap search SDK, not served; called under its shrunk names): a(lat) and
// b(lon) set it, c() is the latitude and b() the longitude.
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

    public void a(double latitude)
    {
        this.latitude = latitude;
    }

    public void b(double longitude)
    {
        this.longitude = longitude;
    }

    public double c()
    {
        return latitude;
    }

    public double b()
    {
        return longitude;
    }
}
