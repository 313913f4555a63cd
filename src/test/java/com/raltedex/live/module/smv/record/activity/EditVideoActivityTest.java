package com.raltedex.live.module.smv.record.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lorvelia.tianeye.Tianeye;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.publish.act.SmvPublishActivity;
import com.raltedex.live.module.smv.record.manager.RecordManager;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditVideoActivityTest
{
    private HttpServer server;
    private String path;
    private boolean startedTianeye;

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            final byte[] bytes = "{\"status\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // The edit menu's taps report widget events; they go to this machine.
        System.setProperty("supreme.host.collector", "http://127.0.0.1:" + server.getAddress().getPort());
        if (!Tianeye.isInitialized())
        {
            startedTianeye = true;
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        final File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        path = video.getPath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        RecordManager.getInstance().setVideoPath(path, false);
    }

    @After
    public void tearDown() throws Exception
    {
        if (startedTianeye)
        {
            // Leaves the event kit as found, so a later test that starts it sees a first start.
            final java.lang.reflect.Field initialized = Tianeye.class.getDeclaredField("initialized");
            initialized.setAccessible(true);
            initialized.setBoolean(null, false);
        }
        System.clearProperty("supreme.host.collector");
        System.clearProperty("supreme.host.live");
        RecordManager.getInstance().setVideoPath(null, false);
        ShadowMediaMetadataRetriever.reset();
        server.stop(0);
    }

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A finger put down at x of the view's width and lifted at toX. */
    private static void drag(View view, float x, float toX)
    {
        final long now = SystemClock.uptimeMillis();
        final float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() * x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, view.getWidth() * toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, view.getWidth() * toX, y, 0));
        idle();
    }

    private org.robolectric.android.controller.ActivityController<SmvPublishActivity> publishController;

    private Activity openEditFromPublish()
    {
        publishController = Robolectric.buildActivity(SmvPublishActivity.class).setup().visible();
        final Activity publish = publishController.get();
        publish.findViewById(R.id.tv_edit).performClick();
        final Intent intent = shadowOf(publish).getNextStartedActivity();
        assertEquals(EditVideoActivity.class.getName(), intent.getComponent().getClassName());
        final Activity edit = Robolectric.buildActivity(EditVideoActivity.class, intent).setup().visible().get();
        idle();
        return edit;
    }

    private static void cut(Activity edit, float endAt)
    {
        edit.findViewById(R.id.ll_menu_clip).performClick();
        idle();
        final View cutter = edit.findViewById(R.id.view_select_cutter);
        drag(cutter.findViewById(R.id.video_edit_view), 0.9f, endAt);
        cutter.findViewById(R.id.iv_select_done).performClick();
        idle();
    }

    @Test
    public void aCutShorterThanTheLeastIsLengthenedToIt()
    {
        final Activity edit = openEditFromPublish();
        cut(edit, 0.2f);
        assertEquals(3000, RecordManager.getInstance().getEditVideoSDK().getElapsed());
    }

    @Test
    public void theCutAndTheCoverAtTheBarsPositionGoToPublishing()
    {
        // Halfway along the bar of a cut ending at 6 s is the frame at 3 s.
        ShadowMediaMetadataRetriever.addFrame(path, 3_000_000, solid(Color.RED));
        final Activity edit = openEditFromPublish();
        cut(edit, 0.6f);
        assertEquals(6000, RecordManager.getInstance().getEditVideoSDK().getElapsed());

        edit.findViewById(R.id.ll_menu_cover).performClick();
        idle();
        final View cover = edit.findViewById(R.id.view_select_cover);
        drag(cover.findViewById(R.id.view_seek_layout), 0.3f, 0.5f);
        cover.findViewById(R.id.iv_select_done).performClick();
        idle();

        // "Next" brings the publish screen back, which shows the cover it will publish.
        edit.findViewById(R.id.view_next_page).performClick();
        publishController.pause().resume();
        final ImageView shown = publishController.get().findViewById(R.id.iv_content);
        assertEquals(Color.RED, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0));
    }

    private static Bitmap solid(int color)
    {
        final Bitmap bitmap = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
