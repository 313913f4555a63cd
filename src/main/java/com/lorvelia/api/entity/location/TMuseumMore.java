package com.lorvelia.api.entity.location;

import java.io.Serializable;

/**
 * One hall of the "more cities" list: its name, "city·hall", and its coordinates.
 */
public class TMuseumMore implements Serializable {
    private String name;
    private String latitude;
    private String longitude;

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
