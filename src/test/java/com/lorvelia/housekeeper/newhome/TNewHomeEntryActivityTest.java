package com.lorvelia.housekeeper.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import app.toolkit.AppContext;

import com.google.gson.Gson;
import com.lorvelia.api.entity.newhome.TNewHomeFinishNodeButton;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.newhome.tab.TabLayout;
import com.lorvelia.housekeeper.newhome.view.TNewHomeViewPager;
import com.lorvelia.module.login.application.AppGlobals;

import android.content.Intent;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import androidx.appcompat.app.AlertDialog;

import newhome.actions.NewHomeActionHandler;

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
import org.robolectric.shadows.ShadowDialog;
import testenv.FreshAppStart;

/**
 * The older new home's host shows the home fragment with the project that its API answers: the
 * head's address, id and phone, one progress tab per node, the node flagged new selected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TNewHomeEntryActivityTest {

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
                if (path.contains("workeritem")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"code\":1,\"msg\":{\"content\":\"Confirm the extra items?\"}}}");
                }
                if (!path.contains("GetItemProgress")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"code\":1,\"data\":{"
                        + "\"itemTitle\":{\"address\":\"Maple Road 5\",\"phone\":\"13800000000\",\"yid\":77,\"tags\":[\"Gold\"]},"
                        + "\"progress\":["
                        + "{\"ptitle\":\"Design\",\"pcontent\":[{\"ctitle\":\"Measure\",\"ccontent\":{\"head\":\"Done\",\"body\":\"Rooms measured\",\"comments\":{\"id\":0}}}]},"
                        + "{\"ptitle\":\"Build\",\"is_new\":1,\"pcontent\":[{\"ctitle\":\"Walls\",\"ccontent\":{\"head\":\"Started\",\"body\":\"Walls going up\",\"comments\":{\"id\":0}}}]}"
                        + "]}}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        FreshAppStart.signIn(new Gson().fromJson("{\"uid\":\"31\"}", TUser.class));
    }

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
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
    }

    private static String text(TNewHomeEntryActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProjectAndProgressItsApiAnswers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TNewHomeEntryActivity.class).putExtra("yid", "77");
        TNewHomeEntryActivity activity = Robolectric.buildActivity(TNewHomeEntryActivity.class, intent).setup().get();
        idleUntil(() -> activity.findViewById(R.id.tv_nh_main_project_address) != null
                && "Maple Road 5".equals(text(activity, R.id.tv_nh_main_project_address)));

        String asked = requests.stream().filter(r -> r.contains("GetItemProgress")).findFirst().orElse("");
        assertTrue(asked, asked.contains("yid=77"));
        assertEquals("Maple Road 5", text(activity, R.id.tv_nh_main_project_address));
        assertEquals("77", text(activity, R.id.tv_nh_main_id));
        assertEquals("13800000000", text(activity, R.id.tv_nh_main_phone_number));
        TabLayout tabs = activity.findViewById(R.id.tl_nh_progress);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Design", tabs.getTabAt(0).getText().toString());
        assertEquals("Build", tabs.getTabAt(1).getText().toString());
        TNewHomeViewPager pager = activity.findViewById(R.id.vp_nh_main);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void toDoWithNoProjectAndNoIdKeepsThePage() throws Exception {
        TUserManager.getInstance().clearUser();
        TNewHomeEntryActivity activity = Robolectric.buildActivity(TNewHomeEntryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btn_float2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void acceptingTheFundConfirmationSendsTheFinalCheck() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TNewHomeEntryActivity.class).putExtra("yid", "77");
        TNewHomeEntryActivity activity = Robolectric.buildActivity(TNewHomeEntryActivity.class, intent).setup().get();
        idleUntil(() -> activity.findViewById(R.id.tv_nh_main_project_address) != null
                && "Maple Road 5".equals(text(activity, R.id.tv_nh_main_project_address)));
        TNewHomeFinishNodeButton button = new TNewHomeFinishNodeButton();
        button.setName("confirmDwFund");
        NewHomeActionHandler.getInstance().bindFinishButton(button,
                activity.getSupportFragmentManager().findFragmentById(R.id.fl_container));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> requests.stream().filter(r -> r.contains("workeritem")).count() == 2);

        List<String> checks = requests.stream().filter(r -> r.contains("workeritem")).collect(Collectors.toList());
        assertEquals(checks.toString(), 2, checks.size());
        assertTrue(checks.get(0), checks.get(0).contains("check=1"));
        assertFalse(checks.get(1), checks.get(1).contains("check="));
    }
}
