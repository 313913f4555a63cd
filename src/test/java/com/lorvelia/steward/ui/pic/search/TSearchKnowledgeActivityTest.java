package com.lorvelia.steward.ui.pic.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.custom.bar.TSearchBar;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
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
 * The article search: the typed word is asked for, the found articles are listed with it, and a tapped article opens
 * its page; a word that finds nothing shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSearchKnowledgeActivityTest {

    private MockWebServer server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/cgi/knowledge/search")) {
                    return new MockResponse().setResponseCode(404);
                }
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                bodies.add(body);
                if (!body.contains("keyword=吊顶") || !body.contains("page=1")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[]}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                        + "{\"articleId\":\"501\",\"title\":\"客厅吊顶怎么选\"},{\"articleId\":\"502\",\"title\":\"吊顶的材料\"}]}");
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

    private static void search(TSearchKnowledgeActivity activity, String word, ListView list, int count)
            throws InterruptedException {
        ((TSearchBar) activity.findViewById(R.id.search_bar)).getInnerEditText().setText(word);
        for (int i = 0; i < 1500 && (!resultsShown(activity) || list.getAdapter().getCount() != count); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static boolean resultsShown(TSearchKnowledgeActivity activity) {
        return activity.findViewById(R.id.search_result_listview).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theTypedWordsArticlesAreListedAndOpenTheirPage() throws Exception {
        TSearchKnowledgeActivity activity = Robolectric.buildActivity(TSearchKnowledgeActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.search_result_listview);
        search(activity, "吊顶", list, 2);

        assertEquals(2, list.getAdapter().getCount());
        assertTrue(bodies.toString(), bodies.get(0).contains("keyword=吊顶") && bodies.get(0).contains("page=1"));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("吊顶的材料", ((TextView) row).getText().toString());

        list.performItemClick(row, 1, 1);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(TWebCollectDetailActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/yezhu/z502.html"));
    }

    @Test
    public void aWordThatFindsNothingShowsTheEmptyView() throws Exception {
        TSearchKnowledgeActivity activity = Robolectric.buildActivity(TSearchKnowledgeActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.search_result_listview);
        search(activity, "阳台", list, 0);
        for (int i = 0; i < 1500 && activity.findViewById(R.id.search_empty).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_empty).getVisibility());
        assertTrue(bodies.toString(), bodies.get(0).contains("keyword=阳台"));
    }
}
