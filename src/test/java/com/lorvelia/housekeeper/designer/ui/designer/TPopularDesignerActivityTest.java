package com.lorvelia.housekeeper.designer.ui.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.design.netsdk.volleynet.TVolleyUtil;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.company.designbook.detail.TBookDesignerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The popular designers: the cards show the designers that the hot list answers, a card opens its designer's page,
 * and an empty list says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TPopularDesignerActivityTest {

    private MockWebServer server;
    private String hotList;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getBody().readUtf8().contains("action=SjsHotList")) {
                    return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                            .setBody("{\"errorCode\":0,\"data\":" + hotList + "}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty("supreme.host.design", server.url("/mobile/index.php").toString());
        TVolleyUtil.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        TVolleyUtil.stop();
        server.shutdown();
        System.clearProperty("supreme.host.design");
    }

    private TPopularDesignerActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TPopularDesignerActivity.class)
                .putExtra("tubatu_uid", "5");
        ActivityController<TPopularDesignerActivity> controller = Robolectric.buildActivity(TPopularDesignerActivity.class, intent);
        // The older screens sit under the theme's action bar.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        TPopularDesignerActivity activity = controller.setup().get();
        View loading = activity.findViewById(R.id.loading_layout);
        for (int i = 0; i < 1500 && loading.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // lets the pager lay out its pages
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    @Test
    public void theCardsShowTheHotListAndOpenTheDesigner() throws Exception {
        hotList = "[{\"uid\":31,\"nick\":\"林一\",\"title\":\"十年老宅改造\",\"province\":\"浙江\",\"city\":\"杭州\","
                + "\"feeRand\":\"300~500元\",\"style\":\"现代、简约\"},{\"uid\":32,\"nick\":\"周二\",\"feeRand\":\"面议\"}]";
        TPopularDesignerActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.designer_pager);
        assertEquals(2, pager.getAdapter().getCount());
        View card = pager.getChildAt(0);
        assertEquals("林一", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("十年老宅改造", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("￥300~500元", ((TextView) card.findViewById(R.id.tv_feeRand)).getText().toString());
        assertEquals("简约", ((TextView) card.findViewById(R.id.tv_style2)).getText().toString());

        card.findViewById(R.id.cv_designer).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TBookDesignerDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("31", started.getStringExtra("uid"));
        assertEquals("5", started.getStringExtra("tubatu_uid"));
    }

    @Test
    public void anEmptyHotListSaysSo() throws Exception {
        hotList = "[]";
        TPopularDesignerActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.tv_error_msg)).getText().toString().contains("暂无设计师推荐"));
    }
}
