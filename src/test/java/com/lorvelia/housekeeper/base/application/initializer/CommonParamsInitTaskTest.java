package com.lorvelia.housekeeper.base.application.initializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.TextUtils;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.globalconfig.CityListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.config.cache.CacheManager;

/**
 * The start's public parameters: the saved city with its id from the city list, a device id kept
 * across starts, and the new-install mark.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class CommonParamsInitTaskTest {

    @Test
    public void publicParamsCarryTheSavedCityAndAKeptDeviceId() {
        Application app = RuntimeEnvironment.getApplication();
        CityListItem cities = new CityListItem();
        cities.getFetchCallback().onFetched("{\"rows\":[{\"townId\":2001,\"townName\":\"杭州\",\"firstChar\":\"H\"},"
                + "{\"townId\":2013,\"townName\":\"深圳\",\"firstChar\":\"S\"}]}", "1");
        CacheManager.getInstance().getMainManager().register(cities);
        CityUtils2.cityIdCache.clear();
        CityUtils2.saveCompanySelectedCity("杭州");

        new CommonParamsInitTask().create(app);

        Map<String, String> params = CommonParams.getPublicParams();
        assertEquals("杭州", params.get("cityName"));
        assertEquals("2001", params.get("cityId"));
        assertEquals("2001", params.get("cityid"));
        assertEquals("1", params.get("isnew"));
        assertEquals(app.getPackageName(), params.get("apkPackageName"));
        String firstId = params.get("first_id");
        assertFalse(TextUtils.isEmpty(firstId));

        CityUtils2.saveCompanySelectedCity("深圳");
        new CommonParamsInitTask().create(app);
        assertEquals(firstId, CommonParams.getPublicParams().get("first_id"));
        assertEquals("深圳", CommonParams.getPublicParams().get("cityName"));
        assertTrue("2013".equals(CommonParams.getPublicParams().get("cityId")));
    }
}
