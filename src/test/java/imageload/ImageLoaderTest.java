package imageload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import image.callback.BitmapLoadListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Image loads from a server on 127.0.0.1 reaching their target view and listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    /** A 2x2 red PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAFklEQVR4nGP8z8DAwMDAxMDAwMDAAAANHQEDasKb6QAAAABJRU5ErkJggg==");

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void urlReachesImageViewAndListener() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG)));
        Application app = RuntimeEnvironment.getApplication();
        final ImageView view = new ImageView(app);
        view.layout(0, 0, 40, 40);
        final AtomicReference<Bitmap> ready = new AtomicReference<>();
        final java.util.List<Integer> progress = new java.util.concurrent.CopyOnWriteArrayList<>();
        ImageLoader.with(app)
                .load(server.url("/pic/cover.png").toString())
                .skipMemoryCache()
                .requestListener(new BitmapLoadListener() {
                    @Override
                    public void onReady(Bitmap result) {
                        ready.set(result);
                    }

                    @Override
                    public void onError(String message) {
                        throw new AssertionError(message);
                    }

                    @Override
                    public void onLoading(int process) {
                        progress.add(process);
                    }
                })
                .into(view);
        waitUntil(() -> view.getDrawable() instanceof BitmapDrawable);

        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        assertNotNull(ready.get());
        // through the app's Glide module: OkHttp with the progress tracker
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        assertEquals("/pic/cover.png", server.takeRequest().getPath());
    }

    @Test
    public void failedUrlReportsErrorAndShowsErrorImage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        Application app = RuntimeEnvironment.getApplication();
        final ImageView view = new ImageView(app);
        view.layout(0, 0, 40, 40);
        final AtomicReference<String> error = new AtomicReference<>();
        ImageLoader.with(app)
                .load(server.url("/pic/missing.png").toString())
                .error(android.R.drawable.ic_delete)
                .bitmapListener(new BitmapLoadListener() {
                    @Override
                    public void onReady(Bitmap result) {
                        throw new AssertionError("ready on a 404");
                    }

                    @Override
                    public void onError(String message) {
                        error.set(message);
                    }

                    @Override
                    public void onLoading(int process) {
                    }
                })
                .into(view);
        waitUntil(() -> error.get() != null && view.getDrawable() != null);

        assertNotNull(error.get());
        assertEquals(android.R.drawable.ic_delete, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
