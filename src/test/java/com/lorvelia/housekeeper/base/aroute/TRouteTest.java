package com.lorvelia.housekeeper.base.aroute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.util.IntentExtras;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.newhome.TMyHomeActivity;
import com.lorvelia.housekeeper.newhome.TMyHomeFragment;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testenv.FreshAppStart;

import java.net.URLEncoder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A link's query reaches the screen or tab it opens, in the extras or arguments that the screen reads. */
@RunWith(RobolectricTestRunner.class)
public class TRouteTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
    }

    /** The route's interceptors run on ARouter's own threads, then the screen starts on the main thread. */
    private Intent open(String link) throws InterruptedException {
        TRoute.go(app, link);
        Intent intent = null;
        for (long end = System.currentTimeMillis() + 10_000; intent == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(link, intent);
        return intent;
    }

    @Test
    public void aLinksQueryReachesWhatItOpens() throws Exception {
        Intent caseDetail = open("/welnovik/case/detail/act?caseId=501");
        assertEquals(TCaseDetailActivity.class.getName(), caseDetail.getComponent().getClassName());
        assertEquals(501, caseDetail.getIntExtra("caseId", 0));

        Intent myHome = open("/myhome/main?projectId=5501");
        assertEquals(TMyHomeActivity.class.getName(), myHome.getComponent().getClassName());
        assertEquals("5501", IntentExtras.getStringExtraOrInt(myHome, "projectId"));

        String page = "https://m.example/wap/pay?order=7&from=app";
        Intent web = open("/common/webview?url=" + java.net.URLEncoder.encode(page, "UTF-8"));
        assertEquals(TWebCollectDetailActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("url"));
        // a feed card's link may name its page unencoded
        Intent plain = open("/common/webview?url=http://127.0.0.1:8080/h5/a.html");
        assertEquals(TWebCollectDetailActivity.class.getName(), plain.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/h5/a.html", plain.getStringExtra("url"));

        Fragment tab = TRoute.build("/myhome/fragment?yid=5501");
        assertEquals(TMyHomeFragment.class, tab.getClass());
        assertEquals(5501, tab.getArguments().getInt("yid"));
    }

    @Test
    public void theLaunchAdsFlashLinkOpensTheShopsWebPageAndEndsItsOwnNavigation() throws Exception {
        // the shop's web page opens with no context of its own
        FreshAppStart.initRouter(app);
        String page = "http://127.0.0.1:8080/h5/shop.html";
        CountDownLatch ended = new CountDownLatch(1);
        TRoute.go(app, "/app/flash/special?url1=" + URLEncoder.encode(page, "UTF-8") + "&url2="
                + URLEncoder.encode("openapp.jdmobile://virtual?params=1", "UTF-8"), new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                ended.countDown();
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                ended.countDown();
            }
        });
        Intent web = null;
        for (long end = System.currentTimeMillis() + 10_000; web == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            web = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(web);
        assertEquals(page, web.getStringExtra("url"));
        assertTrue(ended.await(10, TimeUnit.SECONDS));
    }
}
