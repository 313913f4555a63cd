package com.lorvelia.housekeeper.index.home.planB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.module.login.utils.ModuleLoginUserStatusReceiverHelper;
import com.lorvelia.tianeye.Tianeye;

import java.lang.reflect.Field;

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
import testenv.FreshAppStart;

/**
 * The home tab's video list asks for the whole channel ("ALL") page by page and shows the videos
 * answered, two columns, the title of each; an empty page ends the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class THomeBVideoFragmentTest {

    private MockWebServer server;
    private final List<String> listBodies = new CopyOnWriteArrayList<>();
    private final List<String> praiseBodies = new CopyOnWriteArrayList<>();
    private volatile boolean emptyPage;

    static String row(int id, String title) {
        return "{\"referId\":" + id + ",\"title\":\"" + title + "\",\"cover\":{\"width\":300,\"height\":400,\"coverUrl\":\"\"},"
                + "\"moduleCode\":\"video\",\"video\":[{\"url\":\"v" + id + ".mp4\"}],\"share\":{},\"author\":{\"name\":\"Ann\"},"
                + "\"interaction\":{\"praiseNum\":3}}";
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("vms/video/queryVideoList")) {
                    String body = request.getBody().readUtf8();
                    listBodies.add(body);
                    if (emptyPage) {
                        return new MockResponse().setBody("{\"status\":200,\"result\":\"\"}");
                    }
                    String rows = body.contains("\"page\":1") ? row(71, "Laying tiles") + "," + row(72, "Painting a wall") : "";
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"rows\":[" + rows + "],\"total\":2}}");
                }
                if (request.getPath().contains("ics/owner/objectPraise")) {
                    praiseBodies.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"id\":1,\"score\":0}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/cgi/").toString());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.clearProperty("supreme.host." + host);
        }
        TUserManager.getInstance().clearUser();
        Field instance = ModuleLoginUserStatusReceiverHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server.shutdown();
    }

    private THomeBVideoFragment showList() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        THomeBVideoFragment fragment = THomeBVideoFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> listBodies.size() >= 2 && fragment.refreshView != null && !fragment.refreshView.isRefreshing());
        return fragment;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheVideosItsListAnswers() throws Exception {
        THomeBVideoFragment fragment = showList();

        assertTrue(listBodies.get(0).contains("\"wholeCode\":\"ALL\""));
        assertEquals(2, fragment.mVideoItemInfos.size());
        RecyclerView list = fragment.recyclerView;
        // The two videos, then the row that says the list has ended.
        assertEquals(3, list.getAdapter().getItemCount());
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_learn_video_item_description);
        assertEquals("Painting a wall", title.getText().toString());
    }

    @Test
    public void anEmptyAnswerEndsTheListAndItsSpinner() throws Exception {
        emptyPage = true;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        THomeBVideoFragment fragment = THomeBVideoFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        waitFor(() -> !listBodies.isEmpty() && fragment.refreshView != null && !fragment.refreshView.isRefreshing());
        // Only the row that says the list has ended.
        assertEquals(1, fragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aTappedLikeIsSentAndTheRowCountsOneMore() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);
        THomeBVideoFragment fragment = showList();
        RecyclerView list = fragment.recyclerView;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ani_video_collect).performClick();
        waitFor(() -> fragment.mVideoItemInfos.get(0).getInteraction().getPraiseNum() == 4);

        assertEquals(1, praiseBodies.size());
        assertTrue(praiseBodies.get(0).contains("\"objectId\":\"71\""));
        assertEquals(3, fragment.mVideoItemInfos.get(1).getInteraction().getPraiseNum());
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        TextView count = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_video_collect);
        assertEquals("4", count.getText().toString());
    }
}
