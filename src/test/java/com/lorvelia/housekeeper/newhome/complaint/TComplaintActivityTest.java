package com.lorvelia.housekeeper.newhome.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.toolkit.AppContext;

import com.lorvelia.gallery.GalleryManager;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.newhome.complaint.add.TComplaintAddActivity;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.time.Duration;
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

/**
 * The complaint screen names itself after its bar is made: the bar reads that title, not the app's name; its
 * complaints are rows as tall as their content, so two and the submit row stand on one screen. The add screen's
 * picture tile opens a picker that takes pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TComplaintActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("ComplainList")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"code\":1,\"data\":{\"tousuList\":["
                        + "{\"tsid\":31,\"endflag\":0,\"inittime\":\"2026-12-01 10:20\",\"remark\":\"插座位置和约定的不一样\"},"
                        + "{\"tsid\":32,\"endflag\":1,\"inittime\":\"2026-11-20 16:05\",\"remark\":\"工人迟到两次\"}]}}}");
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

    @Test
    public void theBarReadsTheTitleTheScreenSets() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TComplaintActivity.class).putExtra("yid", 5);
        TComplaintActivity activity = Robolectric.buildActivity(TComplaintActivity.class, intent).setup().get();
        assertEquals("撤销投诉", activity.getBaseActionBar().getTvTitle().getText().toString());
    }

    @Test
    public void twoComplaintsAndTheSubmitRowStandOnOneScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TComplaintActivity.class).putExtra("yid", 77);
        TComplaintActivity activity = Robolectric.buildActivity(TComplaintActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.compact_recycler);
        waitFor(() -> list.getChildCount() == 3 && list.getChildAt(2).getHeight() > 0);

        assertEquals("插座位置和约定的不一样", ((TextView) list.getChildAt(0).findViewById(R.id.complaint_tv_content)).getText().toString());
        assertEquals("已解决", ((TextView) list.getChildAt(1).findViewById(R.id.complaint_tv_end)).getText().toString());
        TextView submit = list.getChildAt(2).findViewById(R.id.switch_item_submit);
        assertEquals("提交新投诉", submit.getText().toString());
        assertTrue("the first complaint is a row, not a screen: " + list.getChildAt(0).getHeight() + " of " + list.getHeight(),
                list.getChildAt(0).getHeight() < list.getHeight() / 2);
        assertTrue("the submit row shows whole", submit.getBottom() <= list.getHeight());
    }

    @Test
    public void theAddTileOpensAPickerThatTakesPictures() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TComplaintAddActivity.class).putExtra("yid", 5);
        TComplaintAddActivity activity = Robolectric.buildActivity(TComplaintAddActivity.class, intent).setup().get();
        RecyclerView pictures = activity.findViewById(R.id.add_complaint_rv);
        shadowOf(Looper.getMainLooper()).idle();
        pictures.getChildAt(0).performClick();
        assertFalse(GalleryManager.getInstance().getSelection().isLimitReached());
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }
}
