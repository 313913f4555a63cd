package com.lorvelia.steward.ui.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The company's addresses: the offices that the server lists are shown, one row each.
 */
@RunWith(RobolectricTestRunner.class)
public class TCompanyAddressActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    @Test
    public void theListedOfficesAreShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":[{\"name\":\"Head office\",\"phone\":\"4000000000\","
                + "\"address\":\"1 Harbour Road\"},{\"name\":\"North branch\",\"phone\":\"4000000001\",\"address\":\"9 Hill Street\"}]}"));
        TCompanyAddressActivity activity = Robolectric.buildActivity(TCompanyAddressActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < 1500 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Head office", ((TextView) list.getChildAt(0).findViewById(R.id.txt_company_name)).getText().toString());
        assertEquals("9 Hill Street", ((TextView) list.getChildAt(1).findViewById(R.id.txt_company_address)).getText().toString());
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/cgi/user/companies"));
    }
}
