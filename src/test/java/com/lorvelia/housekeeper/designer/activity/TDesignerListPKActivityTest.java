package com.lorvelia.housekeeper.designer.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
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
 * The super-PK designer list (`/designer/superpk/list`) asks for its filters, then for the designers
 * with each filter's first option, and shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDesignerListPKActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;
    private final List<String> listBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String result = "null";
                if (request.getPath().contains("user/superPK/config")) {
                    result = "{\"comprehensiveList\":[{\"id\":\"1\",\"name\":\"Overall\"}],"
                            + "\"goodStyle\":[{\"id\":\"12\",\"name\":\"Modern\"},{\"id\":\"13\",\"name\":\"Nordic\"}]}";
                } else if (request.getPath().contains("user/superPK/list")) {
                    try {
                        listBodies.add(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    result = "[{\"author\":{\"nickName\":\"Lin Design\",\"uid\":\"7\",\"accountId\":\"70\"},"
                            + "\"serviceInfo\":{\"servicePrice\":\"200/m2\"}}]";
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty(host, server.url("/cgi/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty(host);
        }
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
    public void designersAreAskedForWithTheFirstFiltersAndShown() throws Exception {
        TDesignerListPKActivity activity = Robolectric.buildActivity(TDesignerListPKActivity.class).setup().get();
        waitFor(() -> !listBodies.isEmpty());
        assertTrue(listBodies.get(0), listBodies.get(0).contains("\"goodStyleId\":\"12\""));
        RecyclerView list = activity.findViewById(R.id.container_recycler);
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // A row of another kind (the banner) may come first: the designer's row shows the name.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tv_designer_name);
                if (name != null && "Lin Design".contentEquals(name.getText())) {
                    return true;
                }
            }
            return false;
        });
    }
}
