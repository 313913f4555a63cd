package gallery.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvelia.housekeeper.base.entity.TPrettyDetailBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicReference;

import netcallback.ResponseCallback;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A case's picture detail through PrettyApi and the project's HTTP client, from a server on
 * 127.0.0.1: the case id and source go in the request, the parsed detail comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class PrettyApiTest {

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

    @Test
    public void caseDetailComesBackParsed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":{\"authorName\":\"Lin\",\"desc\":\"Warm oak\"}}"));
        final AtomicReference<Object> got = new AtomicReference<>();

        PrettyApi.getCaseDetail(12, 3, new ResponseCallback<TPrettyDetailBean>() {
            @Override
            public void onSuccess(TPrettyDetailBean data) {
                got.set(data);
            }

            @Override
            public void onError(ApiError error) {
                got.set(error);
            }
        });
        for (int i = 0; i < 1500 && got.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        TPrettyDetailBean detail = (TPrettyDetailBean) got.get();
        assertEquals("Lin", detail.getAuthorName());
        assertEquals("Warm oak", detail.getDesc());
        RecordedRequest request = server.takeRequest();
        assertTrue(request.getPath(), request.getPath().startsWith("/cgi/css/gallery/detail"));
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("\"caseId\":12") && body.contains("\"caseSource\":3"));
    }
}
