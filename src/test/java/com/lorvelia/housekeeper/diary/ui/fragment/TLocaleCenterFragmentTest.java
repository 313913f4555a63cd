package com.lorvelia.housekeeper.diary.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.diary.ui.adapter.TLocaleCenterAdapter;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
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
import org.robolectric.shadows.ShadowDialog;
import testenv.FreshAppStart;

/**
 * A site's centre: the page asks for the book it was opened with and lists its published diaries,
 * stage by stage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLocaleCenterFragmentTest {

    private MockWebServer server;
    private final CopyOnWriteArrayList<String> bodies = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<String> interactions = new CopyOnWriteArrayList<>();
    private volatile String answer;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("views/eas/diarybook/detail")) {
                    bodies.add(request.getBody().readUtf8());
                    return new MockResponse().setBody(answer);
                }
                if (request.getPath().contains("ics/owner/objectPraise") || request.getPath().contains("ics/interaction/commentAdd")) {
                    interactions.add(request.getPath() + " " + request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private TLocaleCenterFragment open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TLocaleCenterFragment fragment = TLocaleCenterFragment.newInstance("88", "77");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void listsThePublishedDiariesOfTheBookStageByStage() throws Exception {
        answer = "{\"status\":200,\"result\":{\"id\":\"88\",\"diaryVOList\":["
                + "{\"id\":\"3\",\"auditStatus\":\"1\",\"stageBigId\":\"2\",\"stageBigName\":\"Walls\",\"content\":\"Walls are up\",\"createDate\":\"24-03-02\",\"image_number\":\"0\"},"
                + "{\"id\":\"1\",\"auditStatus\":\"1\",\"stageBigId\":\"1\",\"stageBigName\":\"Design\",\"content\":\"Plans drawn\",\"createDate\":\"24-01-05\",\"image_number\":\"0\"},"
                + "{\"id\":\"2\",\"auditStatus\":\"0\",\"stageBigId\":\"1\",\"stageBigName\":\"Design\",\"content\":\"Not yet checked\",\"createDate\":\"24-01-09\",\"image_number\":\"0\"}]}}";
        TLocaleCenterFragment fragment = open();
        waitFor(() -> fragment.getView() != null);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        TLocaleCenterAdapter adapter = (TLocaleCenterAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        assertTrue(bodies.get(0), bodies.get(0).contains("88") && bodies.get(0).contains("77"));
        assertEquals("1", adapter.getData().get(0).getId());
        assertEquals("3", adapter.getData().get(1).getId());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        assertEquals("24-01-05", ((TextView) first.itemView.findViewById(R.id.tv_period)).getText().toString());
        assertEquals("喜欢", ((TextView) first.itemView.findViewById(R.id.tv_praise)).getText().toString());
    }

    @Test
    public void aBookWithNoPublishedDiaryShowsTheVisitorsEmptyText() throws Exception {
        answer = "{\"status\":200,\"result\":{\"id\":\"88\",\"diaryVOList\":["
                + "{\"id\":\"2\",\"auditStatus\":\"0\",\"stageBigId\":\"1\",\"content\":\"Not yet checked\"}]}}";
        TLocaleCenterFragment fragment = open();
        waitFor(() -> fragment.getView() != null);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        TLocaleCenterAdapter adapter = (TLocaleCenterAdapter) list.getAdapter();
        waitFor(() -> !bodies.isEmpty() && adapter.getEmptyView() != null);
        assertEquals(0, adapter.getData().size());
        TextView empty = adapter.getEmptyView().findViewById(R.id.tv_empty);
        assertEquals("TA还没有发布日记", empty.getText().toString());
    }

    private RecyclerView openOneDiarySignedIn() throws Exception {
        TUser user = new TUser();
        user.setUserId("42");
        FreshAppStart.signIn(user);
        answer = "{\"status\":200,\"result\":{\"id\":\"88\",\"diaryVOList\":["
                + "{\"id\":\"5\",\"ownerId\":77,\"auditStatus\":\"1\",\"stageBigId\":\"1\",\"content\":\"Plans drawn\",\"image_number\":\"0\"}]}}";
        TLocaleCenterFragment fragment = open();
        waitFor(() -> fragment.getView() != null);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        waitFor(() -> ((TLocaleCenterAdapter) list.getAdapter()).getData().size() == 1);
        return list;
    }

    private static RecyclerView.ViewHolder firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void aLikeOnADiaryIsSentAndCounted() throws Exception {
        RecyclerView.ViewHolder row = firstRow(openOneDiarySignedIn());
        row.itemView.findViewById(R.id.layout_like).performClick();
        waitFor(() -> "1".equals(((TextView) row.itemView.findViewById(R.id.tv_praise)).getText().toString()));
        assertTrue(interactions.get(0), interactions.get(0).contains("objectPraise") && interactions.get(0).contains("\"5\"")
                && interactions.get(0).contains("diary"));
    }

    @Test
    public void aTypedCommentIsSentAndShownUnderTheDiary() throws Exception {
        RecyclerView list = openOneDiarySignedIn();
        firstRow(list).itemView.findViewById(R.id.layout_item_write_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ViewGroup bar = (ViewGroup) dialog.findViewById(android.R.id.content);
        LinearLayout box = (LinearLayout) bar.getChildAt(0);
        ((EditText) box.getChildAt(0)).setText("Looks good");
        box.getChildAt(1).performClick();
        waitFor(() -> !interactions.isEmpty());
        assertTrue(interactions.get(0), interactions.get(0).contains("commentAdd") && interactions.get(0).contains("Looks good"));
        waitFor(() -> {
            RecyclerView.ViewHolder now = firstRow(list);
            return now != null && "1".equals(((TextView) now.itemView.findViewById(R.id.tv_comment)).getText().toString());
        });
    }
}
