package com.lorvelia.housekeeper.company.site.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A company's site list (在建工地): its 风格 tab's choice asks the list again with that style, and its
 * 小区 tab lists the areas, a chosen area's communities, and a community's choice asks the list again
 * with the area and the community.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSiteListActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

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
                asked.add(path);
                if (path.contains("action=BuildingSiteFilterCondition")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"data\":{\"areaList\":["
                            + "{\"townid\":11,\"townname\":\"南山区\",\"address\":[{\"id\":101,\"name\":\"南山花园\"},{\"id\":102,\"name\":\"海岸城\"}]},"
                            + "{\"townid\":12,\"townname\":\"福田区\",\"address\":[{\"id\":201,\"name\":\"香蜜湖\"},{\"id\":202,\"name\":\"景田\"}]}],"
                            + "\"decorationStyle\":[{\"propertyName\":\"北欧\",\"wholeCode\":\"s1\"},{\"propertyName\":\"现代\",\"wholeCode\":\"s2\"}],"
                            + "\"decorationStage\":[{\"propertyName\":\"水电\",\"wholeCode\":\"p3\"}]}}}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"data\":[{\"id\":1,\"name\":\"A\"},{\"id\":2,\"name\":\"B\"}]}}");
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

    /** Runs the screen and its clock until the condition holds, waiting on the server's requests. */
    private void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(asked.toString(), done.getAsBoolean());
    }

    private boolean listAskedWith(String... parts) {
        for (String request : asked) {
            boolean all = request.contains("action=BuildingSiteList");
            for (String part : parts) {
                all &= request.contains(part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps a text as a finger does: the nearest view from it up that takes clicks. */
    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    private TSiteListActivity openFiltered() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSiteListActivity.class)
                .putExtra("companyId", 7).putExtra("companyName", "Alpha");
        TSiteListActivity activity = Robolectric.buildActivity(TSiteListActivity.class, intent).setup().get();
        idleUntil(() -> listAskedWith("companyId=7") && asked.toString().contains("BuildingSiteFilterCondition"));
        return activity;
    }

    @Test
    public void aStyleChoiceAsksTheListWithItsStyleAndNamesTheTab() throws Exception {
        TSiteListActivity activity = openFiltered();
        activity.findViewById(R.id.tv_filter_2).performClick();
        idleUntil(() -> popup() != null && shown(popup(), "北欧") != null && shown(popup(), "现代") != null);
        tap(shown(popup(), "现代"));
        idleUntil(() -> listAskedWith("style=s2", "page=1"));
        assertEquals("现代", ((TextView) activity.findViewById(R.id.tv_filter_2)).getText().toString());
    }

    @Test
    public void theCommunityTabListsAnAreasCommunitiesAndAChoiceAsksTheListWithIt() throws Exception {
        TSiteListActivity activity = openFiltered();
        activity.findViewById(R.id.tv_filter_1).performClick();
        idleUntil(() -> popup() != null && shown(popup(), "南山区") != null && shown(popup(), "福田区") != null
                && shown(popup(), "南山花园") != null);
        tap(shown(popup(), "福田区"));
        // The area's communities only, where all areas' were listed.
        idleUntil(() -> shown(popup(), "南山花园") == null && shown(popup(), "景田") != null);
        int[] area = new int[2];
        int[] community = new int[2];
        shown(popup(), "福田区").getLocationOnScreen(area);
        shown(popup(), "景田").getLocationOnScreen(community);
        assertTrue("the communities stand right of the areas", community[0] >= area[0] + shown(popup(), "福田区").getWidth());
        tap(shown(popup(), "景田"));
        idleUntil(() -> listAskedWith("town_id=12", "buildingId=202", "page=1") && popup() == null);
        assertEquals("景田", ((TextView) activity.findViewById(R.id.tv_filter_1)).getText().toString());
        // The tab is let go as the popup closes, so that a tap (the tabs take one 500 ms after the last)
        // opens the popup again.
        View tab = activity.findViewById(R.id.tv_filter_1);
        idleUntil(() -> {
            if (!tab.isSelected()) {
                tab.performClick();
            }
            return shown(popup(), "南山区") != null;
        });
    }
}
