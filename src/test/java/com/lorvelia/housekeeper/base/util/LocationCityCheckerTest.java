package com.lorvelia.housekeeper.base.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.startup.task.TianEyeInitTask;
import com.lorvelia.tianeye.Tianeye;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.location.LocationManager2;
import common.PreferenceStore;

/** The home's city check locates the device: a located city other than the chosen one is offered, a failure is an error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class, instrumentedPackages = "com.lorvelia.tianeye.util")
public class LocationCityCheckerTest {

    private final List<String> heard = new ArrayList<>();
    private final LocationCityChecker.LocationCallback callback = new LocationCityChecker.LocationCallback() {
        @Override
        public void onLocationResult(String currentCityName, String appLocation) {
            heard.add("offer " + currentCityName + " " + appLocation);
        }

        @Override
        public void onChangeToLocation(String locationCity) {
            heard.add("located " + locationCity);
        }

        @Override
        public void onError(String error) {
            heard.add("error");
        }
    };

    @Before
    public void setUp() {
        CommonParams.setPublicParam("isnew", "0");
        // locating reports the city to analytics, whose uploads go to no collector here
        System.setProperty("supreme.host.collector", "http://127.0.0.1:1");
        // not the location client that an earlier test's application made
        ReflectionHelpers.setStaticField(com.lorvelia.housekeeper.base.core.LocationManager2.class, "apiClient", null);
        if (!Tianeye.isInitialized()) {
            new TianEyeInitTask().create(RuntimeEnvironment.getApplication());
        }
    }

    @After
    public void tearDown() {
        LocationClient.setFix(null);
    }

    private void waitForOne() throws InterruptedException {
        for (int i = 0; i < 1500 && heard.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLocatedCityOtherThanTheChosenOneIsOffered() throws Exception {
        BDLocation fix = new BDLocation();
        fix.setLatitude(30.66);
        fix.setLongitude(104.06);
        fix.setAddr(new Address.Builder().city("成都市").district("武侯区").build());
        LocationClient.setFix(fix);
        PreferenceStore.getDefault().putLong(LocationManager2.STANDARD_CITY_ID_PREFIX + "成都", 510100L);
        PreferenceStore.getDefault().putString("COMPANY_SELECTED_CITY", "深圳");

        new LocationCityChecker(callback);
        waitForOne();

        assertEquals("[offer 深圳 成都]", heard.toString());
    }

    @Test
    public void locatingWithoutNetworkIsAnError() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        new LocationCityChecker(callback);
        waitForOne();

        assertEquals("[error]", heard.toString());
    }
}
