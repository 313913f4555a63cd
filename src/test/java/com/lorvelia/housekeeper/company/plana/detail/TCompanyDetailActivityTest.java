package com.lorvelia.housekeeper.company.plana.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.company.decoration.TDecorationActivity;
import com.lorvelia.housekeeper.company.plana.designer.list.TCompanyDesignerListActivity;
import com.lorvelia.housekeeper.company.plana.discover.technology.TCompanyTechnologyActivity;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.internal.LifecycleTracker;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import fragmentlifecycle.FragmentLifecycleManager;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The company detail (route /company/detail/act) asks the head of the company it is opened with and
 * shows that company; a head that fails to load shows the error page, not a company; a company opened
 * from the decoration tab's list asks its head as from the tab. A cooperating company's designer
 * section's title opens its designer list, its sites section shows its title over the sites side by side, and a
 * technology row opens that technology's page; its sections show even when its discounts fail to load;
 * a 3D case among its posts shows no publish line, as in the following feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCompanyDetailActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;
    private final List<String> headBodies = new CopyOnWriteArrayList<>();
    private volatile boolean headFails;
    private volatile boolean cooperating;
    private volatile boolean discountsFail;
    private volatile String dynamics = "";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("dcs/companyinfo/appDetail/head")) {
                    try {
                        headBodies.add(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    if (headFails) {
                        return new MockResponse().setResponseCode(500);
                    }
                    return ok("{\"companyId\":7,\"companyName\":\"Alpha Decor Co\",\"decShortName\":\"Alpha\""
                            + (cooperating ? ",\"cooperateType\":20}" : "}"));
                }
                if (cooperating && request.getPath().contains("appDetail/caseAndMemberList")) {
                    return ok("{" + dynamics + "\"designers\":{\"total\":2,\"rows\":[{\"companyId\":7,\"memberId\":71,\"name\":\"Wang\"},"
                            + "{\"companyId\":7,\"memberId\":72,\"name\":\"Li\"}]}}");
                }
                if (cooperating && request.getPath().contains("getDiscountAndCompanyActivity")) {
                    return discountsFail ? new MockResponse().setResponseCode(500) : ok("[]");
                }
                if (cooperating && request.getPath().contains("appDetail/diaryAndEvaList")) {
                    return ok("{\"techs\":{\"total\":2,\"rows\":[{\"technologyId\":31,\"detailTitle\":\"Double waterproofing\"},"
                            + "{\"technologyId\":32,\"detailTitle\":\"Wall levelling\"}]},"
                            + "\"newSites\":[{\"siteId\":1,\"phaseName\":\"Plumbing\"},{\"siteId\":2,\"phaseName\":\"Tiling\"}]}");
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

    private static TextView textStartingWith(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textStartingWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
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

    /**
     * Opens a cooperating company and waits, its list scrolled to the sections under the head, for
     * a text that starts with the given one.
     */
    private TextView openSectionsUntil(String text) throws Exception {
        cooperating = true;
        TCompanyDetailActivity activity = open();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.company_detail_recycler_view);
        idleUntil(root, () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return textStartingWith(root, text) != null;
        });
        return textStartingWith(root, text);
    }

    private TCompanyDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanyDetailActivity.class)
                .putExtra("companyId", 7);
        return Robolectric.buildActivity(TCompanyDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCompanyItIsOpenedWith() throws Exception {
        View root = open().getWindow().getDecorView();
        idleUntil(root, () -> shows(root, "Alpha Decor Co"));
        assertTrue(headBodies.get(0), headBodies.get(0).contains("\"companyId\":7"));
    }

    @Test
    public void theTitleRowTakesTheHeightOfItsNameNotThePage() throws Exception {
        TCompanyDetailActivity activity = open();
        View root = activity.getWindow().getDecorView();
        idleUntil(root, () -> shows(root, "Alpha Decor Co"));
        RecyclerView list = activity.findViewById(R.id.company_detail_recycler_view);
        TextView name = null;
        for (int i = 0; i < list.getChildCount() && name == null; i++) {
            name = list.getChildAt(i).findViewById(R.id.company_head_name);
        }
        View row = (View) name.getParent();
        assertTrue("the name has a size", name.getWidth() > 0 && name.getHeight() > 0);
        assertTrue("the name stands in from the row's edge", name.getLeft() > 0);
        assertTrue("the row is as tall as its content", row.getHeight() < list.getHeight() / 2);
    }

    @Test
    public void theDesignerSectionsTitleOpensTheDesignerList() throws Exception {
        tap(openSectionsUntil("设计团队"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TCompanyDesignerListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("companyId", 0));
    }

    @Test
    public void aCompanyWhoseDiscountsFailStillShowsItsDesigners() throws Exception {
        discountsFail = true;
        assertTrue(openSectionsUntil("设计团队").isShown());
    }

    @Test
    public void aTechnologyRowOpensItsPage() throws Exception {
        tap(openSectionsUntil("Wall levelling"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TCompanyTechnologyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(32, started.getIntExtra("technologyId", 0));
    }

    @Test
    public void theSitesSectionShowsItsTitleAndItsSitesSideBySide() throws Exception {
        View title = openSectionsUntil("装修工地");
        View root = title.getRootView();
        TextView first = textStartingWith(root, "Plumbing");
        TextView second = textStartingWith(root, "Tiling");
        int[] at = new int[2];
        int[] next = new int[2];
        first.getLocationInWindow(at);
        second.getLocationInWindow(next);
        assertEquals("the sites share a row", at[1], next[1]);
        assertTrue("the second site stands beside the first", next[0] >= at[0] + first.getWidth());
        View picture = ((View) first.getParent()).findViewById(R.id.iv_cover);
        assertTrue("a site's picture is wider and taller than its name",
                picture.getWidth() >= first.getWidth() && picture.getHeight() > first.getHeight());
    }

    @Test
    public void aHeadThatFailsShowsNoCompany() throws Exception {
        headFails = true;
        TCompanyDetailActivity activity = open();
        View root = activity.getWindow().getDecorView();
        idleUntil(root, () -> activity.getTMUIPageStatusManager().getStatusView(5) != null
                && activity.getTMUIPageStatusManager().getStatusView(5).isShown());
        assertTrue(!shows(root, "Alpha Decor Co"));
    }

    @Test
    public void aCompanyOpenedFromTheDecorationTabAsksItsHeadAsFromTheTab() throws Exception {
        // The page tracker that Tianeye's init registers, for this test's application (Tianeye is
        // initialised once in the test JVM, with the application of the test that came first).
        List<FragmentLifecycleManager.FragmentLifecycleListener> listeners =
                ReflectionHelpers.getField(FragmentLifecycleManager.getInstance(), "listeners");
        int registered = listeners.size();
        LifecycleTracker.register(RuntimeEnvironment.getApplication(), "test-app");
        try {
            // The tab shows its company list page; opening a company pauses the screen below.
            ActivityController<TDecorationActivity> tab = Robolectric.buildActivity(TDecorationActivity.class).setup();
            View tabRoot = tab.get().getWindow().getDecorView();
            idleUntil(tabRoot, () -> SimplePageHandler.getCurrentPageNode() != null
                    && String.valueOf(SimplePageHandler.getCurrentPageNode().getPageId()).contains("TQuickCompanyFragment"));
            tab.pause();

            View root = open().getWindow().getDecorView();
            idleUntil(root, () -> !headBodies.isEmpty());
            assertTrue(headBodies.get(0), headBodies.get(0).contains("\"source\":1"));
        } finally {
            while (listeners.size() > registered) {
                listeners.remove(listeners.size() - 1);
            }
        }
    }

    @Test
    public void aThreeDCaseAmongTheCompanysPostsShowsNoPublishLine() throws Exception {
        dynamics = "\"companyDynamics\":{\"total\":1,\"rows\":[{\"bizType\":\"b0003\",\"author\":{\"name\":\"Alpha team\"},"
                + "\"set\":{\"title\":\"Show flat in 3D\",\"data\":[{\"imgUrl\":\"a.png\"}]}}]},";
        View row = openSectionsUntil("Show flat in 3D");
        while (row.findViewById(R.id.tv_publish_time) == null) {
            row = (View) row.getParent();
        }
        assertTrue(!row.findViewById(R.id.tv_publish_time).isShown());
    }
}
