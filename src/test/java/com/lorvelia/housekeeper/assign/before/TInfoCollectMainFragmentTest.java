package com.lorvelia.housekeeper.assign.before;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.assign.assigned.TDispatchMain;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;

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

import testenv.FreshAppStart;

/**
 * The booking flow's screen opens the page that the server routes it to: the booking form, which asks for its
 * config and shows the config's button text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TInfoCollectMainFragmentTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("tls/home/getRouter?")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"router\":\"/dispatch/onlineDesign\"}}");
                }
                if (request.getPath().contains("tls/home/config?")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"planStatus\":0,"
                            + "\"commitButtonV2NoPlan\":\"Get plans\",\"imgUrlV2\":\"\",\"imgUrlV2Width\":\"360\",\"imgUrlV2Height\":\"400\"}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        FreshAppStart.initRouter(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c1");
        server.shutdown();
    }

    @Test
    public void theBookingFormOpensAndShowsItsConfigsButton() throws Exception {
        TDispatchMain screen = Robolectric.buildActivity(TDispatchMain.class).setup().get();
        for (int i = 0; i < 1000 && screen.findViewById(R.id.btn_submit_fragment_info_collect_main) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        TextView submit = screen.findViewById(R.id.btn_submit_fragment_info_collect_main);
        for (int i = 0; i < 1000 && !"Get plans".contentEquals(submit.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Get plans", submit.getText().toString());
        assertTrue(submit.isShown());
    }
}
