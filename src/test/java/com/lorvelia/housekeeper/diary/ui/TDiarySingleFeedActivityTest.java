package com.lorvelia.housekeeper.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A subject's one-column feed: it asks the subject's page for the subject it was opened with, shows
 * the subject's title and each diary card it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDiarySingleFeedActivityTest {

    private MockWebServer server;
    private final CopyOnWriteArrayList<String> pageBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("dir/app/specialTopicPage")) {
                    pageBodies.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    // The first page holds two cards, the next is empty.
                    String cards = pageBodies.size() > 1 ? "" : "{\"id\":1,\"diaryId\":11,\"title\":\"A bright attic\",\"coverType\":0},"
                            + "{\"id\":2,\"diaryId\":12,\"title\":\"A green kitchen\",\"coverType\":0}";
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"specialTopicTitle\":\"Small flats\",\"cards\":[" + cards + "]}}");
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

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheSubjectsCardsAndTitle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDiarySingleFeedActivity.class).putExtra("subject_id", 7);
        TDiarySingleFeedActivity activity = Robolectric.buildActivity(TDiarySingleFeedActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> {
            RecyclerView list = findList(root);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 2;
        });
        assertTrue(pageBodies.get(0), pageBodies.get(0).matches("(?s).*\"specialTopicId\"\\s*:\\s*7\\b.*"));

        RecyclerView list = findList(root);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        assertEquals("A bright attic", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
        waitFor(() -> activity.getBaseActionBar().getTvTitle() != null
                && "Small flats".contentEquals(activity.getBaseActionBar().getTvTitle().getText()));
    }

    /** The page shows its feed again when the screen is recreated, as on a rotation. */
    @Test
    public void theFeedComesBackWhenThePageIsRecreated() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDiarySingleFeedActivity.class).putExtra("subject_id", 7);
        ActivityController<TDiarySingleFeedActivity> controller = Robolectric.buildActivity(TDiarySingleFeedActivity.class, intent).setup();
        controller.recreate();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("FeedSingle").getView().isShown());
    }
}
