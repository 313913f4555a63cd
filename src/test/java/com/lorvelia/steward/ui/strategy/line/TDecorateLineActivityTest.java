package com.lorvelia.steward.ui.strategy.line;

import static org.junit.Assert.assertEquals;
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
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.steward.ui.strategy.detail.TDecorateDetailActivity;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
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
 * The stage guide: one tab per stage of the filter data, opened on the stage it is given, whose page lists that
 * stage's articles; an article opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDecorateLineActivityTest {

    private MockWebServer server;
    private final List<String> listBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        FileCache.getDefault().put("base_config_filterCollection", "{\"decorateProcess\":["
                + "{\"type_pid\":\"1\",\"value\":\"装修前\",\"child\":[{\"btype\":11,\"stype\":\"a\",\"value\":\"收房\"}]},"
                + "{\"type_pid\":\"2\",\"value\":\"装修中\",\"child\":[{\"btype\":21,\"stype\":\"b\",\"value\":\"水电\"}]}]}");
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
                if (body.contains("btype=21") && body.contains("page=1")) {
                    return new MockResponse().setBody(
                            "{\"errorCode\":0,\"data\":[{\"id\":\"81\",\"title\":\"水电验收\",\"tag\":1}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":[]}");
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

    @Test
    public void theGivenStagesTabListsItsArticles() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDecorateLineActivity.class)
                .putExtra("state", 1).putExtra("type", "水电");
        giveTheme(TDecorateLineActivity.class);
        TDecorateLineActivity activity = Robolectric.buildActivity(TDecorateLineActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_decorate_line);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        ListView list = null;
        for (int i = 0; i < 1500 && list == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                ListView shown = fragment.getView() == null ? null
                        : (ListView) fragment.getView().findViewById(R.id.list_decorate);
                if (shown != null && shown.getAdapter().getCount() > 0) {
                    list = shown;
                }
            }
            Thread.sleep(10);
        }
        assertEquals(1, list.getAdapter().getCount());
        String stageBody = null;
        for (String body : listBodies) {
            if (body.contains("btype=21")) {
                stageBody = body;
            }
        }
        assertTrue(String.valueOf(listBodies), stageBody != null && stageBody.contains("category=1")
                && stageBody.contains("stype=b"));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("水电验收", ((TextView) row.findViewById(R.id.txt_strategy_title)).getText().toString());

        list.performItemClick(row, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TDecorateDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("81", detail.getStringExtra("id"));
    }
}
