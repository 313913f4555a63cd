package com.lorvelia.housekeeper.commentsdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.commentsdk.view.comment.CommentAllFragmentDialog;
import com.lorvelia.housekeeper.commentsdk.view.comment.imp.CommentAllLayout;
import com.lorvelia.housekeeper.commentsdk.view.interaction.InputTextMsgDialog;
import com.lorvelia.tianeye.Tianeye;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testenv.FreshAppStart;

/**
 * The full comment list screen against a server on 127.0.0.1: it shows the comments that the list
 * call answers, a comment typed in its input goes out with that text, and a blank one (with a
 * toast) or one past 200 characters is refused before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class TCommentListActivityTest {

    private MockWebServer server;
    private ActivityController<TCommentListActivity> controller;
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                bodies.add(path + " " + request.getBody().readUtf8());
                if (path.contains("ics/interaction/v2/comment/list")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":2,\"index\":0,\"rows\":["
                            + "{\"id\":11,\"commentPid\":0,\"nickname\":\"ann\",\"content\":\"nice floor\"},"
                            + "{\"id\":12,\"commentPid\":0,\"nickname\":\"bo\",\"content\":\"which paint?\"}]}}");
                }
                if (path.contains("ics/interaction/v2/comment/add")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"id\":13,\"commentPid\":0,"
                            + "\"nickname\":\"me\",\"content\":\"love the lamp\"}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        for (String host : new String[]{"java", "c1", "c2"}) {
            System.setProperty("supreme.host." + host, server.url("/cgi/").toString());
        }
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);
        // The input reports its use through the analytics, which the app's startup brings up; its
        // uploads go to no collector here.
        System.setProperty("supreme.host.collector", "http://127.0.0.1:1");
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
    }

    @After
    public void tearDown() throws Exception {
        // A screen left open took a late answer's layout pass into the next test's set-up, where
        // its keyboard observer threw NPE with no application yet.
        controller.close();
        for (String host : new String[]{"java", "c1", "c2"}) {
            System.clearProperty("supreme.host." + host);
        }
        System.clearProperty("supreme.host.collector");
        TUserManager.getInstance().clearUser();
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private boolean sent(String pathPart) {
        synchronized (bodies) {
            for (String body : bodies) {
                if (body.contains(pathPart)) {
                    return true;
                }
            }
        }
        return false;
    }

    private String body(String pathPart) {
        synchronized (bodies) {
            for (String body : bodies) {
                if (body.contains(pathPart)) {
                    return body;
                }
            }
        }
        return null;
    }

    /** Opens the screen for object 42 of the diary module and waits until its list holds the server's rows. */
    private CommentAllLayout openList() throws InterruptedException {
        return openList(new Intent(RuntimeEnvironment.getApplication(), TCommentListActivity.class)
                .putExtra("objectId", 42).putExtra("moduleStr", "diary"));
    }

    private CommentAllLayout openList(Intent intent) throws InterruptedException {
        controller = Robolectric.buildActivity(TCommentListActivity.class, intent).setup();
        TCommentListActivity activity = controller.get();
        final CommentAllLayout[] layout = new CommentAllLayout[1];
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CommentAllFragmentDialog && ((CommentAllFragmentDialog) fragment).getDialog() != null) {
                    layout[0] = ((CommentAllFragmentDialog) fragment).getDialog().findViewById(R.id.commentlayout);
                }
            }
            return layout[0] != null && layout[0].getContentView().getRecyclerView().getAdapter() != null
                    && layout[0].getContentView().getRecyclerView().getAdapter().getItemCount() >= 2;
        });
        return layout[0];
    }

    private InputTextMsgDialog openInput(CommentAllLayout layout) {
        layout.findViewById(R.id.tv_comment_hint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InputTextMsgDialog input = (InputTextMsgDialog) ShadowDialog.getLatestDialog();
        assertNotNull(input);
        return input;
    }

    /** Tracking data that holds an empty value still opens the list. */
    @Test
    public void eyeDataWithANullValueStillOpensTheList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCommentListActivity.class)
                .putExtra("objectId", 42).putExtra("moduleStr", "diary").putExtra("eyeData", "{\"from\":null}");
        openList(intent);
        waitFor(() -> sent("comment/list"));
    }

    @Test
    public void theListShowsTheCommentsTheServerAnswers() throws Exception {
        CommentAllLayout layout = openList();

        RecyclerView list = layout.getContentView().getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView detail = list.getChildAt(i).findViewById(R.id.detail);
            if (detail != null) {
                shown.add(detail.getText().toString());
            }
        }
        assertTrue(shown.toString(), shown.contains("nice floor") && shown.contains("which paint?"));
        String request = body("comment/list");
        assertTrue(request, request.contains("\"objectId\":\"42\"") && request.contains("\"moduleCode\":\"diary\""));
        // the sheet's own background is what shows under the rows (the sheet's is cleared)
        assertTrue("the sheet is opaque", layout.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) layout.getBackground()).getAlpha() == 255);
    }

    @Test
    public void aTypedCommentIsSentWithItsText() throws Exception {
        CommentAllLayout layout = openList();
        InputTextMsgDialog input = openInput(layout);

        input.messageTextView.setText("love the lamp");
        input.findViewById(R.id.send).performClick();

        waitFor(() -> sent("comment/add"));
        // the answer's score toast: the answer is on the main thread, not left for the next test
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        String request = body("comment/add");
        assertTrue(request, request.contains("\"content\":\"love the lamp\"") && request.contains("\"objectId\":\"42\"")
                && request.contains("\"moduleCode\":\"diary\"") && request.contains("\"commentPid\":\"0\""));
    }

    /** A reply goes to the tapped comment; the comment typed next in the bar is a top-level one again. */
    @Test
    public void aCommentSentAfterAReplyIsTopLevel() throws Exception {
        CommentAllLayout layout = openList();
        RecyclerView list = layout.getContentView().getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView detail = list.getChildAt(i).findViewById(R.id.detail);
            if (detail != null && "nice floor".contentEquals(detail.getText())) {
                list.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        InputTextMsgDialog reply = (InputTextMsgDialog) ShadowDialog.getLatestDialog();
        reply.messageTextView.setText("oak");
        reply.findViewById(R.id.send).performClick();
        waitFor(() -> sent("comment/add"));
        assertTrue(body("comment/add"), body("comment/add").contains("\"commentPid\":\"11\""));

        InputTextMsgDialog input = openInput(layout);
        input.messageTextView.setText("love the lamp");
        input.findViewById(R.id.send).performClick();
        waitFor(() -> bodies.stream().filter(b -> b.contains("comment/add")).count() == 2);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        String second = bodies.stream().filter(b -> b.contains("comment/add")).reduce((a, b) -> b).get();
        assertTrue(second, second.contains("\"content\":\"love the lamp\"") && second.contains("\"commentPid\":\"0\""));
    }

    @Test
    public void aBlankOrOverlongCommentIsRefusedBeforeAnyRequest() throws Exception {
        CommentAllLayout layout = openList();
        InputTextMsgDialog input = openInput(layout);

        input.messageTextView.setText("   ");
        input.findViewById(R.id.send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());

        // Past 200 characters the input drops the text as well.
        input = openInput(layout);
        input.messageTextView.setText(new String(new char[201]).replace('\0', 'a'));
        input.findViewById(R.id.send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!sent("comment/add"));
    }

    @Test
    public void theKeyboardsSendKeySendsATypedCommentAndNotAnEmptyOne() throws Exception {
        CommentAllLayout layout = openList();
        InputTextMsgDialog input = openInput(layout);
        assertEquals(EditorInfo.IME_ACTION_SEND, input.messageTextView.getImeOptions() & EditorInfo.IME_MASK_ACTION);

        input.messageTextView.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertTrue(!sent("comment/add"));

        input.messageTextView.setText("love the lamp");
        // the typed text brings up the bar's send button beside the field, wide enough to tap
        View send = input.findViewById(R.id.send);
        View bar = input.findViewById(R.id.rl_inputdlg_view);
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(send.getVisibility() == View.VISIBLE && send.getMeasuredWidth() > 0);
        input.messageTextView.onEditorAction(EditorInfo.IME_ACTION_SEND);

        waitFor(() -> sent("comment/add"));
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        String request = body("comment/add");
        assertTrue(request, request.contains("\"content\":\"love the lamp\""));
    }
}
