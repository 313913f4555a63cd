package com.lorvelia.housekeeper.newhome.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.company.entity.site.TSiteDetailReportInfo;
import com.lorvelia.housekeeper.company.site.detail.TSiteDetailAdapter;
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
 * The site page that the project's routes open with gd_id shows that site's header and reports as
 * its API answers them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSiteDetailV2ActivityTest {

    private static final String SITE = "{\"errorCode\":0,\"data\":{\"data\":{\"name\":\"Maple Court\",\"viewNum\":120,"
            + "\"houseType\":\"3 rooms\",\"contractPrice\":\"12\",\"style\":\"Modern\",\"area\":\"90\",\"step\":\"3\","
            + "\"reports\":{\"total\":1,\"rows\":[{\"demo\":\"Walls plastered\",\"phase\":\"Plaster\","
            + "\"createUserInfo\":{\"nickname\":\"Wu\",\"identity\":\"foreman\"}}]}}}}";
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    requests.add(URLDecoder.decode(request.getPath(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                // Later pages have no more reports.
                boolean firstPage = request.getPath().matches(".*[?&]page=1(&.*)?");
                return new MockResponse().setBody(firstPage ? SITE : SITE.replaceAll("\\[\\{\"demo.*\\}\\]", "[]"));
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.dacapi", server.url("/dac").toString());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.dacapi");
        server.shutdown();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void theRoutedSiteShowsItsHeaderAndReports() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSiteDetailV2Activity.class).putExtra("gd_id", "35");
        TSiteDetailV2Activity activity = Robolectric.buildActivity(TSiteDetailV2Activity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.company_site_detail_list);
        TSiteDetailAdapter adapter = (TSiteDetailAdapter) list.getAdapter();
        waitFor(() -> !adapter.getData().isEmpty());

        assertTrue(requests.get(0), requests.get(0).contains("id=35"));
        assertEquals("Maple Court", ((TextView) activity.findViewById(R.id.company_site_detail_name)).getText().toString());
        assertEquals("120", ((TextView) activity.findViewById(R.id.company_site_detail_view_num)).getText().toString());
        LinearLayout labels = activity.findViewById(R.id.company_site_detail_label);
        assertEquals(4, labels.getChildCount());
        assertEquals("12万", ((TextView) labels.getChildAt(1)).getText().toString());
        assertEquals(1, adapter.getData().size());
        assertEquals("Walls plastered", ((TSiteDetailReportInfo) adapter.getData().get(0)).demo);
    }
}
