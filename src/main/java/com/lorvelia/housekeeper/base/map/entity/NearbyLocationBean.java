/*
 * Carries a trip from a start point to a destination, with coordinates kept as strings, along with
 * a start address, a destination name and a traffic type. When a start-side value is null or
 * empty, its getter replaces it with a default constant and writes that default back to the field.
 * The coordinates default to 0.0 and the address to DEFAULT_ADDRESS_FROM. Destination getters
 * return the fields as stored.
 */
package com.lorvelia.housekeeper.base.map.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class   NearbyLocationBean implements Serializable {




    /**
     * 起点的经度
     */
    private String longitudeFrom;
    /**
     * 起点的纬度
     */
    private String latitudeFrom;


    private String fromAddress;
    /**
     * 目的地名称
     */
    private String destName;
    /**
     * 目的地经度
     */
    private String longitude;
    /**
     * 目的地纬度
     */
    private String latitude;
    /**
     * 出行方式
     */
    private String trafficType;
    /**
     * 默认出发的地址
     */
    public static final String DEFAULT_ADDRESS_FROM = "";

    /**
     * 默认出发点经度
     */
    public static final String DEFAULT_LONGITUDE_FROM = "0.0";
    /**
     * 默认出发点纬度
     */
    public static final String DEFAULT_LATITUDE_FROM = "0.0";

    public String getDestName() {
        return destName;
    }

    public String getFromAddress() {
        // The default is stored in the field, so later reads return it directly, though a setter
        // can still replace it.
        if(TextUtils.isEmpty(fromAddress)) {
            fromAddress = DEFAULT_ADDRESS_FROM;
        }
        return fromAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLatitudeFrom() {
        // TextUtils.isEmpty covers both null and "", so an empty latitude also reads back as 0.0.
        if(TextUtils.isEmpty(latitudeFrom)) {
            latitudeFrom = DEFAULT_LATITUDE_FROM;
        }
        return latitudeFrom;
    }

    /**
     * Destination values get no default and stay null if never set.
     */
    public String getLongitude() {
        return longitude;
    }

    public String getLongitudeFrom() {
        if(TextUtils.isEmpty(longitudeFrom)) {
            // A bean built with the five-argument constructor returns 0.0 here until
            // setLongitudeFrom is called.
            longitudeFrom = DEFAULT_LONGITUDE_FROM;
        }
        return longitudeFrom;
    }

    public String getTrafficType() {
        return trafficType;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLatitudeFrom(String latitudeFrom) {
        this.latitudeFrom = latitudeFrom;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLongitudeFrom(String longitudeFrom) {
        this.longitudeFrom = longitudeFrom;
    }

    public void setTrafficType(String trafficType) {
        this.trafficType = trafficType;
    }

    public NearbyLocationBean(String longitudeFrom, String latitudeFrom, String fromAddress, String destName, String longitude, String latitude, String trafficType) {
        this.longitudeFrom = longitudeFrom;
        this.latitudeFrom = latitudeFrom;
        this.fromAddress = fromAddress;
        this.destName = destName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.trafficType = trafficType;
    }

    /**
     * Start coordinates are left null here, so the start-side getters supply 0.0 for them.
     */
    public NearbyLocationBean(String fromAddress, String destName, String longitude, String latitude, String trafficType) {
        this.fromAddress = fromAddress;
        this.destName = destName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.trafficType = trafficType;
    }

    /**
     * Leaves every field null, so only the three start-side getters return non-null values.
     */
    public NearbyLocationBean() {
    }
}
