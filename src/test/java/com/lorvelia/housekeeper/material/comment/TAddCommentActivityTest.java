package com.lorvelia.housekeeper.material.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.google.gson.Gson;
import com.lorvelia.housekeeper.material.bean.FiltersBean;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import testenv.FreshAppStart;

/**
 * A signed-in user's material comment goes out with what was typed and the brand picked; one
 * without its text is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TAddCommentActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("evaluation/add")) {
                    return ok("\"31\"");
                }
                return ok("null");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);
    }

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    private TAddCommentActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TAddCommentActivity.class).putExtra("categoryId", "5");
        return Robolectric.buildActivity(TAddCommentActivity.class, intent).setup().get();
    }

    /** The next request to the path, the main looper idled while OkHttp answers on its own thread. */
    private RecordedRequest takeRequest(String path, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (request != null && request.getPath().contains(path)) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void sendsTheTypedCommentWithThePickedBrand() throws Exception {
        TAddCommentActivity activity = open();
        ((EditText) activity.findViewById(R.id.comment_content_input)).setText("The paint covers well and leaves no smell at all.");
        ((RadioGroup) activity.findViewById(R.id.comment_way_layout)).check(R.id.rb_1);
        activity.findViewById(R.id.comment_brand_txt).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(TBrandSelectActivity.class.getName(), pick.getComponent().getClassName());
        FiltersBean brand = new Gson().fromJson("{\"option\":\"12\",\"optionName\":\"Nippon\"}", FiltersBean.class);
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("brand", brand));
        ((EditText) activity.findViewById(R.id.comment_info)).setText("Matt white 5L");
        ((EditText) activity.findViewById(R.id.comment_price)).setText("300");
        ((EditText) activity.findViewById(R.id.comment_price_sub)).setText("5");

        activity.findViewById(R.id.submit).performClick();

        RecordedRequest add = takeRequest("evaluation/add", 10000);
        assertTrue(add != null);
        String body = add.getBody().readUtf8();
        assertTrue(body, body.contains("The paint covers well and leaves no smell at all.") && body.contains("Matt white 5L")
                && body.contains("\"brandId\":\"12\"") && body.contains("\"categoryId\":\"5\"") && body.contains("\"channel\":1")
                && body.contains("\"unit\":\"5\""));
    }

    @Test
    public void aCommentWithoutTextIsRefused() throws Exception {
        TAddCommentActivity activity = open();
        ((RadioGroup) activity.findViewById(R.id.comment_way_layout)).check(R.id.rb_1);

        activity.findViewById(R.id.submit).performClick();

        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        assertNull(takeRequest("evaluation/add", 1000));
    }
}
