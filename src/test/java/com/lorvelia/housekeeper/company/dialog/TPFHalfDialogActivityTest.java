package com.lorvelia.housekeeper.company.dialog;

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
import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;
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
import org.robolectric.annotation.Config;

/**
 * The company's five-dimension pop-up (route /company/tpf/half) opens on the page its "state" names:
 * the title is that page's, its score row shows the company's score, and the page asks the
 * company's comments; a keyword picked in the page's header asks them again with that keyword.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TPFHalfDialogActivityTest {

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
                if (path.contains("dcs/comment/list")) {
                    try {
                        listBodies.add(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    return ok("{\"rows\":[],\"total\":0}");
                }
                if (path.contains("commentKeyword/listWithNumByComId")) {
                    return ok("{\"keywordAndNumList\":[{\"keywordId\":31,\"keyword\":\"On time\",\"commentsNum\":4}]}");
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
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void opensOnThePageItIsGivenAndAsksThatPagesComments() throws Exception {
        NewCommentInfoBean scores = new NewCommentInfoBean();
        scores.setServiceAbility(4.5f);
        scores.serviceAbilityRate = 0.9f;
        scores.serviceAbilityRateStr = "90%";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TPFHalfDialogActivity.class)
                .putExtra("companyId", 7).putExtra("state", 1).putExtra("tpf", scores);
        TPFHalfDialogActivity activity = Robolectric.buildActivity(TPFHalfDialogActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        TextView title = activity.findViewById(R.id.tv_title);
        assertTrue(String.valueOf(title.getText()), "服务态度".contentEquals(title.getText()));
        idleUntil(root, () -> !listBodies.isEmpty() && find(root, "4.5") != null && find(root, "/90%") != null);
        assertTrue(listBodies.get(0), listBodies.get(0).contains("\"companyId\":\"7\""));

        idleUntil(root, () -> find(root, "On time  4") != null);
        find(root, "On time  4").performClick();
        idleUntil(root, () -> listBodies.stream().anyMatch(b -> b.contains("\"keywordId\":31")));
    }
}
