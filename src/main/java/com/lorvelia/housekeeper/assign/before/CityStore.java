package com.lorvelia.housekeeper.assign.before;

/**
 * The city the house search works in, as last chosen on the community search page; the community
 * search and the picked house type read it.
 */
public class CityStore {

    public static String cityId;

    public static String cityName;
}
