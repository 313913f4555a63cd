package com.lorvelia.housekeeper.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.LinkedBlockingQueue;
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
import org.robolectric.fakes.RoboMenuItem;
import testenv.FreshAppStart;

/**
 * A subject's detail asks the album API for the subject it was opened with and shows it: the intro
 * page with its title, one page per picture with its number and text, and the recommended subjects last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSubjectDetailActivityTest {

    private static final String DETAIL = "{\"errorCode\":0,\"data\":{\"article_id\":\"7\",\"title\":\"Small flat\","
            + "\"phase\":\"12\",\"summary\":\"Light colours\",\"isCollection\":\"0\",\"content\":["
            + "{\"img\":\"\",\"txt\":\"Living room\"},{\"img\":\"\",\"txt\":\"Kitchen\"}]}}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.web", server.url("").toString().replaceAll("/$", ""));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.web");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheSubjectItWasOpenedWith() throws Exception {
        server.enqueue(new MockResponse().setBody(DETAIL));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSubjectDetailActivity.class)
                .putExtra("subject_id", "7");
        TSubjectDetailActivity activity = Robolectric.buildActivity(TSubjectDetailActivity.class, intent)
                .setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("model=album") && body.contains("action=Detail_V2_8") && body.contains("id=7"));
        ViewPager pager = activity.findViewById(R.id.id_view_pager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(4, pager.getAdapter().getCount());
        waitFor(() -> activity.findViewById(R.id.txt_title) != null);
        assertEquals("Small flat", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Light colours", activity.getShareContent());
    }

    @Test
    public void aSubjectWithoutPicturesOpensWithItsIntroAndLastPage() throws Exception {
        server.enqueue(new MockResponse().setBody(DETAIL.replaceAll("\\[.*]", "[]")));
        TSubjectDetailActivity activity = Robolectric.buildActivity(TSubjectDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TSubjectDetailActivity.class).putExtra("subject_id", "7"))
                .setup().get();
        ViewPager pager = activity.findViewById(R.id.id_view_pager);
        waitFor(() -> pager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(activity.getShareUrl(), activity.getShareUrl().contains("/7.html"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theBarSpansTheScreenAndReadsItsTitleWhole() throws Exception {
        server.enqueue(new MockResponse().setBody(DETAIL));
        TSubjectDetailActivity activity = Robolectric.buildActivity(TSubjectDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TSubjectDetailActivity.class).putExtra("subject_id", "7"))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar bar = activity.findViewById(R.id.id_toolbar);
        assertEquals(((View) bar.getParent()).getWidth(), bar.getWidth());
        TextView title = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView) {
                title = (TextView) bar.getChildAt(i);
            }
        }
        assertEquals("专题详情", title.getText().toString());
        assertEquals(0, title.getLayout().getEllipsisCount(0));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aPageShowsItsPictureNumberAndText() throws Exception {
        server.enqueue(new MockResponse().setBody(DETAIL));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSubjectDetailActivity.class)
                .putExtra("subject_id", "7");
        TSubjectDetailActivity activity = Robolectric.buildActivity(TSubjectDetailActivity.class, intent)
                .setup().get();
        ViewPager pager = activity.findViewById(R.id.id_view_pager);
        waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(1);
        waitFor(() -> activity.findViewById(R.id.txt_page_dis) != null
                && activity.findViewById(R.id.txt_page_dis).getGlobalVisibleRect(new Rect()));

        // the picture, then the page's number, then its text, one under another on the screen
        assertEquals("Living room", ((TextView) activity.findViewById(R.id.txt_page_dis)).getText().toString());
        Rect above = new Rect();
        for (int id : new int[]{R.id.img_content, R.id.id_num, R.id.txt_page_dis}) {
            Rect shown = new Rect();
            assertTrue(activity.findViewById(id).getGlobalVisibleRect(shown));
            assertTrue(shown.top >= above.bottom);
            above = shown;
        }
    }

    @Test
    public void collectingSendsTheSubjectWithItsModuleCode() throws Exception {
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);
        System.setProperty("supreme.host.c2", server.url("/c2/").toString());
        LinkedBlockingQueue<String> collects = new LinkedBlockingQueue<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("ics/inspiration/libraryList")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[]}");
                }
                if (request.getPath().contains("ics/interaction/objectCollect")) {
                    collects.add(request.getBody().readUtf8());
                }
                return new MockResponse().setBody(DETAIL);
            }
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSubjectDetailActivity.class)
                    .putExtra("subject_id", "7");
            TSubjectDetailActivity activity = Robolectric.buildActivity(TSubjectDetailActivity.class, intent)
                    .setup().get();
            waitFor(() -> activity.findViewById(R.id.txt_title) != null);

            MenuItem collect = new RoboMenuItem(R.id.subject_collect);
            activity.onMenuItemClick(collect);
            waitFor(() -> !collects.isEmpty());
            String body = URLDecoder.decode(collects.peek(), "UTF-8");
            assertTrue(body, body.contains("xiaoguotuTopic") && body.contains("\"objectId\":\"7\""));
        } finally {
            TUserManager.getInstance().clearUser();
            System.clearProperty("supreme.host.c2");
        }
    }
}
