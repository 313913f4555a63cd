package com.lorvelia.housekeeper.company.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.helper.TAppLoginOutStateHelper;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.time.Duration;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The decoration service screen (route /decoration/service/activity) shows its company list tab: the
 * list asks the company API and shows each company of the answer; picking a company type among the filter tabs asks
 * again with that type and shows the new answer; tapping the sort in the filter bar collapses the tab's
 * bar and opens the sort panel with the sorts of the answer; a choice made in one panel stays when another panel is
 * confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDecorationActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;
    private final List<String> listBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("dcs/companyInfo/v3/appFilterCondition")) {
                    return ok("{\"topTab\":[{\"title\":\"All\",\"typeId\":\"0\"},{\"title\":\"Full package\",\"typeId\":\"5\"}],"
                            + "\"sortType\":[{\"typeId\":\"8\",\"value\":\"Overall\"},{\"typeId\":\"1\",\"value\":\"Best rated\"}],"
                            + "\"price\":[{\"typeId\":\"1\",\"value\":\"Under 100k\"}],\"caseStyleCodeList\":[{\"typeId\":\"31\",\"value\":\"Nordic\"}],"
                            + "\"masterHouseTypeList\":[{\"typeId\":\"2\",\"value\":\"Two rooms\"}]}");
                }
                if (path.contains("dcs/companyInfo/v4/appList")) {
                    String body;
                    try {
                        body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    listBodies.add(body);
                    return ok("[{\"companyId\":" + (body.contains("\"decorateType\":\"5\"") ? "12,\"companySettingName\":\"Beta Build\"}]"
                            : "11,\"companySettingName\":\"Alpha Decor\"},{\"companyId\":13,\"companySettingName\":\"Gamma Home\"},"
                            + "{\"companyId\":14,\"companySettingName\":\"Delta Works\"}]"));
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
        TBaseModuleApplication.sAppLoginOutStateHelper = null;
        server.shutdown();
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    private static boolean shows(View view, String text) {
        return shown(view, text) != null;
    }

    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the filter bar's panel at the index, taps the options in it, then its 确定. */
    private static void choose(View root, int panel, String... options) throws InterruptedException {
        RecyclerView filters = root.findViewById(R.id.company_filter_sencond);
        idleUntil(root, () -> filters.getChildCount() == 4);
        filters.getChildAt(panel).performClick();
        PopupWindow[] popup = new PopupWindow[1];
        idleUntil(root, () -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing() && shown(popup[0].getContentView(), options[0]) != null);
        for (String option : options) {
            // The option's row takes the tap.
            ((View) shown(popup[0].getContentView(), option).getParent()).performClick();
        }
        popup[0].getContentView().findViewById(R.id.btn_filter_ok).performClick();
        idleUntil(root, () -> !popup[0].isShowing());
    }

    private static void idleUntil(View root, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void companyListAsksWithTheChosenTypeAndShowsTheAnswer() throws Exception {
        TDecorationActivity activity = Robolectric.buildActivity(TDecorationActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(root, () -> shows(root, "Alpha Decor") && shows(root, "Gamma Home") && shows(root, "Delta Works"));
        assertTrue(listBodies.get(0), listBodies.get(0).contains("\"page\":1"));

        RecyclerView types = root.findViewById(R.id.company_filter_first);
        idleUntil(root, () -> types.getChildCount() == 2);
        types.getChildAt(1).performClick();

        idleUntil(root, () -> shows(root, "Beta Build"));
        assertTrue(listBodies.toString(), listBodies.stream()
                .anyMatch(b -> b.contains("\"decorateType\":\"5\"") && b.contains("\"page\":1")));
        assertTrue(!shows(root, "Alpha Decor"));
    }

    @Test
    public void sortOfTheFilterBarOpensTheSortPanel() throws Exception {
        // The panel sizes itself by the screens on top, which the app tracks once the policy is granted.
        TAppLoginOutStateHelper screens = new TAppLoginOutStateHelper();
        screens.initLoginOutListener(RuntimeEnvironment.getApplication());
        TBaseModuleApplication.sAppLoginOutStateHelper = screens;
        TDecorationActivity activity = Robolectric.buildActivity(TDecorationActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(root, () -> shows(root, "Alpha Decor"));

        RecyclerView filters = root.findViewById(R.id.company_filter_sencond);
        idleUntil(root, () -> filters.getChildCount() == 4);
        filters.getChildAt(1).performClick();

        idleUntil(root, () -> {
            PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return panel != null && panel.isShowing() && shows(panel.getContentView(), "Best rated");
        });
    }

    @Test
    public void theMorePanelKeepsTheBudgetAndStyleChosenInTheirPanel() throws Exception {
        TAppLoginOutStateHelper screens = new TAppLoginOutStateHelper();
        screens.initLoginOutListener(RuntimeEnvironment.getApplication());
        TBaseModuleApplication.sAppLoginOutStateHelper = screens;
        TDecorationActivity activity = Robolectric.buildActivity(TDecorationActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(root, () -> shows(root, "Alpha Decor"));

        choose(root, 2, "Under 100k", "Nordic");
        choose(root, 3, "Two rooms");

        String[] asked = new String[1];
        idleUntil(root, () -> (asked[0] = listBodies.stream().filter(b -> b.contains("\"masterHouseType\":\"2\""))
                .findFirst().orElse(null)) != null);
        assertTrue(asked[0], asked[0].contains("\"price\":[1]") && asked[0].contains("\"caseStyleCode\":\"31\""));
    }

    @Test
    public void aRestoredScreenShowsOneTabPage() throws Exception {
        ActivityController<TDecorationActivity> controller = Robolectric.buildActivity(TDecorationActivity.class).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TDecorationTabFragment).count());
    }
}
