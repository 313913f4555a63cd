package app.update;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A common resource is cached as downloaded: a shorter new copy replaces the old whole, an error page not at all. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoadTaskTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void cachedResourceHoldsTheLastGoodDownload() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        try {
            File file = tmp.newFile("common.js");
            Files.write(file.toPath(), "var old = 'a longer copy';".getBytes(StandardCharsets.UTF_8));
            server.enqueue(new MockResponse().setBody("var v = 2;"));
            server.enqueue(new MockResponse().setResponseCode(404).setBody("not found"));
            ConfigLoadTask.DownloadRunnable download = new ConfigLoadTask().new DownloadRunnable(file, server.url("/common.js").toString());

            download.run();
            download.run();

            assertEquals("var v = 2;", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } finally {
            server.shutdown();
        }
    }
}
