package com.lorvelia.housekeeper.company.decoration.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
 * The company search: the words the server suggests are shown; words typed and sent with the
 * keyboard are asked of the company API, and the companies it answers are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSearchCompanyActivityTest {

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
                if (path.contains("dcs/searchConfig/queryDetail")) {
                    return ok("{\"searchGuess\":[{\"infoName\":\"Loft\"}]}");
                }
                if (path.contains("dcs/companyInfo/v4/appList")) {
                    String body;
                    try {
                        body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    listBodies.add(body);
                    return ok(body.contains("\"keyword\":\"Alpha\"")
                            ? "[{\"companyId\":11,\"companySettingName\":\"Alpha Decor\"}]" : "[]");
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
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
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

    @Test
    public void typedWordsAreSearchedAndTheCompaniesShown() throws Exception {
        TSearchCompanyActivity activity = Robolectric.buildActivity(TSearchCompanyActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        idleUntil(root, () -> shows(root, "Loft"));

        EditText box = root.findViewById(R.id.search_bar_edit_text);
        box.setText("Alpha");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        idleUntil(root, () -> shows(root, "Alpha Decor"));
        assertTrue(listBodies.toString(), listBodies.stream()
                .anyMatch(b -> b.contains("\"keyword\":\"Alpha\"") && b.contains("\"page\":1")));
        assertTrue(!shows(root, "Loft"));
    }
}
