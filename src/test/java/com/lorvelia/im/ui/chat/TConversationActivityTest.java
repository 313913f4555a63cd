package com.lorvelia.im.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.TDesignerPicMsg;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.thread.PictureThreadUtils;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import testenv.PhoneMedia;

/**
 * The app's chat screen, opened as the conversation list opens it: what is typed is sent and listed last (once, when the
 * text audit passes), a card link as its card; its plugin board lists each plugin once, and a picture picked from
 * its 图片 or taken with its 拍摄 is listed, uploaded and sent, and the chat's row in the message list reads [图片].
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox: static state that earlier tests leave (the app's start among them) changes what this screen does.
@org.robolectric.annotation.Config(instrumentedPackages = "com.lorvelia.im.ui.chat")
public class TConversationActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private static int run;
    private String me;
    private String bob;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(app);
        TSDKIMKit.init(app, "key", TConstact.TAppInfo.TO8TO.appName(), false, 0);
        TContactHelper.init(app, "key", "token", "http://127.0.0.1:9/");
        ARouter.init(app);
        run++;
        me = "chatOwner" + run;
        bob = "chatBob" + run;
    }

    /** Opens the chat with bob as the conversation list does, with one message from bob in it. */
    private TConversationFragment openChat() throws InterruptedException {
        RongIMClient.connect(bob, null);
        RongIM.getInstance().sendMessage(Message.obtain(me, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hello")), null, null, null);
        RongIMClient.connect(me, null);
        Uri uri = Uri.parse("rong://" + RuntimeEnvironment.getApplication().getPackageName()).buildUpon()
                .appendPath("conversation").appendPath("private").appendQueryParameter("targetId", bob).build();
        TConversationActivity activity = Robolectric.buildActivity(TConversationActivity.class,
                new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        TConversationFragment fragment = (TConversationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.conversation_content);
        // The history loads off the main thread: wait for bob's message before typing. Each wait here goes by the wall
        // clock, as the threads that answer do (SystemClock.sleep would move only the app's clock, and the wait would
        // end in a fraction of a second on a busy machine).
        for (int i = 0; i < 1500 && fragment.getMessageAdapter().getCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return fragment;
    }

    /** Types and sends; the screen first asks (off the main thread) whether the text is a card link. */
    private static void type(TConversationFragment fragment, String text) throws InterruptedException {
        EditText input = fragment.getView().findViewById(io.rong.imkit.R.id.rc_edit_text);
        input.setText(text);
        int before = fragment.getMessageAdapter().getCount();
        fragment.getView().findViewById(io.rong.imkit.R.id.rc_send_toggle).performClick();
        for (int i = 0; i < 1500 && fragment.getMessageAdapter().getCount() != before + 1; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void typedTextIsSentAndListedAfterTheEarlierOne() throws InterruptedException {
        TConversationFragment fragment = openChat();
        assertEquals(1, fragment.getMessageAdapter().getCount());

        type(fragment, "see you at 9");

        assertEquals(2, fragment.getMessageAdapter().getCount());
        assertEquals("see you at 9", ((TextMessage) fragment.getMessageAdapter().getItem(1).getContent()).getContent());
        Message last = RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, bob, 1).get(0);
        assertEquals(Message.MessageDirection.SEND, last.getMessageDirection());
        assertEquals("see you at 9", ((TextMessage) last.getContent()).getContent());
    }

    @Test
    public void textThatPassesTheAuditIsSentOnceAndReachesTheOtherSide() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":\"pass\"}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
        try {
            TConversationFragment fragment = openChat();

            type(fragment, "the tiles arrive monday");
            // The message waits, listed as sending, until the audit answers; then it is sent in its place.
            for (int i = 0; i < 1500 && fragment.getMessageAdapter().getItem(1).getSentStatus() != Message.SentStatus.SENT; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            ShadowLooper.idleMainLooper();

            String audit = server.takeRequest().getPath();
            assertTrue(audit, audit.startsWith("/cgi/ias/im/text/audit?"));
            assertEquals(Message.SentStatus.SENT, fragment.getMessageAdapter().getItem(1).getSentStatus());
            assertEquals(2, fragment.getMessageAdapter().getCount());
            assertEquals(2, RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, bob, 10).size());
            RongIMClient.connect(bob, null);
            Message received = RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, me, 1).get(0);
            assertEquals(Message.MessageDirection.RECEIVE, received.getMessageDirection());
            assertEquals("the tiles arrive monday", ((TextMessage) received.getContent()).getContent());
        } finally {
            System.clearProperty("supreme.host.c1");
            server.shutdown();
        }
    }

    @Test
    public void typedCardLinkGoesOutAsItsCard() throws Exception {
        TConversationFragment fragment = openChat();
        String command = URLEncoder.encode("{\"type\":1,\"title\":\"Loft plan\",\"content\":\"3 rooms\",\"coverUrl\":\"\"}", "UTF-8");

        type(fragment, "https://app.example/share?tbtcommand=" + command);

        // The card is sent once its link is read off the main thread: wait for it to be the latest.
        Message last = RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, bob, 1).get(0);
        for (int i = 0; i < 1500 && !(last.getContent() instanceof RichContentMessage); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            last = RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, bob, 1).get(0);
        }
        RichContentMessage card = (RichContentMessage) last.getContent();
        assertEquals("Loft plan", card.getTitle());
        assertEquals("3 rooms", card.getContent());
        assertEquals(2, fragment.getMessageAdapter().getCount());
    }

    /** The shown text view with this text under view, else null. */
    private static View shown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The chat server: the partner's account (the screen sets its board up again when it arrives), a picture's upload
     * and its audit.
     */
    private MockWebServer pictureServer() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/cgi/imd/account/info/get/batch/3rdparty")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"accountId\":" + (700 + run)
                            + ",\"accountType\":\"3\",\"name\":\"Bob\",\"supplierUserId\":\"" + bob + "\"}]}");
                }
                if (path.startsWith("/upload/oss/oneStep/upload")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[{\"host\":\"http://127.0.0.1:9/\",\"data\":{\"newPath\":\"img/up/a.png\"}}]}");
                }
                return new MockResponse().setBody(path.startsWith("/cgi/ias/im/image/audit") ? "{\"status\":200,\"result\":\"pass\"}" : "");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
        System.setProperty("supreme.host.upload", server.url("/upload").toString());
        return server;
    }

    private static void stop(MockWebServer server) throws Exception {
        System.clearProperty("supreme.host.java");
        System.clearProperty("supreme.host.c1");
        System.clearProperty("supreme.host.upload");
        server.shutdown();
    }

    /** The chat opened with its plugin board shown. */
    private TConversationFragment openBoard() throws InterruptedException {
        TConversationFragment fragment = openChat();
        for (int i = 0; i < 1500 && fragment.getExpress() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        fragment.getView().findViewById(io.rong.imkit.R.id.rc_plugin_toggle).performClick();
        return fragment;
    }

    /**
     * The picture message, once it has the uploaded address (it is listed at once with its local file and takes the
     * address when the audit passes), and the upload request, which went with the given business path.
     */
    private Message sentPicture(MockWebServer server, String customPath) throws InterruptedException {
        Message last = null;
        for (int i = 0; i < 1500 && !(last != null && last.getContent() instanceof TDesignerPicMsg
                && "http://127.0.0.1:9/img/up/a.png".equals(((TDesignerPicMsg) last.getContent()).getImageUrl())); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            last = RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, bob, 1).get(0);
        }
        RecordedRequest upload = server.takeRequest(1, TimeUnit.SECONDS);
        while (upload != null && !upload.getPath().startsWith("/upload/oss/oneStep/upload")) upload = server.takeRequest(1, TimeUnit.SECONDS);
        assertTrue("no upload", upload != null);
        assertTrue(upload.getPath(), upload.getPath().contains("customPath=" + customPath));
        assertTrue(upload.getHeader("Content-Type"), upload.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertTrue(upload.getBody().readUtf8().contains("filename="));
        assertEquals(Message.SentStatus.SENT, last.getSentStatus());
        assertEquals("http://127.0.0.1:9/img/up/a.png", ((TDesignerPicMsg) last.getContent()).getImageUrl());
        return last;
    }

    private static Bitmap picture() {
        Bitmap picture = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 200 * 150; i++) picture.setPixel(i % 200, i / 200, 0xff000000 | i * 7919);
        return picture;
    }

    @Test
    public void theBoardShowsEachPluginOnceAndThePicturePickedIsUploadedAndListed() throws Exception {
        File camera = tmp.newFolder("Camera");
        try (FileOutputStream png = new FileOutputStream(new File(camera, "a.png"))) {
            picture().compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        PhoneMedia.register(camera);
        MockWebServer server = pictureServer();
        try {
            TConversationFragment fragment = openBoard();

            ViewGroup board = fragment.getView().findViewById(io.rong.imkit.R.id.rc_plugin_layout);
            TextView entry = null;
            int pictures = 0;
            for (int i = 0; i < board.getChildCount(); i++) {
                if ("图片".contentEquals(((TextView) board.getChildAt(i)).getText())) {
                    entry = (TextView) board.getChildAt(i);
                    pictures++;
                }
            }
            assertEquals(1, pictures);
            entry.performClick();
            Intent intent = org.robolectric.Shadows.shadowOf(fragment.getActivity()).getNextStartedActivity();
            PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, intent).setup().get();
            RecyclerView grid = selector.findViewById(com.luck.picture.lib.R.id.picture_recycler);
            // The camera tile, then the picture. The picker loads its albums and pages on its IO pool, and each load's end
            // cancels what that pool still holds (the picked picture's compression among it): the loads end first.
            ThreadPoolExecutor loads = (ThreadPoolExecutor) PictureThreadUtils.getIoPool();
            for (int i = 0; i < 1500 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() < 2
                    || loads.getActiveCount() > 0 || !loads.getQueue().isEmpty()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
                grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                grid.layout(0, 0, 480, 800);
            }
            ShadowLooper.idleMainLooper();
            grid.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
            selector.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();

            sentPicture(server, "imChat");
            assertEquals(2, fragment.getMessageAdapter().getCount());
            assertTrue(fragment.getMessageAdapter().getItem(1).getContent() instanceof TDesignerPicMsg);
        } finally {
            stop(server);
        }
    }

    @Test
    public void thePhotoTakenFromTheBoardIsUploadedAndSentAndItsChatRowReadsPicture() throws Exception {
        PhoneMedia.register(tmp.newFolder("Camera"));
        // The phone's camera app.
        ComponentName cameraApp = new ComponentName("com.android.camera", "com.android.camera.Camera");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager packages = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(cameraApp);
        packages.addIntentFilterForActivity(cameraApp, capture);
        MockWebServer server = pictureServer();
        try {
            TConversationFragment fragment = openBoard();
            ViewGroup board = fragment.getView().findViewById(io.rong.imkit.R.id.rc_plugin_layout);
            for (int i = 0; i < board.getChildCount(); i++) {
                if ("拍摄".contentEquals(((TextView) board.getChildAt(i)).getText())) board.getChildAt(i).performClick();
            }
            Intent intent = org.robolectric.Shadows.shadowOf(fragment.getActivity()).getNextStartedActivity();
            Activity taking = Robolectric.buildActivity(PictureSelectorCameraEmptyActivity.class, intent).setup().get();
            // The camera app writes the picture where the screen asked and answers that it took it.
            ShadowActivity.IntentForResult shot = org.robolectric.Shadows.shadowOf(taking).getNextStartedActivityForResult();
            try (OutputStream jpeg = taking.getContentResolver().openOutputStream(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                picture().compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            }
            org.robolectric.Shadows.shadowOf(taking).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());

            Message sent = sentPicture(server, "imChat");
            assertEquals(2, fragment.getMessageAdapter().getCount());
            // The message tab's row of this chat, as its list makes it from the latest message, reads [图片].
            assertEquals("[图片]", UIConversation.obtain(fragment.getContext(), sent, false).getConversationContent().toString());
        } finally {
            stop(server);
        }
    }

    /** A quick-button answer without a list leaves the chat open with its messages. */
    @Test
    public void aQuickButtonAnswerWithoutAListKeepsTheChatOpen() throws InterruptedException {
        TConversationFragment fragment = openChat();

        fragment.setDefaultQuick2(null);
        ShadowLooper.idleMainLooper();

        assertEquals(1, fragment.getMessageAdapter().getCount());
        assertTrue(fragment.isResumed());
    }

    @Test
    public void aGroupChatWithoutItsOwnQuickWordsOffersTheDefaultOnes() throws Exception {
        String group = "chatGroup" + run;
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/cgi/imd/query/group/data/by/group/id")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"groupId\":\"" + group
                            + "\",\"groupType\":1,\"gName\":\"site team\",\"headimgUrl\":\"http://127.0.0.1:9/a.png\"}}");
                }
                if (path.startsWith("/cgi/imd/query/group/member/by/update/time")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[]}");
                }
                // The group's quick words (imd/quickSend/consult/phrase) among them.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        try {
            RongIMClient.connect(me, null);
            Uri uri = Uri.parse("rong://" + RuntimeEnvironment.getApplication().getPackageName()).buildUpon()
                    .appendPath("conversation").appendPath("group").appendQueryParameter("targetId", group).build();
            TConversationActivity activity = Robolectric.buildActivity(TConversationActivity.class,
                    new Intent(Intent.ACTION_VIEW, uri)).setup().get();
            View word = null;
            for (int i = 0; i < 1500 && (word = shown(activity.getWindow().getDecorView(), "请问你们的全包装修包含哪些？")) == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertTrue("the default quick words are not shown", word != null);
        } finally {
            System.clearProperty("supreme.host.java");
            server.shutdown();
        }
    }

    /** A group that the server gives no picture opens its chat under the group's name. */
    @Test
    public void aGroupWithoutAPictureShowsItsNameInTheChatsTitle() throws Exception {
        String group = "plainGroup" + run;
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/imd/query/group/data/by/group/id")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"groupId\":\"" + group
                            + "\",\"groupType\":2,\"gName\":\"site crew\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        try {
            RongIMClient.connect(me, null);
            Uri uri = Uri.parse("rong://" + RuntimeEnvironment.getApplication().getPackageName()).buildUpon()
                    .appendPath("conversation").appendPath("group").appendQueryParameter("targetId", group).build();
            TConversationActivity activity = Robolectric.buildActivity(TConversationActivity.class,
                    new Intent(Intent.ACTION_VIEW, uri)).setup().get();
            TextView title = activity.findViewById(R.id.toolbar_title);
            for (int i = 0; i < 1500 && !"site crew".contentEquals(title.getText()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertEquals("site crew", title.getText().toString());
        } finally {
            System.clearProperty("supreme.host.java");
            server.shutdown();
        }
    }
}
