package com.raltedex.module_live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.raltedex.live.appview.LiveUserHomeTabCommonView;
import com.raltedex.live.activity.SVUserHomeActivity;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.model.custommsg.CustomMsgPopMsg;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.module_live.animator.AnimatorView;
import com.raltedex.module_live.appview.animator.RoomViewerJoinNormalView;
import com.raltedex.module_live.appview.gift.animator.RoomGiftViewAnimatorPlane1;
import com.raltedex.module_live.appview.RoomMsgView;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.ShareManager;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.module_share.ui.MSTHelloShareActivity;
import com.raltedex.live.module.common.model.UserModel;

import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.api.entity.user.TUser;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sun.net.httpserver.HttpServer;
import com.sd.lib.im.conversation.FIMConversation;
import com.sd.lib.im.conversation.FIMConversationType;
import com.sd.lib.im.msg.IMMessage;

import apiserver.ApiServer;
import testenv.FreshAppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import core.live.room.info.UserManager;
import core.live.room.state.LiveConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomEntryTest
{
    private static final String CARD_LINK = "to8to://tbtbuilder/fan/liveRoom?roomId=11&liveIn=1&creatorId=anchor11";

    private HttpServer server;
    private final List<String> liveRequests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown()
    {
        LiveConfig.getInstance().reset();
        if (server != null)
        {
            System.clearProperty("supreme.host.live");
            System.clearProperty("supreme.host.c2");
            System.clearProperty("supreme.host.collector");
            server.stop(0);
        }
    }

    /** The live server's answer: the room, its gift list, the user. */
    private static String room(int liveIn)
    {
        return ("{\"status\":1,\"room_id\":11,\"group_id\":\"g11\",\"title\":\"老房翻新\",\"live_in\":" + liveIn
                + ",\"watch_number\":36,\"play_url\":\"rtmp://127.0.0.1/live/11\",\"podcast\":{\"user\":{\"user_id\":\"anchor11\",\"nick_name\":\"王工\"}},"
                + "\"share\":{\"share_url\":\"http://127.0.0.1/room/11\",\"share_title\":\"老房翻新\"},\"to8toUser\":{\"uid\":11,\"authorName\":\"王工\"},"
                + "\"user\":{\"user_id\":\"anchor11\"},\"giftTab\":[{\"tab_name\":\"礼物\",\"gift_list\":[{\"id\":\"1\",\"diamonds\":1},"
                + "{\"id\":\"2\",\"name\":\"火箭\",\"diamonds\":10}]}]}");
    }

    /** The live server answers the room's info request with the room; the app's server a follow with its status. */
    private void serveRoom(int liveIn) throws Exception
    {
        serveRoom(room(liveIn));
    }

    private void serveRoom(String roomJson) throws Exception
    {
        final byte[] room = roomJson.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            liveRequests.add(body);
            final byte[] answer = !exchange.getRequestURI().getPath().endsWith("ics/relationship/follow") ? room
                    : ("{\"status\":200,\"result\":{\"followStatus\":" + (body.contains("anchor11") ? 1 : 0) + "}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/mapi/index.php");
        System.setProperty("supreme.host.c2", "http://127.0.0.1:" + server.getAddress().getPort() + "/cgi/");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; )
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The room that the home's live card opens with its link, through the room's route. */
    private static ActivityController<LivePushViewerActivity> openTheCardsRoom() throws InterruptedException
    {
        final Application app = RuntimeEnvironment.getApplication();
        FreshAppStart.initRouter(app);
        TRoute.go(CARD_LINK);
        final Intent[] routed = new Intent[1];
        waitFor(() -> (routed[0] = shadowOf(app).getNextStartedActivity()) != null);
        final FanLiveActivity entry = Robolectric.buildActivity(FanLiveActivity.class, routed[0]).create().get();
        final Intent room = shadowOf(entry).getNextStartedActivity();
        assertEquals(LivePushViewerActivity.class.getName(), room.getComponent().getClassName());
        return Robolectric.buildActivity(LivePushViewerActivity.class, room).setup();
    }

    @Test
    public void theLiveCardOpensTheRoomWithItsTitleAndCloseLeaves() throws Exception
    {
        serveRoom(1);
        final ActivityController<LivePushViewerActivity> controller = openTheCardsRoom();
        final LivePushViewerActivity room = controller.get();

        final TextView title = room.findViewById(R.id.tv_video_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("老房翻新", title.getText().toString());
        assertEquals("36", ((TextView) room.findViewById(R.id.tv_viewer_number)).getText().toString());
        assertEquals("anchor11", LiveConfig.getInstance().getUserId());
        assertEquals(null, room.findViewById(R.id.tv_back_home));

        room.findViewById(R.id.view_close_room).performClick();
        assertTrue(room.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void aRoomNoLongerLiveShowsItsFinishViewAndBackLeaves() throws Exception
    {
        serveRoom(0);
        final ActivityController<LivePushViewerActivity> controller = openTheCardsRoom();
        final LivePushViewerActivity room = controller.get();

        waitFor(() -> room.findViewById(R.id.tv_nick_name) != null);
        assertEquals("王工", ((TextView) room.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("", ((TextView) room.findViewById(R.id.tv_video_title)).getText().toString());
        assertEquals("36", ((TextView) room.findViewById(R.id.ll_root).findViewById(R.id.tv_viewer_number)).getText().toString());

        room.getWindow().getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        room.getWindow().getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(room.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void aRoomNoLongerLiveWithoutItsCreatorShowsItsFinishView() throws Exception
    {
        serveRoom(room(0).replace("\"podcast\":{\"user\":{\"user_id\":\"anchor11\",\"nick_name\":\"王工\"}},", ""));
        final ActivityController<LivePushViewerActivity> controller = openTheCardsRoom();
        final LivePushViewerActivity room = controller.get();

        waitFor(() -> room.findViewById(R.id.tv_back_home) != null);
        assertEquals("", ((TextView) room.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("", ((TextView) room.findViewById(R.id.tv_video_title)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void aFinishedRoomsFollowFollowsItsAnchorThroughTheApp() throws Exception
    {
        serveRoom(0);
        final TUser user = new TUser();
        user.setUserId("9");
        FreshAppStart.signIn(user);
        final ActivityController<LivePushViewerActivity> controller = openTheCardsRoom();
        final LivePushViewerActivity room = controller.get();
        waitFor(() -> room.findViewById(R.id.tv_follow) != null);

        final TextView follow = room.findViewById(R.id.tv_follow);
        follow.performClick();
        waitFor(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("已关注", follow.getText().toString());
        controller.pause().stop().destroy();
    }

    private static Intent audienceEntry(int roomId)
    {
        final Intent intent = new Intent();
        intent.putExtra(FanLiveActivity.EXTRA_ROOM_ID, roomId);
        intent.putExtra(FanLiveActivity.EXTRA_CREATOR_ID, "anchor-1");
        return intent;
    }

    /** The room's route (/fan/liveRoom), as a user's home page opens the room the user is live in. */
    private static Intent routedEntry(int roomId) throws InterruptedException
    {
        final Application app = RuntimeEnvironment.getApplication();
        FreshAppStart.initRouter(app);
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final LiveUserHomeTabCommonView home = new LiveUserHomeTabCommonView(activity, null);
        activity.setContentView(home);
        final UserModel user = new UserModel();
        user.setUser_id("anchor-1");
        final LiveRoomModel room = new LiveRoomModel();
        room.setRoom_id(roomId);
        room.setUser_id("anchor-1");
        room.setLive_in(1);
        home.bindData(user, false, room);
        home.findViewById(R.id.ll_broadcast_entrance).performClick();

        // the route's interceptors run on ARouter's own threads, then the screen starts on the main thread
        Intent intent = null;
        for (long end = System.currentTimeMillis() + 10_000; intent == null && System.currentTimeMillis() < end; )
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void theRoomsRouteOpensTheRoomWithItsIdAndLeaves() throws InterruptedException
    {
        final Intent routed = routedEntry(12);
        assertEquals(FanLiveActivity.class.getName(), routed.getComponent().getClassName());
        final ActivityController<FanLiveActivity> entry =
                Robolectric.buildActivity(FanLiveActivity.class, routed).create();

        final Intent next = shadowOf(entry.get()).getNextStartedActivity();
        assertEquals(LivePushViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra(LiveActivity.EXTRA_ROOM_ID, 0));
        assertTrue(entry.get().isFinishing());

        final ActivityController<LiveActivity> room = Robolectric.buildActivity(LiveActivity.class, next).setup();
        assertEquals(12, LiveConfig.getInstance().getRoomId());
        assertEquals(12, room.get().getViewerBusiness().getRoomId());

        room.pause().stop().destroy();
        assertEquals(0, LiveConfig.getInstance().getRoomId());
    }

    @Test
    public void entryWithoutARoomOpensNothing()
    {
        final ActivityController<FanLiveActivity> entry =
                Robolectric.buildActivity(FanLiveActivity.class, new Intent()).create();

        assertEquals(null, shadowOf(entry.get()).getNextStartedActivity());
        assertTrue(entry.get().isFinishing());
    }

    @Test
    public void roomKeepsOnlyItsOwnGroupsMessages()
    {
        final LiveActivity room = Robolectric.buildActivity(LiveActivity.class, audienceEntry(12)).setup().get();
        LiveConfig.getInstance().setGroupId("group-12");

        final CustomMsg chat = new CustomMsg();
        assertFalse(room.ignoreMsg(new IMMessage(new FIMConversation("group-12", FIMConversationType.Group), chat, "u1", 1)));
        assertTrue(room.ignoreMsg(new IMMessage(new FIMConversation("group-99", FIMConversationType.Group), chat, "u1", 1)));
        assertFalse(room.ignoreMsg(new IMMessage(new FIMConversation("u2", FIMConversationType.C2C), chat, "u2", 1)));
    }

    /** The app's analytics, which the app's start brings up, reporting to the host. */
    private static void startAnalytics(String host)
    {
        System.setProperty("supreme.host.collector", host);
        if (!Tianeye.isInitialized())
        {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
    }

    /** The live part's signed-in user, with diamonds for a gift. */
    private static void signInToLive()
    {
        final UserModel user = new UserModel();
        user.setUser_id("9");
        user.setNick_name("小李");
        user.setDiamonds(100);
        UserManager.saveUser(user);
    }

    /** The room's group holds two messages of its own and one of another room's. */
    private static File storeGroupMessages() throws Exception
    {
        final File stored = File.createTempFile("room-im", ".json");
        final String text = "\"dataClass\":\"" + CustomMsgText.class.getName() + "\",\"data\":{\"text\":";
        Files.write(stored.toPath(), ("[{\"group\":\"g11\",\"sender\":\"u21\"," + text + "\"能拆吗\"}},"
                + "{\"group\":\"g12\",\"sender\":\"u22\"," + text + "\"别的房间\"}},"
                + "{\"group\":\"g11\",\"sender\":\"anchor11\"," + text + "\"不能拆\"}}]").getBytes(StandardCharsets.UTF_8));
        System.setProperty("im.messages", stored.getPath());
        return stored;
    }

    private static List<String> texts(RoomMsgView list)
    {
        final List<String> texts = new ArrayList<>();
        for (CustomMsg msg : list.getListMsg())
        {
            texts.add(((CustomMsgText) msg).getText());
        }
        return texts;
    }

    @Test
    public void aTypedMessageGoesToTheRoomsGroupUnderItsMessagesAndAnEmptyOneIsNot() throws Exception
    {
        final File stored = storeGroupMessages();
        try
        {
            serveRoom(1);
            signInToLive();
            final ActivityController<LivePushViewerActivity> controller = openTheCardsRoom();
            final LivePushViewerActivity room = controller.get();
            final RoomMsgView list = (RoomMsgView) ((ViewGroup) room.findViewById(R.id.fl_live_msg)).getChildAt(0);
            waitFor(() -> list.getListMsg().size() == 2);

            final EditText field = room.findViewById(R.id.menu_send_msg);
            field.setText("  ");
            field.onEditorAction(EditorInfo.IME_ACTION_SEND);
            field.setText("墙面用什么漆？");
            field.onEditorAction(EditorInfo.IME_ACTION_SEND);

            assertEquals(Arrays.asList("能拆吗", "不能拆", "墙面用什么漆？"), texts(list));
            assertEquals("", field.getText().toString());
            controller.pause().stop().destroy();
        } finally
        {
            System.clearProperty("im.messages");
            stored.delete();
        }
    }

    @Test
    public void theAnchorsHeadOpensTheirCardAndTheCardTheirHome() throws Exception
    {
        serveRoom(1);
        // the card reports its showing to the app's analytics
        startAnalytics("http://127.0.0.1:" + server.getAddress().getPort());
        final ActivityController<LivePushViewerActivity> controller = openTheCardsRoom();
        final LivePushViewerActivity room = controller.get();
        waitFor(() -> ((TextView) room.findViewById(R.id.tv_video_title)).getText().length() > 0);

        room.findViewById(R.id.ll_click_creater).performClick();
        final Dialog card = ShadowDialog.getLatestDialog();
        final TextView name = card.findViewById(R.id.dialog_layout_live_room_user_info_tv_nick_name);
        waitFor(() -> "王工".contentEquals(name.getText()));
        assertTrue(liveRequests.contains("ctl=user&act=userinfo&to_user_id=anchor11"));

        card.findViewById(R.id.dialog_layout_live_room_user_info_tv_bottom_home_page).performClick();
        final Intent home = shadowOf(room).getNextStartedActivity();
        assertEquals(SVUserHomeActivity.class.getName(), home.getComponent().getClassName());
        final SVUserHomeActivity homePage = Robolectric.buildActivity(SVUserHomeActivity.class, home).setup().get();
        assertHeadSized(homePage, R.id.iv_head);
        controller.pause().stop().destroy();
    }

    @Test
    public void aFinishedRoomsShareOpensTheAppsShareScreen() throws Exception
    {
        serveRoom(0);
        // the share's link carries the device's id, which the share module's start gives
        ShareManager.init(RuntimeEnvironment.getApplication());
        final ActivityController<LivePushViewerActivity> controller = openTheCardsRoom();
        final LivePushViewerActivity room = controller.get();
        waitFor(() -> room.findViewById(R.id.tv_share) != null);

        room.findViewById(R.id.tv_share).performClick();
        final Intent share = shadowOf(room).getNextStartedActivity();
        assertEquals(MSTHelloShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("老房翻新", MSTShareHelper.getInstance().getTitle());
        controller.pause().stop().destroy();
    }

    @Test
    public void aGiftSentFromTheRoomsPanelGoesToTheLiveServerWhichPlaysItInTheRoomsGiftRow() throws Exception
    {
        final File data = Files.createTempDirectory("live").toFile();
        final File answer = new File(data, "live/mapi/index.php.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), room(1).replace("{\"user_id\":\"anchor11\"}", "{\"user_id\":\"9\",\"nick_name\":\"小李\"}")
                .getBytes(StandardCharsets.UTF_8));
        final ByteArrayOutputStream log = new ByteArrayOutputStream();
        final ApiServer live = ApiServer.start(data, new PrintStream(log, true, "UTF-8"));
        System.setProperty("supreme.host.live", live.url() + "live/mapi/index.php");
        try
        {
            // a gift sent is reported to the app's analytics
            startAnalytics(live.url());
            signInToLive();
            final ActivityController<LivePushViewerActivity> controller = openTheCardsRoom();
            final LivePushViewerActivity room = controller.get();
            final View giftButton = room.findViewById(R.id.menu_send_gift);
            waitFor(() -> giftButton.getVisibility() == View.VISIBLE);

            giftButton.performClick();
            final View[] gift = new View[1];
            waitFor(() -> (gift[0] = shown(room.getWindow().getDecorView(), "10")) != null);
            ((View) gift[0].getParent()).performClick();
            room.findViewById(R.id.tv_send).performClick();
            final View row = room.findViewById(R.id.view_gift_play0);
            final TextView number = row.findViewById(R.id.tv_gift_number);
            waitFor(() -> row.getVisibility() == View.VISIBLE && "1".contentEquals(number.getText()));
            assertTrue(log.toString("UTF-8").matches("(?s).*body=ctl=deal&act=send_prop&prop_id=2&[^\n]*&room_id=11 .*"));
            assertEquals("小李", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
            assertEquals("送出火箭", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
            assertEquals("1", number.getText().toString());
            controller.pause().stop().destroy();
        } finally
        {
            live.stop();
            System.clearProperty("supreme.host.live");
            System.clearProperty("supreme.host.collector");
        }
    }

    @Test
    public void aPopMessageInTheRoomsGroupPopsAcrossTheRoom() throws Exception
    {
        final File stored = File.createTempFile("room-im", ".json");
        Files.write(stored.toPath(), ("[{\"group\":\"g11\",\"sender\":\"u21\",\"dataClass\":\"" + CustomMsgPopMsg.class.getName()
                + "\",\"data\":{\"desc\":\"大家好\",\"sender\":{\"user_id\":\"u21\",\"nick_name\":\"小张\"}}}]").getBytes(StandardCharsets.UTF_8));
        System.setProperty("im.messages", stored.getPath());
        try
        {
            serveRoom(1);
            final ActivityController<LivePushViewerActivity> controller = openTheCardsRoom();
            final ViewGroup pops = controller.get().findViewById(R.id.ll_pop_container);
            waitFor(() -> pops.getChildCount() == 1);
            final View pop = pops.getChildAt(0);
            assertEquals("小张", ((TextView) pop.findViewById(R.id.tv_nickname)).getText().toString());
            assertEquals("大家好", ((TextView) pop.findViewById(R.id.tv_content)).getText().toString());
            assertEquals(pops.getWidth(), pop.getWidth());
            // it shows as it runs across the room, and leaves
            waitFor(() -> pop.getVisibility() == View.VISIBLE && pops.getChildCount() == 0);
            assertEquals(View.VISIBLE, pop.getVisibility());
            assertEquals(0, pops.getChildCount());
            controller.pause().stop().destroy();
        } finally
        {
            System.clearProperty("im.messages");
            stored.delete();
        }
    }

    @Test
    public void aTapOnAPopMessageWithoutItsSenderOpensNoCard() throws Exception
    {
        final File stored = File.createTempFile("room-im", ".json");
        Files.write(stored.toPath(), ("[{\"group\":\"g11\",\"sender\":\"u21\",\"dataClass\":\"" + CustomMsgPopMsg.class.getName()
                + "\",\"data\":{\"desc\":\"大家好\"}}]").getBytes(StandardCharsets.UTF_8));
        System.setProperty("im.messages", stored.getPath());
        try
        {
            serveRoom(1);
            final ActivityController<LivePushViewerActivity> controller = openTheCardsRoom();
            final ViewGroup pops = controller.get().findViewById(R.id.ll_pop_container);
            waitFor(() -> pops.getChildCount() == 1);
            pops.getChildAt(0).findViewById(R.id.iv_head_image).performClick();
            assertFalse(ShadowDialog.getLatestDialog() instanceof LiveUserInfoDialog);
            controller.pause().stop().destroy();
        } finally
        {
            System.clearProperty("im.messages");
            stored.delete();
        }
    }

    /** On a phone's screen, as the start command's, whose message list lies below the video's centre. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aTapOnTheVideoShowsAHeartThatRisesAndGoes() throws Exception
    {
        serveRoom(1);
        final ActivityController<LivePushViewerActivity> controller = openTheCardsRoom();
        final LivePushViewerActivity room = controller.get();
        waitFor(() -> room.findViewById(R.id.view_heart) != null);
        final ViewGroup hearts = room.findViewById(R.id.view_heart);
        // else each frame moves Robolectric's clock on by itself and the heart's rise ends at once
        ShadowChoreographer.setPaused(true);

        final Rect video = new Rect();
        room.findViewById(R.id.view_video).getGlobalVisibleRect(video);
        final long down = SystemClock.uptimeMillis();
        room.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, video.exactCenterX(), video.exactCenterY(), 0));
        room.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, video.exactCenterX(), video.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, hearts.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, hearts.getChildCount());
        controller.pause().stop().destroy();
    }

    private static ActivityController<LivePushCreaterActivity> openTheCreatorsRoom()
    {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePushCreaterActivity.class);
        intent.putExtra(LiveActivity.EXTRA_ROOM_ID, 11);
        return Robolectric.buildActivity(LivePushCreaterActivity.class, intent).setup();
    }

    @Test
    public void theCreatorsTypedMessageGoesToTheRoomsGroupUnderItsMessagesAndAnEmptyOneIsNot() throws Exception
    {
        final File stored = storeGroupMessages();
        try
        {
            serveRoom(1);
            signInToLive();
            final ActivityController<LivePushCreaterActivity> controller = openTheCreatorsRoom();
            final LivePushCreaterActivity room = controller.get();
            final RoomMsgView list = (RoomMsgView) ((ViewGroup) room.findViewById(R.id.fl_live_msg)).getChildAt(0);
            waitFor(() -> list.getListMsg().size() == 2);

            final EditText field = room.findViewById(R.id.et_content);
            field.setText(" ");
            room.findViewById(R.id.tv_send).performClick();
            field.setText("今天拆墙");
            room.findViewById(R.id.tv_send).performClick();

            assertEquals(Arrays.asList("能拆吗", "不能拆", "今天拆墙"), texts(list));
            assertEquals("", field.getText().toString());
            controller.pause().stop().destroy();
        } finally
        {
            System.clearProperty("im.messages");
            stored.delete();
        }
    }

    @Test
    public void theCreatorsRoomEndsItsShowIntoTheCreatorsFinishViewWhoseShareOpensTheShareScreen() throws Exception
    {
        serveRoom(1);
        ShareManager.init(RuntimeEnvironment.getApplication());
        final ActivityController<LivePushCreaterActivity> controller = openTheCreatorsRoom();
        final LivePushCreaterActivity room = controller.get();
        waitFor(() -> "老房翻新".contentEquals(((TextView) room.findViewById(R.id.tv_video_title)).getText()));
        assertTrue(LiveConfig.getInstance().isCreator());

        room.findViewById(R.id.view_close_room).performClick();
        waitFor(() -> room.findViewById(R.id.tv_live_total_time) != null);
        assertTrue(liveRequests.contains("ctl=video&act=end_video&room_id=11"));
        assertTrue(((TextView) room.findViewById(R.id.tv_live_total_time)).getText().toString().startsWith("直播时长："));
        assertHeadSized(room, R.id.civ_head_img);
        assertFalse(room.isFinishing());

        room.findViewById(R.id.tv_share).performClick();
        final Intent share = shadowOf(room).getNextStartedActivity();
        assertEquals(MSTHelloShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("老房翻新", MSTShareHelper.getInstance().getTitle());
        controller.pause().stop().destroy();
    }

    /** Runs the room's clock, as its animations need, until done. */
    private static void playUntil(BooleanSupplier done) throws InterruptedException
    {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean() && System.currentTimeMillis() < end; )
        {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The IM file's messages of room g11's group, as other members sent them: each a sender's id, class and data. */
    private static File storeGroupMsgs(Object... msgs) throws Exception
    {
        final StringBuilder json = new StringBuilder();
        for (int i = 0; i < msgs.length; i += 3)
        {
            json.append(i == 0 ? "[" : ",").append("{\"group\":\"g11\",\"sender\":\"").append(msgs[i]).append("\",\"dataClass\":\"")
                    .append(((Class<?>) msgs[i + 1]).getName()).append("\",\"data\":").append(msgs[i + 2]).append("}");
        }
        final File stored = File.createTempFile("room-im", ".json");
        Files.write(stored.toPath(), json.append("]").toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("im.messages", stored.getPath());
        return stored;
    }

    @Test
    public void aJoiningViewerIsShownInTheRoomAfterTheJoinsBefore() throws Exception
    {
        final File stored = storeGroupMsgs("u21", CustomMsgViewerJoin.class, "{\"sender\":{\"user_id\":\"u21\",\"nick_name\":\"小张\"}}");
        try
        {
            serveRoom(1);
            signInToLive();
            final ActivityController<LivePushViewerActivity> controller = openTheCardsRoom();
            final ViewGroup joins = (ViewGroup) ((ViewGroup) controller.get().findViewById(R.id.fl_live_viewer_join_room)).getChildAt(0);
            // else each frame moves Robolectric's clock on by itself and a row's run ends at once
            ShadowChoreographer.setPaused(true);
            final List<String> shown = new ArrayList<>();
            final Map<String, Long> inPlaceSince = new HashMap<>();
            playUntil(() -> {
                for (int i = 0; i < joins.getChildCount(); i++)
                {
                    final View row = joins.getChildAt(i);
                    final String name = ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString();
                    // a row shows in its place for a while after it slides in, before it leaves
                    if (!(row instanceof RoomViewerJoinNormalView) || row.getVisibility() != View.VISIBLE || row.getTranslationX() != 0
                            || row.getTranslationY() != 0 || row.getAlpha() != 1)
                    {
                        inPlaceSince.remove(name);
                    } else if (!inPlaceSince.containsKey(name))
                    {
                        inPlaceSince.put(name, SystemClock.uptimeMillis());
                    } else if (SystemClock.uptimeMillis() - inPlaceSince.get(name) >= 1000 && !shown.contains(name))
                    {
                        shown.add(name);
                    }
                }
                return shown.size() == 2;
            });
            assertEquals(Arrays.asList("小张", "小李"), shown);
            controller.pause().stop().destroy();
        } finally
        {
            System.clearProperty("im.messages");
            stored.delete();
        }
    }

    @Test
    public void theCreatorsRoomShowsAJoiningViewerAndPlaysAnAnimatedGift() throws Exception
    {
        final File stored = storeGroupMsgs("u21", CustomMsgViewerJoin.class, "{\"sender\":{\"user_id\":\"u21\",\"nick_name\":\"小张\"}}",
                "u21", CustomMsgGift.class, "{\"prop_id\":2,\"anim_type\":\"plane1\",\"top_title\":\"小张送出飞机\"}");
        try
        {
            serveRoom(1);
            final Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePushCreaterActivity.class);
            intent.putExtra(LiveActivity.EXTRA_ROOM_ID, 11);
            final ActivityController<LivePushCreaterActivity> controller = Robolectric.buildActivity(LivePushCreaterActivity.class, intent).setup();
            final ViewGroup joins = (ViewGroup) ((ViewGroup) controller.get().findViewById(R.id.fl_live_viewer_join_room)).getChildAt(0);
            final ViewGroup animated = (ViewGroup) ((ViewGroup) controller.get().findViewById(R.id.fl_live_gift_gif)).getChildAt(0);
            final String[] joined = new String[1];
            final RoomGiftViewAnimatorPlane1[] plane = new RoomGiftViewAnimatorPlane1[1];
            playUntil(() -> {
                if (joins.getChildCount() > 0)
                {
                    joined[0] = ((TextView) joins.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString();
                }
                if (animated.getChildCount() > 0 && animated.getChildAt(0) instanceof RoomGiftViewAnimatorPlane1)
                {
                    plane[0] = (RoomGiftViewAnimatorPlane1) animated.getChildAt(0);
                }
                return joined[0] != null && plane[0] != null && animated.getChildCount() == 0;
            });
            assertEquals("小张", joined[0]);
            assertEquals("小张送出飞机", ((TextView) plane[0].findViewById(R.id.tv_gift_desc)).getText().toString());
            // it played through, then left the room
            assertEquals(AnimatorView.State.Complete, plane[0].getState());
            assertEquals(0, animated.getChildCount());
            controller.pause().stop().destroy();
        } finally
        {
            System.clearProperty("im.messages");
            stored.delete();
        }
    }

    /** The head picture is laid out at a head's size, not over the whole screen. */
    private static void assertHeadSized(Activity activity, int id) throws InterruptedException
    {
        final View head = activity.findViewById(id);
        waitFor(() -> head.getHeight() > 0);
        assertTrue(head.getHeight() < activity.getWindow().getDecorView().getHeight() / 4);
    }

    /** The shown text view under view whose text is text. */
    private static View shown(View view, String text)
    {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()))
        {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            final View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }
}
