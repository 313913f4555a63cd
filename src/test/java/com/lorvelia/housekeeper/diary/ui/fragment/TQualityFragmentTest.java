package com.lorvelia.housekeeper.diary.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.locale.TLocaleDetail;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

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
 * The quality page lists the inspections of its book's project; a record shows its first three
 * check groups until it is opened, and no project asks for nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TQualityFragmentTest {

    private MockWebServer server;
    private final List<String> qualityBodies = new CopyOnWriteArrayList<>();

    private static String group(String name, int fail) {
        return "{\"typeName\":\"" + name + "\",\"questionPassNum\":4,\"questionNoPassNum\":" + fail + "}";
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("views/project/quality/list")) {
                    qualityBodies.add(java.net.URLDecoder.decode(request.getBody().readUtf8(), java.nio.charset.StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"taskPropertyName\":\"Plumbing check\","
                            + "\"supervisorName\":\"Zhao\",\"submitTime\":1700000000,\"progressRate\":92,\"totalCheckNumber\":20,"
                            + "\"noPassNumber\":1,\"solvedHiddenCount\":1,\"checkGroupVOS\":[" + group("Pipes", 1) + ","
                            + group("Drains", 0) + "," + group("Valves", 0) + "," + group("Heaters", 0) + "," + group("Meters", 0) + "]}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static TQualityFragment show(long projectId) {
        TLocaleDetail detail = new TLocaleDetail();
        detail.setProjectId(projectId);
        detail.setOwnerId("55");
        TQualityFragment fragment = new TQualityFragment();
        fragment.setTLocaleDetail(detail);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void listsTheProjectsInspectionsWithThreeGroupsUntilOpened() throws Exception {
        TQualityFragment fragment = show(1024);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_quality_name) != null);
        assertTrue(qualityBodies.get(0), qualityBodies.get(0).contains("\"projectId\":\"1024\""));
        View row = list.getChildAt(0);
        assertEquals("Plumbing check", ((TextView) row.findViewById(R.id.tv_quality_name)).getText().toString());
        ViewGroup groups = row.findViewById(R.id.layout_quality);
        assertEquals(3, groups.getChildCount());
        assertEquals("Pipes", ((TextView) groups.getChildAt(0).findViewById(R.id.item_title)).getText().toString());

        row.findViewById(R.id.iv_expand).performClick();
        assertEquals(5, groups.getChildCount());
    }

    @Test
    public void noProjectAsksForNothing() throws Exception {
        TQualityFragment fragment = show(0);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(0, qualityBodies.size());
        assertEquals("暂无数据", ((TextView) list.getChildAt(0).findViewById(R.id.tv_empty)).getText().toString());
    }
}
