package com.lorvelia.housekeeper.base.application.startup.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.database.entity.TLocation;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.housekeeper.base.util.CityUtils2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.location.LocationManager2;
import common.PreferenceStore;

/**
 * With no city chosen yet, the start's location task waits for a fix; the fix handed to the
 * location client becomes the app's city and reaches the requests' public parameters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class, instrumentedPackages = "com.lorvelia.tianeye.util")
public class LocationTaskTest {

    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field instance = LocationManager2.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // not a new install: the location client is asked, not the IP service
        CommonParams.setPublicParam("isnew", "0");
        // the start brings analytics up before locating; its uploads go to no collector here
        System.setProperty("supreme.host.collector", "http://127.0.0.1:1");
        if (!Tianeye.isInitialized()) {
            new TianEyeInitTask().create(RuntimeEnvironment.getApplication());
        }
    }

    @After
    public void tearDown() {
        LocationClient.setFix(null);
    }

    @Test
    public void locatedCityBecomesTheAppCity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BDLocation fix = new BDLocation();
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setAddr(new Address.Builder().province("浙江省").city("杭州市").district("西湖区").build());
        LocationClient.setFix(fix);
        // the standard id of the city was looked up on an earlier start
        PreferenceStore.getDefault().putLong(LocationManager2.STANDARD_CITY_ID_PREFIX + "杭州", 330100L);

        new LocationTask().create(app);
        LocationManager2.getInstance(app).restartLocating(app);
        for (int i = 0; i < 1500 && !"杭州".equals(CityUtils2.getCompanySelectedCity()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("杭州", CityUtils2.getCompanySelectedCity());
        assertEquals("杭州", CommonParams.getPublicParams().get("cityName"));
        TLocation last = LocationManager2.getInstance(app).getLastLocation();
        assertEquals(330100L, last.getStandardCityId());
        assertEquals("30.27", last.getLatitude());
        assertEquals("西湖区", last.getDistrict());
    }
}
