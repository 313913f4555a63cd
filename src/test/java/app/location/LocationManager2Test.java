package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.database.entity.TLocation;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.startup.task.TianEyeInitTask;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.housekeeper.base.util.CityConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import common.PreferenceStore;

/**
 * The location rules: no network is an error, a failed fix is a GPS error, a fix once had answers
 * later requests, listeners hear one success only (one that leaves when told does not keep the
 * others from it), and the last location is kept across starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class, instrumentedPackages = "com.lorvelia.tianeye.util")
public class LocationManager2Test {

    private final List<String> heard = new ArrayList<>();
    private final LocationCallback listener = new LocationCallback() {
        @Override
        public void onError(String cause) {
            heard.add("error");
        }

        @Override
        public void onSuccess(TLocation location) {
            heard.add("success " + location.getCity());
        }

        @Override
        public void onGpsError() {
            heard.add("gps");
        }
    };

    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Field instance = LocationManager2.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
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

    private void waitFor(int count) throws InterruptedException {
        for (int i = 0; i < 1500 && heard.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void withoutNetworkListenersHearAnError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        LocationManager2 manager = LocationManager2.getInstance(app);
        manager.addCallback(listener);

        manager.restartLocating(app);
        waitFor(1);

        assertEquals("error", heard.get(0));
        assertNull(manager.getLastLocation());
    }

    @Test
    public void aFixWithoutCityOrPositionIsAGpsError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager2 manager = LocationManager2.getInstance(app);
        manager.addCallback(listener);

        manager.restartLocating(app);
        waitFor(1);

        assertEquals("gps", heard.get(0));
        assertNull(manager.getLastLocation());
    }

    @Test
    public void aFixOnceHadAnswersLaterRequestsAndListenersHearOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BDLocation fix = new BDLocation();
        fix.setLatitude(22.54);
        fix.setLongitude(114.06);
        fix.setAddr(new Address.Builder().city("深圳市").district("南山区").build());
        LocationClient.setFix(fix);
        PreferenceStore.getDefault().putLong(LocationManager2.STANDARD_CITY_ID_PREFIX + "深圳", 440300L);
        LocationManager2 manager = LocationManager2.getInstance(app);
        manager.addCallback(listener);

        manager.restartLocating(app);
        waitFor(1);
        assertEquals("success 深圳", heard.get(0));

        // no fix any more: the one had answers, and the first listener is not told again
        LocationClient.setFix(null);
        final List<TLocation> second = new ArrayList<>();
        manager.addCallback(new LocationCallback() {
            @Override
            public void onError(String cause) {
            }

            @Override
            public void onSuccess(TLocation location) {
                second.add(location);
                heard.add("second");
            }
        });
        manager.restartLocating(app);
        waitFor(2);
        assertEquals(2, heard.size());
        assertEquals("深圳", second.get(0).getCity());
        assertEquals(440300L, second.get(0).getStandardCityId());
    }

    @Test
    public void aListenerThatLeavesWhenToldLetsTheOthersHearTheFix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BDLocation fix = new BDLocation();
        fix.setLatitude(30.57);
        fix.setLongitude(104.06);
        fix.setAddr(new Address.Builder().city("成都市").district("武侯区").build());
        LocationClient.setFix(fix);
        PreferenceStore.getDefault().putLong(LocationManager2.STANDARD_CITY_ID_PREFIX + "成都", 510100L);
        LocationManager2 manager = LocationManager2.getInstance(app);
        // as the city page does: it stops listening once it has its fix
        manager.addCallback(new LocationCallback() {
            @Override
            public void onError(String cause) {
            }

            @Override
            public void onSuccess(TLocation location) {
                manager.removeCallback(this);
                heard.add("left");
            }
        });
        manager.addCallback(listener);

        manager.restartLocating(app);
        waitFor(2);

        assertEquals("[left, success 成都]", heard.toString());
    }

    @Test
    public void theLivePartsLocationRequestHearsTheFix() throws Exception {
        BDLocation fix = new BDLocation();
        fix.setLatitude(22.54);
        fix.setLongitude(114.06);
        fix.setAddr(new Address.Builder().city("深圳市").district("南山区").build());
        LocationClient.setFix(fix);
        PreferenceStore.getDefault().putLong(LocationManager2.STANDARD_CITY_ID_PREFIX + "深圳", 440300L);

        com.raltedex.live.module.common.location.LocationManager.getInstance().startLocation(
                (location, isLBSRequest) -> heard.add("live " + location.getCity() + " " + location.getLatitude()));
        waitFor(1);

        assertEquals("live 深圳 22.54", heard.get(0));
        assertEquals("深圳", com.raltedex.live.module.common.location.LocationManager.getInstance().getLocation());
    }

    @Test
    public void aFreshInstallWithNothingStoredReadsTheDefaultCity() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.of(LocationManager2.PREF_FILE).putString(LocationManager2.KEY_LAST_LOCATION, "");

        assertEquals(CityConstants.DEFAULT_CITY, LocationManager2.getInstance(app).getCachedLocation().getCity());
    }

    @Test
    public void lastLocationIsKeptAcrossStartsAndAnEmptyCityIsTheDefault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TLocation kept = new TLocation();
        kept.setCity("杭州");
        kept.setLatitude("30.27");
        kept.setLongitude("120.15");
        kept.setStandardCityId(330100L);
        LocationManager2.getInstance(app).saveLastLocation(kept);
        setUp();

        TLocation read = LocationManager2.getInstance(app).getCachedLocation();
        assertEquals("杭州", read.getCity());
        assertEquals(330100L, read.getStandardCityId());
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        LocationManager2.getInstance(app).putLocationParams(params);
        assertEquals("30.27", params.get("lat"));

        TLocation noCity = new TLocation();
        noCity.setLatitude("1");
        LocationManager2.getInstance(app).saveLastLocation(noCity);
        setUp();
        TLocation fallback = LocationManager2.getInstance(app).getCachedLocation();
        assertEquals(CityConstants.DEFAULT_CITY, fallback.getCity());
        assertTrue("0.0".equals(fallback.getLatitude()));
        assertSame(fallback, LocationManager2.getInstance(app).getCachedLocation());
    }
}
