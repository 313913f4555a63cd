package com.lorvelia.housekeeper.newucenter.homepage.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
 * The brand page of a user's home page (`/brand/detail`) asks for the brand of the user it is opened
 * with and shows its name, country, founding time, introduction and what it sells.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBrandProfileActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void brandPageShowsTheBrandOfTheUserItIsOpenedWith() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBrandProfileActivity.class).putExtra("uid", "8812");
        TBrandProfileActivity activity = Robolectric.buildActivity(TBrandProfileActivity.class, intent).setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        String sent = URLDecoder.decode(request.getPath() + " " + request.getBody().readUtf8(), "UTF-8");
        assertTrue(sent, sent.startsWith("/cgi/user/detail/info") && sent.contains("8812"));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"brandName\":\"松木家居\",\"country\":\"中国\","
                + "\"establishTimeStr\":\"1998年\",\"introduction\":\"实木家具\",\"businessDescription\":\"床、柜\"}}"));

        TextView name = activity.findViewById(R.id.tv_brand_name_value);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("松木家居", name.getText().toString());
        assertEquals("中国", ((TextView) activity.findViewById(R.id.tv_brand_country_value)).getText().toString());
        assertEquals("1998年", ((TextView) activity.findViewById(R.id.tv_brand_start_time_value)).getText().toString());
        assertEquals("床、柜", ((TextView) activity.findViewById(R.id.tv_sell_category_value)).getText().toString());
    }
}
