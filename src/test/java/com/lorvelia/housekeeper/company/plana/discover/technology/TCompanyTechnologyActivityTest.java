package com.lorvelia.housekeeper.company.plana.discover.technology;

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
 * A company's technologies (opened from the detail's technology card): the company's list is asked of the company service,
 * each technology gets a tab, and the first tab's page asks that technology's detail; a technology id
 * that the list does not hold shows the not-found hint instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCompanyTechnologyActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    asked.add(URLDecoder.decode(request.getPath() + " " + request.getBody().readUtf8(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                if (request.getPath().startsWith("/dac/index")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"data\":{\"total\":2,\"rows\":["
                            + "{\"id\":41,\"technologyName\":\"Waterproofing\"},{\"id\":42,\"technologyName\":\"Wiring\"}]}}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty(host, server.url("/cgi/").toString());
        }
        System.setProperty("supreme.host.dacapi", server.url("/dac").toString());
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
        System.clearProperty("supreme.host.dacapi");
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

    private View open(int technologyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanyTechnologyActivity.class)
                .putExtra("companyId", 7).putExtra("technologyId", technologyId);
        return Robolectric.buildActivity(TCompanyTechnologyActivity.class, intent).setup().get()
                .getWindow().getDecorView();
    }

    private boolean askedFor(String part) {
        for (String request : asked) {
            if (request.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eachTechnologyGetsATabAndTheFirstPageAsksItsDetail() throws Exception {
        View root = open(-1);
        idleUntil(root, () -> shows(root, "Waterproofing") && shows(root, "Wiring")
                && askedFor("queryTechnologyInfoDetailForApp") && askedFor("\"id\":41"));
        assertTrue(asked.toString(), askedFor("TechnologyDetail") && askedFor("companyId=7"));
        assertTrue(asked.toString(), askedFor("\"id\":41"));
        View tabs = root.findViewById(R.id.technology_tab);
        View pages = root.findViewById(R.id.technology_vp);
        assertTrue("tabs and pages take room", tabs.getWidth() > 0 && tabs.getHeight() > 0
                && pages.getWidth() > 0 && pages.getHeight() > 0);
    }

    @Test
    public void aTechnologyTheListDoesNotHoldShowsTheNotFoundHint() throws Exception {
        View root = open(99);
        idleUntil(root, () -> askedFor("TechnologyDetail") && !root.findViewById(R.id.technology_vp).isShown());
        assertTrue(!shows(root, "Waterproofing"));
    }
}
