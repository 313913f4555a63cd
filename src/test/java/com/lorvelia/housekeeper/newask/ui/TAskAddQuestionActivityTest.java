package com.lorvelia.housekeeper.newask.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.gallery.GalleryActivity;
import com.lorvelia.gallery.widget.MediaSelectView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskManager;
import com.lorvelia.tianeye.Tianeye;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testenv.PhoneMedia;

/**
 * A question goes out with the title and description typed on the question page (through the
 * upload queue), with the pictures picked from the phone uploaded first; an answer with the typed
 * text to the question it was opened for; a question without a title and an empty answer are
 * refused before any request.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox: the upload queue is a singleton that earlier tests leave tasks in.
@Config(application = TBaseModuleApplication.class, instrumentedPackages = "com.lorvelia.housekeeper.newask.ui")
public class TAskAddQuestionActivityTest {

    private MockWebServer server;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("oneStep/upload")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"host\":\"h/\",\"data\":{\"newPath\":\"img/up/a.png\"}},{\"host\":\"h/\",\"data\":{\"newPath\":\"img/up/b.png\"}}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{\"id\":5,\"score\":0}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java", "web", "upload"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web", "upload"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private RecordedRequest request(String path, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            RecordedRequest r = server.takeRequest(100, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().contains(path)) {
                return r;
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        // the fields are the head row of the picture grid: laid out, the grid holds them
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aQuestionGoesOutWithWhatWasTypedAndOneWithoutTitleIsRefused() throws Exception {
        TAskAddQuestionActivity activity = Robolectric.buildActivity(TAskAddQuestionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        type(activity, R.id.et_question_content, "Oak or tiles?");
        activity.findViewById(R.id.ly_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入问题标题", ShadowToast.getTextOfLatestToast());
        assertNull(request("ask/add", 1));
        assertFalse(activity.isFinishing());

        type(activity, R.id.ask_question_title, "Which kitchen floor");
        activity.findViewById(R.id.ly_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest request = request("ask/add", 10);
        assertNotNull(request);
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("Which kitchen floor"));
        assertTrue(body, body.contains("Oak or tiles?"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void picturesPickedFromThePhoneAreUploadedAndTheQuestionCarriesThem() throws Exception {
        File pictures = tmp.newFolder("Camera");
        for (String name : new String[]{"a.png", "b.png"}) {
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        PhoneMedia.register(pictures);
        TAskAddQuestionActivity activity = Robolectric.buildActivity(TAskAddQuestionActivity.class).setup().get();
        type(activity, R.id.ask_question_title, "Which worktop");
        activity.findViewById(R.id.iv_img_item).performClick();

        Intent picker = shadowOf(activity).getNextStartedActivity();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, picker).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.id_recycler);
        for (int i = 0; i < 1500 && grid.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 480, 800);
        }
        grid.getChildAt(0).findViewById(R.id.check_view).performClick();
        grid.getChildAt(1).findViewById(R.id.check_view).performClick();
        ((MediaSelectView) gallery.findViewById(R.id.layout_select)).getSubmit().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ly_publish).performClick();

        RecordedRequest upload = request("oneStep/upload", 10);
        assertNotNull(upload);
        String files = upload.getBody().readString(StandardCharsets.ISO_8859_1);
        assertEquals(2, files.split("filename=").length - 1);
        RecordedRequest question = request("ask/add", 10);
        assertNotNull(question);
        String body = URLDecoder.decode(question.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("img/up/a.png") && body.contains("img/up/b.png"));
        // the queue is through with it before the next test's question
        for (int i = 0; i < 1500 && !UploadTaskManager.getInstance().getTaskQueue().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void anAnswerGoesOutForItsQuestionAndAnEmptyOneIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TAskAddAnswerActivity.class);
        intent.putExtra("json", "{\"askId\":77,\"title\":\"Which kitchen floor\"}");
        TAskAddAnswerActivity activity = Robolectric.buildActivity(TAskAddAnswerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.ly_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入回答内容", ShadowToast.getTextOfLatestToast());
        assertNull(request("ask/answer/add", 1));

        type(activity, R.id.et_add_answer, "Porcelain tiles");
        activity.findViewById(R.id.ly_publish).performClick();
        RecordedRequest request = request("ask/answer/add", 10);
        assertNotNull(request);
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("Porcelain"));
        assertTrue(body, body.contains("77"));
        for (int i = 0; i < 1500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
    }
}
