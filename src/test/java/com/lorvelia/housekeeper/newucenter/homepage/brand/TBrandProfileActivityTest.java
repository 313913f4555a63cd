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

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The brand page (`/brand/detail`) asks for the brand user's profile by the uid it is opened with
 * and shows the answer's name, country, founding time, introduction and categories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBrandProfileActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"brandName\":\"Oakline\","
                + "\"country\":\"Denmark\",\"establishTimeStr\":\"1998\",\"introduction\":\"Solid wood\","
                + "\"businessDescription\":\"Floors\"}}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    @Test
    public void brandPageShowsTheProfileOfItsUid() throws Exception {
        Intent intent = new Intent().putExtra("uid", "77");
        TBrandProfileActivity activity = Robolectric.buildActivity(TBrandProfileActivity.class, intent).setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/cgi/user/detail/info"));
        String asked = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(asked, asked.contains("\"respondentUid\":\"77\""));

        TextView name = activity.findViewById(R.id.tv_brand_name_value);
        for (int i = 0; i < 1000 && name.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Oakline", name.getText().toString());
        assertEquals("Denmark", ((TextView) activity.findViewById(R.id.tv_brand_country_value)).getText().toString());
        assertEquals("1998", ((TextView) activity.findViewById(R.id.tv_brand_start_time_value)).getText().toString());
        assertEquals("Solid wood", ((TextView) activity.findViewById(R.id.tv_brand_intro_value)).getText().toString());
        assertEquals("Floors", ((TextView) activity.findViewById(R.id.tv_sell_category_value)).getText().toString());
    }
}
