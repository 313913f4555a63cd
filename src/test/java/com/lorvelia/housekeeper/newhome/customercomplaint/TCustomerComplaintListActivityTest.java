package com.lorvelia.housekeeper.newhome.customercomplaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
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
 * A project's complaint list shows the complaints that its API answers for the project, one row
 * each with its number, first type, target and demand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCustomerComplaintListActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String sent;
                try {
                    sent = request.getPath() + " " + URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                requests.add(sent);
                if (!sent.contains("views/ComplaintsListNew")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{\"page_info\":{\"count\":2,\"totalPage\":1},\"rows\":["
                        + "{\"tsid\":\"T-101\",\"status\":\"1\",\"content_treenames\":\"Delay,Noise\",\"object_name\":\"Foreman Li\","
                        + "\"appeal_treenames\":\"Finish on time\",\"ts_ywid\":\"88\"},"
                        + "{\"tsid\":\"T-102\",\"status\":\"3\",\"content_treenames\":\"Quality\",\"object_name\":\"Designer Wu\"}]}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheComplaintsOfTheProject() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCustomerComplaintListActivity.class)
                .putExtra("yid", "88");
        TCustomerComplaintListActivity activity = Robolectric.buildActivity(TCustomerComplaintListActivity.class, intent)
                .setup().get();
        FrameLayout container = activity.findViewById(R.id.base_recview_containt);
        RecyclerView list = (RecyclerView) container.getChildAt(0);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        String asked = requests.stream().filter(r -> r.contains("views/ComplaintsListNew")).findFirst().orElse("");
        assertTrue(asked, asked.contains("ts_ywid") && asked.contains("88"));
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        assertEquals("T-101", text(first, R.id.nh_item_cc_list_number));
        assertEquals("Delay", text(first, R.id.nh_item_cc_list_type));
        assertEquals("Foreman Li", text(first, R.id.nh_item_cc_list_target));
        assertEquals("Finish on time", text(first, R.id.nh_item_cc_list_require));
        assertEquals("Quality", text(list.getChildAt(1), R.id.nh_item_cc_list_type));
    }
}
