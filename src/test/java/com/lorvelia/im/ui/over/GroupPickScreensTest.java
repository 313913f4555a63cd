package com.lorvelia.im.ui.over;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.room.Room;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.contact.activity.TSelContactActivity;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.common.TContactSelConfig;
import com.lorvelia.contact.repository.TContactDatabase;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.table.TCategory;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.ui.IMRouter;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.annotation.Config;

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

    /**
     * 群设置's add opens the picker over the contacts store: each contact is one row, its check, portrait and name side
     * by side; the two ticked ones are confirmed back to the add screen, which invites both.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void thePickersRowsShowEachContactOnOneLineAndTheTwoTickedAreInvited() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        ARouter.init(app);
        // The contact sync asks this machine's closed port and gets nothing: the store holds the contacts.
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        TContactDatabase db = Room.databaseBuilder(app, TContactDatabase.class,
                "db_contacts" + com.lorvelia.contact.net.TReqParams.getUid()).allowMainThreadQueries().build();
        db.categoryDao().insert(new TCategory(1, "我的同事", 1));
        db.contactDao().insert(Arrays.asList(contact(5, "王工"), contact(8, "李工"), contact(9, "张师傅")));
        db.close();
        TGroupMember member = new TGroupMember();
        member.setAccountId(5);
        TGroup group = new TGroup();
        group.setGroupId("g7");
        group.setMembers(Collections.singletonList(member));
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        IMRouter.startAddMember(settings, group);
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(settings).getNextStartedActivity()) != null);
        TGroupAddMemberActivity page = Robolectric.buildActivity(TGroupAddMemberActivity.class, opened[0]).setup().get();
        Intent pick = shadowOf(page).getNextStartedActivity();

        TSelContactActivity picker = Robolectric.buildActivity(TSelContactActivity.class, pick).setup().get();
        ExpandableListView list = picker.findViewById(com.lorvelia.contact.R.id.elv_data);
        waitFor(() -> list.getChildCount() == 4);
        List<String> names = new ArrayList<>();
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            Rect check = rectOf(row.findViewById(com.lorvelia.contact.R.id.chk_select));
            Rect photo = rectOf(row.findViewById(com.lorvelia.contact.R.id.iv_photo));
            Rect name = rectOf(row.findViewById(com.lorvelia.contact.R.id.tv_name));
            assertTrue(check + " " + photo + " " + name, check.right <= photo.left && photo.right <= name.left && photo.width() >= 32
                    && Math.abs(check.centerY() - photo.centerY()) < 4 && Math.abs(name.centerY() - photo.centerY()) < 4);
            names.add(((TextView) row.findViewById(com.lorvelia.contact.R.id.tv_name)).getText().toString());
        }
        assertEquals(Arrays.asList("王工", "李工", "张师傅"), names);

        list.getChildAt(2).performClick();
        list.getChildAt(3).performClick();
        picker.findViewById(com.lorvelia.contact.R.id.btn_confirm).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(page).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(page::isFinishing);
        String invite = requests.stream().filter(r -> r.contains("imd/new/group/inviteMembers")).findFirst().orElse("");
        assertTrue(invite, invite.contains("\"groupId\":\"g7\""));
        assertTrue(invite, invite.contains("{\"accountId\":\"8\"") && invite.contains("{\"accountId\":\"9\""));
    }

    private static TContact contact(int id, String name) {
        TContact c = new TContact();
        c.setId(id);
        c.setCategoryId(1);
        c.setUserName(name);
        return c;
    }

    private static Rect rectOf(View view) {
        Rect rect = new Rect();
        assertTrue(view.getGlobalVisibleRect(rect));
        return rect;
    }
}
