package com.database.entity;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.util.CityUtils2;

/**
 * A located position as the app keeps it: coordinates, address parts, the SDK city code
 * (cityId), the city id of the app's own city list (t8tCityId) and the standard city id; the IP
 * location answer is parsed into it too, with its status fields. Stored as JSON under
 * LocationManager2.KEY_LAST_LOCATION, by field name.
 */
public class TLocation {
    private int _id;
    private String latitude;
    private String longitude;
    private String province;
    private String city;
    private String cityId;
    private String t8tCityId;
    private long standardCityId;
    private String district;
    private String address;
    private String street;
    private String poiName;
    private String ip;
    private String thirdCity;
    private int ipLocationStatus;
    private int analysisType;

    public int get_id() { return _id; }
    public void set_id(int _id) { this._id = _id; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCityId() { return cityId; }
    public void setCityId(String cityId) { this.cityId = cityId; }

    /** The app's city id, or the default city's when none was matched. */
    public String getT8tCityId() {
        return TextUtils.isEmpty(t8tCityId) ? CityUtils2.getDefaultCityId() : t8tCityId;
    }

    public String getT8tCityIdWithoutDefault() { return t8tCityId; }
    public void setT8tCityId(String t8tCityId) { this.t8tCityId = t8tCityId; }
    public long getStandardCityId() { return standardCityId; }
    public void setStandardCityId(long standardCityId) { this.standardCityId = standardCityId; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String poiName) { this.poiName = poiName; }
    public String getIp() { return ip; }
    public String getThirdCity() { return thirdCity; }
    public int getIpLocationStatus() { return ipLocationStatus; }
    public int getAnalysisType() { return analysisType; }

    @Override
    public String toString() {
        return "TLocation{city=" + city + ", cityId=" + cityId + ", t8tCityId=" + t8tCityId
                + ", standardCityId=" + standardCityId + ", lat=" + latitude + ", lon=" + longitude
                + ", province=" + province + ", district=" + district + ", address=" + address + '}';
    }
}
