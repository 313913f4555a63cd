package com.lorvelia.steward.ui.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.shopmall.TNewShoppingMallActivity;
import com.lorvelia.module.login.application.AppGlobals;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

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
 * The own page: the signed-in user's name, id and stage in its header; a sign-out shows the
 * signed-out header; a tile that needs an account is tapped again once the user signs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TOwnFragmentTest {

    private static final String USER = "{\"uid\":\"31\",\"to8toToken\":\"tok31\",\"userInfo\":{\"authorName\":\"小林\"},"
            + "\"decorationInfo\":{\"progressId\":3}}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        // the status helper registers its receiver once, with the application of the test that made it
        Field instance = TUserStatusReceiverHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private TOwnFragment show(AppCompatActivity host) {
        TOwnFragment fragment = new TOwnFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theHeaderShowsTheSignedInUserUntilASignOut() throws Exception {
        FreshAppStart.signIn(new Gson().fromJson(USER, TUser.class));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = show(host).getView();

        assertEquals("小林", text(root, R.id.tv_nick));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_nick).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_login).getVisibility());
        assertEquals("业主ID：31", text(root, R.id.tv_user_id));
        assertEquals("水电", text(root, R.id.tv_decorate_progress));

        TUserManager.getInstance().clearUser();
        TUserStatusReceiverHelper.getInstance().sendSignOut();
        for (int i = 0; i < 100 && root.findViewById(R.id.tv_login).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_nick).getVisibility());
        assertEquals("", text(root, R.id.tv_user_id));
        assertEquals("未选择", text(root, R.id.tv_decorate_progress));
    }

    @Test
    public void aTileThatNeedsAnAccountOpensOnceTheUserSignsIn() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = show(host).getView();
        root.findViewById(R.id.layout_cart).performClick();
        Intent first = shadowOf(host).getNextStartedActivity();
        assertTrue(first == null || !TNewShoppingMallActivity.class.getName().equals(first.getComponent().getClassName()));

        FreshAppStart.signIn(new Gson().fromJson(USER, TUser.class));
        TUserStatusReceiverHelper.getInstance().sendSignIn();
        Intent cart = null;
        for (int i = 0; i < 100 && cart == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            cart = shadowOf(host).getNextStartedActivity();
        }
        assertEquals(TNewShoppingMallActivity.class.getName(), cart.getComponent().getClassName());
        assertTrue(cart.getStringExtra("url"), cart.getStringExtra("url").endsWith("/mall/cart"));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
