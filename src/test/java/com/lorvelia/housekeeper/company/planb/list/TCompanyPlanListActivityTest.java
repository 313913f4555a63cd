package com.lorvelia.housekeeper.company.planb.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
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
import org.robolectric.annotation.Config;

/**
 * A company's plan list (/company/plan/list/act): it asks the company's cases, a page of 20, and shows
 * them as cards; a company with no case shows the empty page without the filter bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCompanyPlanListActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private static final String ONE_CASE = "[{\"style\":0,\"cover\":{\"title\":\"Bright Loft\",\"imgUrl\":\"\"},"
            + "\"content\":{\"id\":\"31\"},\"bottom\":{\"title\":\"Ann\"},"
            + "\"interaction\":{\"type\":1,\"num\":2,\"status\":false}}]";
    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private volatile String cases = ONE_CASE;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("dcs/case/companyCaseList")) {
                    try {
                        asked.add(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    return new MockResponse().setBody("{\"status\":200,\"result\":" + cases + "}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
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
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty(host);
        }
        server.shutdown();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idleUntil(View root, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private TCompanyPlanListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanyPlanListActivity.class)
                .putExtra("companyId", 7).putExtra("companyName", "Alpha Decor Co");
        return Robolectric.buildActivity(TCompanyPlanListActivity.class, intent).setup().get();
    }

    @Test
    public void theCompanysCasesAreAskedAndShown() throws Exception {
        View root = open().getWindow().getDecorView();
        idleUntil(root, () -> shows(root, "Bright Loft"));
        String body = asked.get(0);
        assertTrue(body, body.contains("\"companyId\":7") && body.contains("\"page\":\"1\"") && body.contains("\"size\":20"));
    }

    @Test
    public void aCompanyWithoutCasesShowsTheEmptyPageWithoutFilters() throws Exception {
        cases = "[]";
        TCompanyPlanListActivity activity = open();
        View root = activity.getWindow().getDecorView();
        idleUntil(root, () -> shows(root, "这里空空如也"));
        TCaseFragment list = (TCaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.pic_fragment);
        assertEquals(View.GONE, list.mFilterView.getVisibility());
    }
}
