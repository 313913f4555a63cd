package com.lorvelia.housekeeper.index.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.gallery.GalleryManager;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.media.crop.TCropActivity;
import com.lorvelia.tianeye.Tianeye;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.module_live.activity.LiveActivity;
import com.raltedex.module_live.activity.LivePushCreaterActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The create-room screen opens no room until it has a title, then not until the cover is
 * uploaded; each refusal says what is missing. Its back icon shows on its white bar and closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class LiveTo8toCreateRoomActivityTest {

    @Test
    public void aRoomWithoutTitleOrCoverIsRefused() {
        LiveTo8toCreateRoomActivity activity = Robolectric.buildActivity(LiveTo8toCreateRoomActivity.class).setup().get();

        activity.findViewById(R.id.activity_live_to8to_create_room_tv_create).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("标题至少1个字哦", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.activity_live_to8to_create_room_title_et)).setText("老房翻新");
        activity.findViewById(R.id.activity_live_to8to_create_room_tv_create).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请上传直播封面哦", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aCoverWhoseReplacementFailsToUploadIsAskedForAgain() throws Exception {
        int[] uploads = {0};
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // the first cover uploads, its replacement does not
                if (uploads[0]++ == 0) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"host\":\"http://127.0.0.1\",\"data\":{\"newPath\":\"img/up/a.png\"}}]}");
                }
                return new MockResponse().setResponseCode(500);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.upload", server.url("/upload").toString());
        try {
            LiveTo8toCreateRoomActivity activity = Robolectric.buildActivity(LiveTo8toCreateRoomActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.activity_live_to8to_create_room_title_et)).setText("我的新家");
            TextView tip = activity.findViewById(R.id.activity_live_to8to_create_room_tv_cover_tip);
            for (String shown : new String[] {"更换封面", "添加封面"}) {
                activity.findViewById(R.id.activity_live_to8to_create_room_cover_wrapper).performClick();
                GalleryManager.getInstance().getCallback().onClickDoneGallery(activity,
                        Collections.singletonList(new MediaData(1, "image/png", 4, 400, 300, 0, 0, "/sdcard/DCIM/room.png")));
                Intent crop = null;
                for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                    if (TCropActivity.class.getName().equals(next.intent.getComponent().getClassName())) crop = next.intent;
                }
                File cropped = File.createTempFile("cover", ".png");
                Files.write(cropped.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
                int before = uploads[0];
                shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("imagePath", cropped.getPath()));
                waitFor(() -> uploads[0] > before && shown.contentEquals(tip.getText()));
            }

            activity.findViewById(R.id.activity_live_to8to_create_room_tv_create).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("请上传直播封面哦", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("supreme.host.upload");
            server.shutdown();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBackIconShowsOnTheWhiteBarAndClosesTheScreen() {
        LiveTo8toCreateRoomActivity activity = Robolectric.buildActivity(LiveTo8toCreateRoomActivity.class).setup().get();
        View back = activity.findViewById(R.id.activity_live_to8to_create_room_tab_bar_iv_back);
        Bitmap drawn = Bitmap.createBitmap(back.getWidth(), back.getHeight(), Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.WHITE);
        back.draw(new Canvas(drawn));
        int middle = drawn.getPixel(back.getWidth() / 2, back.getHeight() / 2);
        assertTrue("the icon is dark on white: " + Integer.toHexString(middle), Color.red(middle) < 0x80
                && Color.green(middle) < 0x80 && Color.blue(middle) < 0x80);

        back.performClick();
        assertTrue(activity.isFinishing());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void withTheLiveTabsCategoriesACoverTitleAndCategoryOpenTheCreatedRoom() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/upload/oss/oneStep/upload")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"host\":\"http://127.0.0.1\",\"data\":{\"newPath\":\"img/up/a.png\"}}]}");
                }
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(400);
                }
                bodies.add(body);
                if (body.contains("act=init")) {
                    return new MockResponse().setBody("{\"status\":1,\"video_classified\":[{\"classified_id\":\"7\",\"title\":\"装修\"},{\"classified_id\":\"8\",\"title\":\"软装\"}]}");
                }
                if (body.contains("act=add_video")) {
                    return new MockResponse().setBody("{\"status\":1,\"room_id\":21}");
                }
                return new MockResponse().setBody("{\"status\":1,\"has_next\":0,\"list\":[]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.live", server.url("/live/mapi/index.php").toString());
        System.setProperty("supreme.host.upload", server.url("/upload").toString());
        System.setProperty("supreme.host.collector", server.url("/collector").toString());
        // the event kit that the screen reports its publish to, as the app's start sets it up
        boolean startedTianeye = !Tianeye.isInitialized();
        if (startedTianeye) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        try {
            // the live tab asks the live server's start settings
            ARouter.init(RuntimeEnvironment.getApplication());
            AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TRoute.build("/home/live")).commitNow();
            waitFor(() -> LiveRoomLauncher.getTags() != null);

            LiveTo8toCreateRoomActivity activity = Robolectric.buildActivity(LiveTo8toCreateRoomActivity.class).setup().get();
            activity.findViewById(R.id.activity_live_to8to_create_room_choose_cate_wrapper).performClick();
            View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(text(menu, "装修") != null);
            text(menu, "软装").performClick();
            assertEquals("软装", ((TextView) activity.findViewById(R.id.activity_live_to8to_create_room_tv_cate_name)).getText().toString());
            ((EditText) activity.findViewById(R.id.activity_live_to8to_create_room_title_et)).setText("我的新家");

            // a picture picked in the gallery goes to the crop screen, whose cropped file is uploaded
            activity.findViewById(R.id.activity_live_to8to_create_room_cover_wrapper).performClick();
            MediaData picked = new MediaData(1, "image/png", 4, 400, 300, 0, 0, "/sdcard/DCIM/room.png");
            GalleryManager.getInstance().getCallback().onClickDoneGallery(activity, Collections.singletonList(picked));
            Intent crop = null;
            for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                if (TCropActivity.class.getName().equals(next.intent.getComponent().getClassName())) crop = next.intent;
            }
            assertEquals(picked.filePath, crop.getStringExtra("picPath"));
            View frame = activity.findViewById(R.id.activity_live_to8to_create_room_cover_wrapper);
            assertEquals("the cover's frame has the crop's ratio", crop.getDoubleExtra("clipRatio", 0),
                    (double) frame.getWidth() / frame.getHeight(), 0.01);
            File cropped = File.createTempFile("cover", ".png");
            Files.write(cropped.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
            shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("imagePath", cropped.getPath()));
            TextView tip = activity.findViewById(R.id.activity_live_to8to_create_room_tv_cover_tip);
            waitFor(() -> "更换封面".contentEquals(tip.getText()));

            activity.findViewById(R.id.activity_live_to8to_create_room_tv_create).performClick();
            waitFor(() -> activity.isFinishing());
            assertTrue(bodies.toString(), bodies.stream().anyMatch(b -> b.contains("act=add_video")
                    && b.contains("title=我的新家") && b.contains("cate_id=8") && b.contains("live_image=img/up/a.png")));
            Intent room = null;
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (LivePushCreaterActivity.class.getName().equals(next.getComponent().getClassName())) room = next;
            }
            assertEquals(21, room.getIntExtra(LiveActivity.EXTRA_ROOM_ID, 0));
        } finally {
            System.clearProperty("supreme.host.live");
            System.clearProperty("supreme.host.upload");
            System.clearProperty("supreme.host.collector");
            server.shutdown();
            if (startedTianeye) {
                Field initialized = Tianeye.class.getDeclaredField("initialized");
                initialized.setAccessible(true);
                initialized.setBoolean(null, false);
            }
        }
    }
}
