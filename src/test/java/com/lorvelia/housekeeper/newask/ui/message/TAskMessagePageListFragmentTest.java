package com.lorvelia.housekeeper.newask.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.initializer.ComponentInitTask;
import com.lorvelia.tianeye.Tianeye;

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
import org.robolectric.annotation.Config;

/**
 * The Q&A messages page: it asks the message list for its first page and shows each message's
 * sender and text.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox: static state that earlier tests leave (the app start's hosts and clients) changed what the screen asks.
@Config(application = TBaseModuleApplication.class, instrumentedPackages = "com.lorvelia.housekeeper.newask")
public class TAskMessagePageListFragmentTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("ask/msg/list")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                            + "{\"msgId\":1,\"nickname\":\"Ann\",\"content\":\"Answered your question\",\"createTime\":\"today\",\"is_read\":0},"
                            + "{\"msgId\":2,\"nickname\":\"Bob\",\"content\":\"Liked your answer\",\"createTime\":\"today\",\"is_read\":1}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.appapi", server.url("/appapi").toString());
        // The start step that points the app's PHP client at its host.
        new ComponentInitTask().initTRetrofitUtil();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.appapi");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void listsTheMessagesItsApiAnswers() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TAskMessagePageListFragment fragment = new TAskMessagePageListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getRecycleView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        assertEquals("Ann", ((TextView) first.itemView.findViewById(R.id.tv_msg_name)).getText().toString());
        assertEquals("Answered your question", ((TextView) first.itemView.findViewById(R.id.tv_msg_content)).getText().toString());
    }
}
