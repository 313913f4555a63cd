package com.lorvelia.housekeeper.assign.assigned;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.helper.TGroupShowProviderImpl;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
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
 * The chat's design card: opened for a group, it shows the group's options and sends the picked
 * ones (one house type, any spaces, one time, the area) to the group; the chat hears true.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TEditDesignCardFragmentDialogTest {

    private static final String CARD = "{\"area\":90,"
            + "\"homeTypeV2List\":[{\"name\":\"One room\",\"value\":\"h1\",\"check\":true},{\"name\":\"Two rooms\",\"value\":\"h2\"}],"
            + "\"roomTypeList\":[{\"name\":\"Hall\",\"value\":\"s1\"},{\"name\":\"Bedroom\",\"value\":\"s2\"}],"
            + "\"decorateTimeTypeList\":[{\"name\":\"This month\",\"value\":\"t1\"}]}";
    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().split("\\?")[0];
                try {
                    sent.put(path, URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                String result = path.endsWith("tls/designCard/options") ? CARD : "\"ok\"";
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c1");
        TGroupShowProviderImpl.designDemandCallback = null;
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
    public void picksAreSentToTheGroup() throws Exception {
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Boolean[] heard = new Boolean[1];
        new TGroupShowProviderImpl().openDesignDemandDialog(chat, "g5", value -> heard[0] = value);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) chat.getSupportFragmentManager().getFragments().get(0);
        ViewGroup houseTypes = dialog.getView().findViewById(R.id.fl_housetype);
        waitFor(() -> houseTypes.getChildCount() == 2);

        houseTypes.getChildAt(1).performClick();
        ViewGroup spaces = dialog.getView().findViewById(R.id.fl_space);
        spaces.getChildAt(0).performClick();
        spaces.getChildAt(1).performClick();
        ((ViewGroup) dialog.getView().findViewById(R.id.fl_time)).getChildAt(0).performClick();
        dialog.getView().findViewById(R.id.tv_submit).performClick();

        waitFor(() -> heard[0] != null);
        assertEquals(Boolean.TRUE, heard[0]);
        assertTrue(sent.get("/cgi/tls/designCard/options"), sent.get("/cgi/tls/designCard/options").contains("\"groupId\":\"g5\""));
        String card = sent.get("/cgi/tls/designCard/submit");
        assertTrue(card, card.contains("\"groupId\":\"g5\"") && card.contains("\"homeType\":[\"h2\"]")
                && card.contains("\"roomType\":[\"s1\",\"s2\"]") && card.contains("\"decorateTime\":[\"t1\"]")
                && card.contains("\"area\":90"));
    }
}
