package com.lorvelia.housekeeper.ugc.pic.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.publish.TUploadPicParam;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
 * A picture post that a web page hands to the upload service is published, and the page hears
 * the outcome under its method name: success once the post is taken, failure when it is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TUploadTask4H5ServiceTest {

    private MockWebServer server;
    private final List<String> publishBodies = new CopyOnWriteArrayList<>();
    private final List<Intent> outcomes = new CopyOnWriteArrayList<>();
    private volatile boolean refuse;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("social/meitu/publish")) {
                    publishBodies.add(request.getBody().readUtf8());
                    return new MockResponse().setBody(refuse
                            ? "{\"status\":500,\"message\":\"refused\"}"
                            : "{\"status\":200,\"result\":{\"baseId\":31,\"score\":5}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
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
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                outcomes.add(intent);
            }
        }, new IntentFilter("com.lorvelia.housekeeper.ugc.pic.upload.broadcast"));
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private void upload() throws InterruptedException {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TUploadTask4H5Service.class);
        start.putExtra("methodName", "onPicUploaded");
        TUploadTask4H5Service service = Robolectric.buildService(TUploadTask4H5Service.class, start)
                .create().startCommand(0, 1).get();
        TUploadPicParam param = new TUploadPicParam();
        param.setContent("Our new kitchen");
        TImageInfo picture = new TImageInfo();
        picture.setImgPath("https://img.example/kitchen.jpg");
        ArrayList<TImageInfo> pictures = new ArrayList<>();
        pictures.add(picture);
        param.setImgInfo(pictures);
        service.createUploadTask(param);
        for (int i = 0; i < 1000 && outcomes.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, outcomes.size());
    }

    @Test
    public void aPublishedPostIsReportedAsDoneUnderItsMethodName() throws Exception {
        upload();
        assertEquals(1, publishBodies.size());
        assertTrue(publishBodies.get(0), publishBodies.get(0).contains("Our new kitchen"));
        Intent outcome = outcomes.get(0);
        assertEquals(1, outcome.getIntExtra("is_success", -1));
        assertEquals("onPicUploaded", outcome.getStringExtra("methodName"));
    }

    @Test
    public void aRefusedPostIsReportedAsFailed() throws Exception {
        refuse = true;
        upload();
        Intent outcome = outcomes.get(0);
        assertNotNull(outcome);
        assertEquals(0, outcome.getIntExtra("is_success", -1));
        assertEquals("onPicUploaded", outcome.getStringExtra("methodName"));
    }
}
