package com.lorvelia.housekeeper.strategy.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.search.TSearchHistoryUtils;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.toolkit.AppContext;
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
import org.robolectric.util.ReflectionHelpers;

/**
 * The guides' double list ("/decorationraiders/list"): the answered sections on the left, the chosen
 * section's guides on the right; the request names the guides last read.
 */
@RunWith(RobolectricTestRunner.class)
public class TStrategyDoubleListActivityTest {

    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("decoration/strategy/list")) {
                    asked.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"title\":\"Plan\",\"list\":[{\"id\":7,\"title\":\"Set a budget first\"}]},"
                            + "{\"title\":\"Tile\",\"list\":[{\"id\":8,\"title\":\"Tiles for a wet room\"}]}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/java/").toString());
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(CommonParams.class, "publicParams")).clear();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    @Test
    public void theSectionsAreListedAndAChosenSectionShowsItsGuides() throws Exception {
        TSearchHistoryUtils.getInstance(3, TDecorationStrategyDetailActivity.STRATEGY_HISTORY).addHistroy("Kitchen", "31");
        TStrategyDoubleListActivity screen = Robolectric.buildActivity(TStrategyDoubleListActivity.class).setup().get();
        View page = screen.getWindow().getDecorView();
        waitFor(page, "Set a budget first");
        assertTrue(shows(page, "Tile"));
        assertFalse(shows(page, "Tiles for a wet room"));
        String body = URLDecoder.decode(asked.get(0), "UTF-8");
        assertTrue(body, body.matches("(?s).*\"historyIds\":\"([^\"]*,)?31[,\"].*"));

        RecyclerView left = screen.findViewById(R.id.left_rv);
        left.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(page, "Tiles for a wet room");
        assertFalse(shows(page, "Set a budget first"));
    }

    @Test
    public void theSectionsStandInAColumnLeftOfTheChosenOnesGuides() throws Exception {
        TStrategyDoubleListActivity screen = Robolectric.buildActivity(TStrategyDoubleListActivity.class).setup().get();
        waitFor(screen.getWindow().getDecorView(), "Set a budget first");
        RecyclerView left = screen.findViewById(R.id.left_rv);
        View chosen = left.findViewHolderForAdapterPosition(0).itemView;
        View other = left.findViewHolderForAdapterPosition(1).itemView;
        View guide = ((RecyclerView) screen.findViewById(R.id.right_rv)).findViewHolderForAdapterPosition(0).itemView;
        int[] at = new int[2], guideAt = new int[2], otherAt = new int[2];
        chosen.getLocationOnScreen(at);
        guide.getLocationOnScreen(guideAt);
        other.getLocationOnScreen(otherAt);
        assertTrue(at[0] + chosen.getWidth() <= guideAt[0] && at[1] == guideAt[1] && otherAt[1] >= at[1] + chosen.getHeight());
        assertTrue(((TextView) other.findViewById(R.id.tv_parent_2)).getCurrentTextColor()
                != ((TextView) chosen.findViewById(R.id.tv_parent)).getCurrentTextColor());
    }

    private static void waitFor(View page, String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !shows(page, text) && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("shows " + text, shows(page, text));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
