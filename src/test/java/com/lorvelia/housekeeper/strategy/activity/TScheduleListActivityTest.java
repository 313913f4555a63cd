package com.lorvelia.housekeeper.strategy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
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
 * The decoration to-do list shows the stages' items that its API answers, each with its done
 * count; an item whose sub items are all done starts folded, the others show their sub items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TScheduleListActivityTest {

    private MockWebServer server;
    private final LinkedBlockingQueue<String> edits = new LinkedBlockingQueue<>();
    private volatile String editAnswer = "{\"status\":200,\"result\":{\"status\":200}}";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("dhs/decoration/upcoming/list")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"desc\":\"Step by step\",\"stageList\":["
                            + "{\"serialNumber\":\"01\",\"stageId\":1,\"stageName\":\"Design\",\"upcomingList\":["
                            + "{\"mainId\":3,\"mainName\":\"Measure the rooms\",\"totalNum\":2,\"completedNum\":1,\"childList\":["
                            + "{\"childId\":7,\"childName\":\"Book a measurer\",\"todoStatus\":1},"
                            + "{\"childId\":8,\"childName\":\"Check the plan\",\"todoStatus\":0}]},"
                            + "{\"mainId\":4,\"mainName\":\"Pick a style\",\"totalNum\":1,\"completedNum\":1,\"childList\":["
                            + "{\"childId\":9,\"childName\":\"Save pictures\",\"todoStatus\":1}]}]}]}}");
                }
                if (request.getPath().contains("dhs/decoration/upcoming/edit")) {
                    edits.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody(editAnswer);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.clearProperty("supreme.host." + host);
        }
        TUserManager.getInstance().clearUser();
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            LockSupport.parkNanos(10_000_000); // the answer comes on OkHttp's thread
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheStagesItemsAndFoldsTheDoneOnes() {
        TScheduleListActivity activity = Robolectric.buildActivity(TScheduleListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // two items and the spacer at the end
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View open = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Measure the rooms", text(open, R.id.tv_menu_title));
        assertEquals("1/2", text(open, R.id.tv_menu_num));
        ViewGroup subItems = open.findViewById(R.id.ll_sub_item);
        assertEquals(2, subItems.getChildCount());
        assertEquals("Check the plan", text(subItems.getChildAt(1), R.id.tv_sub_title));

        View folded = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Pick a style", text(folded, R.id.tv_menu_title));
        assertEquals(View.GONE, folded.findViewById(R.id.ll_sub_item).getVisibility());
        assertEquals("Step by step", ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());
    }

    private static RecyclerView openList(TScheduleListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static void signIn() throws InterruptedException {
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);
    }

    @Test
    public void checkingTheLastOpenSubItemSavesItAndFoldsTheItem() throws Exception {
        signIn();
        RecyclerView list = openList(Robolectric.buildActivity(TScheduleListActivity.class).setup().get());
        View open = list.findViewHolderForAdapterPosition(0).itemView;
        ViewGroup subItems = open.findViewById(R.id.ll_sub_item);
        subItems.getChildAt(1).findViewById(R.id.check_view).performClick();

        assertEquals("2/2", text(open, R.id.tv_menu_num));
        assertEquals(View.GONE, subItems.getVisibility());
        String edit = edits.poll(10, TimeUnit.SECONDS);
        assertTrue(edit, edit.matches("(?s).*childId\\W+8\\b.*") && edit.matches("(?s).*todoStatus\\W+1\\b.*"));
    }

    @Test
    public void aCheckThatFailsToSaveIsUndone() throws Exception {
        signIn();
        editAnswer = "{\"status\":200,\"result\":{\"status\":500,\"desc\":\"busy\"}}";
        RecyclerView list = openList(Robolectric.buildActivity(TScheduleListActivity.class).setup().get());
        ViewGroup subItems = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_sub_item);
        subItems.getChildAt(1).findViewById(R.id.check_view).performClick();
        assertTrue(edits.poll(10, TimeUnit.SECONDS) != null);

        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return "1/2".equals(text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_menu_num));
        });
    }

    @Test
    public void aCheckWhileSignedOutIsRefused() {
        ARouter.init(RuntimeEnvironment.getApplication()); // the check asks for a sign-in instead
        RecyclerView list = openList(Robolectric.buildActivity(TScheduleListActivity.class).setup().get());
        View open = list.findViewHolderForAdapterPosition(0).itemView;
        ViewGroup subItems = open.findViewById(R.id.ll_sub_item);
        android.widget.CheckBox box = subItems.getChildAt(1).findViewById(R.id.check_view);
        box.performClick();

        assertEquals(false, box.isChecked());
        assertEquals("1/2", text(open, R.id.tv_menu_num));
        assertTrue(edits.isEmpty());
    }
}
