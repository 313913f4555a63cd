package com.lorvelia.housekeeper.newucenter.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.newucenter.homepage.subpage.THomePagePersonalActFragment;
import com.lorvelia.housekeeper.newucenter.homepage.subpage.THomePagePersonalArticleFragment;
import com.lorvelia.housekeeper.newucenter.homepage.subpage.TUserPagePersonalVideoFragment;

import java.net.InetAddress;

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

/** The public pages of the opened user: dynamics, videos and articles of that user, one tab each. */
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
}
