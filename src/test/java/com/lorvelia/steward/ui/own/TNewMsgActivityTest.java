package com.lorvelia.steward.ui.own;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.steward.ui.list.TListAllListActivity;

import java.net.InetAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowLooper;
import testenv.FreshAppStart;

/**
 * The user's new messages: the list from the server, a list comment's message opening the shopping lists at it,
 * and clearing them all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TNewMsgActivityTest {

    private MockWebServer server;
    private String messages;
    private final LinkedBlockingQueue<String> cleared = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/cgi/user/newMessages/clear")) {
                    cleared.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":\"ok\"}");
                }
                if (path.startsWith("/cgi/user/newMessages/read")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":\"\"}");
                }
                if (path.startsWith("/cgi/user/newMessages") && request.getBody().readUtf8().contains("page=1")) {
                    return new MockResponse().setBody(messages);
                }
                if (path.startsWith("/cgi/user/newMessages")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        FreshAppStart.signIn(new Gson().fromJson(
                "{\"uid\":\"31\",\"projectInfo\":{\"liveId\":\"70\"},\"userInfo\":{}}", TUser.class));
        ActivityInfo info = new ActivityInfo();
        info.name = TNewMsgActivity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.theme = R.style.Theme_AppCompat_Light_DarkActionBar;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
    }

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private TNewMsgActivity open(int expectedRows) throws Exception {
        TNewMsgActivity activity = Robolectric.buildActivity(TNewMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TNewMsgActivity.class)).setup().get();
        TextView clear = ((com.lorvelia.housekeeper.base.custom.ActionBarLayout) activity.findViewById(R.id.my_action_bar))
                .getConfirmBtn();
        ListView list = activity.findViewById(R.id.list_new_msg);
        long deadline = System.currentTimeMillis() + 15000;
        while ((list.getAdapter().getCount() != expectedRows || (expectedRows > 0 && clear.getVisibility() != View.VISIBLE))
                && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theMessagesShowAndAListCommentOpensTheListsAtIt() throws Exception {
        messages = "{\"errorCode\":0,\"data\":["
                + "{\"id\":\"1\",\"nick\":\"Ann\",\"comment_content\":\"Nice tiles\",\"tgt_type\":3,\"tgt_id\":\"70\","
                + "\"tgt_uid\":\"31\",\"src_id\":\"501\",\"ctime\":1},"
                + "{\"id\":\"2\",\"nick\":\"Bo\",\"comment_content\":\"Which brand?\",\"tgt_type\":3,\"tgt_id\":\"80\","
                + "\"tgt_uid\":\"44\",\"src_id\":\"502\",\"ctime\":1}]}";
        TNewMsgActivity activity = open(2);
        ListView list = activity.findViewById(R.id.list_new_msg);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Bo", ((TextView) row.findViewById(R.id.msg_nick)).getText().toString());
        assertEquals("Which brand?", ((TextView) row.findViewById(R.id.msg_content)).getText().toString());

        // The user's own live's list is opened as its owner ("master" 1), another's as a visitor.
        list.performItemClick(row, 0, 0);
        Intent own = shadowOf(activity).getNextStartedActivity();
        assertEquals(TListAllListActivity.class.getName(), own.getComponent().getClassName());
        assertEquals("70", own.getStringExtra("liveId"));
        assertEquals("1", own.getStringExtra("master"));
        assertEquals("501", own.getStringExtra("commentId"));
        assertEquals("msg", own.getStringExtra("from"));
        list.performItemClick(row, 1, 1);
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals("0", other.getStringExtra("master"));
        assertEquals("44", other.getStringExtra("liveOwerId"));
    }

    @Test
    public void clearingAsksThenEmptiesTheList() throws Exception {
        messages = "{\"errorCode\":0,\"data\":[{\"id\":\"1\",\"nick\":\"Ann\",\"comment_content\":\"Hi\",\"tgt_type\":1}]}";
        TNewMsgActivity activity = open(1);
        TextView clear = ((com.lorvelia.housekeeper.base.custom.ActionBarLayout) activity.findViewById(R.id.my_action_bar))
                .getConfirmBtn();
        assertEquals(View.VISIBLE, clear.getVisibility());

        clear.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListView list = activity.findViewById(R.id.list_new_msg);
        long deadline = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getCount() > 0 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        String form = cleared.poll(5, TimeUnit.SECONDS);
        assertTrue(form, form.contains("uid=31"));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(clear.getVisibility() != View.VISIBLE);

        // With nothing left, clearing asks nothing.
        ShadowDialog.reset();
        clear.performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
