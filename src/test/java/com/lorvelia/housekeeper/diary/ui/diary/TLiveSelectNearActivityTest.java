package com.lorvelia.housekeeper.diary.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.annotation.Config;

/**
 * Picking a decoration company: a typed name asks the company list for it, and the tapped company
 * goes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLiveSelectNearActivityTest {

    private MockWebServer server;
    private final CopyOnWriteArrayList<String> queries = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("views/decInfo/simpleQueryPage")) {
                    String body = URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8);
                    queries.add(body);
                    String rows = body.contains("Bright") ? "{\"id\":\"5\",\"name\":\"Bright Homes\"}" : "";
                    return new MockResponse().setBody("{\"status\":200,\"result\":[" + rows + "]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000;
                !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aTypedNameListsItsCompaniesAndTheTappedOneGoesBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLiveSelectNearActivity.class)
                .putExtra("requestCode", 1).putExtra("cityName", "深圳");
        TLiveSelectNearActivity activity = Robolectric.buildActivity(TLiveSelectNearActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // The first, unfiltered page has loaded once the footer (create one) shows.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        waitFor(() -> footer.getVisibility() == View.VISIBLE);

        ((SearchView) activity.findViewById(R.id.search)).setQuery("Bright", false);
        // The header row (the user's own company) comes first, the footer (create one) last.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertTrue(queries.toString(), queries.stream().anyMatch(q -> q.contains("name_like") && q.contains("Bright")));

        list.performItemClick(null, 1, 0);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        TPoiResult data = (TPoiResult) shadowOf(activity).getResultIntent().getSerializableExtra("data");
        assertEquals("5", data.id);
        assertEquals("Bright Homes", data.title);
    }

    @Test
    public void aPickedCityReloadsTheList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLiveSelectNearActivity.class)
                .putExtra("requestCode", 1).putExtra("cityName", "深圳");
        TLiveSelectNearActivity activity = Robolectric.buildActivity(TLiveSelectNearActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        waitFor(() -> footer.getVisibility() == View.VISIBLE);
        int asked = queries.size();

        activity.findViewById(R.id.city).performClick();
        TCity city = new TCity();
        city.setName("广州");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 2, new Intent().putExtra("city", city));

        assertEquals("广州", ((TextView) activity.findViewById(R.id.city)).getText().toString());
        waitFor(() -> queries.size() > asked);
    }
}
