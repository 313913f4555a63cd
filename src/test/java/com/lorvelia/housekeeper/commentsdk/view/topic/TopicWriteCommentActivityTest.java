package com.lorvelia.housekeeper.commentsdk.view.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.tianeye.Tianeye;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
import org.robolectric.shadows.ShadowToast;
import testenv.FreshAppStart;

/**
 * The topic's comment page sends the typed comment to the topic and hands the page's result back;
 * a blank comment is refused before any request.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox: static state that earlier tests leave (the app start's hosts and clients) changed what the screen asks.
@org.robolectric.annotation.Config(instrumentedPackages = "com.lorvelia.housekeeper.commentsdk")
public class TopicWriteCommentActivityTest {

    private MockWebServer server;
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean failing;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                bodies.add(request.getPath() + " " + request.getBody().readUtf8());
                if (failing) return new MockResponse().setResponseCode(500);
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        for (String host : new String[]{"java", "c1", "c2"}) {
            System.setProperty("supreme.host." + host, server.url("/cgi/").toString());
        }
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);
        System.setProperty("supreme.host.collector", "http://127.0.0.1:1");
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"java", "c1", "c2"}) {
            System.clearProperty("supreme.host." + host);
        }
        System.clearProperty("supreme.host.collector");
        TUserManager.getInstance().clearUser();
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private String body(String pathPart) {
        synchronized (bodies) {
            for (String body : bodies) {
                if (body.contains(pathPart)) {
                    return body;
                }
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private TopicWriteCommentActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicWriteCommentActivity.class)
                .putExtra("topicId", 7);
        return Robolectric.buildActivity(TopicWriteCommentActivity.class, intent).setup().get();
    }

    @Test
    public void theTypedCommentGoesToTheTopic() throws Exception {
        TopicWriteCommentActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_comment)).setText("bright and calm");
        TextView publish = findText(activity.getWindow().getDecorView(), "发布");
        assertNotNull(publish);
        publish.performClick();

        waitFor(() -> body("commentAdd") != null && activity.isFinishing());
        String request = body("commentAdd");
        assertTrue(request, request.contains("\"content\":\"bright and calm\"") && request.contains("\"objectId\":\"7\"")
                && request.contains("\"moduleCode\":\"topic\""));
        assertEquals(546, shadowOf(activity).getResultCode());
    }

    @Test
    public void aFailedPublishIsToldToTheUser() throws Exception {
        failing = true;
        TopicWriteCommentActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_comment)).setText("bright and calm");
        findText(activity.getWindow().getDecorView(), "发布").performClick();

        waitFor(() -> "发布失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aBlankCommentIsRefused() throws Exception {
        TopicWriteCommentActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_comment)).setText("   ");
        findText(activity.getWindow().getDecorView(), "发布").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入文字评论", ShadowToast.getTextOfLatestToast());
        assertTrue(bodies.isEmpty());
    }
}
