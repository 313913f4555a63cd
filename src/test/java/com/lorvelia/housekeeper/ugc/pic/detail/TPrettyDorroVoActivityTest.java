package com.lorvelia.housekeeper.ugc.pic.detail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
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
 * The picture post's detail asks for the opened post and shows it: its author in the title bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TPrettyDorroVoActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "openapi"};
    private static final String DETAIL = "social/meitu/detail";
    private MockWebServer server;
    private String content = "\"content\":\"White tiles and oak\"";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getRequestUrl().encodedPath().endsWith(DETAIL)
                        ? "{\"baseId\":77,\"authorId\":5,\"authorName\":\"Lin\",\"title\":\"Our new kitchen\","
                        + content + ",\"imgInfo\":[{\"imgId\":1,\"imgPath\":\"http://127.0.0.1/1.jpg\","
                        + "\"width\":100,\"height\":100}]}"
                        : "[]";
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
    public void theOpenedPostIsAskedForAndShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TPrettyDorroVoActivity.class)
                .putExtra("ugc_id", 77);
        TPrettyDorroVoActivity activity =
                Robolectric.buildActivity(TPrettyDorroVoActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        TextView name = root.findViewById(R.id.tv_name);
        waitFor(() -> "Lin".equals(name.getText().toString()));

        RecordedRequest request;
        do {
            request = server.takeRequest(1, TimeUnit.SECONDS);
        } while (request != null && !request.getRequestUrl().encodedPath().endsWith(DETAIL));
        assertNotNull(request);
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("\"baseId\":77"));
    }

    @Test
    public void aTextWithMarkupCharactersAndAMentionShowsEveryCharacter() throws Exception {
        content = "\"content\":\"Oak & <b>tiles</b> by @Lin \",\"socialMentionedVos\":[{\"uid\":5,\"name\":\"Lin\",\"router\":\"/ucenter/home\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TPrettyDorroVoActivity.class)
                .putExtra("ugc_id", 77);
        View root = Robolectric.buildActivity(TPrettyDorroVoActivity.class, intent).setup().get()
                .getWindow().getDecorView();

        waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 6000);
            TextView text = root.findViewById(R.id.tv_detail_content);
            return text != null && text.getText() instanceof Spanned
                    && text.getText().toString().contains("Oak & <b>tiles</b> by @Lin")
                    && ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class).length == 1;
        });
    }
}
