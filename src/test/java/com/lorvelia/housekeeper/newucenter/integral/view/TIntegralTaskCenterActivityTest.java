package com.lorvelia.housekeeper.newucenter.integral.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The task and coin centres show the tasks the credit API answers; the coin centre's "change" swaps today's tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TIntegralTaskCenterActivityTest {

    private static final String TASK = "{\"ruleTitle\":\"%s\",\"schedule\":\"%s\",\"cycleCount\":\"2\",\"scoreFormat\":\"+10\"}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("cre/credits/task/center")) {
                    return ok("{\"ruleTypeList\":[{\"ruleTypeDesc\":\"Daily\",\"ruleList\":["
                            + String.format(TASK, "Sign in", "2") + "," + String.format(TASK, "Share a case", "0")
                            + "]}],\"userCredits\":{\"status\":true}}");
                } else if (path.contains("cre/credits/task/more")) {
                    return ok("[" + String.format(TASK, "Watch a video", "1") + "]");
                } else if (path.contains("cre/credits/center")) {
                    return ok("{\"userCredits\":{\"credits\":120},\"dailyTask\":[" + String.format(TASK, "Sign in", "2") + "]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void taskCentreShowsTheAnsweredTasksAndTheFreeze() throws Exception {
        TIntegralTaskCenterActivity page = Robolectric.buildActivity(TIntegralTaskCenterActivity.class).setup().get();
        View list = page.findViewById(R.id.rv_ucenter_task_list);
        await(() -> find(list, "Share a case") != null);

        View done = (View) find(list, "Sign in").getParent();
        View todo = (View) find(list, "Share a case").getParent();
        TextView doneStatus = done.findViewById(R.id.tv_ucenter_layout_task_status);
        assertEquals(page.getString(R.string.ucenter_task_done), doneStatus.getText().toString());
        assertFalse(doneStatus.isEnabled());
        assertEquals(page.getString(R.string.ucenter_task_todo),
                ((TextView) todo.findViewById(R.id.tv_ucenter_layout_task_status)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_ucenter_task_center_freeze).getVisibility());
    }

    @Test
    public void coinCentreShowsTheCoinsAndChangesTheTasks() throws Exception {
        TTubiCenterActivity page = Robolectric.buildActivity(TTubiCenterActivity.class).setup().get();
        TextView coins = page.findViewById(R.id.tv_ucenter_coin_center_tubi_num);
        View list = page.findViewById(R.id.rv_ucenter_coin_center_content);
        await(() -> find(list, "Sign in") != null);
        assertEquals("120", coins.getText().toString());

        find(list, page.getString(R.string.ucenter_change_task)).performClick();
        await(() -> find(list, "Watch a video") != null);
        assertTrue(find(list, "Watch a video") != null);
        assertEquals(null, find(list, "Sign in"));
    }
}
