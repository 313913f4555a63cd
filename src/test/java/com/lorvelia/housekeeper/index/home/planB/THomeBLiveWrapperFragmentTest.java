package com.lorvelia.housekeeper.index.home.planB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.application.initializer.UserStatusInitTask;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.startup.task.UserManagerInitTask;
import com.lorvelia.module.login.utils.CacheStore;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;

import java.net.InetAddress;
import java.net.URLDecoder;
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
import org.robolectric.shadows.ShadowLooper;

import core.live.room.info.UserManager;
import testenv.FreshAppStart;

/**
 * The home's live tab, as a home tab opens it by its route: the categories come from the live
 * server's init answer behind the fixed first tab, and the first tab's page lists the rooms that
 * the server answers for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class THomeBLiveWrapperFragmentTest {

    private MockWebServer server;
    private final List<String> liveBodies = new CopyOnWriteArrayList<>();
    private volatile boolean roomsFail;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/mapi/index.php")) {
                    return new MockResponse().setResponseCode(404);
                }
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(400);
                }
                liveBodies.add(body);
                if (body.contains("act=init")) {
                    return new MockResponse().setBody("{\"status\":1,\"video_classified\":[{\"classified_id\":\"7\",\"title\":\"装修\"}]}");
                }
                if (body.contains("act=userinfo")) {
                    return new MockResponse().setBody("{\"status\":1,\"user\":{\"user_id\":\"9\",\"nick_name\":\"小九\",\"is_authentication\":2}}");
                }
                if (body.contains("act=classify") && roomsFail) {
                    return new MockResponse().setResponseCode(500);
                }
                if (body.contains("act=classify")) {
                    return new MockResponse().setBody("{\"status\":1,\"has_next\":0,\"list\":["
                            + "{\"room_id\":\"11\",\"title\":\"老房翻新\",\"live_in\":\"3\",\"watch_number\":\"12\",\"to8toUserInfo\":{\"authorName\":\"王工\"}},"
                            + "{\"room_id\":\"12\",\"title\":\"小户型收纳\",\"live_in\":\"3\",\"watch_number\":\"0\",\"to8toUserInfo\":{\"authorName\":\"李工\"}}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.live", server.url("/mapi/index.php").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.live");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static AppCompatActivity openTheLiveTab() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment tab = TRoute.build("/home/live");
        assertTrue(tab instanceof THomeBLiveWrapperFragment);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    @Test
    public void theLiveTabShowsTheCategoriesAndTheRoomsItsServerAnswers() throws Exception {
        AppCompatActivity host = openTheLiveTab();

        ViewPager pager = host.findViewById(R.id.fragment_home_b_live_view_pager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("热门", pager.getAdapter().getPageTitle(0));
        assertEquals("装修", pager.getAdapter().getPageTitle(1));

        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            layout(host.getWindow().getDecorView());
            list[0] = host.findViewById(R.id.fragment_home_b_live_tab_fragment_recycler_view);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        // The two rooms and the loading bar under them.
        assertEquals(3, list[0].getAdapter().getItemCount());
        assertTrue(liveBodies.toString(), liveBodies.stream().anyMatch(b -> b.contains("act=classify")
                && b.contains("classified_id=-1") && b.contains("page=1")));
        layout(list[0]);
        TextView title = list[0].getChildAt(0).findViewById(R.id.item_fragment_home_b_live_item_tv_title);
        assertEquals("老房翻新", title.getText().toString());
    }

    @Test
    public void theLiveTabShowsItsCategoriesAgainWhenItsViewIsMadeAnew() throws Exception {
        AppCompatActivity host = openTheLiveTab();
        waitFor(() -> ((ViewPager) host.findViewById(R.id.fragment_home_b_live_view_pager)).getAdapter() != null);
        Fragment tab = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();

        ViewPager pager = host.findViewById(R.id.fragment_home_b_live_view_pager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            layout(host.getWindow().getDecorView());
            list[0] = host.findViewById(R.id.fragment_home_b_live_tab_fragment_recycler_view);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        assertEquals(3, list[0].getAdapter().getItemCount());
    }

    @Test
    public void aFailedFirstLoadShowsTheErrorViewInPlaceOfTheList() throws Exception {
        roomsFail = true;
        AppCompatActivity host = openTheLiveTab();
        View[] error = new View[1];
        waitFor(() -> {
            layout(host.getWindow().getDecorView());
            error[0] = host.findViewById(R.id.fragment_home_b_live_tab_fragment_error_view);
            return error[0] != null && error[0].getVisibility() == View.VISIBLE;
        });
        assertEquals(View.VISIBLE, error[0].getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.fragment_home_b_live_tab_fragment_recycler_view).getVisibility());
    }

    @Test
    public void aSignedInUserWhomTheLivePartAuthenticatedSeesTheStartLiveIcon() throws Exception {
        // the app's user listener, as the start registers it
        new UserStatusInitTask().create(RuntimeEnvironment.getApplication());
        AppCompatActivity host = openTheLiveTab();
        View startLive = host.findViewById(R.id.fragment_home_b_live_iv_start_live);
        assertEquals(View.GONE, startLive.getVisibility());

        TUser user = new TUser();
        user.setUserId("9");
        user.token = "tok9";
        FreshAppStart.signIn(user);
        TUserStatusReceiverHelper.getInstance().sendSignIn();
        // the sign-in and the live part's load of its user each wait half a second
        for (long end = System.currentTimeMillis() + 10_000; startLive.getVisibility() != View.VISIBLE
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, startLive.getVisibility());
        assertTrue(liveBodies.toString(), liveBodies.stream().anyMatch(b -> b.contains("act=userinfo")));
    }

    /**
     * A start with the sign-in of an earlier run kept: the restore of the cached user tells the user listener of the
     * sign-in, which loads the live part's user, so the live tab shows the start-live icon without a new sign-in.
     */
    @Test
    public void aUserSignedInAtAnEarlierRunSeesTheStartLiveIconAfterTheStart() throws Exception {
        TUser user = new TUser();
        user.setUserId("9");
        user.token = "tok9";
        CacheStore.named("user_info").putString("user", new Gson().toJson(user));
        // the start's user listener, then its restore of the cached sign-in, in the order of the start after the grant
        new UserStatusInitTask().create(RuntimeEnvironment.getApplication());
        new UserManagerInitTask().create(RuntimeEnvironment.getApplication());
        for (long end = System.currentTimeMillis() + 10_000; UserManager.getUser() == null
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        AppCompatActivity host = openTheLiveTab();
        assertEquals(View.VISIBLE, host.findViewById(R.id.fragment_home_b_live_iv_start_live).getVisibility());
    }
}
