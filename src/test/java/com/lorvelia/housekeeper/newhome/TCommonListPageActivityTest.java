package com.lorvelia.housekeeper.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * The pay buttons' fund page lists the funds that its API answers for the project and the page
 * type; confirming closes it with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCommonListPageActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path;
                try {
                    path = URLDecoder.decode(request.getPath(), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                requests.add(path);
                if (!path.contains("AgreeToPayList")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"code\":1,\"data\":{\"itemAddFunds\":["
                        + "{\"itemName\":\"Added works\",\"name\":\"Extra tiles\",\"statusName\":\"Waiting\",\"money\":350,\"text\":\"Kitchen\"},"
                        + "{\"itemName\":\"Added works\",\"name\":\"Extra paint\",\"statusName\":\"Paid\",\"money\":120}]}}}");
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

    private static String text(ViewGroup row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheProjectsFundsOfItsPageType() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCommonListPageActivity.class)
                .putExtra("project_id", "66").putExtra("page_type", 2).putExtra("progress_id", 3);
        TCommonListPageActivity activity = Robolectric.buildActivity(TCommonListPageActivity.class, intent).setup().get();
        ViewGroup funds = activity.findViewById(R.id.ll_fund_list);
        idleUntil(() -> funds.getChildCount() == 2);

        String asked = requests.stream().filter(r -> r.contains("AgreeToPayList")).findFirst().orElse("");
        assertTrue(asked, asked.contains("yid=66") && asked.contains("agreeType=2"));
        assertEquals(2, funds.getChildCount());
        ViewGroup first = (ViewGroup) funds.getChildAt(0);
        assertEquals("Extra tiles", text(first, R.id.tv_item_info));
        assertEquals("Waiting", text(first, R.id.tv_item_status));
        assertEquals("Kitchen", text(first, R.id.tv_item_check));
        assertTrue(text(first, R.id.tv_item_price).startsWith("¥350"));
        assertEquals("Extra paint", text((ViewGroup) funds.getChildAt(1), R.id.tv_item_info));
        assertEquals("Added works", ((TextView) activity.findViewById(R.id.tv_type_name)).getText().toString());

        activity.findViewById(R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
