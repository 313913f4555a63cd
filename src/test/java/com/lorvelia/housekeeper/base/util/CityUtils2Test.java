package com.lorvelia.housekeeper.base.util;

import static org.junit.Assert.assertEquals;

import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.globalconfig.CityListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.config.cache.CacheManager;
import common.PreferenceStore;

/**
 * The city rules the start rests on: ids looked up in the city list (exact, or loose for names
 * ending in 市), the fallbacks when a name or the list is missing, the kept city, and the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class CityUtils2Test {

    private static void cityList(String rows) {
        CityListItem cities = new CityListItem();
        cities.getFetchCallback().onFetched("{\"rows\":[" + rows + "]}", "1");
        CacheManager.getInstance().getMainManager().register(cities);
        CityUtils2.cityIdCache.clear();
    }

    private static final String HANGZHOU = "{\"townId\":2001,\"townName\":\"杭州\",\"firstChar\":\"H\"}";
    private static final String SHENZHEN = "{\"townId\":2013,\"townName\":\"深圳\",\"firstChar\":\"S\"}";

    @Test
    public void cityIdsComeFromTheListLooselyOnlyForNamesEndingInShi() {
        cityList(HANGZHOU + "," + SHENZHEN);

        assertEquals("2001", CityUtils2.getCityId2("杭州"));
        assertEquals("2001", CityUtils2.getCityId2("杭州市"));
        // without 市 only an exact name counts; an unknown city is the default one
        assertEquals(CityUtils2.getDefaultCityId(), CityUtils2.getCityId2("杭"));
        assertEquals(CityUtils2.getDefaultCityId(), CityUtils2.getCityId2("火星市"));
        assertEquals(0, CityUtils2.getCityIdByExactName("杭州市"));
        assertEquals("2001", CityUtils2.getCityIdByFuzzyName("杭州市"));
        assertEquals("杭州", CityUtils2.getCityNameById(2001));
        assertEquals(CityConstants.DEFAULT_CITY, CityUtils2.findCityByName("火星").getName());
    }

    @Test
    public void keptCityFeedsTheParamsAndItsIdOutlivesTheList() {
        cityList(HANGZHOU);
        CityCacheUtils.load();
        assertEquals(CityConstants.DEFAULT_CITY, CommonParams.getPublicParams().get("cityName"));

        CityCacheUtils.saveCity("");
        CityCacheUtils.saveCity("杭州");
        assertEquals("杭州", CityUtils2.getCompanySelectedCity());
        assertEquals("2001", CommonParams.getPublicParams().get("cityid"));

        // with no city list, the id last kept is used
        cityList("");
        assertEquals("2001", CityUtils2.getCityId2("杭州"));
        PreferenceStore.getInstance().putString("SELECTED_CITY_ID", "");
        CityUtils2.cityIdCache.clear();
        assertEquals(CityUtils2.getDefaultCityId(), CityUtils2.getCityId2("杭州"));
    }

    @Test
    public void historyKeepsTheThreeLatestCitiesLatestFirst() {
        for (String city : new String[]{"杭州", "深圳", "北京", "上海", "深圳"}) {
            CityUtils2.saveHistoryCity(city);
        }
        List<TCity> all = new ArrayList<>();
        for (String name : new String[]{"上海", "北京", "杭州", "深圳"}) {
            TCity city = new TCity();
            city.setName(name);
            all.add(city);
        }
        List<TCity> history = CityUtils2.filterHistoryCities(all);
        assertEquals(3, history.size());
        assertEquals("深圳", history.get(0).getName());
        assertEquals("上海", history.get(1).getName());
        assertEquals("北京", history.get(2).getName());
    }
}
