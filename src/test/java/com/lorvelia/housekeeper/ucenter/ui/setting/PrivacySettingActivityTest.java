package com.lorvelia.housekeeper.ucenter.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModelProvider;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.view.SettingSwitchItem;
import com.lorvelia.housekeeper.ucenter.ui.setting.vm.PrivacySettingViewModle;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/**
 * The privacy settings show the server's recommendation switch; turning it off sends the change,
 * and once the server accepts it the switch stays off when the screen opens again; a do-not-disturb change the
 * server does not save is taken back. Its title and rows show their
 * words one below another, each switch at the right of its row's title. A row that takes its
 * touches counts a drag across it as one click.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class PrivacySettingActivityTest {

    private MockWebServer server;
    private volatile boolean answering = true;
    private java.util.concurrent.BlockingQueue<RecordedRequest> settings;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // The screen also asks for its do-not-disturb status, in no fixed order: only the settings paths are answered and kept.
        java.util.concurrent.BlockingQueue<RecordedRequest> settings = new java.util.concurrent.LinkedBlockingQueue<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (!answering || !path.startsWith("/cgi/gw/app/setting/")) {
                    return new MockResponse().setResponseCode(answering ? 404 : 500);
                }
                settings.add(request);
                return new MockResponse().setBody(path.startsWith("/cgi/gw/app/setting/get")
                        ? "{\"status\":200,\"result\":{\"personRecommendSwitch\":\"1\",\"jumpPopUpSwitch\":\"0\"}}"
                        : "{\"status\":200,\"result\":\"success\"}");
            }
        });
        this.settings = settings;
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void switchChangeIsSentAndKept() throws Exception {
        ActivityController<PrivacySettingActivity> controller =
                Robolectric.buildActivity(PrivacySettingActivity.class).setup();
        SettingSwitchItem recommend = controller.get().findViewById(R.id.btn_switch);
        assertEquals("个性化推荐", ((android.widget.TextView) recommend.findViewById(R.id.tv_title)).getText().toString());

        RecordedRequest get = settings.poll(10, TimeUnit.SECONDS);
        assertTrue(get.getPath(), get.getPath().startsWith("/cgi/gw/app/setting/get"));
        // The kept value may show the switch on before the answer: wait for the answer itself, or it could undo the change below.
        PrivacySettingViewModle model = new ViewModelProvider(controller.get()).get(PrivacySettingViewModle.class);
        waitFor(() -> recommend.getSwitchStatus() && model.switchLiveData.getValue() != null);

        recommend.setChecked(false);

        RecordedRequest update = settings.poll(10, TimeUnit.SECONDS);
        assertTrue(update.getPath(), update.getPath().startsWith("/cgi/gw/app/setting/update"));
        String body = URLDecoder.decode(update.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.matches("(?s).*\"personRecommendSwitch\":\"?0\"?.*"));
        waitFor(() -> "0".equals(PrivacySettingViewModle.getindividualityPushStatus()));
        controller.pause().stop().destroy();

        // The server is not answering now: the reopened screen shows the kept value.
        answering = false;
        SettingSwitchItem reopened = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get()
                .findViewById(R.id.btn_switch);
        assertFalse(reopened.getSwitchStatus());
        assertEquals("0", PrivacySettingViewModle.getindividualityPushStatus());
    }

    @Test
    public void aDoNotDisturbChangeTheServerDidNotSaveIsTakenBack() throws Exception {
        SettingSwitchItem notDisturb = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get()
                .findViewById(R.id.btn_switch_notdisturb);
        answering = false;

        notDisturb.setChecked(true);

        waitFor(() -> !notDisturb.getSwitchStatus());
    }

    @Test
    public void aDragAcrossARowThatTakesItsTouchesIsOneClick() throws Exception {
        SettingSwitchItem row = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get()
                .findViewById(R.id.btn_switch_jump);
        int[] clicks = {0};
        row.setInterceptEvetEnable(true);
        row.setItemClickListener(view -> clicks[0]++);

        long t = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int x = 50; x <= 250; x += 50) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 10, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 250, 10, 0));

        assertEquals(1, clicks[0]);
    }

    @Test
    public void eachRowShowsItsWordAndEachSwitchStandsRightOfItsTitle() throws Exception {
        PrivacySettingActivity activity = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView title = activity.findViewById(R.id.tv_title);
        assertEquals("隐私设置", title.getText().toString());
        int bottom = title.getBottom();
        for (int id : new int[]{R.id.btn_switch, R.id.btn_switch_jump, R.id.btn_switch_notdisturb}) {
            SettingSwitchItem row = activity.findViewById(id);
            android.widget.TextView rowTitle = row.findViewById(R.id.tv_title);
            android.view.View toggle = row.getaSwitch();
            assertTrue(rowTitle.getText() + " stands below the row above", row.getTop() >= bottom);
            assertTrue(rowTitle.getText() + " is laid out", rowTitle.getText().length() > 0 && rowTitle.getWidth() > 0);
            assertTrue(rowTitle.getText() + "'s switch stands right of it", toggle.getWidth() > 0
                    && toggle.getLeft() >= rowTitle.getRight() && toggle.getTop() < rowTitle.getBottom());
            bottom = row.getBottom();
        }
        String[] words = {"第三方信息共享清单", "权限说明", "个人信息收集清单", "个人信息下载", "隐私政策"};
        int[] ids = {R.id.tv_data_sharing, R.id.tv_permission_description, R.id.tv_privacy_checklist,
                R.id.tv_privacy_info_download, R.id.tv_privacy_policy};
        for (int i = 0; i < ids.length; i++) {
            android.widget.TextView row = activity.findViewById(ids[i]);
            assertEquals(words[i], row.getText().toString());
            assertTrue(words[i] + " is laid out below the row above", row.getWidth() > 0 && row.getTop() >= bottom);
            bottom = row.getBottom();
        }
    }
}
