package com.lorvelia.housekeeper.company.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.api.entity.user.TUser;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import testenv.FreshAppStart;

/**
 * The booking sheet's host (/company/book/act): the current city's districts are asked for and
 * shown; the type and district picked are booked with the page's tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class, instrumentedPackages = "com.lorvelia.housekeeper.base.helper")
public class CompanyBookActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;
    private final List<String> booked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("v2/areaRelationship/getByBusinessDistrict")) {
                    return ok("[{\"tbtStandardId\":5}]");
                }
                if (path.contains("v2/standardDistrict/getTree")) {
                    return ok("[{\"children\":[{\"shortName\":\"Shenzhen\",\"children\":[{\"name\":\"Futian\",\"tbtStandardId\":76},"
                            + "{\"name\":\"Nanshan\",\"tbtStandardId\":77}]}]}]");
                }
                if (path.contains("ownerAppointment/directCreateNoCompany")) {
                    try {
                        booked.add(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    return ok("9");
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
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        user.setPhoneNumber("13800000000");
        FreshAppStart.signIn(user);
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty(host);
        }
        TUserManager.getInstance().clearUser();
        server.shutdown();
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static CompanyBookB sheet(CompanyBookActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CompanyBookB && fragment.getView() != null) {
                return (CompanyBookB) fragment;
            }
        }
        return null;
    }

    @Test
    public void theTypeAndDistrictPickedAreBooked() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyBookActivity.class)
                .putExtra("pTag", "Android_Quote_Free").putExtra("pagePosition", "57").putExtra("pageSource", 26);
        CompanyBookActivity activity = Robolectric.buildActivity(CompanyBookActivity.class, intent).setup().get();
        idleUntil(() -> sheet(activity) != null);
        View view = sheet(activity).getView();
        TextView location = view.findViewById(R.id.txt_location);
        assertTrue(location.getText().toString(), "Shenzhen Futian".contentEquals(location.getText()));

        ((ViewGroup) view.findViewById(R.id.ll_title1)).getChildAt(1).performClick();
        view.findViewById(R.id.txt_button).performClick();
        idleUntil(() -> !booked.isEmpty());
        String body = booked.get(0);
        assertTrue(body, body.contains("\"decorateType\":2") && body.contains("\"townId\":\"76\"")
                && body.contains("Android_Quote_Free") && body.contains("\"pagePosition\":\"57\""));
        idleUntil(activity::isFinishing);
    }

    @Test
    public void aSheetRestoredAfterARotationSubmitsWithoutACrash() throws Exception {
        ActivityController<CompanyBookActivity> controller = Robolectric.buildActivity(CompanyBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyBookActivity.class)).setup();
        idleUntil(() -> sheet(controller.get()) != null);
        controller.recreate();
        CompanyBookB restored = sheet(controller.get());
        restored.getView().findViewById(R.id.txt_button).performClick();
        idleUntil(() -> !restored.isAdded());
    }
}
