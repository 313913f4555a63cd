package com.lorvelia.housekeeper.base.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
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

/**
 * The AI style card polls the styles made for a picture, shows them latest first after the original,
 * locks a style past the free count, and reports a picked style.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class AiStylePicHelperTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "openapi"};
    private static final String POLL = "{\"aiCaseImg\":true,\"needPolling\":false,\"spaceType\":2,"
            + "\"configInfo\":{\"styleNumNotAddWechat\":2,\"addWeChatRoute\":\"/app/wechat\"},\"picList\":["
            + "{\"style\":\"modern\",\"styleName\":\"现代\",\"pic\":{\"statusEnum\":1,\"taskEnd\":5,\"picUrl\":\"http://127.0.0.1/m.jpg\"}},"
            + "{\"style\":\"nordic\",\"styleName\":\"北欧\",\"pic\":{\"statusEnum\":1,\"taskEnd\":9,\"picUrl\":\"http://127.0.0.1/n.jpg\"}},"
            + "{\"style\":\"retro\",\"styleName\":\"复古\"}]}";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getRequestUrl().encodedPath().endsWith("ai/style/polling") ? POLL : "null";
                return new MockResponse().setBody("{\"status\":200,\"result\":" + body + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void thePolledStylesAreShownLatestFirstAndAPickedStyleIsReported() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View card = LayoutInflater.from(activity).inflate(R.layout.layout_ai_style_pic, null);
        activity.setContentView(card);
        List<String> picked = new ArrayList<>();
        List<String> unlocks = new ArrayList<>();
        AiStylePicHelper helper = new AiStylePicHelper();
        helper.bindView(card, new AiStylePicHelper.PicStyleListener() {
            @Override
            public void onStyleChanged(String styleId, String sourcePic, String selPic, boolean isOrigin) {
                picked.add(styleId + " " + selPic + " " + isOrigin);
            }

            @Override
            public void onWeChatRequested(String eventname) {
                unlocks.add(eventname);
            }
        });
        helper.startPolling(activity, "31");

        LinearLayout rows = card.findViewById(R.id.pk_scroll_ll);
        waitFor(() -> card.getVisibility() == View.VISIBLE && rows.getChildCount() == 4);
        RecordedRequest request;
        do {
            request = server.takeRequest(1, TimeUnit.SECONDS);
        } while (request != null && !request.getRequestUrl().encodedPath().endsWith("ai/style/polling"));
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("31"));

        String[] names = {"", "北欧", "现代", "复古"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) rows.getChildAt(i).findViewById(R.id.txt_style)).getText().toString());
        }
        rows.getChildAt(1).performClick();
        assertEquals("nordic http://127.0.0.1/n.jpg false", picked.get(picked.size() - 1));
        rows.getChildAt(3).performClick();
        assertEquals("retro", unlocks.get(0));
    }
}
