package com.lorvelia.housekeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePicDetailActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TCasePrettyPicPlanAActivity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.comm.config.PrivacyDialogManager;
import com.lorvelia.housekeeper.index.home.HomeTabWebFragment;
import com.lorvelia.housekeeper.index.home.module.business.popup.GuidePopupProcess;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Screens whose code looks up views by id in the layouts they set: each starts and finds the views
 * it works with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class LookedUpScreensTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "openapi"};
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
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
    public void casePictureDetailStartsWithItsBarAndTexts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCasePicDetailActivity.class);
        TCasePicDetailActivity activity = Robolectric.buildActivity(TCasePicDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View back = activity.findViewById(R.id.iv_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertNotNull(activity.findViewById(R.id.tv_des));
        back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void prettyPicturePlanAStartsWithItsBarAndTexts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCasePrettyPicPlanAActivity.class);
        TCasePrettyPicPlanAActivity activity = Robolectric.buildActivity(TCasePrettyPicPlanAActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.tv_author_name));
        assertNotNull(activity.findViewById(R.id.tv_des));
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void homeWebTabLoadsItsPageIntoItsRoot() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeTabWebFragment fragment = new HomeTabWebFragment();
        Bundle args = new Bundle();
        args.putString("url", server.url("/page").toString());
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.getView().findViewById(R.id.root));
        assertNotNull(fragment.getView().findViewById(R.id.id_web));
    }

    @Test
    public void homeGuideBubbleShowsItsTitleOverTheMainScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setContentView(R.layout.activity_main);
        TBaseUiFragment fragment = new TBaseUiFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "home").commitNow();
        String bubble = PrivacyDialogManager.getInstance().bubbleContent;
        PrivacyDialogManager.getInstance().bubbleContent = "装修小管家";
        GuidePopupProcess.guideEnabled = true;
        try {
            new GuidePopupProcess(fragment).execute();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        } finally {
            PrivacyDialogManager.getInstance().bubbleContent = bubble;
        }
        View guide = activity.findViewById(R.id.home_guide_root);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals("装修小管家", ((TextView) guide.findViewById(R.id.home_tv_guide_title)).getText().toString());
    }
}
