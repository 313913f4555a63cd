package com.lorvelia.housekeeper.base.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
import java.net.URLDecoder;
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

/** The user's AI style pictures are listed as the server gives them; a drawn one opens its detail; picked ones are deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class AiStylePicManageActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "openapi"};
    static final String LIST = "[{\"id\":11,\"sourceId\":71,\"taskStatus\":200,\"taskStyle\":\"modern\","
            + "\"thumbPicUrl\":\"http://127.0.0.1/a.jpg\",\"picUrl\":\"http://127.0.0.1/A.jpg\"},"
            + "{\"id\":12,\"sourceId\":72,\"taskStatus\":0,\"taskStyle\":\"nordic\",\"progressMsg\":\"生成中40%\"}]";
    private MockWebServer server;
    private AiStylePicManageActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getRequestUrl().encodedPath().endsWith("ai/style/list") ? LIST : "null";
                return new MockResponse().setBody("{\"status\":200,\"result\":" + body + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AiStylePicManageActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private RecyclerView shownList() throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.id_recycler);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 2;
        });
        return list;
    }

    private RecordedRequest takeRequest(String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && !request.getRequestUrl().encodedPath().endsWith(path));
        return request;
    }

    @Test
    public void theListShowsEachPictureAndADrawnOneOpensItsDetail() throws Exception {
        RecyclerView list = shownList();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_cover).getVisibility());
        assertEquals("生成中40%", ((TextView) list.getChildAt(1).findViewById(R.id.tv_progress)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_cover).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiStylePicActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(71, opened.getIntExtra("sourceId", 0));
        assertEquals(0, opened.getIntExtra("index", -1));
        assertEquals("modern", opened.getStringExtra("style"));
    }

    @Test
    public void allPickedPicturesAreDeleted() throws Exception {
        RecyclerView list = shownList();
        View manageBar = activity.findViewById(R.id.layout_manage);
        assertEquals(View.GONE, manageBar.getVisibility());

        ((com.obtenor.tmui.common.actionbar.TMUIActionBar) activity.findViewById(R.id.action_bar)).getTvRight().performClick();
        assertEquals(View.VISIBLE, manageBar.getVisibility());
        activity.findViewById(R.id.check).performClick();
        activity.findViewById(R.id.btn_delete_all).performClick();

        RecordedRequest delete = takeRequest("ai/style/delete");
        String body = URLDecoder.decode(delete.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("11") && body.contains("12"));
        waitFor(() -> manageBar.getVisibility() == View.GONE);
    }
}
