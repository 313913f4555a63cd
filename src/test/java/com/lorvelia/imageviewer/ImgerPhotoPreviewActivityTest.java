package com.lorvelia.imageviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.imageviewer.view.ImagePreview;

import java.io.File;
import java.io.FileOutputStream;

import imagecache.ImageCache;
import imagecache.ImageSaver;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The image preview: it opens on the chosen image, pages through the others, and saves an original. */
@RunWith(RobolectricTestRunner.class)
public class ImgerPhotoPreviewActivityTest {

    private static File png(Activity activity, String name) throws Exception {
        File f = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void opensOnTheChosenImageAndPagesThroughTheOthers() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String first = png(host, "a.png").getAbsolutePath();
        String second = png(host, "b.png").getAbsolutePath();
        ImagePreview.build().setIndex(1).setImageInfoList(new String[]{first, second})
                .setLoadStrategy(ImagePreview.LoadStrategy.ALWAYS_ORIGIN).start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ImgerPhotoPreviewActivity.class.getName(), intent.getComponent().getClassName());

        ImgerPhotoPreviewActivity preview = Robolectric.buildActivity(ImgerPhotoPreviewActivity.class, intent)
                .setup().get();
        ViewPager pager = preview.findViewById(R.id.viewPager);
        TextView indicator = preview.findViewById(R.id.tv_indicator);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", indicator.getText().toString());
        // The original is on the device, so it shows at once and may be saved.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.img_download).getVisibility());

        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/2", indicator.getText().toString());
    }

    @Test
    public void aSingleImageShowsNoIndicator() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePreview.build().setImageInfoList(new String[]{png(host, "a.png").getAbsolutePath()})
                .setLoadStrategy(ImagePreview.LoadStrategy.ALWAYS_ORIGIN).start(host);
        ImgerPhotoPreviewActivity preview = Robolectric.buildActivity(ImgerPhotoPreviewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, preview.findViewById(R.id.tv_indicator).getVisibility());
    }

    @Test
    public void aRemoteOriginIsFetchedIntoTheCacheToBeSaved() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MockWebServer server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        try {
            File local = png(host, "c.png");
            assertEquals(local, ImageCache.getCachedFile(host, "file://" + local.getAbsolutePath()));
            String url = server.url("/pics/c.png").toString();
            assertNull(ImageCache.getCachedFile(host, url));

            Buffer body = new Buffer();
            body.write(java.nio.file.Files.readAllBytes(local.toPath()));
            server.enqueue(new MockResponse().setBody(body));
            ImageSaver.saveImage(host, url);
            for (int i = 0; i < 1500 && ImageCache.getCachedFile(host, url) == null; i++) {
                Thread.sleep(10);
            }
            File cached = ImageCache.getCachedFile(host, url);
            assertNotNull(cached);
            assertEquals(local.length(), cached.length());
            assertEquals("/pics/c.png", server.takeRequest().getPath());
        } finally {
            // The gallery copy that follows on the main thread is MediaStore's work; it is left queued.
            server.shutdown();
        }
    }
}
