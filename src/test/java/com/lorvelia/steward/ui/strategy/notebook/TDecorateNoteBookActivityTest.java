package com.lorvelia.steward.ui.strategy.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config.cache.CacheManager;
import app.toolkit.FileCache;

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
 * The material manual: it lists the articles of the first type of the filter data's manual; a type picked in the
 * filter bar is listed instead, and the page opens on it next time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDecorateNoteBookActivityTest {

    private MockWebServer server;
    private final List<String> listBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        FileCache.getDefault().put("base_config_filterCollection", "{\"materialManual\":[{\"type_pid\":\"5\",\"value\":\"Floor\","
                + "\"child\":[{\"btype\":51,\"value\":\"Tiles\"},{\"btype\":52,\"value\":\"Boards\"}]}]}");
        CacheManager.getInstance().getFetcher().register(new GlobalFilterItem());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/cgi/strategy/list")) {
                    return new MockResponse().setResponseCode(404);
                }
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                listBodies.add(body);
                if (body.contains("page=1") && body.contains("category=2")) {
                    String type = body.contains("btype=52") ? "Boards" : "Tiles";
                    return new MockResponse().setBody(
                            "{\"errorCode\":0,\"data\":[{\"id\":\"9\",\"title\":\"" + type + " guide\",\"tag\":1}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":[]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        ActivityInfo info = new ActivityInfo();
        info.name = TDecorateNoteBookActivity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.theme = R.style.Theme_AppCompat_Light_DarkActionBar;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    /** Waits for the list to show the first article of the given type; returns its title. */
    private static String firstTitle(TDecorateNoteBookActivity activity, String type) throws Exception {
        ListView list = activity.findViewById(R.id.list_decorate_notebook);
        String title = null;
        for (int i = 0; i < 1500 && !(type + " guide").equals(title); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (list.getAdapter().getCount() > 0) {
                View row = list.getAdapter().getView(0, null, list);
                title = ((TextView) row.findViewById(R.id.txt_strategy_title)).getText().toString();
            }
            Thread.sleep(10);
        }
        return title;
    }

    @Test
    public void listsTheFirstTypeThenThePickedOneAndReopensOnIt() throws Exception {
        TDecorateNoteBookActivity activity = Robolectric.buildActivity(TDecorateNoteBookActivity.class).setup().get();
        assertEquals("Tiles guide", firstTitle(activity, "Tiles"));
        assertTrue(String.valueOf(listBodies), listBodies.get(0).contains("btype=51"));

        activity.findViewById(R.id.filter_title01).performClick();
        ((GridView) activity.findViewById(R.id.type_gridview)).performItemClick(null, 1, 1);
        assertEquals("Boards guide", firstTitle(activity, "Boards"));

        listBodies.clear();
        TDecorateNoteBookActivity again = Robolectric.buildActivity(TDecorateNoteBookActivity.class).setup().get();
        assertEquals("Boards guide", firstTitle(again, "Boards"));
        // the bar's title shows the restored choice
        assertEquals("Boards", ((TextView) again.findViewById(R.id.filter_title01)).getText().toString());
    }
}
