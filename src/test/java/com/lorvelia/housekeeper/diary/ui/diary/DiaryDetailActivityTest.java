package com.lorvelia.housekeeper.diary.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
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
 * One diary, opened by its link: the page asks for the diary the link names and shows its text, its
 * stage tag, its pictures, the diary book it belongs to and its comments on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class DiaryDetailActivityTest {

    private MockWebServer server;
    private final CopyOnWriteArrayList<String> infoRequests = new CopyOnWriteArrayList<>();
    private ActivityController<DiaryDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("dir/diary/info")) {
                    infoRequests.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":{"
                            + "\"diaryVO\":{\"id\":\"501\",\"content\":\"The walls came down\",\"auditStatus\":\"1\","
                            + "\"secondStageId\":3,\"secondStageName\":\"Demolition\",\"imageList\":["
                            + "{\"imageUrl\":\"p1\",\"imageWidth\":300,\"imageHeight\":200},"
                            + "{\"imageUrl\":\"p2\",\"imageWidth\":300,\"imageHeight\":200}]},"
                            + "\"diaryBookVO\":{\"id\":\"77\",\"title\":\"Our flat\",\"diarySum\":3},"
                            + "\"userInfo\":{\"uid\":9,\"authorName\":\"Ann\"}}}");
                }
                if (request.getPath().contains("ics/interaction/v2/comment/list")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":2,\"rows\":["
                            + "{\"id\":11,\"nickname\":\"Bo\",\"content\":\"Which paint?\"},"
                            + "{\"id\":12,\"nickname\":\"Cy\",\"content\":\"Nice and flat\"}]}}");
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
        // The page is the route fragment of the group table "locale", which names screens still
        // pending; its one route is registered as that table does.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/locale/fragment/diaryDetail", RouteMeta.build(RouteType.FRAGMENT,
                DiaryDetailFragment.class, "/locale/fragment/diarydetail", "locale", null, -1, Integer.MIN_VALUE)));
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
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

    private static String textOf(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view instanceof TextView) return ((TextView) view).getText().toString();
        }
        return null;
    }

    private DiaryDetailActivity open() throws Exception {
        TRoute.go(RuntimeEnvironment.getApplication(), "/locale/diaryDetail?diaryId=501");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(DiaryDetailActivity.class, intent).setup().visible();
        DiaryDetailActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.recyclerView) != null);
        return activity;
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void showsTheDiaryItsLinkNames() throws Exception {
        // A link's query reaches the page; its number comes as a number.
        DiaryDetailActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4 && list.getChildCount() >= 4);
        assertTrue(infoRequests.get(0).contains("501"));

        // The page's own layout gives the list the screen below its bar (a tall one): the rows show there.
        assertEquals("The walls came down", textOf(list, R.id.tv_detail_content));
        assertEquals("Our flat", textOf(list, R.id.tv_title));
        assertTrue(textOf(list, R.id.tv_more).contains("3"));
        boolean stageShown = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            View first = ((android.view.ViewGroup) list.getChildAt(i)).getChildAt(0);
            stageShown |= first instanceof TextView && "Demolition".contentEquals(((TextView) first).getText());
        }
        assertTrue(stageShown);
        // Its pictures show across the page at the first one's shape (300 by 200).
        View pictures = activity.findViewById(R.id.rv_banner);
        assertEquals(list.getWidth() * 2 / 3, pictures.getHeight(), 2);
    }

    @Test
    public void aTurnedScreenShowsTheDiaryAgain() throws Exception {
        open();
        DiaryDetailActivity turned = controller.recreate().get();
        waitFor(() -> turned.findViewById(R.id.recyclerView) != null);
        RecyclerView list = turned.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4 && list.getChildCount() >= 4);
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void showsItsCommentsWithTheirNamesAndTexts() throws Exception {
        DiaryDetailActivity activity = open();
        waitFor(() -> activity.findViewById(R.id.dialog_bottomsheet_rv_lists) != null
                && ((RecyclerView) activity.findViewById(R.id.dialog_bottomsheet_rv_lists)).getChildCount() >= 2);
        RecyclerView comments = activity.findViewById(R.id.dialog_bottomsheet_rv_lists);
        // each row gives its name and text the room beside the avatar
        String[][] shown = {{"Bo", "Which paint?"}, {"Cy", "Nice and flat"}};
        for (int i = 0; i < 2; i++) {
            TextView name = comments.getChildAt(i).findViewById(R.id.name);
            TextView text = comments.getChildAt(i).findViewById(R.id.detail);
            assertEquals(shown[i][0], name.getText().toString());
            assertEquals(shown[i][1], text.getText().toString());
            assertTrue(name.getWidth() > 0 && text.getWidth() > 0 && text.getHeight() > 0);
        }
    }
}
