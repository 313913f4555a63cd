package com.lorvelia.housekeeper.creator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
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
 * The creators' institute lists the course groups that its API answers, each with its courses; a
 * group without courses is left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCreatorCenterInstituteActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("cps/creator/college/course/group")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":2,\"groupNum\":3,\"courseGroup\":["
                            + "{\"type\":\"Filming a room\",\"list\":[{\"id\":1,\"objectId\":5,\"objectType\":4,\"title\":\"Light from one side\"}]},"
                            + "{\"type\":\"Empty group\",\"list\":[]},"
                            + "{\"type\":\"Writing a diary\",\"list\":[{\"id\":2,\"objectId\":6,\"objectType\":1,\"title\":\"Start with the plan\"}]}]}}");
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
            System.setProperty("supreme.host." + host, server.url("/cgi/").toString());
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

    private static void collect(View view, int id, List<String> into) {
        if (view.getId() == id && view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }

    @Test
    public void listsTheCourseGroupsTheApiAnswers() throws Exception {
        TCreatorCenterInstituteActivity activity = Robolectric.buildActivity(TCreatorCenterInstituteActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.creator_recycle_view);

        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> groups = new ArrayList<>();
        collect(list, R.id.tv_title, groups);
        assertEquals(List.of("Filming a room", "Writing a diary"), groups);
        List<String> courses = new ArrayList<>();
        collect(list, R.id.tv_des, courses);
        assertTrue(courses.toString(), courses.contains("Light from one side") && courses.contains("Start with the plan"));
    }
}
