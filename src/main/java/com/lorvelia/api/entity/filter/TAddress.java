/*
 * Serializable, cloneable location record that also serves as a multi-type list item for the chad
 * adapter library. It carries a place title and snippet, latitude and longitude, several city and
 * town identifiers, and two flags: selected and manually located. getItemType always reports
 * TYPE_LOCATION, and isCityData treats any zero coordinate as a city-level entry with no exact
 * point. clone yields a field-by-field copy, or an empty object if copying fails.
 */
package com.lorvelia.api.entity.filter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TAddress implements Serializable, MultiItemEntity, Cloneable {
    // Value from before Cloneable was added, so stored upload tasks with an address still read.
    private static final long serialVersionUID = 8443293150908060008L;
    /**
     * TYPE_HEAD is 9 and TYPE_LOCATION is 0x10, which is sixteen, not ten; these are the item-type
     * keys a multi-type adapter switches on.
     */
    public static final int TYPE_HEAD = 0x9;
    public static final int TYPE_LOCATION = 0x10;
    private String title;
    private String snippet;
    private double latitude;
    private double longitude;
    /**
     * Starts unselected; only setSelect changes it.
     */
    private boolean isSelect = false;
    private String tbtCityId; // 城市id
    private String cityName;
    private String adId;
    private String cityId;
    private long standardId;
    /**
     * These public fields have no getters or setters and are read and written directly; the three
     * standard*Name fields are also left out of toString.
     */
    public String cityStandardId; // 城市code
    public String townId;
    public String townStandardId;
    public String standardTownName;
    public String standardProvinceName; //省名称
    public String standardStreetName;
    private boolean isManualLocation = false;

    public String getAdId() {
        return adId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public int getItemType() {
        // Fixed regardless of field values, so no instance ever reports TYPE_HEAD.
        return TYPE_LOCATION;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getSnippet() {
        return snippet;
    }

    public long getStandardId() {
        return standardId;
    }

    public String getTbtCityId() {
        return tbtCityId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCityData() {
        // True when either coordinate is exactly 0.0. For example, latitude 31.2 with longitude
        // 0.0 counts as city data, and so does a new address whose two coordinates both still
        // default to 0.0.
        return getLongitude() == 0.0 || getLatitude() == 0.0;
    }

    public boolean isManualLocation() {
        return isManualLocation;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setManualLocation(boolean manualLocation) {
        isManualLocation = manualLocation;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setStandardId(long standardId) {
        this.standardId = standardId;
    }

    public void setTbtCityId(String tbtCityId) {
        this.tbtCityId = tbtCityId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Includes cityStandardId, townId and townStandardId but omits standardTownName,
        // standardProvinceName and standardStreetName.
        return "TAddress{" +
                "title='" + title + '\'' +
                ", snippet='" + snippet + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", isSelect=" + isSelect +
                ", tbtCityId='" + tbtCityId + '\'' +
                ", cityName='" + cityName + '\'' +
                ", adId='" + adId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", standardId=" + standardId +
                ", cityStandardId='" + cityStandardId + '\'' +
                ", townId='" + townId + '\'' +
                ", townStandardId='" + townStandardId + '\'' +
                ", isManualLocation=" + isManualLocation +
                '}';
    }

    @NonNull
    @Override
    public TAddress clone() throws CloneNotSupportedException {
        TAddress address;
        try {
            // Object.clone copies every field shallowly; the fields are all primitives or
            // immutable Strings, so the copy shares no mutable state.
            address = (TAddress) super.clone();
        } catch (Exception e) {
            // If cloning throws, the method logs the error and returns a fresh default TAddress
            // rather than a copy, so no exception leaves this method despite the throws clause.
            address = new TAddress();
            e.printStackTrace();
        }
        return address;
    }
}
