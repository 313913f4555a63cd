package com.lorvelia.housekeeper.homemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.homemanager.adapter.MyHomeChangeAdapter;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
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
 * The house manager's switch screen (`/homemanager/change`) lists the user's homes, marks the
 * current one, and switching to another sends it and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class HomeManagerChangeActivityTest {

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        // the list's rows report their show events
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                try {
                    sent.put(path.split("\\?")[0], URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                String result = "null";
                if (path.startsWith("/cgi/homeManager/myHome/list")) {
                    result = "[{\"homeId\":5,\"projectId\":9,\"buildingName\":\"Sunny Court\"},"
                            + "{\"homeId\":6,\"projectId\":0,\"buildingName\":\"River Park\"}]";
                } else if (path.startsWith("/cgi/dsp/fls/app/changeNowProject")) {
                    result = "\"ok\"";
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void homesAreListedAndASwitchIsSent() throws Exception {
        Intent intent = new Intent().putExtra("projectId", 9).putExtra("homeId", 5);
        HomeManagerChangeActivity activity = Robolectric.buildActivity(HomeManagerChangeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> sent.containsKey("/cgi/homeManager/myHome/list"));
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 2;
        });
        View current = list.getChildAt(0);
        View other = list.getChildAt(1);
        assertEquals("Sunny Court", ((TextView) current.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.VISIBLE, current.findViewById(R.id.txt_current).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.txt_change).getVisibility());

        other.findViewById(R.id.txt_change).performClick();
        waitFor(activity::isFinishing);
        String asked = sent.get("/cgi/dsp/fls/app/changeNowProject");
        assertTrue(asked, asked.contains("\"homeId\":6"));
    }

    @Test
    public void aRowReusedFromTheCurrentHomeShowsTheOtherHomesLabel() throws Exception {
        // the current home is the one without a project, and it has its plan
        Intent intent = new Intent().putExtra("projectId", 0).putExtra("homeId", 6);
        HomeManagerChangeActivity activity = Robolectric.buildActivity(HomeManagerChangeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        MyHomeChangeAdapter adapter = (MyHomeChangeAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        adapter.getItem(1).setHouseTypeImg("http://127.0.0.1:1/plan.png");
        BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.getView(R.id.txt_cover_change).getVisibility());

        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.getView(R.id.txt_cover_change).getVisibility());
        assertEquals("补充户型", ((TextView) row.getView(R.id.txt_cover_change)).getText().toString());
    }
}
