package com.lorvelia.housekeeper.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.search.bean.TSearchHistoryItem;
import com.obtenor.tmui.common.view.TMUISearchBar;

import java.net.InetAddress;
import java.time.Duration;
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

import testenv.FreshAppStart;

/**
 * The search screen: a typed word opens the result page, whose "all" tab sends it to the search
 * API and lists its answer; an empty search with no hint to search by opens nothing and keeps
 * nothing, with a hint it searches the hint; a route to the result page with a word searches
 * that word; the history keeps each word once, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSearchActivityTest {

    private MockWebServer server;
    private final List<String> searches = new CopyOnWriteArrayList<>();
    private volatile String feed = "[{\"style\":0,\"cover\":{\"title\":\"Oak floor in a small flat\"}}]";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("multi/search")) {
                    searches.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"commonFeedVos\":" + feed + "}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        System.setProperty("supreme.host.java", server.url("/java/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static TSearchActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), TSearchActivity.class)
                .putExtra(TSearchActivity.KEY_FROM_PAGE, TSearchActivity.FROM_USER));
    }

    private static TSearchActivity open(Intent intent) {
        TSearchActivity activity = Robolectric.buildActivity(TSearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static void search(TSearchActivity activity, String typed) {
        TMUISearchBar bar = activity.findViewById(R.id.activity_base_search_bar);
        EditText edit = bar.getInnerEditText();
        edit.setText(typed);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchOpensTheResultPageWhichSendsTheWords() throws Exception {
        TSearchActivity activity = open();
        search(activity, "  oak floor ");

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertNotNull(result);
        assertEquals(TSearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("oak floor", result.getStringExtra("key"));

        View page = Robolectric.buildActivity(TSearchResultActivity.class, result).setup().get().getWindow().getDecorView();
        for (int i = 0; i < 1000 && !shows(page, "Oak floor in a small flat"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(searches.toString(), searches.get(0).contains("\"keyWord\":\"oak floor\""));
        assertTrue("the all tab lists the answer", shows(page, "Oak floor in a small flat"));
    }

    @Test
    public void aRouteWithAWordOpensTheResultPageSearchingIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FreshAppStart.initRouter(app);
        TRoute.go(app, "/search/result?searchText=parquet");
        for (int i = 0; i < 500 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals(TSearchResultActivity.class.getName(), route.getComponent().getClassName());

        TSearchResultActivity result = Robolectric.buildActivity(TSearchResultActivity.class, route).setup().get();
        TMUISearchBar bar = result.findViewById(R.id.activity_search_associate_bar);
        assertEquals("parquet", bar.getInnerEditText().getText().toString());
        View page = result.getWindow().getDecorView();
        for (int i = 0; i < 1000 && !shows(page, "Oak floor in a small flat"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(searches.toString(), searches.get(0).contains("\"keyWord\":\"parquet\""));
        assertTrue("the all tab lists the answer", shows(page, "Oak floor in a small flat"));
    }

    @Test
    public void aSearchWithNoResultShowsTheEmptyPage() throws Exception {
        feed = "[]";
        TSearchActivity activity = open();
        search(activity, "nothing here");

        View page = Robolectric.buildActivity(TSearchResultActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        for (int i = 0; i < 1000 && !shows(page, "暂无搜索结果"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View words = shown(page, "暂无搜索结果");
        assertNotNull("the all tab shows its empty page", words);
        assertTrue(words.getWidth() > 0 && words.getHeight() > 0);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void emptySearchWithoutAHintIsRefused() {
        TSearchActivity activity = open();
        String before = String.valueOf(new TSearchViewModel().getSearchHistoryFromSp());
        search(activity, "   ");

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(before, String.valueOf(new TSearchViewModel().getSearchHistoryFromSp()));
        assertEquals(Boolean.FALSE, activity.isFinishing());
    }

    @Test
    public void emptySearchWithAHintSearchesTheHint() {
        TSearchActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), TSearchActivity.class)
                .putExtra("hint", new com.lorvelia.housekeeper.search.bean.TSearchBarHintBean.TSearchHintWithUrlBean("walnut table", "")));
        search(activity, "");

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertNotNull(result);
        assertEquals("walnut table", result.getStringExtra("key"));
        assertEquals("5", result.getStringExtra("extra_key_search_method"));
        assertEquals("walnut table", new TSearchViewModel().getSearchHistoryFromSp().peekFirst().getName());
    }

    @Test
    public void thePageShowsItsBarAcrossTheTopAndTheHistoryBelowIt() {
        TSearchViewModel model = new TSearchViewModel();
        model.clearSearchHistory();
        model.addHistory(new TSearchHistoryItem("书房"));
        TSearchActivity activity = open();

        View bar = activity.findViewById(R.id.activity_base_search_bar);
        View content = activity.findViewById(android.R.id.content);
        assertEquals(content.getWidth(), bar.getWidth());
        View word = shown(activity.findViewById(R.id.container), "书房");
        assertNotNull("the history shows the word searched before", word);
        int[] barAt = new int[2];
        int[] wordAt = new int[2];
        bar.getLocationOnScreen(barAt);
        word.getLocationOnScreen(wordAt);
        assertTrue(word.getWidth() > 0 && wordAt[1] >= barAt[1] + bar.getHeight());
    }

    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void historyKeepsEachWordOnceNewestFirst() {
        TSearchViewModel model = new TSearchViewModel();
        model.clearSearchHistory();
        model.addHistory(new TSearchHistoryItem("tiles"));
        model.addHistory(new TSearchHistoryItem("lamp"));
        model.addHistory(new TSearchHistoryItem("tiles"));

        List<TSearchHistoryItem> kept = new java.util.ArrayList<>(new TSearchViewModel().getSearchHistoryFromSp());
        assertEquals(2, kept.size());
        assertEquals("tiles", kept.get(0).getName());
        assertEquals("lamp", kept.get(1).getName());
    }
}
