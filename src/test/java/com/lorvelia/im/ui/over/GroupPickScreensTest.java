package com.lorvelia.im.ui.over;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.contact.activity.TSelContactActivity;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.common.TContactSelConfig;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.ui.IMRouter;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.Collections;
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

/**
 * The group screens over the contact picker: adding members invites the picked contacts into the group;
 * creating a group sends the picked contacts as its members and opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupPickScreensTest {

    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    requests.add(request.getPath() + " " + URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                if (request.getPath().contains("imd/new/group/add/group/unified")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":\"g9\"}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":1}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void invitesThePickedContactsIntoTheGroup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        ARouter.init(app);
        TGroupMember member = new TGroupMember();
        member.setAccountId(5);
        TGroup group = new TGroup();
        group.setGroupId("g7");
        group.setMembers(Collections.singletonList(member));

        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        IMRouter.startAddMember(settings, group);
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(TGroupAddMemberActivity.class.getName(), opened[0].getComponent().getClassName());

        TGroupAddMemberActivity page = Robolectric.buildActivity(TGroupAddMemberActivity.class, opened[0]).setup().get();
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(TSelContactActivity.class.getName(), picker.getComponent().getClassName());
        TContactSelConfig config = (TContactSelConfig) picker.getSerializableExtra(TSelContactActivity.FLAG_CNT_SEL_CONFIG);
        assertEquals(Collections.singletonList(5), config.getReadyList());

        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(TSelContactActivity.FLAG_RETURN_CNTS,
                "[{\"id\":8,\"accountType\":\"2\",\"userName\":\"Li Lei\"},{\"id\":9,\"accountType\":\"3\"}]"));
        waitFor(page::isFinishing);

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        String invite = requests.stream().filter(r -> r.contains("imd/new/group/inviteMembers")).findFirst().orElse("");
        // The gateway's host and the request's path are joined with one "/".
        assertTrue(invite, invite.startsWith("/cgi/imd/new/group/inviteMembers"));
        assertTrue(invite, invite.contains("\"groupId\":\"g7\""));
        assertTrue(invite, invite.contains("{\"accountId\":\"8\",\"accountType\":\"2\""));
        assertTrue(invite, invite.contains("{\"accountId\":\"9\",\"accountType\":\"3\""));
    }

    @Test
    public void createsAGroupOfThePickedContactsAndOpensItsChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        Intent picked = new Intent(app, GroupCreateActivity.class).putExtra(TSelContactActivity.FLAG_RETURN_CNTS,
                "[{\"id\":8,\"accountType\":\"2\"},{\"id\":9,\"accountType\":\"3\"}]");

        GroupCreateActivity page = Robolectric.buildActivity(GroupCreateActivity.class, picked).setup().get();
        waitFor(page::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        String create = requests.stream().filter(r -> r.contains("imd/new/group/add/group/unified")).findFirst().orElse("");
        assertTrue(create, create.contains("\"accountIds\":[{\"accountId\":\"8\",\"accountType\":\"2\""));
        assertTrue(create, create.contains("{\"accountId\":\"9\",\"accountType\":\"3\""));
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals("g9", chat.getData().getQueryParameter("targetId"));
        assertEquals("group", chat.getData().getLastPathSegment());
    }
}
