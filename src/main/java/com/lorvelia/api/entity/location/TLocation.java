package com.lorvelia.api.entity.location;

import java.io.Serializable;

/**
 * A city's experience hall in the museum list: the city's name (without "市") and the hall's coordinates (BD-09).
 */
public class TLocation implements Serializable {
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
