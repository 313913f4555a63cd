package com.lorvelia.housekeeper.company.nearby;

import android.os.Bundle;

import com.baidu.mapapi.map.Marker;

/**
 * Nearby map marker
 */
public class NearbyMarker extends ValueWrapper<Marker> {
    public String title; // Marker title
    public int id; // Marker ID
    public String subtitle; // Subtitle
    public String avatarUrl; // Avatar
    public int level = 0; // Marker level
    public int tagDirection = 0; // Tag direction
    public Bundle extras; // Extra marker info

    /**
     * Constructor
     *
     * @param value actual Marker object
     * @param extras extra information
     */
    public NearbyMarker(Marker value, Bundle extras) {
        super(value);
        // With no Bundle, the fields keep their defaults and extras stays null.
        // updateMarkerSelection needs a non-null extras.
        if (extras == null) return;

        // Reads the same keys that addMarkerFromBundle uses, so a wrapper and its rebuilt marker
        // agree.
        int level = extras.getInt("marker_level", 0);
        int tagDirection = extras.getInt("marker_tag_direction", 0);
        String id = extras.getString("marker_id", "0");
        String title = extras.getString("marker_title", "");
        String subtitle = extras.getString("marker_subtitle", "");
        String avatarUrl = extras.getString("marker_avatar_url", "");

        this.tagDirection = tagDirection;
        this.title = title;
        this.subtitle = subtitle;
        this.avatarUrl = avatarUrl;
        // The ID is stored as a string with the default "0". Integer.valueOf throws
        // NumberFormatException if the ID is not numeric.
        this.id = Integer.valueOf(id);
        this.level = level;
        this.extras = extras;
    }
}
