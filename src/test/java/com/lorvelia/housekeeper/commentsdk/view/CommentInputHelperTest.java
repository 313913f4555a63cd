package com.lorvelia.housekeeper.commentsdk.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.commentsdk.view.interaction.InputTextMsgDialog;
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
import testenv.FreshAppStart;

/** The comment input dialog against a server on 127.0.0.1: each call shows it for that call's object. */
@RunWith(RobolectricTestRunner.class)
public class CommentInputHelperTest {

    private MockWebServer server;
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                bodies.add(request.getPath() + " " + request.getBody().readUtf8());
                return new MockResponse().setBody("{\"status\":200,\"result\":{\"id\":13,\"commentPid\":0,"
                        + "\"nickname\":\"me\",\"content\":\"x\"}}");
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
        // the send is reported through the analytics; its uploads go to no collector here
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

    /** The body of the comment sent with this text, or null. */
    private String comment(String text) {
        synchronized (bodies) {
            for (String body : bodies) {
                if (body.contains("comment/add") && body.contains("\"content\":\"" + text + "\"")) {
                    return body;
                }
            }
        }
        return null;
    }

    private static void send(InputTextMsgDialog dialog, String text) {
        dialog.messageTextView.setText(text);
        dialog.findViewById(R.id.send).performClick();
    }

    /** A second call for another object shows the dialog again, and its text goes to that object. */
    @Test
    public void aSecondCallShowsTheDialogForItsOwnObject() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommentInputHelper helper = new CommentInputHelper();

        send(helper.showInputDialog(activity, null, 5, "diary", -1, 0, "9", new Bundle()), "first");
        waitFor(() -> comment("first") != null);
        assertTrue(comment("first"), comment("first").contains("\"objectId\":\"5\""));

        InputTextMsgDialog again = helper.showInputDialog(activity, null, 6, "diary", -1, 3, "9", new Bundle());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the dialog is shown again", again.isShowing());
        send(again, "second");
        waitFor(() -> comment("second") != null);
        assertTrue(comment("second"), comment("second").contains("\"objectId\":\"6\""));
    }
}
