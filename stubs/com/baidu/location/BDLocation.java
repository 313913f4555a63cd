// Stands in for the Baidu location SDK's fix (not served): coordinates, the address parts read
// from its Address, and the points of interest near it.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    private double latitude;
    private double longitude;
    private Address address = new Address.Builder().build();
    private List<Poi> poiList;

    /** No positioning here: a fix has no accuracy radius or heading. */
    public float getRadius() { return 0f; }
    public float getDirection() { return 0f; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }

    public Address getAddress() { return address; }
    public void setAddr(Address address) { this.address = address == null ? new Address.Builder().build() : address; }

    public String getProvince() { return address.province; }
    public String getCity() { return address.city; }
    public String getCityCode() { return address.cityCode; }
    public String getDistrict() { return address.district; }
    public String getStreet() { return address.street; }
    public String getAddrStr() { return address.address; }

    public List<Poi> getPoiList() { return poiList; }
    public void setPoiList(List<Poi> poiList) { this.poiList = poiList; }

    @Override
    public String toString() {
        return "BDLocation{" + latitude + "," + longitude + " " + address.address + "}";
    }
}
