/*
 * Names the broadcast actions for switching to the located city, keeping the same city, or
 * failing, plus the two extra keys for the city's name and id.
 */
package com.lorvelia.housekeeper.base.aroute.constant;

public class TBroadcastConstant {
    public static final String INDEX_CHANGE_TO_LOCATION_CITY_NAME = "city_name";
    public static final String INDEX_CHANGE_TO_LOCATION_CITY_ID = "city_id";
    public static final String INDEX_CHANGE_TO_LOCATION_CITY = "com.broadcast.index.change_to_location_city";
    public static final String INDEX_SAME_LOCATION_CITY = "com.broadcast.index.same_location_city";
    public static final String INDEX_CHANGE_ERROR = "com.broadcast.index.change_error";

}
