package com.lorvelia.housekeeper.newhome.comment.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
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
 * The project's submitted comments: each comment's row shows its stars and scores, and its
 * follow-ups with their own text and audit state, a rejected follow-up included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCommentListActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path;
                try {
                    path = URLDecoder.decode(request.getPath(), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                requests.add(path);
                if (!path.contains("getAllComment")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"username\":\"Owner Wang\",\"comment\":["
                        + "{\"pl_id\":501,\"gcjd\":3,\"nodeName\":\"Plumbing\",\"yid\":88,\"star\":4,\"designerScore\":4,\"managerScore\":3,\"plList\":["
                        + "{\"id\":1,\"pl_id\":501,\"demo\":\"Neat pipes\",\"ispass\":1,\"indentity\":0},"
                        + "{\"id\":2,\"pl_id\":502,\"demo\":\"A month on the wall cracked\",\"ispass\":2,\"indentity\":0}]},"
                        + "{\"pl_id\":503,\"gcjd\":4,\"nodeName\":\"Tiling\",\"yid\":88,\"star\":5,\"plList\":["
                        + "{\"id\":3,\"pl_id\":503,\"demo\":\"Even tiles\",\"ispass\":1,\"indentity\":0}]}]}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
    }

    /** Opens the project's submitted comments once their list is answered. */
    private RecyclerView submittedComments() throws Exception {
        TCommentListActivity activity = Robolectric.buildActivity(TCommentListActivity.class,
                new Intent().putExtra("yid", 88)).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_comment_list);
        pager.setCurrentItem(1);
        RecyclerView[] list = new RecyclerView[1];
        idleUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                RecyclerView found = pager.getChildAt(i).findViewById(R.id.compact_recycler);
                if (found != null && found.getAdapter() != null && found.getAdapter().getItemCount() == 3) {
                    list[0] = found;
                }
            }
            return list[0] != null;
        });
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("getAllComment") && r.contains("yid=88")));
        return list[0];
    }

    /** The list's row at the position, scrolled to the top and laid out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aRatedCommentShowsItsStarsAndScores() throws Exception {
        RecyclerView comments = submittedComments();

        View first = row(comments, 1);
        assertEquals("4.0", text(first, R.id.all_star));
        assertEquals("设计师:4.0 | 项目经理:3.0", text(first, R.id.tv_rating_score));
        assertEquals("5.0", text(row(comments, 2), R.id.all_star));
    }

    @Test
    public void aRejectedFollowUpKeepsItsText() throws Exception {
        RecyclerView comments = submittedComments();

        for (int bind = 0; bind < 2; bind++) {
            comments.getAdapter().notifyDataSetChanged();
            LinearLayout followUps = row(comments, 1).findViewById(R.id.reply);
            assertEquals(1, followUps.getChildCount());
            assertEquals("A month on the wall cracked", text(followUps.getChildAt(0), R.id.txt_follow_comment_content));
            assertEquals("审核未通过", text(followUps.getChildAt(0), R.id.follow_comment_verify_flag));
        }
    }

    @Test
    public void aFollowUpShowsItsTextInsideItsRow() throws Exception {
        RecyclerView comments = submittedComments();
        shadowOf(Looper.getMainLooper()).idle();

        LinearLayout followUps = comments.getLayoutManager().findViewByPosition(1).findViewById(R.id.reply);
        View followUp = followUps.getChildAt(0);
        View flag = followUp.findViewById(R.id.follow_comment_verify_flag);
        View content = followUp.findViewById(R.id.txt_follow_comment_content);
        assertTrue("text at " + content.getTop() + ".." + content.getBottom() + " in a follow-up "
                        + followUp.getHeight() + " high",
                content.getHeight() > 0 && content.getTop() >= flag.getBottom()
                        && content.getBottom() <= followUp.getHeight());
    }
}
