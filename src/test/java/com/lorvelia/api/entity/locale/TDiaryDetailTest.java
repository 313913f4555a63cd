package com.lorvelia.api.entity.locale;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.lorvelia.housekeeper.diary.util.DiaryDetailHelper;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A diary row's like: a diary the server lists as liked by the user is unliked on a tap. */
@RunWith(RobolectricTestRunner.class)
public class TDiaryDetailTest {

    @Test
    public void aDiaryTheServerListsAsLikedIsUnlikedOnATap() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        try {
            TDiaryDetail diary = new Gson().fromJson("{\"id\":\"42\",\"isLiked\":\"1\"}", TDiaryDetail.class);
            new DiaryDetailHelper.Builder().setContext(RuntimeEnvironment.getApplication()).build().onLikeClicked(null, diary);
            for (int i = 0; i < 1500 && server.getRequestCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            String path = server.takeRequest().getPath();
            assertTrue(path, path.startsWith("/cgi/ics/owner/cancelObjectPraise"));
        } finally {
            System.clearProperty("supreme.host.c2");
            server.shutdown();
        }
    }
}
