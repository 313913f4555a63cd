package com.lorvelia.steward.ui.projectmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.toolkit.PreferenceStore;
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

/**
 * The signed company's form: the contract's dates (from the kept draft), the typed total price and the company are
 * sent, and an accepted sign-up closes the form with RESULT_OK; where pictures are asked for, the form can be sent
 * only with three.
 */
@RunWith(RobolectricTestRunner.class)
public class TSignCompanyTest {

    private static final String DRAFT = "{\"startTime\":1767225600,\"endTime\":1780272000,"
            + "\"showStartTime\":\"2026年1月1日\",\"showEndTime\":\"2026年6月1日\"}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        PreferenceStore.getDefault().putString("tsigncom", DRAFT);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/signCompany/submit")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"statue\":1}}");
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

    private TSignCompany open(String comStatue) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSignCompany.class)
                .putExtra("comId", "9").putExtra("productId", "77").putExtra("isFallCity", comStatue);
        return Robolectric.buildActivity(TSignCompany.class, intent).setup().get();
    }

    @Test
    public void theTypedPriceAndTheDatesAreSent() throws Exception {
        TSignCompany activity = open("1");
        ((EditText) activity.findViewById(R.id.totalPrice)).setText("86000.5");
        activity.getActionBarView().getConfirmBtn().performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 1500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("totalPrice=86000.5") && body.contains("comId=9") && body.contains("productId=77")
                && body.contains("startTime=1767225600") && body.contains("endTime=1780272000"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void whereAskedForThreePicturesAreNeeded() {
        TSignCompany activity = open("0");
        ((EditText) activity.findViewById(R.id.totalPrice)).setText("86000");
        assertFalse(activity.getActionBarView().getConfirmBtn().isEnabled());

        ArrayList<LocalFile> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            picked.add(new LocalFile("/sdcard/contract" + i + ".jpg"));
        }
        Intent intent = new Intent(activity, com.lorvelia.housekeeper.base.ui.selectpic.TMultipleImageSelectActivity.class);
        activity.startActivityForResult(intent, TSignCompany.IMG_ALBUM_REQUEST);
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("localFiles", picked));

        assertTrue(activity.getActionBarView().getConfirmBtn().isEnabled());
    }
}
