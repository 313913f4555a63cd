package com.lorvelia.housekeeper.company.site.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
 * 在建工地 opened from a phase tile of the company page: it asks the filter conditions, then the
 * sites of the stage whose name the tile passed, under that name on the 阶段 tab; a name that no
 * stage has lists the sites unfiltered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSiteListActivityTest {

    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                try {
                    asked.add(URLDecoder.decode(path, "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                if (path.contains("action=BuildingSiteFilterCondition")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"data\":{\"areaList\":[],"
                            + "\"decorationStyle\":[{\"propertyName\":\"北欧\",\"wholeCode\":\"S02\"}],"
                            + "\"decorationStage\":[{\"propertyName\":\"开工\",\"wholeCode\":\"P01\"},"
                            + "{\"propertyName\":\"水电\",\"wholeCode\":\"P02\"}]}}}");
                }
                if (path.contains("action=BuildingSiteList")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"data\":["
                            + "{\"id\":1,\"name\":\"南山花园 3栋\",\"phase\":\"水电\"},{\"id\":2,\"name\":\"海岸城 8栋\",\"phase\":\"水电\"}]}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.dacapi", server.url("/dacapi").toString());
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

    /** Runs the main thread, laid out as a 360x780 phone, until done or 20 s have passed. */
    private static void idleUntil(View root, BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(780, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 360, 780);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the list as the company page's phase tile does, with the tile's stage name. */
    private View openFromPhaseTile(String stageName) {
        Activity companyPage = Robolectric.buildActivity(Activity.class).setup().get();
        TSiteListActivity.start(companyPage, 7, 0, 0, "Alpha Decor Co", stageName);
        Intent started = shadowOf(companyPage).getNextStartedActivity();
        return Robolectric.buildActivity(TSiteListActivity.class, started).setup().get().getWindow().getDecorView();
    }

    /** The first site-list request that was sent, or "". */
    private String firstListRequest() {
        for (String request : asked) {
            if (request.contains("action=BuildingSiteList")) {
                return request;
            }
        }
        return "";
    }

    @Test
    public void aPhaseTileListsTheSitesOfItsStageUnderTheStageTab() {
        View root = openFromPhaseTile("水电");
        idleUntil(root, () -> shows(root, "南山花园 3栋"));
        assertTrue(asked.toString(), asked.get(0).contains("action=BuildingSiteFilterCondition"));
        assertTrue(firstListRequest(), firstListRequest().matches(".*[?&]phase=P02(&.*)?"));
        assertEquals("水电", ((TextView) root.findViewById(R.id.tv_filter_3)).getText().toString());
    }

    @Test
    public void aPhaseNoStageHasStillListsTheSitesUnfiltered() {
        View root = openFromPhaseTile("拆改");
        idleUntil(root, () -> shows(root, "南山花园 3栋"));
        assertTrue(firstListRequest(), firstListRequest().matches(".*[?&]phase=(&.*)?"));
        assertEquals("阶段", ((TextView) root.findViewById(R.id.tv_filter_3)).getText().toString());
    }
}
