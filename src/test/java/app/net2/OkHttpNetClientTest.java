package app.net2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.common.util.concurrent.MoreExecutors;
import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OkHttp request handler: a download that the server answers with an error fails and saves nothing. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpNetClientTest {

    @Test
    public void aDownloadAnsweredWithAnErrorFailsAndWritesNoFile() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        try {
            server.enqueue(new MockResponse().setResponseCode(404).setBody("not found"));
            OkHttpNetClient client = new OkHttpNetClient();
            // The call runs on the test's thread, so its callbacks are posted before the looper idles.
            client.setHttpClient(new OkHttpClient.Builder()
                    .dispatcher(new Dispatcher(MoreExecutors.newDirectExecutorService())).build());
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
            List<String> results = new ArrayList<>();
            client.performRequest(new Request.RequestBuilder2()
                    .setRequestId(UUID.randomUUID())
                    .setUrl(server.url("/pic.png").toString())
                    .setReqType(ReqType.DOWNLOAD)
                    .setRequestParams(new Request.DownloadListener2(file.getPath()) {
                        @Override
                        public void onSuccess(File saved) {
                            results.add("success");
                        }

                        @Override
                        public void onProgress(float progress) {
                        }

                        @Override
                        public void onFailure() {
                            results.add("failure");
                        }
                    }).build());
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(Collections.singletonList("failure"), results);
            assertFalse(file.exists());
        } finally {
            server.shutdown();
        }
    }
}
