package com.lorvelia.im.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The group's settings, from the group chat's bar menu: each row that the member's role may see reads its title from the
 * layout, beside the value the screen binds; a rename reaches the open screens; the members' portraits show.
 */
@RunWith(RobolectricTestRunner.class)
public class TGroupSettingActivityTest {

    private MockWebServer server;

    /** A 2x2 PNG: each member's portrait. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAFklEQVR4nGP8z8DAwMDAxMDAwMDAAAANHQEDasKb6QAAAABJRU5ErkJggg==");

    /** The bodies of the group updates the server got. */
    private final List<String> updates = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("imd/group/member/queryMemberBySupplierIdsAndGroupId")) {
                    // The group's members: the signed-in user (account 9) owns it, w21 is a member.
                    String portrait = server.url("/p.png").toString();
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"mid\":9,\"groupId\":\"g31\",\"accountName\":\"小王\",\"accountType\":\"OWNER\",\"supplierUserId\":\"u9\",\"groupRole\":1,\"accountUrl\":\"" + portrait + "\"},"
                            + "{\"mid\":21,\"groupId\":\"g31\",\"accountName\":\"王工\",\"accountType\":\"OWNER\",\"supplierUserId\":\"w21\",\"groupRole\":0,\"accountUrl\":\"" + portrait + "\"}]}");
                }
                if (request.getPath().contains("imd/query/group/data/by/group/id")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"groupId\":\"g31\",\"groupType\":2,\"gName\":\"翻新施工群\",\"headimgUrl\":\""
                            + server.url("/a.png") + "\"}}");
                }
                if (request.getPath().contains("imd/account/info/get/batch/3rdparty")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"accountId\":21,\"accountName\":\"王工\",\"supplierUserId\":\"w21\",\"headimgUrl\":\""
                            + server.url("/p.png") + "\"}]}");
                }
                if (request.getPath().contains("imd/new/group/update")) {
                    updates.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":1}");
                }
                if (request.getPath().startsWith("/p.png")) {
                    return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG));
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
     * The group chat, opened as the message list opens it, with a message of w21's; it asks the app for its senders as
     * members of the group and so stores them; its bar then shows the settings menu to the signed-in member, which
     * opens the settings.
     */
    private TGroupSettingActivity openSettingsFromTheChat(ActivityController<TConversationActivity>[] chatOut) throws Exception {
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
        chatOut[0] = chat;
        waitFor(() -> TGroupRepository.getInstance().isEnableGroup("g31"));
        chat.pause().resume();
        ViewGroup menus = chat.get().findViewById(R.id.toolbar_expand);
        assertEquals(1, menus.getChildCount());

        menus.getChildAt(0).performClick();
        Intent settings = shadowOf(chat.get()).getNextStartedActivity();
        chat.pause().stop();
        TGroupSettingActivity page = Robolectric.buildActivity(TGroupSettingActivity.class, settings).setup().get();
        TMUISuperTextView name = page.findViewById(R.id.group_setting_name);
        waitFor(() -> "翻新施工群".equals(name.getRightString()) && page.findViewById(R.id.group_setting_change_creater).isShown());
        return page;
    }

    /** The settings show the rows that the group's owner may see, each with its title. */
    @Test
    public void theChatsBarOpensTheSettingsWithTheOwnersRows() throws Exception {
        TGroupSettingActivity page = openSettingsFromTheChat(new ActivityController[1]);
        TMUISuperTextView name = page.findViewById(R.id.group_setting_name);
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

    /**
     * 群名称's dialog refuses an empty name and sends a new one; the group the repository then posts reaches the
     * settings' row and the chat that stays open under them, whose title reads the new name once it is back.
     */
    @Test
    public void aNewNameFromTheDialogReachesTheSettingsAndTheOpenChat() throws Exception {
        ActivityController<TConversationActivity>[] chat = new ActivityController[1];
        TGroupSettingActivity page = openSettingsFromTheChat(chat);
        page.findViewById(R.id.group_setting_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.name_input_edt);
        TextView confirm = dialog.findViewById(R.id.name_input_confirm);
        assertEquals("修改群名称", ((TextView) dialog.findViewById(R.id.title)).getText().toString());

        field.setText("");
        confirm.performClick();
        assertTrue(dialog.isShowing());
        assertFalse(confirm.isEnabled());

        field.setText("翻新施工一群");
        confirm.performClick();
        TMUISuperTextView name = page.findViewById(R.id.group_setting_name);
        waitFor(() -> "翻新施工一群".equals(name.getRightString()));
        assertEquals("翻新施工一群", name.getRightString());
        assertEquals(1, updates.size());
        assertTrue(updates.get(0), URLDecoder.decode(updates.get(0), "UTF-8").contains("\"name\":\"翻新施工一群\""));

        page.finish();
        chat[0].restart().resume();
        assertEquals("翻新施工一群", ((TextView) chat[0].get().findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** A member's portrait shows the picture at its address, in the chat's row and in the settings' member row. */
    @Test
    public void theMembersPortraitsShowTheirPictures() throws Exception {
        ActivityController<TConversationActivity>[] chat = new ActivityController[1];
        TGroupSettingActivity page = openSettingsFromTheChat(chat);
        ImageView member = page.findViewById(R.id.group_member_summery).findViewById(R.id.iv_photo_selector_image);
        waitFor(() -> member.getDrawable() instanceof BitmapDrawable);
        assertTrue(String.valueOf(member.getDrawable()), member.getDrawable() instanceof BitmapDrawable);

        ImageView sender = chat[0].get().findViewById(io.rong.imkit.R.id.rc_left);
        waitFor(() -> sender.getDrawable() instanceof BitmapDrawable);
        assertTrue(String.valueOf(sender.getDrawable()), sender.getDrawable() instanceof BitmapDrawable);
    }
}
