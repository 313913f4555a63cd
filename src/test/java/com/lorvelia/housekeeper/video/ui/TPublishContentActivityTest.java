package com.lorvelia.housekeeper.video.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.publish.TUploadPicParam;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A picture post goes out with the title and text typed on the publish page; without text it is
 * refused before any request.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox: static state that earlier tests leave (the app's start among them) changes what this screen does.
@Config(application = TBaseModuleApplication.class, instrumentedPackages = "com.lorvelia.housekeeper.video.ui")
public class TPublishContentActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"status\":200,\"result\":{\"baseId\":31}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private TPublishContentActivity open(String title, String text) {
        TUploadPicParam param = new TUploadPicParam();
        TImageInfo picture = new TImageInfo();
        picture.setImgPath("https://img.example/kitchen.jpg");
        picture.setWidth(600);
        picture.setHeight(800);
        ArrayList<TImageInfo> pictures = new ArrayList<>();
        pictures.add(picture);
        param.setImgInfo(pictures);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TPublishContentActivity.class);
        intent.putExtra("param", param);
        TPublishContentActivity activity = Robolectric.buildActivity(TPublishContentActivity.class, intent).setup().get();
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        List<EditText> edits = new ArrayList<>();
        Button publish = null;
        for (View v : views) {
            if (v instanceof EditText) edits.add((EditText) v);
            else if (v instanceof Button && "发布".contentEquals(((Button) v).getText())) publish = (Button) v;
        }
        edits.get(0).setText(title);
        edits.get(1).setText(text);
        publish.performClick();
        return activity;
    }

    private RecordedRequest publishRequest(int seconds) throws InterruptedException {
        for (RecordedRequest r = server.takeRequest(seconds, TimeUnit.SECONDS); r != null;
             r = server.takeRequest(seconds, TimeUnit.SECONDS)) {
            if (r.getPath().contains("social/meitu/publish")) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void aPostGoesOutWithWhatWasTyped() throws Exception {
        TPublishContentActivity activity = open("Our kitchen", "Oak and white tiles");
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest request = publishRequest(10);
        assertNotNull(request);
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("Our kitchen"));
        assertTrue(body, body.contains("Oak and white tiles"));
        assertTrue(body, body.contains("kitchen.jpg"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPostWithoutTextIsRefused() throws Exception {
        TPublishContentActivity activity = open("Our kitchen", "   ");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(publishRequest(1));
        assertTrue(!activity.isFinishing());
    }
}
