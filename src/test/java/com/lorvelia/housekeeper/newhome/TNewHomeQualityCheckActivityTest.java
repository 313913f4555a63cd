package com.lorvelia.housekeeper.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Applying for an acceptance check: the stage it is opened for comes checked; with a day and an
 * hour picked the checked stage goes out with them, and the page closes with RESULT_OK on the answer's
 * message; without a day nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TNewHomeQualityCheckActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    requests.add(URLDecoder.decode(request.getPath() + " " + request.getBody().readUtf8(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"code\":1,\"msg\":{\"content\":\"Booked\"}}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private TNewHomeQualityCheckActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TNewHomeQualityCheckActivity.class)
                .putExtra("yid", "77").putExtra("mJd", 2);
        return Robolectric.buildActivity(TNewHomeQualityCheckActivity.class, intent).setup().get();
    }

    private void pick(TNewHomeQualityCheckActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCheckedStageGoesOutWithTheDayAndHour() throws Exception {
        TNewHomeQualityCheckActivity activity = open();
        assertTrue(((CheckBox) activity.findViewById(R.id.nh_quality_cb_sd)).isChecked());
        pick(activity, R.id.nh_quality_tv_date);
        pick(activity, R.id.nh_quality_tv_time);

        activity.findViewById(R.id.btn_commit).performClick();
        for (int i = 0; i < 1500 && shadowOf(activity).getResultCode() != Activity.RESULT_OK; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }

        String asked = requests.stream().filter(r -> r.contains("applyAcceptance")).findFirst().orElse("");
        assertTrue(asked, asked.contains("yid=77"));
        assertTrue(asked, asked.contains("hourStag=09:00"));
        assertTrue(asked, asked.contains("gcjd[]=2"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void everyCheckedStageGoesOut() throws Exception {
        TNewHomeQualityCheckActivity activity = open();
        activity.findViewById(R.id.nh_quality_cb_nm).performClick();
        pick(activity, R.id.nh_quality_tv_date);
        pick(activity, R.id.nh_quality_tv_time);

        activity.findViewById(R.id.btn_commit).performClick();
        for (int i = 0; i < 1500 && shadowOf(activity).getResultCode() != Activity.RESULT_OK; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }

        String asked = requests.stream().filter(r -> r.contains("applyAcceptance")).findFirst().orElse("");
        assertTrue(asked, asked.contains("gcjd[]=2") && asked.contains("gcjd[]=3"));
    }

    @Test
    public void withoutADayNothingIsSent() throws Exception {
        TNewHomeQualityCheckActivity activity = open();
        activity.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        server.takeRequest(100, TimeUnit.MILLISECONDS);

        assertTrue(requests.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
