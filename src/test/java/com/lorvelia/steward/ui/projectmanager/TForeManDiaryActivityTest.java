package com.lorvelia.steward.ui.projectmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleBigPicActivity;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A project's foreman diaries: the diaries that the server answers for the project, a sticky header over the first
 * diary of each stage; a tapped picture opens the diary's pictures big; a stage picked in the drawer is scrolled to; the diary on top when the screen was left is on top again when it opens next.
 */
@RunWith(RobolectricTestRunner.class)
public class TForeManDiaryActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/project/foreman/diaries")) {
                    StringBuilder diaries = new StringBuilder();
                    for (int i = 1; i <= 30; i++) {
                        String stage = i <= 24 ? "\"gcjdid\":\"2\",\"gcjdname\":\"水电\"" : "\"gcjdid\":\"3\",\"gcjdname\":\"泥木\"";
                        diaries.append(i > 1 ? "," : "").append("{\"diaryid\":\"d").append(i).append("\",").append(stage)
                                .append(",\"content\":\"Day ").append(i).append("\",\"ctime\":\"2026-03-0").append(i % 10)
                                .append("\",\"wlname\":\"Foreman Wu\"")
                                .append(i == 2 ? ",\"picture\":[{\"picUrl\":\"a.jpg\"},{\"picUrl\":\"b.jpg\"}]}" : "}");
                    }
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[" + diaries + "]}");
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
    }

    private ActivityController<TForeManDiaryActivity> open(String projectId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TForeManDiaryActivity.class)
                .putExtra("projectid", projectId);
        ActivityController<TForeManDiaryActivity> controller = Robolectric.buildActivity(TForeManDiaryActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        TForeManDiaryActivity activity = controller.setup().get();
        for (int i = 0; i < 1500 && activity.headerAdapter == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getBody().readUtf8().contains("projectid=" + projectId));
        return controller;
    }

    /** The top decoration of the row at that position: a header's height over the first diary of a stage, else 0. */
    private static int headerOver(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        return list.getLayoutManager().getTopDecorationHeight(row);
    }

    @Test
    public void theProjectsDiariesShowUnderTheirStages() throws Exception {
        TForeManDiaryActivity activity = open("12").get();
        RecyclerView list = activity.findViewById(R.id.listview);

        assertEquals(30, list.getAdapter().getItemCount());
        TextView content = list.getLayoutManager().findViewByPosition(1).findViewById(R.id.txt_foreman_content);
        assertEquals("Day 2", content.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.showmenue).getVisibility());
        assertTrue(headerOver(list, 0) > 0);
        assertEquals(0, headerOver(list, 1));
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(24, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(headerOver(list, 24) > 0);
        assertEquals(0, headerOver(list, 25));
    }

    @Test
    @Config(application = TBaseModuleApplication.class)
    public void aStagePickedInTheDrawerGoesToItsFirstDiary() throws Exception {
        FileCache.getDefault().put("base_config_filterCollection", "{\"workerProcess\":[{\"typeId\":\"2\",\"value\":\"水电\"},"
                + "{\"typeId\":\"3\",\"value\":\"泥木\"}]}");
        CacheManager.getInstance().getFetcher().register(new GlobalFilterItem());
        TForeManDiaryActivity activity = open("14").get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView list = activity.findViewById(R.id.listview);
        assertNull(list.getLayoutManager().findViewByPosition(24));

        ListView stages = activity.naviFragment.listView;
        stages.getAdapter().getView(1, null, stages).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(list.getLayoutManager().findViewByPosition(24));
    }

    @Test
    public void aTappedPictureOpensTheDiarysPicturesBig() throws Exception {
        TForeManDiaryActivity activity = open("15").get();
        RecyclerView list = activity.findViewById(R.id.listview);
        ViewGroup pictures = list.getLayoutManager().findViewByPosition(1).findViewById(R.id.grid_foreman_pics);
        assertEquals(2, pictures.getChildCount());

        pictures.getChildAt(1).performClick();
        Intent big = shadowOf(activity).getNextStartedActivity();
        assertEquals(TLocaleBigPicActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(1, big.getIntExtra("index", -1));
        assertEquals("b.jpg", ((List<TPic>) big.getSerializableExtra("pics")).get(1).getUrl());
        assertEquals(2, activity.scaleImageView.length);
    }

    @Test
    public void theDiaryLeftOnTopIsOnTopAgain() throws Exception {
        ActivityController<TForeManDiaryActivity> first = open("13");
        RecyclerView list = first.get().findViewById(R.id.listview);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(8, 0);
        shadowOf(Looper.getMainLooper()).idle();
        first.pause().stop().destroy();

        TForeManDiaryActivity again = open("13").get();
        assertEquals(8, again.getFirstCommpleteVisiblePosition());
        assertEquals(View.VISIBLE, again.findViewById(R.id.readReCorderView).getVisibility());
    }
}
