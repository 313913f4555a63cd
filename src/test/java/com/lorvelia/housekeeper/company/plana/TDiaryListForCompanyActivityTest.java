package com.lorvelia.housekeeper.company.plana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A company's diary list opens under the company bar: its title, and a back icon that closes the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDiaryListForCompanyActivityTest {

    @Test
    public void theBarShowsTheTitleAndItsBackIconClosesTheList() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":0,\"list\":[]}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDiaryListForCompanyActivity.class)
                    .putExtra("companyId", "501");
            TDiaryListForCompanyActivity list = Robolectric.buildActivity(TDiaryListForCompanyActivity.class, intent)
                    .setup().get();
            TBaseActionBar bar = (TBaseActionBar) list.getSupportActionBar().getCustomView();
            assertTrue(bar.isShown());
            assertEquals("全部业主日记", bar.getTvCenter().getText().toString());
            bar.getIvLeft().performClick();
            assertTrue(list.isFinishing());
        } finally {
            System.clearProperty("supreme.host.c2");
            server.shutdown();
        }
    }
}
