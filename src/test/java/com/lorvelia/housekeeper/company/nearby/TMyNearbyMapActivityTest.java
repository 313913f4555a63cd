package com.lorvelia.housekeeper.company.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.toolkit.AppContext;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The nearby map page (/nearby/map/act): from the user's position it asks for the city's tabs and for what lies in
 * the area the map shows, and its card lists show the answer, the tab picked deciding which list; a company the
 * platform recommends gets a bubble on its marker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMyNearbyMapActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;
    private final List<String> nearbyBodies = new CopyOnWriteArrayList<>();
    private final List<String> tabBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("dcs/neighbor/myNeighborTabs")) {
                    tabBodies.add(request.getBody().readUtf8());
                    return ok("{\"siteStatus\":0,\"caseStatus\":1}");
                }
                if (path.contains("dcs/neighbor/myNeighbor/v2")) {
                    nearbyBodies.add(request.getBody().readUtf8());
                    return ok("{\"neighborCompanyVOS\":[{\"companyId\":7,\"markerTitle\":\"Maple Decor\","
                            + "\"companySettingName\":\"Maple Decor\",\"latitude\":22.541,\"longitude\":114.051,"
                            + "\"distanceStr\":\"300m\",\"hasShowPlatformRecommend\":true,"
                            + "\"neighborPlatformRecommendVO\":{\"title\":\"Picked\",\"description\":\"Top rated\"}}],"
                            + "\"neighborCaseVOS\":[{\"caseId\":9,\"communityName\":\"Lake Garden\","
                            + "\"caseInfo\":[\"3 rooms\",\"90m2\"],\"latitude\":22.539,\"longitude\":114.049}]}");
                }
                return ok("{}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty(host, server.url("/cgi/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        BDLocation fix = new BDLocation();
        fix.setLatitude(22.54);
        fix.setLongitude(114.05);
        fix.setAddr(new Address.Builder().city("深圳市").district("福田区").build());
        LocationClient.setFix(fix);
    }

    @After
    public void tearDown() throws Exception {
        LocationClient.setFix(null);
        for (String host : HOSTS) {
            System.clearProperty(host);
        }
        server.shutdown();
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String firstTitle(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void theListsShowWhatTheNearbyRequestAnswers() throws Exception {
        TMyNearbyMapActivity activity = Robolectric.buildActivity(TMyNearbyMapActivity.class).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.rv_tag_fragment_nearby_companies);
        RecyclerView cards = activity.findViewById(R.id.recycler_view_hor);
        idleUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1 && tabs.getAdapter().getItemCount() == 2);

        assertTrue(tabBodies.get(0), tabBodies.get(0).contains("\"cityName\":\"深圳市\""));
        String body = nearbyBodies.get(0);
        assertTrue(body, body.contains("\"cityName\":\"深圳市\"") && body.contains("\"points\":[{")
                && body.contains("\"housePoint\":{") && body.contains("22.54") && body.contains("114.05"));
        assertEquals("Maple Decor", firstTitle(cards, R.id.tv_company_name));
        // The platform recommends this company: its marker carries a bubble.
        TNearbyCompaniesFragment page = (TNearbyCompaniesFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page.mCompanyMarkersMap.get(7).value.getInfoWindow() != null);

        // The case tab (the site tab is off in this city) swaps the cards for the cases.
        firstTitle(tabs, R.id.tv_content_item_nearby_tab_button);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.nearby_tab_case), ((TextView) tabs.getChildAt(1)
                .findViewById(R.id.tv_content_item_nearby_tab_button)).getText().toString());
        assertEquals("Lake Garden", firstTitle(cards, R.id.tv_title_adapter_nearby_case_hor_layout));
    }

    @Test
    public void aRestoredPageShowsOneMap() throws Exception {
        ActivityController<TMyNearbyMapActivity> controller = Robolectric.buildActivity(TMyNearbyMapActivity.class).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TNearbyCompaniesFragment).count());
    }
}
