package com.lorvelia.housekeeper.company.entity;

import java.io.Serializable;

/**
 * A map point as the nearby request sends it (the search area's corners and the home point).
 */
public class LatLng implements Serializable {
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
