package com.lorvelia.steward.ui.index.ask.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.custom.bar.TSearchBar;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.steward.ui.index.ask.detail.TAskDetailActivity;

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
 * The question search lists the questions that the typed word finds; a tapped one opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TAskSearchActivityTest {

    private MockWebServer server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private volatile boolean down;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/cgi/ask/search")) {
                    return new MockResponse().setResponseCode(404);
                }
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                bodies.add(body);
                if (down) {
                    return new MockResponse().setResponseCode(500);
                }
                if (!body.contains("keyword=吊顶")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[]}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                        + "{\"ask_id\":41,\"subject\":\"吊顶用什么材料\"},{\"ask_id\":42,\"subject\":\"吊顶多高\"}]}");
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
    public void theTypedWordsQuestionsAreListedAndOpenTheirPage() throws Exception {
        TAskSearchActivity activity = Robolectric.buildActivity(TAskSearchActivity.class).setup().get();
        ((TSearchBar) activity.findViewById(R.id.search_bar)).getInnerEditText().setText("吊顶");
        ListView list = activity.findViewById(R.id.id_list_view);
        for (int i = 0; i < 1500 && list.getAdapter().getCount() != 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(bodies.toString(), bodies.get(0).contains("keyword=吊顶") && bodies.get(0).contains("page=1"));
        android.view.View row = list.getAdapter().getView(1, null, list);
        assertEquals("吊顶多高", ((TextView) row.findViewById(R.id.txt_ask_title)).getText().toString());

        list.performItemClick(row, 1, 42);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(TAskDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(42, page.getIntExtra("askId", 0));
    }

    @Test
    public void theSameWordSearchedAgainAfterAFailureIsAskedAgain() throws Exception {
        down = true;
        TAskSearchActivity activity = Robolectric.buildActivity(TAskSearchActivity.class).setup().get();
        TSearchBar bar = activity.findViewById(R.id.search_bar);
        ListView list = activity.findViewById(R.id.id_list_view);
        bar.getInnerEditText().setText("吊顶");
        View progress = activity.findViewById(R.id.progress_bar);
        for (int i = 0; i < 1500 && progress.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        down = false;
        bar.getInnerEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 1500 && list.getAdapter().getCount() != 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, list.getAdapter().getCount());
    }
}
