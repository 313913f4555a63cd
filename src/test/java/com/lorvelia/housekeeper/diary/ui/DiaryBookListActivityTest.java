package com.lorvelia.housekeeper.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.diary3.DiaryBookEditEvent;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.diary.ui.fragment.TDiaryBookListFragment;
import com.lorvelia.tianeye.Tianeye;
import app.lib.event.bus.EventDispatcher;
import lib.event.bus.core.EventSubscriber;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * My diary books: the list asks for the user's books and shows each one it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class DiaryBookListActivityTest {

    private MockWebServer server;
    private ActivityController<DiaryBookListActivity> controller;
    private final CopyOnWriteArrayList<String> infoRequests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("views/diarybook/personal/list")) {
                    infoRequests.add(request.getPath());
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":2,\"rows\":["
                            + "{\"id\":\"77\",\"title\":\"Our flat\",\"diaryNum\":3},"
                            + "{\"id\":\"78\",\"title\":\"The cottage\",\"diaryNum\":1}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        // The list is the route fragment of the group table "locale", which names screens still
        // pending; its one route is registered as that table does.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/locale/diary/book/listfragment", RouteMeta.build(RouteType.FRAGMENT,
                TDiaryBookListFragment.class, "/locale/diary/book/listfragment", "locale", null, -1, Integer.MIN_VALUE)));
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        // Destroying the screen cancels its requests, so a late answer never reaches it in the next test.
        controller.close();
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void listsTheBooksItsApiAnswers() throws Exception {
        controller = Robolectric.buildActivity(DiaryBookListActivity.class).setup();
        DiaryBookListActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.recyclerView) != null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertEquals(1, infoRequests.size());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        assertEquals("Our flat", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("The cottage", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aBookEditIsNotSentAgain() throws Exception {
        controller = Robolectric.buildActivity(DiaryBookListActivity.class).setup();
        DiaryBookListActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.recyclerView) != null);
        List<DiaryBookEditEvent> heard = new ArrayList<>();
        EventSubscriber<DiaryBookEditEvent> listener = new EventSubscriber<DiaryBookEditEvent>() {
            @Override
            public void onEvent(DiaryBookEditEvent event) {
                heard.add(event);
            }
        };
        EventDispatcher.getDefault().subscribe(listener);
        EventDispatcher.getDefault().post(new DiaryBookEditEvent(true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        EventDispatcher.getDefault().unsubscribe(listener);
        assertEquals(1, heard.size());
        // The edit reloads the list; the request reads the host only when it runs, so it is awaited here.
        waitFor(() -> infoRequests.size() == 2);
    }
}
