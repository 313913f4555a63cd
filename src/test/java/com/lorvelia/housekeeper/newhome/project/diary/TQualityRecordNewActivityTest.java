package com.lorvelia.housekeeper.newhome.project.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
 * The quality record of the opened project shows each record its request answers: the
 * supervisor, stage and text of a diary, the title of a quality report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TQualityRecordNewActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path;
                try {
                    path = URLDecoder.decode(request.getPath(), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                requests.add(path);
                if (!path.contains("QualityRecord")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{}}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"code\":1,\"data\":["
                        + "{\"jlname\":\"Supervisor Zhao\",\"gcjdname\":\"Hidden works\",\"content\":\"Pipes checked\","
                        + "\"ctime\":\"2026-11-02\",\"qcReportType\":1,\"picture\":[{\"url\":\"https://img.example/1.jpg\"}]},"
                        + "{\"jlname\":\"Supervisor Zhao\",\"gcjdname\":\"Completion\",\"qcReportType\":2,"
                        + "\"qcReportTitle\":\"Completion report\",\"qcReportUrl\":\"https://report.example/7\"}]}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheRecordsOfTheProject() throws Exception {
        TQualityRecordNewActivity activity = Robolectric.buildActivity(TQualityRecordNewActivity.class,
                new Intent().putExtra("yid", "66")).setup().get();
        ListView list = activity.findViewById(R.id.lv_quality_record);
        idleUntil(() -> list.getAdapter().getCount() == 2);

        String asked = requests.stream().filter(r -> r.contains("QualityRecord")).findFirst().orElse("");
        assertTrue(asked, asked.contains("yid=66"));
        View diary = list.getAdapter().getView(0, null, list);
        assertEquals("Supervisor Zhao", ((TextView) diary.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Hidden works", ((TextView) diary.findViewById(R.id.tv_step)).getText().toString());
        assertEquals("Pipes checked", ((TextView) diary.findViewById(R.id.tv_desc)).getText().toString());
        View report = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, report.findViewById(R.id.item_quality_type_2).getVisibility());
        assertEquals("Completion report", ((TextView) report.findViewById(R.id.item_quality_tv_title)).getText().toString());
    }
}
