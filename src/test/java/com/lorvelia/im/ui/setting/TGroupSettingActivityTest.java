package com.lorvelia.im.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import app.toolkit.AppContext;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.impl.TCacheDataSource;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.ui.chat.TConversationActivity;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.net.InetAddress;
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

/**
 * The group's settings, from the group chat's bar menu: each row that the member's role may see reads its title from the
 * layout, beside the value the screen binds.
 */
@RunWith(RobolectricTestRunner.class)
public class TGroupSettingActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("imd/group/member/queryMemberBySupplierIdsAndGroupId")) {
                    // The group's members: the signed-in user (account 9) owns it, w21 is a member.
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"mid\":9,\"groupId\":\"g31\",\"accountName\":\"小王\",\"accountType\":\"OWNER\",\"supplierUserId\":\"u9\",\"groupRole\":1},"
                            + "{\"mid\":21,\"groupId\":\"g31\",\"accountName\":\"王工\",\"accountType\":\"OWNER\",\"supplierUserId\":\"w21\",\"groupRole\":0}]}");
                }
                if (request.getPath().contains("imd/query/group/data/by/group/id")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"groupId\":\"g31\",\"groupType\":2,\"gName\":\"翻新施工群\",\"headimgUrl\":\""
                            + server.url("/a.png") + "\"}}");
                }
                return new MockResponse().setResponseCode(404);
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

    /**
     * The group chat, opened as the message list opens it, asks the app for its senders as members of the group and so
     * stores them; its bar then shows the settings menu to the signed-in member, which opens the settings with the rows
     * that the group's owner may see, each with its title.
     */
    @Test
    public void theChatsBarOpensTheSettingsWithTheOwnersRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        TCommonRepository.getInstance().putSPData(TCacheDataSource.TSharedPreType.RONG_UID, "u9");
        TCommonRepository.getInstance().putSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID, "9");
        RongIMClient.connect("w21", null);
        RongIM.getInstance().sendMessage(Message.obtain("g31", Conversation.ConversationType.GROUP, TextMessage.obtain("明天上午十点开工")), null, null, null);
        RongIMClient.connect("u9", null);
        // The message list shows the group's row first: the app loads the group, without its members.
        waitFor(() -> RongUserInfoManager.getInstance().getGroupInfo("g31") != null);
        Uri uri = Uri.parse("rong://" + app.getPackageName()).buildUpon().appendPath("conversation").appendPath("group")
                .appendQueryParameter("targetId", "g31").build();
        ActivityController<TConversationActivity> chat = Robolectric.buildActivity(TConversationActivity.class,
                new Intent(Intent.ACTION_VIEW, uri)).setup();
        waitFor(() -> TGroupRepository.getInstance().isEnableGroup("g31"));
        chat.pause().resume();
        ViewGroup menus = chat.get().findViewById(R.id.toolbar_expand);
        assertEquals(1, menus.getChildCount());

        menus.getChildAt(0).performClick();
        Intent settings = shadowOf(chat.get()).getNextStartedActivity();
        TGroupSettingActivity page = Robolectric.buildActivity(TGroupSettingActivity.class, settings).setup().get();
        TMUISuperTextView name = page.findViewById(R.id.group_setting_name);
        waitFor(() -> "翻新施工群".equals(name.getRightString()) && page.findViewById(R.id.group_setting_change_creater).isShown());
        for (int id : new int[]{R.id.group_setting_name, R.id.group_setting_type, R.id.group_setting_theme,
                R.id.group_setting_topping, R.id.group_setting_no_disturb, R.id.group_setting_change_creater}) {
            TMUISuperTextView row = page.findViewById(id);
            assertTrue(page.getResources().getResourceEntryName(id), row.isShown() && row.getLeftString().length() > 0);
        }
        assertEquals("群名称", name.getLeftString());
        assertEquals("置顶聊天", ((TMUISuperTextView) page.findViewById(R.id.group_setting_topping)).getLeftString());
        assertEquals("消息免打扰", ((TMUISuperTextView) page.findViewById(R.id.group_setting_no_disturb)).getLeftString());
        assertEquals("城市", ((TMUISuperTextView) page.findViewById(R.id.group_setting_city)).getLeftString());
    }
}
