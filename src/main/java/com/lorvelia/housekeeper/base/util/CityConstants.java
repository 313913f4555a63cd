package com.lorvelia.housekeeper.base.util;

/**
 * City values shared by the location code.
 */
public class CityConstants {
    /** The city used when none is chosen or located (the request layer's default city too). */
    public static final String DEFAULT_CITY = "深圳";
}
