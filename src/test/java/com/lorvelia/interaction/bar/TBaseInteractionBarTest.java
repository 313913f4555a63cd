package com.lorvelia.interaction.bar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.interaction.R;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.module.login.utils.ModuleLoginUserStatusReceiverHelper;

import app.lib.event.bus.EventDispatcher;

import java.lang.reflect.Field;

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

/**
 * The interaction bar of a signed-in user, its requests going to a server on 127.0.0.1: a tap on
 * like sends the praise and the count follows the like event; a tap on collect loads the user's
 * libraries (with the user's id), collects the object, and the count follows the collect result.
 */
@RunWith(RobolectricTestRunner.class)
public class TBaseInteractionBarTest {

    private MockWebServer server;
    private TBaseInteractionBar bar;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        ARouter.init(RuntimeEnvironment.getApplication());
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        bar = new TBaseInteractionBar(activity);
        activity.setContentView(bar);
        bar.setOnInteractionListener(new TBaseInteractionBar.InteractionListener() {
            @Override
            public void onCommentChanged(int commentCount, int objectId) {
            }

            @Override
            public void onLikeChanged(boolean isLike, int count, int objectId) {
            }

            @Override
            public void onCollectChanged(boolean isCollect, int count, int objectId) {
            }

            @Override
            public boolean onInteractionClick(int type) {
                return false;
            }
        });
        new TBaseInteractionBar.InteractionBarBuilder(bar).setObjectId(7).setModuleCode("diary")
                .setAuthorUid("1001").setLoveCount(5).setCollectCount(2).setActivity(activity).apply();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        TUserManager.getInstance().clearUser();
        Field instance = ModuleLoginUserStatusReceiverHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server.shutdown();
    }

    private void waitForText(int id, String expected) throws InterruptedException {
        TextView view = bar.findViewById(id);
        for (int i = 0; i < 1500 && !expected.contentEquals(view.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(expected, view.getText().toString());
    }

    @Test
    public void likeSendsThePraiseAndCountsIt() throws Exception {
        assertEquals("5", ((TextView) bar.findViewById(R.id.tv_love)).getText().toString());
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"id\":3,\"score\":0}}"));

        bar.findViewById(R.id.view_love).performClick();

        waitForText(R.id.tv_love, "6");
        RecordedRequest praise = server.takeRequest();
        assertTrue(praise.getPath(), praise.getPath().startsWith("/cgi/ics/owner/objectPraise"));
        String body = praise.getBody().readUtf8();
        assertTrue(body, body.contains("7") && body.contains("diary"));
    }

    @Test
    public void collectLoadsTheLibrariesThenCollects() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":[],\"allRows\":0}"));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"score\":0,"
                + "\"libraryData\":{\"id\":11,\"title\":\"Kitchen\"},\"collectData\":{\"id\":\"c1\"}}}"));

        bar.findViewById(R.id.view_collect).performClick();

        waitForText(R.id.tv_collect, "3");
        RecordedRequest libraries = server.takeRequest();
        assertTrue(libraries.getPath(), libraries.getPath().startsWith("/cgi/ics/inspiration/libraryList"));
        String body = libraries.getBody().readUtf8();
        assertTrue(body, body.contains("\"uid\":\"42\""));
        RecordedRequest collect = server.takeRequest();
        assertTrue(collect.getPath(), collect.getPath().startsWith("/cgi/ics/interaction/objectCollect"));
        assertTrue(collect.getBody().readUtf8().contains("\"objectId\":\"7\""));
    }

    private static class Marker {
    }

    @Test
    public void anotherStickyEventStaysOnTheBusWhenTheBarLeaves() {
        Marker marker = new Marker();
        EventDispatcher.getDefault().postSticky(marker);
        AppCompatActivity activity = (AppCompatActivity) bar.getContext();
        activity.setContentView(new TextView(activity));
        assertSame(marker, EventDispatcher.getDefault().removeStickyEvent(Marker.class));
    }
}
