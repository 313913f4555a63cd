package com.lorvelia.steward.ui.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.subject.TSubjectDetailActivity;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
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
 * The older subject list: the subjects of the server's list, and a style picked in the filter panel asks again
 * for that style's subjects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSubjectListActivityTest {

    private MockWebServer server;
    private final List<String> listBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        FileCache.getDefault().put("base_config_filterCollection",
                "{\"styleTag\":[{\"typeId\":\"0\",\"value\":\"不限\"},{\"typeId\":\"12\",\"value\":\"北欧\"}]}");
        CacheManager.getInstance().getFetcher().register(new GlobalFilterItem());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/cgi/subject/list")) {
                    return new MockResponse().setResponseCode(404);
                }
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                listBodies.add(body);
                if (body.contains("styleId=12")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[{\"id\":\"31\",\"title\":\"北欧小宅\"}]}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                        + "{\"id\":\"21\",\"title\":\"旧房改造\",\"summary\":\"三个月\"},{\"id\":\"22\",\"title\":\"小户型\"}]}");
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

    private static void waitFor(ListView list, String title) throws InterruptedException {
        for (int i = 0; i < 1500 && !title.equals(firstTitle(list)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String firstTitle(ListView list) {
        if (list.getAdapter() == null || list.getAdapter().getCount() == 0) {
            return null;
        }
        View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(R.id.txt_subject_title)).getText().toString();
    }

    @Test
    public void theServersSubjectsAreListedAndOpenTheirDetail() throws Exception {
        TSubjectListActivity activity = Robolectric.buildActivity(TSubjectListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.subject_list);
        waitFor(list, "旧房改造");

        assertEquals(2, list.getAdapter().getCount());
        assertTrue(listBodies.get(0), listBodies.get(0).contains("styleId=0") && listBodies.get(0).contains("page=1"));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("三个月", ((TextView) row.findViewById(R.id.txt_subject_describe)).getText().toString());

        list.performItemClick(row, 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TSubjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("22", detail.getStringExtra("subject_id"));
    }

    @Test
    public void aPickedStyleAsksForItsSubjectsAndTitlesTheTab() throws Exception {
        TSubjectListActivity activity = Robolectric.buildActivity(TSubjectListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.subject_list);
        waitFor(list, "旧房改造");

        TextView styleTab = activity.findViewById(R.id.txt_type_1);
        styleTab.performClick();
        GridView grid = activity.findViewById(R.id.type_gridview);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.type_bg).getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);

        waitFor(list, "北欧小宅");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("北欧", styleTab.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.type_bg).getVisibility());
        assertTrue(listBodies.get(listBodies.size() - 1).contains("homeTypeId=0"));
    }
}
