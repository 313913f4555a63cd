package com.lorvelia.steward.ui.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.toolkit.PreferenceStore;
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
 * The newest diaries: the first page of the newest diaries, a tapped one opening its detail; the user's own kept
 * diary shows after the tagged ones, once, and goes when the server lists the owner's diary itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLocaleNewFragmentTest {

    private MockWebServer server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private String diaries;
    private String secondPage;
    private AppCompatActivity host;
    private TLocaleNewFragment fragment;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/cgi/live/list")) {
                    return new MockResponse().setResponseCode(404);
                }
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                bodies.add(body);
                return new MockResponse().setBody(body.contains("page=2") ? secondPage : diaries);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        PreferenceStore.getDefault().remove(LocaleInfoChecker.KEY_LAST);
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private ListView show(int rows) throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new TLocaleNewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView list = fragment.getView().findViewById(R.id.list_view);
        for (int i = 0; i < 1500 && (list.getAdapter() == null || list.getAdapter().getCount() < rows); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return list;
    }

    @Test
    public void theNewestDiariesShowAndOpenTheirDetail() throws Exception {
        diaries = "{\"errorCode\":0,\"allRows\":2,\"data\":[{\"id\":\"11\",\"name\":\"North flat\",\"cover_image\":\"c.jpg\",\"owner_id\":\"5\"},"
                + "{\"id\":\"12\",\"name\":\"Loft\",\"cover_image\":\"c.jpg\",\"owner_id\":\"6\"}]}";
        ListView list = show(2);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(bodies.get(0), bodies.get(0).contains("sort=new") && bodies.get(0).contains("type=1")
                && bodies.get(0).contains("page=1") && bodies.get(0).contains("pageSize=30"));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Loft", ((TextView) row.findViewById(R.id.locale_name)).getText().toString());

        list.performItemClick(row, 1, 1);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(TLocaleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("localeid"));
    }

    @Test
    public void aDiaryWithoutACoverStillShowsItsRow() throws Exception {
        diaries = "{\"errorCode\":0,\"allRows\":1,\"data\":[{\"id\":\"11\",\"name\":\"Bare flat\",\"owner_id\":\"5\"}]}";
        ListView list = show(1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Bare flat", ((TextView) row.findViewById(R.id.locale_name)).getText().toString());
    }

    @Test
    public void theKeptOwnDiaryFollowsTheTaggedOnesUnlessListed() throws Exception {
        PreferenceStore.getDefault().putString(LocaleInfoChecker.KEY_LAST,
                "{\"id\":\"99\",\"name\":\"Mine\",\"cover_image\":\"c.jpg\",\"owner_id\":\"7\"}");
        diaries = "{\"errorCode\":0,\"allRows\":3,\"data\":[{\"id\":\"11\",\"name\":\"Pick\",\"cover_image\":\"c.jpg\",\"owner_id\":\"5\","
                + "\"toptag_name\":\"精\",\"toptag_color\":\"#ff8800\"},{\"id\":\"12\",\"name\":\"Loft\",\"cover_image\":\"c.jpg\",\"owner_id\":\"6\"},"
                + "{\"id\":\"99\",\"name\":\"Mine (old)\",\"cover_image\":\"c.jpg\",\"owner_id\":\"8\"}]}";
        ListView list = show(3);
        for (int i = 0; i < 100 && !"Mine".equals(((com.lorvelia.api.entity.locale.TLocale) list.getAdapter().getItem(1)).getName()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Pick", ((com.lorvelia.api.entity.locale.TLocale) list.getAdapter().getItem(0)).getName());
        assertEquals("Mine", ((com.lorvelia.api.entity.locale.TLocale) list.getAdapter().getItem(1)).getName());
        assertEquals("Loft", ((com.lorvelia.api.entity.locale.TLocale) list.getAdapter().getItem(2)).getName());
    }

    @Test
    public void theKeptOwnDiaryIsDroppedWhenALaterPageListsTheOwners() throws Exception {
        PreferenceStore.getDefault().putString(LocaleInfoChecker.KEY_LAST,
                "{\"id\":\"99\",\"name\":\"Mine\",\"cover_image\":\"c.jpg\",\"owner_id\":\"7\"}");
        diaries = "{\"errorCode\":0,\"allRows\":4,\"data\":[{\"id\":\"11\",\"name\":\"North flat\",\"cover_image\":\"c.jpg\",\"owner_id\":\"5\"},"
                + "{\"id\":\"12\",\"name\":\"Loft\",\"cover_image\":\"c.jpg\",\"owner_id\":\"6\"}]}";
        secondPage = "{\"errorCode\":0,\"allRows\":4,\"data\":[{\"id\":\"98\",\"name\":\"Mine, new\",\"cover_image\":\"c.jpg\",\"owner_id\":\"7\"}]}";
        ListView list = show(3);
        assertEquals(3, list.getAdapter().getCount());

        // Scrolled to the end, with more on the server, the next page comes and lists the owner's own diary.
        ((com.lorvelia.steward.custom.PageingListView) list).handleScroll(list, 1, 2, 3);
        for (int i = 0; i < 1500 && bodies.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 300 && LocaleInfoChecker.getLast(host) != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(bodies.get(1), bodies.get(1).contains("page=2"));
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Mine, new", ((com.lorvelia.api.entity.locale.TLocale) list.getAdapter().getItem(2)).getName());
        assertNull(LocaleInfoChecker.getLast(host));
    }
}
