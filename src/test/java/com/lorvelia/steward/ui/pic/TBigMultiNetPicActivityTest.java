package com.lorvelia.steward.ui.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
 * A picture set fetched by its id: its pictures, titled and counted, then the share page, on which the bottom bar
 * hides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBigMultiNetPicActivityTest {

    private MockWebServer server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/cgi/picture/multi")) {
                    return new MockResponse().setResponseCode(404);
                }
                try {
                    bodies.add(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (Exception e) {
                    bodies.add("");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":[{\"oldcid\":\"8\",\"title\":\"北欧客厅\","
                        + "\"rows\":\"2\",\"info\":[{\"pid\":\"1\",\"filename\":\"http://127.0.0.1:1/1.jpg\"},"
                        + "{\"pid\":\"2\",\"filename\":\"http://127.0.0.1:1/2.jpg\"}]}]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    @Test
    public void theSetsPicturesShowThenItsSharePage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBigMultiNetPicActivity.class).putExtra("id", "8");
        TBigMultiNetPicActivity activity = Robolectric.buildActivity(TBigMultiNetPicActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.pic_view_pager);
        TextView title = activity.findViewById(R.id.txt_multi_pic_title);
        for (int i = 0; i < 1500 && pager.getAdapter().getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(bodies.get(0), bodies.get(0).contains("id=8"));
        assertEquals("北欧客厅", title.getText().toString());
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.txt_multi_pic_index)).getText().toString());

        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_linearlayout).getVisibility());
    }
}
