package com.lorvelia.housekeeper.base.application.startup.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.globalconfig.CityListItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

import app.config.cache.CacheManager;

/**
 * The web process's start data: the device id and the selected city's id go into the public
 * parameters there (and nowhere else), the city configs are registered, and a refresh broadcasts
 * the city to the web pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class WebStartupProcessDataManagerTest {

    private static void runIn(String process) throws Exception {
        ShadowApplication.setProcessName(process);
        // the process name is read once per run; another test may have read it already
        java.lang.reflect.Field name = AppUtil.class.getDeclaredField("processName");
        name.setAccessible(true);
        name.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        runIn(TBaseModuleApplication.MAIN_PROCESS_NAME);
    }

    @Test
    public void webProcessGetsDeviceAndCityParamsAndRefreshBroadcastsTheCity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CityListItem cities = new CityListItem();
        cities.getFetchCallback().onFetched("{\"rows\":[{\"townId\":2001,\"townName\":\"杭州\",\"firstChar\":\"H\"}]}", "1");
        CacheManager.getInstance().getMainManager().register(cities);
        CityUtils2.cityIdCache.clear();
        CityUtils2.saveCompanySelectedCity("杭州");

        runIn(TBaseModuleApplication.MAIN_PROCESS_NAME);
        WebStartupProcessDataManager.getInstance().initWebParams("main-device");
        assertNotEquals("main-device", CommonParams.getPublicParams().get("t8t_device_id"));

        runIn(TBaseModuleApplication.WEB_PROCESS_NAME);
        WebStartupProcessDataManager.getInstance().initWebParams("web-device");
        assertEquals("web-device", CommonParams.getPublicParams().get("t8t_device_id"));
        assertEquals("web-device", CommonParams.getPublicParams().get("imei"));
        assertEquals("2001", CommonParams.getPublicParams().get("cityId"));
        assertEquals("2001", CommonParams.getPublicParams().get("cityid"));
        assertNotNull(CacheManager.getInstance().getMainManager().findConfig("cityList"));

        CommonParams.setPublicParam("cityName", "杭州");
        WebStartupProcessDataManager.getInstance().refreshCityInfo();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent refresh = sent.get(sent.size() - 1);
        assertEquals(WebStartupProcessDataManager.ACTION_REFRESH_PARAMS, refresh.getAction());
        assertEquals("杭州", refresh.getStringExtra("cityName"));
        assertEquals("2001", refresh.getStringExtra("cityId"));
    }
}
