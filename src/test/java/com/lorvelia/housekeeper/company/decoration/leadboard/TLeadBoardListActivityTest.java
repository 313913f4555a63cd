package com.lorvelia.housekeeper.company.decoration.leadboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import androidx.viewpager.widget.ViewPager;

import java.net.InetAddress;
import java.time.Duration;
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
 * The lead boards (route /leadboard/list) ask for the entrance groups, show a tab a group and the
 * first group's entrances as its page's tabs; a group's tab shows that group's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLeadBoardListActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("gw/opts/tagsAndEntrances/v2")) {
                    String page = "\"targetUrl\":\"/choose/case/web?url=http%3A%2F%2F127.0.0.1%2Fboard\"";
                    return ok("{\"entranceList\":[{\"groupName\":\"Praise\",\"entrances\":[{\"title\":\"Weekly\"," + page
                            + "},{\"title\":\"Monthly\"," + page + "}]},{\"groupName\":\"Popular\",\"entrances\":[{\"title\":\"Hot\","
                            + page + "},{\"title\":\"Rising\"," + page + "}]}]}");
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
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty(host);
        }
        server.shutdown();
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idleUntil(View root, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheGroupsAndTheirEntrances() throws Exception {
        TLeadBoardListActivity activity = Robolectric.buildActivity(TLeadBoardListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        ViewPager pager = activity.findViewById(R.id.vp_content_main);

        idleUntil(root, () -> find(root, "Praise") != null && find(root, "Popular") != null && find(root, "Weekly") != null);
        assertEquals(0, pager.getCurrentItem());

        find(root, "Popular").performClick();
        idleUntil(root, () -> pager.getCurrentItem() == 1 && find(root, "Hot") != null);
    }
}
