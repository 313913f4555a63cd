package com.lorvelia.housekeeper.welnovik.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
 * The case detail asks the case API for the case it was opened with and shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCaseDetailActivityTest {

    private MockWebServer server;
    private final List<String> detailRequests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("css/agg/single/detail/v2")) {
                    detailRequests.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"caseId\":55,\"caseSource\":1,"
                            + "\"title\":\"Oak loft\",\"authorName\":\"Studio Lin\",\"houseType\":\"Two rooms\",\"area\":\"89\"}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":[]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        // The app's start sets up the router that the detail injects its extras with.
        ARouter.init(RuntimeEnvironment.getApplication());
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheCaseItsApiAnswers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCaseDetailActivity.class);
        intent.putExtra("caseId", 55);
        intent.putExtra("type", 1);
        TCaseDetailActivity activity = Robolectric.buildActivity(TCaseDetailActivity.class, intent).setup().visible().get();
        TCaseDetailViewModel viewModel = ViewModelProviders.of(activity).get(TCaseDetailViewModel.class);

        waitFor(() -> viewModel.data != null);
        assertTrue(detailRequests.get(0), detailRequests.get(0).contains("\"caseId\":\"55\""));
        assertEquals("Oak loft", viewModel.data.title);
        RecyclerView list = activity.findViewById(R.id.id_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        TextView author = null;
        for (int i = 0; i < list.getChildCount() && author == null; i++) {
            author = list.getChildAt(i).findViewById(R.id.tv_name);
        }
        assertNotNull(author);
        assertEquals("Studio Lin", author.getText().toString());
    }
}
