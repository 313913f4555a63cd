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
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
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
import com.lorvelia.im.ui.all.TGroupAllMemberActivity;
import com.lorvelia.im.ui.chat.TConversationActivity;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import androidx.recyclerview.widget.RecyclerView;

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
    /** Each request's path and decoded body. */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** The signed-in user's role in the group: 1 owns it, 0 is a member. */
    private volatile int ownRole = 1;

    /** A 2x2 PNG: each member's portrait. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAFklEQVR4nGP8z8DAwMDAxMDAwMDAAAANHQEDasKb6QAAAABJRU5ErkJggg==");

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    requests.add(request.getPath() + " " + URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (Exception e) {
                    requests.add(request.getPath());
                }
                if (request.getPath().contains("imd/new/group/update") || request.getPath().contains("imd/new/group/removeMembers")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":1}");
                }
                if (request.getPath().contains("imd/new/group/diss")) {
                    return new MockResponse().setBody("{\"status\":500,\"error\":\"解散失败，请稍后再试\"}");
                }
                if (request.getPath().contains("imd/new/group/leave")) {
                    return new MockResponse().setBody("{\"status\":500,\"error\":\"退出失败，请稍后再试\"}");
                }
                if (request.getPath().contains("imServiceApi/setSessionStick")) {
                    return new MockResponse().setBody("{\"status\":500,\"error\":\"置顶失败\"}");
                }
                if (request.getPath().contains("cfg/queryChildrenByWholeCodes")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"5!509!50901\":["
                            + "{\"propertyName\":\"现代简约\",\"wholeCode\":\"5!509!50901!1\"},{\"propertyName\":\"北欧风格\",\"wholeCode\":\"5!509!50901!2\"}]}}");
                }
                if (request.getPath().contains("views/employee/queryCityDetailById")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"cid\":440300,\"townName\":\"深圳\"},{\"cid\":440100,\"townName\":\"广州\"}]}");
                }
                if (request.getPath().contains("imd/group/member/queryMemberBySupplierIdsAndGroupId")) {
                    // The group's members: the signed-in user (account 9) in ownRole, w21 is a member.
                    String portrait = server.url("/p.png").toString();
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"mid\":9,\"groupId\":\"g31\",\"accountName\":\"小王\",\"accountType\":\"OWNER\",\"supplierUserId\":\"u9\",\"groupRole\":" + ownRole + ",\"accountUrl\":\"" + portrait + "\"},"
                            + "{\"mid\":21,\"groupId\":\"g31\",\"accountName\":\"王工\",\"accountType\":\"OWNER\",\"supplierUserId\":\"w21\",\"groupRole\":0,\"accountUrl\":\"" + portrait + "\"},"
                            + "{\"mid\":22,\"groupId\":\"g31\",\"accountName\":\"李师傅\",\"accountType\":\"DECO_COMPANY_MEMBER\",\"supplierUserId\":\"w22\",\"groupRole\":0,\"accountUrl\":\"" + portrait + "\"}]}");
                }
                if (request.getPath().contains("imd/query/group/data/by/group/id")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"groupId\":\"g31\",\"groupType\":2,\"gName\":\"翻新施工群\",\"headimgUrl\":\""
                            + server.url("/a.png") + "\"}}");
                }
                if (request.getPath().contains("imd/account/info/get/batch/3rdparty")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"accountId\":21,\"accountName\":\"王工\",\"supplierUserId\":\"w21\",\"headimgUrl\":\""
                            + server.url("/p.png") + "\"}]}");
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
     * Waits until the group loads that the open screens began have ended and their groups reached the screens: each
     * screen shows its local copy of the group first and the server's later, which would undo an action taken between.
     */
    private static void awaitGroupLoads() throws InterruptedException {
        java.util.concurrent.ThreadPoolExecutor pool = org.robolectric.util.ReflectionHelpers.getField(
                TGroupRepository.getInstance(), "groupThreadPool");
        waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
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
        // The chat's bar offers the group's settings once its own group load has replaced its private default.
        waitFor(() -> TGroupRepository.getInstance().isEnableGroup("g31")
                && chat.get().getTConversationFragment().getExpress() instanceof com.lorvelia.im.ui.chat.customize.TGroupExpress);
        chat.pause().resume();
        ViewGroup menus = chat.get().findViewById(R.id.toolbar_expand);
        assertEquals(1, menus.getChildCount());

        menus.getChildAt(0).performClick();
        Intent settings = shadowOf(chat.get()).getNextStartedActivity();
        chat.pause().stop();
        TGroupSettingActivity page = Robolectric.buildActivity(TGroupSettingActivity.class, settings).setup().get();
        TMUISuperTextView name = page.findViewById(R.id.group_setting_name);
        waitFor(() -> "翻新施工群".equals(name.getRightString()) && (page.findViewById(R.id.group_setting_change_creater).isShown()
                || page.findViewById(R.id.group_setting_exit).isShown()));
        awaitGroupLoads();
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
        assertEquals(1, requests.stream().filter(r -> r.contains("imd/new/group/update")).count());
        assertTrue(requested("imd/new/group/update", "\"name\":\"翻新施工一群\""));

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

    /** The settings of group g31 as its chat's bar opens them, for the signed-in owner (account 9), once the group shows. */
    private TGroupSettingActivity openSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        TCommonRepository.getInstance().putSPData(TCacheDataSource.TSharedPreType.RONG_UID, "u9");
        TCommonRepository.getInstance().putSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID, "9");
        RongIMClient.connect("u9", null);
        TGroupSettingActivity page = Robolectric.buildActivity(TGroupSettingActivity.class,
                new Intent(app, TGroupSettingActivity.class).putExtra("groupId", "g31")).setup().get();
        waitFor(() -> "3人".equals(((TextView) page.findViewById(R.id.group_all_number)).getText().toString()));
        awaitGroupLoads();
        return page;
    }

    private boolean requested(String path, String text) {
        return requests.stream().anyMatch(r -> r.contains(path) && r.contains(text));
    }

    /**
     * The head's 3人 opens the member list with the three members; the bar's more offers 移除, which shows the removable
     * members with boxes, and a ticked one is removed with the bar's 移除(1) once confirmed; the settings' head then
     * shows the two members who stay.
     */
    @Test
    public void theMemberCountOpensTheMembersAndTheBarRemovesOne() throws Exception {
        TGroupSettingActivity page = openSettings();
        assertTrue(page.findViewById(R.id.group_member_summery).isShown());
        page.findViewById(R.id.group_all_number).performClick();
        TGroupAllMemberActivity list = Robolectric.buildActivity(TGroupAllMemberActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView members = list.findViewById(R.id.rc_member);
        ViewGroup bar = list.findViewById(R.id.toolbar_expand);
        waitFor(() -> members.getAdapter().getItemCount() == 3 && bar.getChildCount() == 1);
        awaitGroupLoads();
        assertEquals(3, members.getAdapter().getItemCount());

        bar.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.im_more_option_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        members.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(780, View.MeasureSpec.EXACTLY));
        members.layout(0, 0, 360, 780);
        assertEquals(1, members.getAdapter().getItemCount());
        members.getChildAt(0).performClick();
        TextView remove = (TextView) bar.getChildAt(0);
        assertEquals("移除(1)", remove.getText().toString());
        remove.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> requested("imd/new/group/removeMembers", "\"accountId\":\"22\""));
        assertTrue(requested("imd/new/group/removeMembers", "\"accountId\":\"22\""));
        ViewGroup head = page.findViewById(R.id.group_member_summery);
        waitFor(() -> head.getChildCount() != 4);
        assertEquals("the operation and two portraits", 3, head.getChildCount());
    }

    /** A refused 解散群聊 leaves the settings open and shows the server's message. */
    @Test
    public void aRefusedDisbandKeepsTheSettingsOpenWithTheServersMessage() throws Exception {
        TGroupSettingActivity page = openSettings();
        page.findViewById(R.id.group_setting_disband).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        BooleanSupplier told = () -> {
            TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tmui_dialog_tip_word);
            return tip != null && "解散失败，请稍后再试".contentEquals(tip.getText());
        };
        waitFor(told);
        assertTrue(told.getAsBoolean());
        assertFalse(page.isFinishing());
    }

    /**
     * A member's refused 退出群聊 leaves the settings open with the server's message; the group is not stored as left, so
     * back in the chat the bar still offers the settings.
     */
    @Test
    public void aRefusedExitKeepsTheGroupAndTheChatsMenu() throws Exception {
        ownRole = 0;
        ActivityController<TConversationActivity>[] chat = new ActivityController[1];
        TGroupSettingActivity page = openSettingsFromTheChat(chat);
        page.findViewById(R.id.group_setting_exit).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        BooleanSupplier told = () -> {
            TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tmui_dialog_tip_word);
            return tip != null && "退出失败，请稍后再试".contentEquals(tip.getText());
        };
        waitFor(told);
        assertTrue(told.getAsBoolean());
        assertFalse(page.isFinishing());
        awaitGroupLoads();
        assertTrue(TGroupRepository.getInstance().isEnableGroup("g31"));

        page.finish();
        chat[0].restart().resume();
        assertEquals(1, ((ViewGroup) chat[0].get().findViewById(R.id.toolbar_expand)).getChildCount());
    }

    /** A refused 置顶聊天 turns its switch back off and shows the server's message. */
    @Test
    public void aRefusedToppingTurnsTheSwitchBackWithTheServersMessage() throws Exception {
        TGroupSettingActivity page = openSettings();
        TMUISuperTextView topping = page.findViewById(R.id.group_setting_topping);
        View toggle = null;
        for (int i = 0; i < topping.getChildCount(); i++) {
            if (topping.getChildAt(i) instanceof androidx.appcompat.widget.SwitchCompat) toggle = topping.getChildAt(i);
        }
        assertFalse(topping.getSwitchIsChecked());
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
        BooleanSupplier told = () -> {
            TextView tip = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tmui_dialog_tip_word);
            return tip != null && "置顶失败".contentEquals(tip.getText());
        };
        waitFor(told);
        assertTrue(told.getAsBoolean());
        assertTrue(requested("imServiceApi/setSessionStick", "\"status\":1"));
        assertFalse(topping.getSwitchIsChecked());
    }

    /** 群主题 shows the theme options; the chosen one is sent to the group's update and the row reads it. */
    @Test
    public void theThemeRowShowsTheOptionsAndSendsTheChosenOne() throws Exception {
        TGroupSettingActivity page = openSettings();
        TMUISuperTextView theme = page.findViewById(R.id.group_setting_theme);
        theme.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> dialog.findViewById(R.id.tv_theme_name) != null);
        ViewGroup options = (ViewGroup) dialog.findViewById(R.id.rv_themes).getParent();
        TextView nordic = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            View v = options.getChildAt(i);
            if (v instanceof TextView && "北欧风格".contentEquals(((TextView) v).getText())) nordic = (TextView) v;
        }
        assertTrue(nordic != null && nordic.getVisibility() == View.VISIBLE);
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.im_themes_option_cancel)).getText().toString());
        nordic.performClick();
        waitFor(() -> "北欧风格".equals(theme.getRightString()));
        assertEquals("北欧风格", theme.getRightString());
        assertTrue(requested("imd/new/group/update", "5!509!50901!2"));
    }

    /** 城市 opens the city picker; its 确定 hands the picked city back and the settings send it to the group's update. */
    @Test
    public void theCityPickerIsConfirmedAndTheCitySent() throws Exception {
        TGroupSettingActivity page = openSettings();
        page.findViewById(R.id.group_setting_city).performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        ActivityController<TSelCityActivity> city = Robolectric.buildActivity(TSelCityActivity.class, pick).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView picker = dialog.findViewById(R.id.picker_city);
        waitFor(() -> "深圳".contentEquals(picker.getText()));
        picker.performClick();
        TextView confirm = dialog.findViewById(R.id.tv_confirm);
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(city.get()).getResultCode());
        Intent result = shadowOf(city.get()).getResultIntent();
        assertEquals(440100L, result.getLongExtra("cityId", 0));
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, result);
        waitFor(() -> requested("imd/new/group/update", "440100"));
        assertTrue(requested("imd/new/group/update", "\"cityId\":\"440100\""));
    }
}
