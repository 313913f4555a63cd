package com.lorvelia.housekeeper.commentsdk.view.comment.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.sdk.net.Resource;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TMoreComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TSubComment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The comment list's paging rules, against a server on 127.0.0.1: a comment's replies follow it,
 * with a "more replies" row while the server holds more; the server's index is the next page, and
 * an index of 0 ends the list so that no further page is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentListManagerTest {

    private MockWebServer server;
    private MutableLiveData<Resource<List<MultiItemEntity>>> list;
    private CommentListManager manager;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        list = new MutableLiveData<>();
        list.setValue(new Resource<>(Resource.Status.LOADING, new ArrayList<>(), ""));
        manager = new CommentListManager(list);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private void awaitStatus() throws InterruptedException {
        for (int i = 0; i < 1500 && list.getValue().status == Resource.Status.LOADING; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    @Test
    public void repliesFollowTheirCommentWithAMoreRowWhileMoreRemain() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":5,\"index\":2,\"rows\":["
                + "{\"id\":1,\"content\":\"nice floor\",\"subIndex\":3,\"subTotal\":4,"
                + "\"subComment\":[{\"id\":11,\"commentPid\":1,\"content\":\"thanks\"}]},"
                + "{\"id\":2,\"content\":\"which paint?\"}]}}"));
        manager.loadComment(42, 1, 10, 0, "diary");
        awaitStatus();

        List<MultiItemEntity> rows = list.getValue().data;
        assertEquals(4, rows.size());
        assertEquals(1, ((TComment) rows.get(0)).getId());
        assertEquals(11, ((TSubComment) rows.get(1)).getId());
        assertTrue(rows.get(2) instanceof TMoreComment);
        assertEquals(2, ((TComment) rows.get(3)).getId());
        assertEquals(Resource.Status.SUCCESS, list.getValue().status);
        assertEquals(5, manager.getCommentCount());
        assertEquals(2, manager.pageIndex);
    }

    @Test
    public void anIndexOfZeroEndsTheListAndNoFurtherPageIsAsked() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":1,\"index\":0,\"rows\":["
                + "{\"id\":1,\"content\":\"nice floor\"}]}}"));
        manager.loadComment(42, 1, 10, 0, "diary");
        awaitStatus();
        assertEquals(Resource.Status.NOMORE, list.getValue().status);

        manager.loadComment(42, 2, 10, 0, "diary");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.getRequestCount());
        assertEquals(1, list.getValue().data.size());
    }
}
