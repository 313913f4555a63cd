package com.lorvelia.housekeeper.newask.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.bridge.activity.TARouterBaseUiFragmentActivity;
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
 * A tab of the Q&A home: it asks the tab's questions for its first page and lists each question's
 * title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TAskMainTabFragmentTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("ask/home")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"askList\":["
                            + "{\"askId\":11,\"subject\":\"Which tiles for a balcony?\",\"askContent\":\"North facing\","
                            + "\"askUid\":5,\"nickname\":\"Lin\",\"commentNum\":3},"
                            + "{\"askId\":12,\"subject\":\"Is a screed needed?\",\"askContent\":\"Old floor\"}]}}");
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

    /**
     * The Q&A page in the route host: its ask button at the foot of the screen with its word, the
     * category button with its word, and each row's title over its text, the author's name beside
     * the picture and the answer count under them.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void thePageShowsItsAskButtonAndRowsWithTitleTextNameAndAnswers() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TARouterBaseUiFragmentActivity.class)
                .putExtra("router", "/ask/mainask/fragment");
        TARouterBaseUiFragmentActivity host = Robolectric.buildActivity(TARouterBaseUiFragmentActivity.class, open).setup().get();
        waitFor(() -> host.findViewById(R.id.tv_ask_name) != null && host.findViewById(R.id.tv_ask_name).isShown());

        TextView ask = host.findViewById(R.id.layout_toask);
        Rect askRect = rectOf(ask);
        assertEquals("提问", ask.getText().toString());
        assertTrue("ask button " + askRect, askRect.top > 390 && askRect.width() > 40);
        assertFalse(((TextView) host.findViewById(R.id.btn_categroy_exp)).getText().toString().isEmpty());

        View row = (View) host.findViewById(R.id.tv_ask_name).getParent().getParent();
        Rect title = rectOf(row.findViewById(R.id.tv_ask_title));
        Rect head = rectOf(row.findViewById(R.id.img_ask_head_icon));
        Rect name = rectOf(row.findViewById(R.id.tv_ask_name));
        Rect content = rectOf(row.findViewById(R.id.tv_ask_content));
        Rect answers = rectOf(row.findViewById(R.id.tv_answner_nums));
        assertEquals("Lin", ((TextView) row.findViewById(R.id.tv_ask_name)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_answner_nums)).getText().toString());
        assertTrue(title.bottom <= content.top && title.bottom <= name.top);
        assertTrue(name.left >= head.right && name.top < head.bottom && head.height() >= 16);
        assertTrue(answers.top >= content.bottom && answers.width() > 0);
    }

    private static Rect rectOf(View view) {
        Rect rect = new Rect();
        assertTrue(view.getGlobalVisibleRect(rect));
        return rect;
    }

    @Test
    public void listsTheTabsQuestions() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TAskMainTabFragment fragment = (TAskMainTabFragment) TAskMainTabFragment.newInstance(1, "Recommended", 0, 0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getRecycleView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        assertEquals("Which tiles for a balcony?", ((TextView) first.itemView.findViewById(R.id.tv_ask_title)).getText().toString());
    }
}
