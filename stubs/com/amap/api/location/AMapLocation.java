// Stand-in for AMap's location result (AMap location SDK, not served; the device's location service is not rebuilt):
// a place's province, city and coordinates.
package com.amap.api.location;

public class AMapLocation
{
    private final String province;
    private final String city;
    private final double latitude;
    private final double longitude;

    public AMapLocation(String city, double latitude, double longitude)
    {
        this(null, city, latitude, longitude);
    }

    public AMapLocation(String province, String city, double latitude, double longitude)
    {
        this.province = province;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getProvince()
    {
        return province;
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
