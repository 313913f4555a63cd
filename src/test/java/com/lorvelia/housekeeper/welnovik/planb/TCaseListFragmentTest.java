package com.lorvelia.housekeeper.welnovik.planb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.demand.choosecase.TCaseChannelActivity;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.List;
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
 * The case channel's list shows its pages of cases with the ads that its ad request answers, each
 * at its place once the list reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCaseListFragmentTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("css/case/flow")) {
                    String body = request.getBody().readUtf8();
                    return ok(body.contains("\"page\":\"1\"") ? page(41, 3) : body.contains("\"page\":\"2\"") ? page(44, 8) : "[]");
                }
                if (path.endsWith("aoc/ad/operation/app")) {
                    return ok("[" + ad("f38df3ff058dd61d", "901") + "," + ad("4b9e6696c840fab2", "902") + "]");
                }
                return ok("null");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/cgi/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    private static String page(int firstId, int count) {
        StringBuilder cases = new StringBuilder();
        for (int id = firstId; id < firstId + count; id++) {
            cases.append(cases.length() == 0 ? "[" : ",").append("{\"style\":0,\"content\":{\"id\":\"").append(id)
                    .append("\",\"type\":\"b0026\",\"router\":\"\"},\"cover\":{\"title\":\"Case ").append(id)
                    .append("\",\"width\":300,\"height\":200},\"bottom\":{\"title\":\"Studio\"}}");
        }
        return cases.append("]").toString();
    }

    private static String ad(String key, String pictureId) {
        return "{\"adskey\":\"" + key + "\",\"folder\":[{\"title\":\"Ad " + pictureId + "\",\"material\":"
                + "[{\"resource_url\":\"http://127.0.0.1/ad.png\",\"width\":300,\"height\":200,\"ad_id\":\"" + pictureId + "\"}]}]}";
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theTenthPlacesAdComesOnceThePagesReachIt() throws Exception {
        TCaseChannelActivity activity = Robolectric.buildActivity(TCaseChannelActivity.class).setup().visible().get();

        // a first page of three cases has no tenth place yet; the second page brings it
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            List<?> items = list == null || list.getAdapter() == null ? null : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            return items != null && items.size() > 9 && "901".equals(((FlowCommonItem) items.get(9)).getContent().getId());
        });
    }
}
