package com.lorvelia.housekeeper.creator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The creator centre shows what cps/app/course/query answers: its courses side by side in the sideways row, the
 * events one below another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCreatorCenterListActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("cps/app/course/query")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":2,\"courses\":["
                            + "{\"id\":1,\"objectType\":4,\"title\":\"Light from one side\"},"
                            + "{\"id\":2,\"objectType\":1,\"title\":\"Start with the plan\"}],\"activitiesTotal\":2,\"activities\":["
                            + "{\"id\":1,\"name\":\"Show your storage\",\"startTime\":1765000000,\"endTime\":1767000000},"
                            + "{\"id\":2,\"name\":\"Diary contest\",\"startTime\":1765000000,\"endTime\":1767000000}],"
                            + "\"activitiesUrl\":\"/creator/events\"}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/cgi/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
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

    /** The texts with this id that the list shows: a list lays out only the rows that its width or height shows. */
    private static void shown(View view, int id, List<String> into) {
        if (view.getId() == id && view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }

    @Test
    public void showsBothCoursesSideBySideAndTheEvents() throws Exception {
        TCreatorCenterListActivity activity = Robolectric.buildActivity(TCreatorCenterListActivity.class).setup().visible().get();
        RecyclerView events = activity.findViewById(R.id.recycle_events_view);
        waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() == 2);
        View page = activity.getWindow().getDecorView();
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);

        List<String> courses = new ArrayList<>();
        shown(activity.findViewById(R.id.recycle_institute_view), R.id.tv_des, courses);
        assertEquals(List.of("Light from one side", "Start with the plan"), courses);
        List<String> names = new ArrayList<>();
        shown(events, R.id.tv_title_layout_creator_event_item, names);
        assertEquals(List.of("Show your storage", "Diary contest"), names);
    }

    @Test
    public void theTipsKeepTheirTitleWhenThePageIsRecreated() throws Exception {
        ActivityController<TCreatorCenterListActivity> controller = Robolectric.buildActivity(TCreatorCenterListActivity.class).setup().visible();
        controller.get().findViewById(R.id.linear_tips_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tips = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("data");
        assertEquals("每天中午12点更新昨天的数据", ((TextView) tips.getView().findViewById(R.id.tv_title)).getText().toString());
    }
}
