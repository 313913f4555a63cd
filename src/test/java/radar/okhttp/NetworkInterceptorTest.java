package radar.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorvelia.radar.module.IModule;
import com.lorvelia.radar.module.okhttp.HttpEventListener;
import com.lorvelia.radar.module.okhttp.OKHttpData;

import testenv.FreshAppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ConnectException;

import android.app.Application;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import radar.manager.ModuleManager;
import radar.report.DataReporter;
import radar.util.ErrorUtils;

@RunWith(RobolectricTestRunner.class)
public class NetworkInterceptorTest {

    private OkHttpClient client;

    @Before
    public void setUp() throws InterruptedException {
        FreshAppStart.awaitStartTasks();
        ModuleManager manager = new ModuleManager.RadarSdkBuilder((Application) RuntimeEnvironment.getApplication())
                .enableModule(IModule.MODULE.FLAG_MODULE_COLLECT_NETWORK)
                .build();
        ModuleManager.register(manager);
        manager.setRadarEnabled(true);
        // wired as the app's client provider does: the event listener factory and the radar's interceptor
        client = new OkHttpClient.Builder()
                .eventListenerFactory(HttpEventListener.FACTORY)
                .addInterceptor(new NetworkInterceptor())
                .build();
    }

    private OKHttpData find(String path) {
        for (OKHttpData data : DataReporter.getInstance().getNetDatas()) {
            if (data.url.contains(path)) {
                return data;
            }
        }
        return null;
    }

    @Test
    public void recordsACallToTheServer() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"ok\":1}").setHeader("Content-Type", "application/json"));
            server.start();
            try (Response response = client.newCall(new Request.Builder().url(server.url("/api/list")).build()).execute()) {
                assertEquals("{\"ok\":1}", response.body().string());
            }
            OKHttpData data = find("/api/list");
            assertNotNull(data);
            assertEquals(200, data.status);
            assertEquals("GET", data.requestMethod);
            assertEquals(OKHttpData.API, data.dataType);
            assertEquals("{\"ok\":1}", data.responseContent);
            assertTrue(data.isRecorded);
            assertTrue(data.contentType.startsWith("application/json"));
        }
    }

    @Test
    public void recordsARefusedCallWithItsErrorCode() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        String url = server.url("/refused").toString();
        server.shutdown();
        try {
            client.newCall(new Request.Builder().url(url).build()).execute();
            fail("the call went through");
        } catch (IOException expected) {
        }
        OKHttpData data = find("/refused");
        assertNotNull(data);
        assertEquals(ErrorUtils.CODE_CONNECT, data.status);
        assertEquals(ConnectException.class.getSimpleName(), data.errorType);
        assertTrue(data.isRecorded);
    }
}
