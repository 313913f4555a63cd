package com.lorvelia.housekeeper.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorvelia.api.entity.user.TUser;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.commentsdk.view.comment.imp.CommentAllLayout;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.TUcenterHomePageActivity;
import com.lorvelia.housekeeper.video.adapter.TVideoSlideDetailAdapter;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import testenv.FreshAppStart;

/**
 * The video detail opened with one video's id asks the video API for that video and shows it:
 * one page, its author and text at the bottom left and its buttons with their counts at the right (after the
 * mobile-data question is answered).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TVideoSlideDetailActivityTest {

    private MockWebServer server;
    private final List<String> detailRequests = new CopyOnWriteArrayList<>();
    private final List<String> collectRequests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The author's live ring restarts itself when it ends: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("eas/video/detail")) {
                    detailRequests.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"referId\":7,"
                            + "\"title\":\"Oak floor in a day\",\"description\":\"Laying the boards\","
                            + "\"author\":{\"uid\":\"41\",\"name\":\"Mara Lind\"},"
                            + "\"interaction\":{\"collectNum\":3,\"praiseNum\":5}}]}");
                }
                if (request.getPath().contains("ics/interaction/v2/comment/list")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":2,\"index\":0,\"rows\":["
                            + "{\"id\":11,\"commentPid\":0,\"nickname\":\"ann\",\"content\":\"nice floor\"},"
                            + "{\"id\":12,\"commentPid\":0,\"nickname\":\"bo\",\"content\":\"which wood?\"}]}}");
                }
                if (request.getPath().contains("ics/inspiration/libraryList")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"id\":31,\"title\":\"Ideas\"}]}");
                }
                if (request.getPath().contains("ics/interaction/objectCollect")) {
                    collectRequests.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"collectData\":{\"id\":\"90\"},"
                            + "\"libraryData\":{\"id\":31,\"title\":\"Ideas\"}}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/cgi/").toString());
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private TVideoSlideDetailActivity openVideo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TVideoSlideDetailActivity.class)
                .putExtra("videoId", 7).putExtra("forceForbiddenAutoLoad", 1);
        TVideoSlideDetailActivity activity = Robolectric.buildActivity(TVideoSlideDetailActivity.class, intent)
                .setup().visible().get();
        // Robolectric's network is a mobile one: the page asks once (an answer is kept) before playing over it.
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (ask != null) {
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        TVideoSlideDetailAdapter adapter = adapterOf(activity);
        waitFor(() -> adapter.getItemCount() == 1 && adapter.getCustomView() != null);
        return activity;
    }

    private static TVideoSlideDetailAdapter adapterOf(TVideoSlideDetailActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_video_detail);
        return (TVideoSlideDetailAdapter) list.getAdapter();
    }

    @Test
    public void showsTheVideoItWasOpenedWith() throws Exception {
        TVideoSlideDetailActivity activity = openVideo();
        TVideoSlideDetailAdapter adapter = adapterOf(activity);
        assertTrue(detailRequests.get(0), detailRequests.get(0).contains("\"7\""));
        TVideoItemInfo shown = adapter.getData().get(0);
        assertEquals(7, shown.getVideoId());
        assertEquals("Oak floor in a day", shown.getTitle());
        TextView author = adapter.getCustomView().findViewById(R.id.video_dy_tv_author);
        assertEquals("Mara Lind", author.getText().toString());
        // the author and the text stand at the bottom left
        View page = adapter.getCustomView();
        for (int id : new int[]{R.id.video_dy_tv_author, R.id.expand_text_view}) {
            Rect at = new Rect();
            assertTrue(page.findViewById(id).getGlobalVisibleRect(at));
            assertTrue(at.left < page.getWidth() / 2 && at.top > page.getHeight() / 2);
        }
        // the collect, comment, download and like stand one under another at the right, each count under its icon
        Rect above = new Rect();
        for (int id : new int[]{R.id.img_collect, R.id.tv_collect_num, R.id.comment_view, R.id.download_view,
                R.id.iv_like, R.id.tv_like_num}) {
            Rect at = new Rect();
            assertTrue(page.findViewById(id).getGlobalVisibleRect(at));
            assertTrue(at.top >= above.bottom && at.left > page.getWidth() / 2);
            above = at;
        }
    }

    @Test
    public void theCommentButtonOpensTheCommentSheetWithTheComments() throws Exception {
        TVideoSlideDetailActivity activity = openVideo();
        CommentAllLayout sheet = activity.findViewById(R.id.commentlayout);

        adapterOf(activity).getCustomView().findViewById(R.id.comment_view).performClick();

        BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(sheet);
        waitFor(() -> behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                && sheet.getContentView().getRecyclerView().getAdapter() != null
                && sheet.getContentView().getRecyclerView().getAdapter().getItemCount() >= 2);

        // the head: the author's avatar, name and follow on one row, the video's text and the count under it
        RecyclerView list = sheet.getContentView().getRecyclerView();
        waitFor(() -> list.findViewById(R.id.tv_author) != null);
        View avatar = list.findViewById(R.id.header);
        TextView author = list.findViewById(R.id.tv_author);
        View follow = list.findViewById(R.id.follow);
        TextView count = list.findViewById(R.id.tv_comment_num);
        View text = list.findViewById(R.id.tv_des);
        assertEquals("Mara Lind", author.getText().toString());
        assertTrue(avatar.getWidth() >= 30 && author.getLeft() >= avatar.getRight());
        assertTrue("follow stands at the row's right", follow.getLeft() >= author.getRight()
                && follow.getRight() > list.getWidth() * 3 / 4);
        for (View view : new View[]{author, follow}) {
            int middle = (view.getTop() + view.getBottom()) / 2;
            assertTrue(middle > avatar.getTop() && middle < avatar.getBottom());
        }
        assertTrue(text.getTop() >= avatar.getBottom() && count.getTop() >= text.getBottom());
        assertTrue(count.getText().toString().startsWith("评论"));
    }

    /** The name of an author with no identity type opens the author's page. */
    @Test
    public void theAuthorsNameOpensTheAuthorsPage() throws Exception {
        FreshAppStart.initRouter(RuntimeEnvironment.getApplication());
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        TVideoSlideDetailActivity activity = openVideo();

        adapterOf(activity).getCustomView().findViewById(R.id.video_dy_tv_author).performClick();

        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TUcenterHomePageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("41", opened.getStringExtra("target_uid"));
    }

    /** A signed-in user's collect goes to the user's one library, and its answer raises the count the page shows. */
    @Test
    public void aCollectRaisesTheShownCollectCount() throws Exception {
        TUser user = new TUser();
        user.setUserId("9");
        user.token = "tok9";
        FreshAppStart.signIn(user);
        TVideoSlideDetailActivity activity = openVideo();
        TextView count = adapterOf(activity).getCustomView().findViewById(R.id.tv_collect_num);
        assertEquals("3", count.getText().toString());

        adapterOf(activity).getCustomView().findViewById(R.id.collect_view).performClick();

        waitFor(() -> !collectRequests.isEmpty() && "4".contentEquals(count.getText()));
        assertTrue(collectRequests.get(0), collectRequests.get(0).contains("\"objectId\":\"7\""));
    }
}
