package com.lorvelia.housekeeper.assign.assigned.selectcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.entity.AssignedCompanyHolder;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The pick of more companies for a booking: handed no companies, the screen asks the booking
 * service for the companies it may add and lists them; submitting with none picked is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TAssignedSelectCompanyActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c1", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().removeAllStickyEvents();
        System.clearProperty("supreme.host.c1");
        server.shutdown();
    }

    @Test
    public void companiesAreListedAndAnEmptyPickIsRefused() throws Exception {
        EventBus.getDefault().postSticky(new AssignedCompanyHolder(new ArrayList<>()));
        TAssignedSelectCompanyActivity activity = Robolectric.buildActivity(TAssignedSelectCompanyActivity.class)
                .setup().get();

        RecordedRequest listRequest = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(listRequest.getPath(), listRequest.getPath().endsWith("tls/company/add/list"));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":["
                + "{\"companyId\":11,\"companyName\":\"Alpha Decor\"},{\"companyId\":12,\"companyName\":\"Beta Build\"}]}"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 1000 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, list.getAdapter().getItemCount());

        activity.findViewById(R.id.rb_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("至少要选1位设计师哦~", ShadowToast.getTextOfLatestToast());
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }
}
