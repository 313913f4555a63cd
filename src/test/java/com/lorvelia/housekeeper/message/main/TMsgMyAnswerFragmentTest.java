package com.lorvelia.housekeeper.message.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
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
 * My answers: the answer tab lists the answer messages page by page, and a page that failed is
 * asked again on the next scroll.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TMsgMyAnswerFragmentTest {

    private MockWebServer server;
    private final List<String> pages = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (!path.startsWith("/index.php") || !path.contains("type=6")) {
                    return new MockResponse().setResponseCode(404);
                }
                String page = path.replaceAll(".*[?&]page=(\\d+).*", "$1");
                pages.add(page);
                if (page.equals("2") && pages.indexOf("2") == pages.size() - 1) {
                    return new MockResponse().setResponseCode(500);
                }
                StringBuilder rows = new StringBuilder();
                for (int i = 0; i < 30; i++) {
                    rows.append(i == 0 ? "" : ",").append("{\"anid\":").append(i).append(",\"subject\":\"Q").append(i).append("\"}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"list\":[" + rows + "]}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        System.setProperty("supreme.host.web", url.substring(0, url.length() - 1));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.web");
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aFailedLaterPageIsAskedAgainOnTheNextScroll() throws Exception {
        TMsgAskDetailsActivity activity = Robolectric.buildActivity(TMsgAskDetailsActivity.class).setup().get();
        activity.findViewById(R.id.txt_msg_my_a).performClick();
        TMsgMyAnswerFragment answers = (TMsgMyAnswerFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof TMsgMyAnswerFragment).findFirst().get();
        ListView list = answers.getView().findViewById(R.id.id_list_view);
        idleUntil(() -> list.getAdapter().getCount() == 30);

        answers.onScroll(list, 20, 10, 30);
        // The second page fails; the scrolls after its answer ask for it again.
        idleUntil(() -> {
            answers.onScroll(list, 20, 10, 30);
            return pages.size() == 3;
        });
        idleUntil(() -> list.getAdapter().getCount() == 60);
        assertEquals("[1, 2, 2]", pages.toString());
    }
}
