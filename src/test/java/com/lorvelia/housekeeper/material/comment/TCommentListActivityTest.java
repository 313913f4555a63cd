package com.lorvelia.housekeeper.material.comment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.material.revision.bean.TCommentListItem;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskEntity;
import com.lorvelia.tianeye.Tianeye;

import app.community.feed.UploadTaskManager;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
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
import testenv.FreshAppStart;

/**
 * The material comment list shows the brands its category's tag API answers and the comments the
 * list API answers for the category and the first brand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCommentListActivityTest {

    private final LinkedBlockingQueue<String> listRequests = new LinkedBlockingQueue<>();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("evaluation/searchTagByBrand")) {
                    return ok("[]");
                }
                if (path.contains("evaluation/searchTag")) {
                    return ok("[{\"option\":\"12\",\"optionName\":\"Nippon\"},{\"option\":\"13\",\"optionName\":\"Dulux\"}]");
                }
                if (path.contains("evaluation/list")) {
                    listRequests.add(request.getBody().readUtf8());
                    return ok("[{\"id\":\"9\",\"comment\":\"No smell after a week, the wall looks even.\",\"grade\":8,"
                            + "\"brandName\":\"Nippon\",\"userInfo\":{\"authorName\":\"Lin\"}}]");
                }
                return ok("null");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> shown(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        texts(root, out);
        return out;
    }

    @Test
    public void listsTheCommentsAnsweredForTheCategoryAndItsFirstBrand() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCommentListActivity.class)
                .putExtra("categoryId", "5");
        TCommentListActivity activity = Robolectric.buildActivity(TCommentListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        waitFor(() -> shown(root).contains("No smell after a week, the wall looks even.")
                && listRequests.toString().contains("\"brandId\":\"12\""));
        List<String> texts = shown(root);
        assertTrue(texts.toString(), texts.contains("Nippon") && texts.contains("Dulux") && texts.contains("Lin"));
        String bodies = URLDecoder.decode(listRequests.toString(), "UTF-8");
        assertTrue(bodies, bodies.contains("\"categoryId\":\"5\"") && bodies.contains("\"brandId\":\"12\""));
    }

    @Test
    public void showsTheUsersPendingCommentOnTheBrandBehindOneOnAnotherBrand() throws Exception {
        TUser user = new TUser();
        user.setUserId("9");
        user.token = "tok9";
        FreshAppStart.signIn(user);
        List<UploadTaskEntity> tasks = UploadTaskManager.getInstance().getTasks();
        tasks.add(pending("13", "Dulux covers well."));
        tasks.add(pending("12", "The second coat went on smoothly."));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCommentListActivity.class)
                    .putExtra("categoryId", "5");
            View root = Robolectric.buildActivity(TCommentListActivity.class, intent).setup().get().getWindow().getDecorView();

            waitFor(() -> shown(root).contains("No smell after a week, the wall looks even."));
            assertTrue(shown(root).contains("The second coat went on smoothly."));
        } finally {
            tasks.clear();
        }
    }

    private static UploadTaskEntity pending(String brandId, String comment) {
        UploadTaskEntity task = new UploadTaskEntity();
        task.commentItem = new TCommentListItem();
        task.commentItem.brandId = brandId;
        task.commentItem.comment = comment;
        return task;
    }
}
