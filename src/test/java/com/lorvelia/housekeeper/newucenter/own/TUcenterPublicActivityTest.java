package com.lorvelia.housekeeper.newucenter.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.newucenter.homepage.subpage.THomePagePersonalActFragment;
import com.lorvelia.housekeeper.newucenter.homepage.subpage.THomePagePersonalArticleFragment;
import com.lorvelia.housekeeper.newucenter.homepage.subpage.TUserPagePersonalVideoFragment;
import com.lorvelia.tianeye.Tianeye;

import event.VideoEventMessage;

import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import observer.EventHub;
import observer.EventObserver;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The public pages of the opened user: dynamics, videos and articles of that user, one tab each;
 * each video card shown reports its show event, and a tapped one its click, with the card's report
 * fields.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TUcenterPublicActivityTest {

    private static final String[] HOSTS = {"appapi", "web", "java", "api", "c1", "c2"};
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        for (int i = 0; i < 20; i++) {
            server.enqueue(new MockResponse().setBody("{}"));
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    @Test
    public void pagesShowTheOpenedUsersWork() {
        TUcenterPublicActivity activity = Robolectric.buildActivity(TUcenterPublicActivity.class,
                new Intent().putExtra("target_uid", "501")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();

        assertEquals(3, adapter.getCount());
        assertEquals("动态", adapter.getPageTitle(0));
        Fragment[] pages = {adapter.getItem(0), adapter.getItem(1), adapter.getItem(2)};
        assertTrue(pages[0] instanceof THomePagePersonalActFragment);
        assertTrue(pages[1] instanceof TUserPagePersonalVideoFragment);
        assertTrue(pages[2] instanceof THomePagePersonalArticleFragment);
        for (Fragment page : pages) {
            assertEquals("501", page.getArguments().getString("target_uid"));
        }
    }

    @Test
    public void eachShownVideoCardReportsItsShowAndATappedOneItsClick() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                if (request.getPath().contains("vms/video/videoList") && body.contains("page%22%3A%221%22")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"style\":0,\"content\":{\"id\":\"61\"},\"cover\":{\"title\":\"Kitchen tour\",\"width\":300,\"height\":200},\"report\":[{\"key\":\"widget_tag\",\"value\":\"v61\"}]},"
                            + "{\"style\":0,\"content\":{\"id\":\"62\"},\"cover\":{\"title\":\"Study tour\",\"width\":300,\"height\":200},\"report\":[{\"key\":\"widget_tag\",\"value\":\"v62\"}]}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":[]}");
            }
        });
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        // The saved events, as the debug console watches them.
        List<String> shown = new CopyOnWriteArrayList<>();
        List<String> clicked = new CopyOnWriteArrayList<>();
        EventObserver observer = (hub, event) -> {
            String tag = event.toString().contains("v61") ? "v61" : event.toString().contains("v62") ? "v62" : event.toString();
            if (event.toString().contains("appWidgetShow")) {
                shown.add(tag);
            } else if (event.toString().contains("appWidgetClick")) {
                clicked.add(tag);
            }
        };
        EventHub.getInstance().addObserver(observer);
        Tianeye.setLoggingEnabled(true);
        try {
            TUcenterPublicActivity activity = Robolectric.buildActivity(TUcenterPublicActivity.class,
                    new Intent().putExtra("target_uid", "501")).setup().get();
            ViewPager pager = activity.findViewById(R.id.viewPager);
            pager.setCurrentItem(1, false);
            RecyclerView list = null;
            for (int i = 0; i < 1000 && (list == null || list.getChildCount() < 2); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(10);
                Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof TUserPagePersonalVideoFragment).findFirst().orElse(null);
                list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recycler_view);
            }

            // The list checks what it shows once a scroll has rested a tenth of a second on the
            // wall clock, so the app's clock goes at its pace here.
            list.scrollBy(0, 10);
            for (int i = 0; i < 1000 && !(shown.contains("v61") && shown.contains("v62")); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            assertTrue(shown.toString(), shown.contains("v61") && shown.contains("v62"));

            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            for (int i = 0; i < 1000 && clicked.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            Tianeye.setLoggingEnabled(false);
            EventHub.getInstance().deleteObserver(observer);
            // The tapped card's video page takes its list from a sticky event, which would stay for a later video page.
            EventBus.getDefault().removeStickyEvent(VideoEventMessage.VideoEventPayload.class);
        }
        assertEquals("[v62]", clicked.toString());
    }
}
