package com.lorvelia.housekeeper.company.decoration.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvelia.housekeeper.company.decoration.entity.TProposalListBean;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A designer's proposals page comes from the server into the view model's list; a failure posts null. */
@RunWith(RobolectricTestRunner.class)
public class TDecorationProposalViewModelTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private static boolean waitFor(TDecorationProposalViewModel model, boolean[] posted) throws InterruptedException {
        for (int i = 0; i < 1500 && !posted[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return posted[0];
    }

    @Test
    public void loadsAPageOfProposalsAndPostsNullOnFailure() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":[{\"label\":\"Oak loft\","
                + "\"introduction\":\"Two rooms\",\"projectId\":\"p7\",\"imageUrl\":\"http://127.0.0.1/a.png\"}]}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        TDecorationProposalViewModel model = new TDecorationProposalViewModel();
        final boolean[] posted = {false};
        model.getProposalListLiveData().observeForever(list -> posted[0] = true);

        model.loadProposalListData(RuntimeEnvironment.getApplication(), 5, 9, 1, 10);
        assertTrue(waitFor(model, posted));
        List<TProposalListBean> list = model.getProposalListLiveData().getValue();
        assertEquals(1, list.size());
        assertEquals("Oak loft", list.get(0).label);
        assertEquals("http://127.0.0.1/a.png", list.get(0).getImgUrl());
        RecordedRequest request = server.takeRequest();
        assertTrue(request.getPath(), request.getPath().startsWith("/cgi/dsp/fls/presaleService/queryPageDesignReport"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"companyId\":5") && body.contains("\"designerId\":9") && body.contains("\"size\":10"));

        posted[0] = false;
        model.loadProposalListData(RuntimeEnvironment.getApplication(), 5, 9, 2, 10);
        assertTrue(waitFor(model, posted));
        assertNull(model.getProposalListLiveData().getValue());
    }
}
