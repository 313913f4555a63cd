package com.lorvelia.housekeeper.assign.assigned;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.im.ui.chat.TGoodDialogTest;
import com.lorvelia.tianeye.Tianeye;

import java.lang.reflect.Method;
import java.net.InetAddress;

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
 * The plan page's progress float is a MotionLayout: it runs to its end (folded) while the list
 * scrolls and back to its start once the list rests at the top.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TAssignedFragmentTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("tls/dispatch/finish?")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"companyList\":[{\"companyName\":\"A\",\"groupId\":1,"
                            + "\"designerInformationLabel\":\"Nordic\"},{\"companyName\":\"B\",\"groupId\":2}],"
                            + "\"rightBottomFirstTip\":\"Plan progress\",\"schemeListButtonMap\":"
                            + "{\"showProgressReminder\":{\"buttonStatus\":true,\"buttonRouter\":\"/dispatch/progress\"}}}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c1");
        server.shutdown();
    }

    /** Opens the plan page and waits until its plans are shown. */
    private ActivityController<AppCompatActivity> openLoadedPage() throws Exception {
        if (!Tianeye.isInitialized()) { // the float's show report
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = page.get();
        TAssignedFragment fragment = new TAssignedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.onRefresh(); // the page's pull to refresh loads the plans
        TextView tip = activity.findViewById(R.id.tv_base_l);
        for (int i = 0; i < 1000 && !"Plan progress".contentEquals(tip.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Plan progress", tip.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void eachPlanRowShowsTheCompanyBesideItsAvatarWithTheDesignerLabelBelow() throws Exception {
        ActivityController<AppCompatActivity> page = openLoadedPage();
        RecyclerView list = page.get().findViewById(R.id.recycler_view);
        View row = list.getChildAt(0);
        TextView name = row.findViewById(R.id.tv_company_name);
        View avatar = row.findViewById(R.id.iv_company_avatar);
        View label = row.findViewById(R.id.iv_designer_info);
        assertEquals("A", name.getText().toString());
        assertTrue("the name has a size", name.getWidth() > 0 && name.getHeight() > 0);
        int[] at = new int[2];
        avatar.getLocationInWindow(at);
        int avatarRight = at[0] + avatar.getWidth();
        name.getLocationInWindow(at);
        int nameLeft = at[0];
        int nameBottom = at[1] + name.getHeight();
        label.getLocationInWindow(at);
        assertTrue("the avatar has a size", avatar.getWidth() > 0);
        assertTrue("the name stands right of the avatar", nameLeft >= avatarRight);
        assertTrue("the label lies below the name", label.getHeight() > 0 && at[1] >= nameBottom);
        assertEquals("B", ((TextView) list.getChildAt(1).findViewById(R.id.tv_company_name)).getText().toString());
        assertTrue("the rows stand one below another", list.getChildAt(1).getTop() >= row.getBottom());
        page.destroy();
    }

    @Test
    public void theProgressFloatFoldsWhileTheListScrollsAndUnfoldsAtTheTop() throws Exception {
        ActivityController<AppCompatActivity> page = openLoadedPage();
        AppCompatActivity activity = page.get();
        MotionLayout progressFloat = activity.findViewById(R.id.motion_layout);
        assertEquals(View.VISIBLE, progressFloat.getVisibility());

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Method scrollState = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        scrollState.setAccessible(true);
        scrollState.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        TGoodDialogTest.runTransition(progressFloat, 1f);
        assertEquals(1f, progressFloat.getProgress(), 0f);

        scrollState.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        TGoodDialogTest.runTransition(progressFloat, 0f);
        assertEquals(0f, progressFloat.getProgress(), 0f);
        assertTrue(progressFloat.isShown());
        page.destroy();
    }
}
