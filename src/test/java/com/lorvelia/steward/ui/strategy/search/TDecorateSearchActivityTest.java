package com.lorvelia.steward.ui.strategy.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.custom.TTagFlowLayout;
import com.lorvelia.housekeeper.base.custom.bar.TSearchBar;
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
 * The guide search: the hot searches show as tags; a typed keyword asks for the matches in the screen's module,
 * which are listed under their count, and the keyword joins the history; the result page asks for the keyword it
 * is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDecorateSearchActivityTest {

    private MockWebServer server;
    private final List<String> searchBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/strategy/hotSearch")) {
                    return new MockResponse().setBody(
                            "{\"errorCode\":0,\"data\":[{\"id\":\"7\",\"title\":\"瓷砖选购\",\"tag\":2}]}");
                }
                if (!request.getPath().startsWith("/cgi/strategy/search")) {
                    return new MockResponse().setResponseCode(404);
                }
                try {
                    searchBodies.add(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (Exception e) {
                    searchBodies.add("");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"allRows\":2,\"data\":["
                        + "{\"id\":\"91\",\"title\":\"吊顶怎么选\",\"tag\":1},{\"id\":\"92\",\"title\":\"吊顶高度\",\"tag\":1}]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }


    /** The older screens hide the theme's action bar for their own; nothing declares this one, so its theme is given here. */
    static void giveTheme(Class<?> activity) {
        ActivityInfo info = new ActivityInfo();
        info.name = activity.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.theme = R.style.Theme_AppCompat_Light_DarkActionBar;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aTypedKeywordListsItsMatchesAndJoinsTheHistory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDecorateSearchActivity.class)
                .putExtra("moduleid", 2);
        giveTheme(TDecorateSearchActivity.class);
        TDecorateSearchActivity activity = Robolectric.buildActivity(TDecorateSearchActivity.class, intent).setup().get();
        final TTagFlowLayout tags = activity.findViewById(R.id.layout_tag);
        idleUntil(() -> tags.getChildCount() > 0);
        assertEquals("瓷砖选购", ((TextView) tags.getChildAt(0)).getText().toString());

        TSearchBar bar = activity.findViewById(R.id.search_bar);
        bar.getInnerEditText().setText("吊顶");
        final ListView list = activity.findViewById(R.id.list_strategy_search);
        idleUntil(() -> list.getAdapter().getCount() == 3);

        assertEquals(3, list.getAdapter().getCount());
        String body = searchBodies.get(searchBodies.size() - 1);
        assertTrue(body, body.contains("keyword=吊顶") && body.contains("moduleid=2") && body.contains("page=1"));
        assertEquals("2条", ((TextView) activity.findViewById(R.id.txt_search_size)).getText().toString());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("吊顶高度", ((TextView) row.findViewById(R.id.txt_strategy_title)).getText().toString());
        ListView history = activity.findViewById(R.id.list_history);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("吊顶", history.getAdapter().getItem(0));
    }

    @Test
    public void theResultPageAsksForItsKeywordInItsModule() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDecorateSearchDetailActivity.class)
                .putExtra("key", "吊顶").putExtra("moduleid", 3);
        giveTheme(TDecorateSearchDetailActivity.class);
        TDecorateSearchDetailActivity activity = Robolectric.buildActivity(TDecorateSearchDetailActivity.class, intent)
                .setup().get();
        final ListView list = activity.findViewById(R.id.list_strategy_search);
        idleUntil(() -> list.getAdapter().getCount() == 3);

        String body = searchBodies.get(searchBodies.size() - 1);
        assertTrue(body, body.contains("keyword=吊顶") && body.contains("moduleid=3") && body.contains("page=1"));
        assertEquals("2条", ((TextView) activity.findViewById(R.id.txt_search_size)).getText().toString());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("吊顶怎么选", ((TextView) row.findViewById(R.id.txt_strategy_title)).getText().toString());
    }

    @Test
    public void aTapOnTheCountOpensNothingAndOneOnAMatchOpensIt() throws Exception {
        giveTheme(TDecorateSearchActivity.class);
        TDecorateSearchActivity activity = Robolectric.buildActivity(TDecorateSearchActivity.class).setup().get();
        ((TSearchBar) activity.findViewById(R.id.search_bar)).getInnerEditText().setText("吊顶");
        final ListView list = activity.findViewById(R.id.list_strategy_search);
        idleUntil(() -> list.getAdapter().getCount() == 3);

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        assertEquals("91", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }
}
