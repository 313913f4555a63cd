package com.lorvelia.steward.ui.projectmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.newhome.project.TStringSelectActivity;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.config.cache.CacheManager;
import app.toolkit.FileCache;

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
 * Booking a visit for a project stage: the slots are the filter data's reserve times, one is picked through the
 * string pick list, and the confirmed booking sends the project, stage, tomorrow's date and that slot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSupervisorActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        FileCache.getDefault().put("base_config_filterCollection", "{\"reserveTimes\":[\"Morning\",\"Afternoon\"]}");
        CacheManager.getInstance().getFetcher().register(new GlobalFilterItem());
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private <A extends TSupervisorActivity> A open(Class<A> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("yid", "8");
        intent.putExtra("gcjd", "3");
        intent.putExtra("fromType", 0);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Confirms the booking and returns what went out once the answer has come and its dialog is confirmed. */
    private String confirm(Activity activity, String path) throws Exception {
        ((TSupervisorActivity) activity).getActionBarView().getConfirmBtn().performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // the booking's progress dialog shows meanwhile; the answer's dialog comes after it
        Dialog done = ask;
        for (int i = 0; i < 1500 && (done == ask || !(done instanceof AlertDialog)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done = ShadowDialog.getLatestDialog();
            Thread.sleep(10);
        }
        ((AlertDialog) done).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(request.getPath(), request.getPath().startsWith(path));
        return URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
    }

    private static String tomorrow() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    @Test
    public void thePickedSlotIsBookedForTheStage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"status\":1}}"));
        TSupervisorActivity activity = open(TSupervisorActivity.class);
        TextView time = activity.findViewById(R.id.txt_reserve_time);
        assertEquals("Morning", time.getText().toString());

        activity.findViewById(R.id.linear_reserve_time).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(TStringSelectActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("[Morning, Afternoon]", String.valueOf(pick.getStringArrayListExtra("item")));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selectItems", new int[]{1}));
        assertEquals("Afternoon", time.getText().toString());

        String body = confirm(activity, "/cgi/reserve/supervisor");
        assertTrue(body, body.contains("yid=8") && body.contains("gcjd=3") && body.contains("yysd=Afternoon")
                && body.contains("yyrq=" + tomorrow()));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aSurpriseCheckIsBookedAsStageNine() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"status\":1}}"));
        TSurpriseCheckActivity activity = open(TSurpriseCheckActivity.class);

        String body = confirm(activity, "/cgi/reserve/surpriseCheck");
        assertTrue(body, body.contains("yid=8") && body.contains("gcjd=9") && body.contains("type=0")
                && body.contains("yysd=Morning"));
        assertTrue(activity.isFinishing());
    }
}
