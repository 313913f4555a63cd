package com.lorvelia.steward.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.TBaseCyclePagerAdapter;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.steward.ui.index.message.main.MessageCenter;

import java.net.InetAddress;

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
 * The older home page: a refresh asks for its cards and banners, lists the cards with the login card after them
 * while no one is signed in, and the message badge counts the unread messages of the sections that the server marks
 * (a count above 99 shows as 99+).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TIndexFragmentTest {

    private MockWebServer server;
    private volatile String messageCount = "{\"errorCode\":0,\"data\":{}}";

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        // The message centre lives for the process: counts that other screens set are cleared.
        MessageCenter center = MessageCenter.getInstance();
        center.setProgressCount(0);
        center.setPushCount(0);
        center.setDiariesCount(0);
        center.setAdCount(0);
        center.setAskCount(0);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/cgi/index/data")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"cardList\":["
                            + "{\"type\":1,\"title\":\"装修日记\"},{\"type\":2,\"title\":\"今日美图\"}]}}");
                }
                if (path.startsWith("/cgi/ad/banner")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"isFallCity\":1,\"bannerInfo\":["
                            + "{\"adid\":\"7\",\"imgurl\":\"http://127.0.0.1:1/a.png\"},"
                            + "{\"adid\":\"8\",\"imgurl\":\"http://127.0.0.1:1/b.png\"}]}}");
                }
                if (path.startsWith("/cgi/ad/config")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[]}");
                }
                if (path.startsWith("/cgi/message/count")) {
                    return new MockResponse().setBody(messageCount);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private TIndexFragment showAndRefresh() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TIndexFragment fragment = new TIndexFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ((TRefreshView) fragment.getView().findViewById(R.id.id_index_refresh)).startRefresh();
        return fragment;
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String title(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.index_list_item_title_tv_title)).getText().toString();
    }

    @Test
    public void aRefreshShowsTheServersCardsAndBannersWithTheLoginCardLast() throws Exception {
        TIndexFragment fragment = showAndRefresh();
        final ListView list = fragment.getView().findViewById(R.id.id_index_list_view);
        final ViewPager banners = fragment.getView().findViewById(R.id.id_index_view_pager);
        waitFor(() -> list.getAdapter().getCount() == 4 && banners.getAdapter() != null);

        assertEquals(4, list.getAdapter().getCount());
        assertEquals("装修日记", title(list, 1));
        assertEquals("今日美图", title(list, 2));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.index_card_login), title(list, 3));
        assertEquals(2, ((TBaseCyclePagerAdapter) banners.getAdapter()).getRealCount());

        LocationManager2.getInstance().getListenerHolder().getListener().onSuccess();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("今日美图", title(list, 2));
    }

    @Test
    public void theBadgeCountsTheMarkedSectionsUpTo99() throws Exception {
        messageCount = "{\"errorCode\":0,\"data\":{\"progressMms\":{\"type\":1,\"count\":60},"
                + "\"pushMms\":{\"type\":1,\"count\":39},\"adMms\":{\"type\":0,\"count\":40}}}";
        TIndexFragment fragment = showAndRefresh();
        final TextView badge = fragment.getView().findViewById(R.id.txt_msg_count);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99", badge.getText().toString());
    }
}
