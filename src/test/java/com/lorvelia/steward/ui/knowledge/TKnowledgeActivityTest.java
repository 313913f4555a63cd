package com.lorvelia.steward.ui.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.api.entity.knowledge.TArticle;
import com.lorvelia.housekeeper.R;
import com.lorvelia.module.login.application.AppGlobals;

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
import org.robolectric.android.controller.ActivityController;

/**
 * The decoration knowledge: the stage it is opened on shows its articles, another picked stage shows its own.
 */
@RunWith(RobolectricTestRunner.class)
public class TKnowledgeActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/knowledge/stages")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                            + "{\"name\":\"Planning\",\"articles\":[{\"aid\":\"1\",\"title\":\"Set a budget\"}]},"
                            + "{\"name\":\"Demolition\",\"articles\":[{\"aid\":\"2\",\"title\":\"Walls that stay\"},"
                            + "{\"aid\":\"3\",\"title\":\"Clearing rubble\"}]}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
        TKnowledgeActivity.progressId = -1;
    }

    private static void waitFor(ListView list, int count) throws InterruptedException {
        for (int i = 0; i < 1500 && list.getAdapter().getCount() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theOpenedStageShowsItsArticlesAndAPickedStageItsOwn() throws Exception {
        TKnowledgeActivity.progressId = 2;
        ActivityController<TKnowledgeActivity> controller = Robolectric.buildActivity(TKnowledgeActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        TKnowledgeActivity activity = controller.setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        waitFor(list, 2);

        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Walls that stay", ((TArticle) list.getAdapter().getItem(0)).getTitle());
        assertTrue(((TextView) activity.findViewById(R.id.txt_title)).getText().toString().contains("Demolition"));

        Gallery gallery = activity.findViewById(R.id.gallery);
        gallery.getOnItemSelectedListener().onItemSelected(gallery, null, 0, 0);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Set a budget", ((TArticle) list.getAdapter().getItem(0)).getTitle());
    }
}
