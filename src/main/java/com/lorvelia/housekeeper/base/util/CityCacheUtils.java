package com.lorvelia.housekeeper.base.util;

import android.text.TextUtils;

import com.lorvelia.api.network.CommonParams;

/**
 * The city the app works in: kept as the selected city and handed to the requests' public
 * parameters (cityName, and its id under cityId and cityid).
 */
public class CityCacheUtils {

    /**
     * Keeps the city as the selected one and puts it into the public parameters; an empty name
     * changes nothing.
     */
    public static void saveCity(String city) {
        if (TextUtils.isEmpty(city)) {
            return;
        }
        CityUtils2.saveCompanySelectedCity(city);
        putCityParams(city);
    }

    /**
     * Puts the saved city, or the default one when none is saved, into the public parameters.
     */
    public static void load() {
        putCityParams(CityUtils2.getCompanySelectedCityName());
    }

    /**
     * Forgets the selected city and its id; the public parameters then carry the default city.
     */
    public static void reset() {
        CityUtils2.saveCompanySelectedCity("");
        putCityParams(CityUtils2.getDefaultCityName());
    }

    private static void putCityParams(String city) {
        String cityId = CityUtils2.getCityId2(city);
        CityUtils2.saveSelectedCityId(cityId);
        CommonParams.setPublicParam("cityName", city);
        CommonParams.setPublicParam("cityId", cityId);
        CommonParams.setPublicParam("cityid", cityId);
    }
}
