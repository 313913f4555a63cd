package com.lorvelia.steward.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lorvelia.api.entity.list.TAllComment;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowLooper;
import testenv.FreshAppStart;

/**
 * All of a live's shopping lists with the comments on them: the lists, then each comment followed by its replies;
 * a new comment goes first among the comments, a reply right under the comment it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TListAllListActivityTest {

    private MockWebServer server;
    private final LinkedBlockingQueue<String> commentQueries = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<String> sent = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/cgi/list/list")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                            + "{\"listId\":\"1\",\"name\":\"Floor tile\",\"price\":\"90\",\"productId\":\"5\",\"productName\":\"Tiles\"},"
                            + "{\"listId\":\"2\",\"name\":\"Tap\",\"price\":\"200\",\"productId\":\"7\",\"productName\":\"Taps\"}]}");
                }
                if (path.startsWith("/cgi/list/comments")) {
                    commentQueries.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"errorCode\":0,\"allRows\":1,\"data\":[{\"comment\":"
                            + "{\"id\":\"c1\",\"userId\":\"40\",\"commentUserName\":\"Ann\",\"content\":\"Nice\",\"commentType\":\"3\",\"status\":\"1\"},"
                            + "\"reply_comment\":[{\"id\":\"c2\",\"userId\":\"41\",\"commentUserName\":\"Bo\",\"content\":\"Agreed\","
                            + "\"commentType\":\"4\",\"status\":\"1\",\"originalCommentId\":\"c1\",\"originalCommentUserId\":\"40\"}]}]}");
                }
                if (path.startsWith("/cgi/live/comments/send")) {
                    sent.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"id\":\"c" + (10 + sent.size()) + "\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        FreshAppStart.signIn(new Gson().fromJson(
                "{\"uid\":\"31\",\"projectInfo\":{\"liveId\":\"9\"},\"userInfo\":{\"authorName\":\"Me\"}}", TUser.class));
        ActivityInfo info = new ActivityInfo();
        info.name = TListAllListActivity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.theme = R.style.Theme_AppCompat_Light_DarkActionBar;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
    }

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private TListAllListActivity open(Intent intent) throws Exception {
        TListAllListActivity activity = Robolectric.buildActivity(TListAllListActivity.class, intent).setup().get();
        waitForRows(activity, 4);
        return activity;
    }

    private void waitForRows(TListAllListActivity activity, int rows) throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        while (activity.tListList.size() < rows && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private void send(TListAllListActivity activity, String text, int rowsAfter) throws Exception {
        ((EditText) activity.findViewById(R.id.refEditView)).setText(text);
        activity.findViewById(R.id.confirmBut).performClick();
        waitForRows(activity, rowsAfter);
    }

    private String commentAt(TListAllListActivity activity, int position) {
        TList row = activity.tListList.get(position);
        return row.getCommentList() == null ? row.getName() : row.getCommentList().getContent();
    }

    @Test
    public void theListsThenTheCommentsAndANewCommentAndReplyTakeTheirPlaces() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TListAllListActivity.class)
                .putExtra("liveId", "9").putExtra("master", "1").putExtra("liveOwerId", "31");
        TListAllListActivity activity = open(intent);
        String query = commentQueries.poll(5, TimeUnit.SECONDS);
        assertTrue(query, query.contains("tgtType=3") && query.contains("liveId=9") && query.contains("pageSize=20"));
        assertEquals(4, activity.tListList.size());
        assertEquals("Floor tile", commentAt(activity, 0));
        assertEquals("Nice", commentAt(activity, 2));
        assertEquals("Agreed", commentAt(activity, 3));

        send(activity, "Where from?", 5);
        String form = sent.poll(5, TimeUnit.SECONDS);
        assertTrue(form, form.contains("tgt_type=3") && form.contains("localeId=9") && form.contains("user_id=31"));
        assertEquals("Where from?", commentAt(activity, 2));
        assertEquals("Me", activity.tListList.get(2).getCommentList().getCommentUserName());

        // A reply to the reply "Agreed" answers its author in the thread of "Nice" and goes right under it.
        activity.ItemOnclick(null, null, 4, 4);
        send(activity, "Thanks", 6);
        form = sent.poll(5, TimeUnit.SECONDS);
        assertTrue(form, form.contains("tgt_type=4") && form.contains("parent_comment_id=c2")
                && form.contains("ref_comment_id=c1"));
        assertEquals("Thanks", commentAt(activity, 5));
        assertEquals("4", activity.tListList.get(5).getCommentList().getCommentType());
    }

    @Test
    public void aLaterPageAddsOnlyItsOwnComments() throws Exception {
        TListAllListActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), TListAllListActivity.class)
                .putExtra("liveId", "9").putExtra("master", "1").putExtra("liveOwerId", "31"));
        activity.setCommentData(2, Collections.singletonList(new Gson().fromJson(
                "{\"comment\":{\"id\":\"c3\",\"content\":\"Later\",\"commentType\":\"3\",\"status\":\"1\"}}",
                TAllComment.class)));
        assertEquals(5, activity.tListList.size());
        assertEquals("Later", commentAt(activity, 4));
    }

    @Test
    public void aCommentSentAfterAReplyAnswersNoOne() throws Exception {
        TListAllListActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), TListAllListActivity.class)
                .putExtra("liveId", "9").putExtra("master", "1").putExtra("liveOwerId", "31"));
        activity.ItemOnclick(null, null, 2, 2);
        send(activity, "Thanks", 5);
        send(activity, "Hello", 6);
        sent.poll(5, TimeUnit.SECONDS);
        String form = sent.poll(5, TimeUnit.SECONDS);
        assertTrue(form, form.contains("tgt_type=3") && !form.contains("parent_comment_id"));
    }

    @Test
    public void openedFromAMessageAllCommentsComeInOnePage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TListAllListActivity.class)
                .putExtra("liveId", "9").putExtra("master", "0").putExtra("liveOwerId", "40")
                .putExtra("commentId", "c2").putExtra("from", "msg");
        TListAllListActivity activity = open(intent);
        String query = commentQueries.poll(5, TimeUnit.SECONDS);
        assertTrue(query, query.contains("pageSize=10000"));
        assertEquals(4, activity.tListList.size());
    }
}
