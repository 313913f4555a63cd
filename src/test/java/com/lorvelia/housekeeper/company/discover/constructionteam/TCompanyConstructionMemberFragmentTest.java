package com.lorvelia.housekeeper.company.discover.constructionteam;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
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
 * The company detail's construction team tab (/company/constructor/list): built from its route, with no
 * arguments, it asks the first page of the open company's team and shows its members, each name
 * beside its picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCompanyConstructionMemberFragmentTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("dcs/company/team/list")) {
                    String body;
                    try {
                        body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    asked.add(body);
                    if (!body.contains("\"page\":1,") && !body.contains("\"page\":1}")) {
                        return new MockResponse().setBody("{\"status\":200,\"result\":[]}");
                    }
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"tid\":11,\"tname\":\"Li Foreman\",\"jobsName\":\"Foreman\",\"workExper\":9}]}");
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
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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

    private View openTeam() throws Exception {
        CompanyDetailParams.getInstance().setCompanyId(5).setCompanyName("Alpha Decor Co");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        box.setId(android.R.id.custom);
        activity.setContentView(box);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.custom, new TCompanyConstructionMemberFragment())
                .commitNow();
        View root = activity.getWindow().getDecorView();
        idleUntil(root, () -> shows(root, "Li Foreman"));
        return root;
    }

    @Test
    public void aMembersNameStandsBesideItsPicture() throws Exception {
        View root = openTeam();
        int[] photo = new int[2];
        int[] name = new int[2];
        View photoView = root.findViewById(R.id.iv_construction_member_img);
        photoView.getLocationInWindow(photo);
        root.findViewById(R.id.iv_construction_member_name).getLocationInWindow(name);
        assertTrue("the picture has a size", photoView.getWidth() > 0 && photoView.getWidth() < root.getWidth() / 2);
        assertTrue("the name is right of the picture", name[0] >= photo[0] + photoView.getWidth());
        assertTrue("the name is beside the picture, not under it", name[1] < photo[1] + photoView.getHeight());
    }

    @Test
    public void theOpenCompanysTeamIsAskedAndShown() throws Exception {
        openTeam();
        String body = asked.get(0);
        assertTrue(body, body.contains("\"companyId\":5") && body.contains("\"page\":1") && body.contains("\"size\":20"));
    }
}
