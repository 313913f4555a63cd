package com.lorvelia.steward.ui.index.museum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.toolkit.PreferenceStore;

/**
 * The experience halls: the map list shows the halls that its API answers, the user's city's hall first with the map
 * over it; the "more cities" list shows all halls, and a picked one goes back as its city and coordinates; the halls'
 * web page opens on the last browsed city, and a city picked among more cities reloads it and is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMuseumListActivityTest {

    private MockWebServer server;
    private volatile String halls = "{\"name\":\"上海\",\"latitude\":\"31.23\",\"longitude\":\"121.47\"},"
            + "{\"name\":\"深圳\",\"latitude\":\"22.55\",\"longitude\":\"114.06\"}";
    private volatile String moreHalls = "{\"name\":\"深圳·福田馆\",\"latitude\":\"22.54\",\"longitude\":\"114.05\"},"
            + "{\"name\":\"上海·徐汇馆\",\"latitude\":\"31.18\",\"longitude\":\"121.43\"}";

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/museum/list")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[" + halls + "]}");
                }
                if (request.getPath().startsWith("/cgi/museum/more")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[" + moreHalls + "]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        // a fresh location service, so that the fix below is the place it finds
        java.lang.reflect.Field service = app.location.LocationManager2.class.getDeclaredField("instance");
        service.setAccessible(true);
        service.set(null, null);
        java.lang.reflect.Field client = com.lorvelia.housekeeper.base.core.LocationManager2.class.getDeclaredField("apiClient");
        client.setAccessible(true);
        client.set(null, null);
        CommonParams.setPublicParam("isnew", "0");
        BDLocation fix = new BDLocation();
        fix.setLatitude(22.54);
        fix.setLongitude(114.05);
        fix.setAddr(new Address.Builder().province("广东省").city("深圳市").build());
        LocationClient.setFix(fix);
        MuseumDataHolder.getInstance().setMuseums(null);
    }

    @After
    public void tearDown() throws Exception {
        LocationClient.setFix(null);
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theHallsAnsweredAreListedWithTheUsersCityFirst() throws Exception {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TMuseumListActivity activity = Robolectric.buildActivity(TMuseumListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.id_recyclerView);
        View map = activity.findViewById(R.id.layout_map);
        idleUntil(() -> map.getVisibility() == View.VISIBLE);

        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals("深圳", ((TextView) list.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        assertEquals("上海", ((TextView) list.getChildAt(1).findViewById(R.id.txt_name)).getText().toString());
    }

    @Test
    public void withNoHallInTheUsersCityTheMapStaysHidden() throws Exception {
        halls = "{\"name\":\"上海\",\"latitude\":\"31.23\",\"longitude\":\"121.47\"},"
                + "{\"name\":\"杭州\",\"latitude\":\"30.27\",\"longitude\":\"120.15\"}";
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TMuseumListActivity activity = Robolectric.buildActivity(TMuseumListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.id_recyclerView);
        // the placeholder row goes first, then the halls in the server's order
        idleUntil(() -> list.getAdapter().getItemCount() == 3);

        assertEquals(View.GONE, activity.findViewById(R.id.layout_map).getVisibility());
    }

    @Test
    public void withNoHallAnsweredTheLoadingCloses() throws Exception {
        halls = "";
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Robolectric.buildActivity(TMuseumListActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loading.isShowing());
    }

    @Test
    public void aPickedHallOfMoreCitiesGoesBackAsItsCity() throws Exception {
        Activity activity = Robolectric.buildActivity(TMuseumMoreActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.id_ListView);
        idleUntil(() -> list.getAdapter().getCount() == 2);

        list.getAdapter().getView(0, null, list).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("深圳", result.getStringExtra("city"));
        assertEquals("22.54", result.getStringExtra("lat"));
        assertEquals("114.05", result.getStringExtra("lon"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoHallOfMoreCitiesTheLoadingAndTheRefreshEnd() throws Exception {
        moreHalls = "";
        Activity activity = Robolectric.buildActivity(TMuseumMoreActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        TRefreshView refresh = activity.findViewById(R.id.id_refresh);
        idleUntil(() -> !loading.isShowing());
        assertNotNull(refresh.findViewById(R.id.empty_image));

        refresh.startRefresh();
        assertTrue(refresh.isRefreshing());
        idleUntil(() -> !refresh.isRefreshing());
    }

    @Test
    public void theWebPageOpensOnTheLastCityAndAPickedCityReloadsIt() throws Exception {
        System.setProperty("supreme.host.web", "http://127.0.0.1:1");
        try {
            PreferenceStore.getDefault().putString("lastBrowseCity", "深圳");
            TMuseumNewListActivity activity = Robolectric.buildActivity(TMuseumNewListActivity.class).setup().get();
            WebView web = activity.findViewById(R.id.web_content);
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl()
                    .startsWith("http://127.0.0.1:1/tiyanguan?"));
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&city=深圳"));
            idleUntil(() -> MuseumDataHolder.getInstance().getMuseums() != null);

            activity.findViewById(R.id.barMore).performClick();
            Intent more = shadowOf(activity).getNextStartedActivity();
            assertEquals(TMuseumMoreActivity.class.getName(), more.getComponent().getClassName());
            activity.onActivityResult(10001, Activity.RESULT_OK, new Intent().putExtra("city", "上海"));
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&city=上海"));
            assertEquals("上海", PreferenceStore.getDefault().getString("lastBrowseCity"));
        } finally {
            System.clearProperty("supreme.host.web");
        }
    }
}
