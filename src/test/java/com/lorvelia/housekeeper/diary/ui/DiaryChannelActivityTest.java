package com.lorvelia.housekeeper.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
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

/**
 * The diary channel: each tab lists the diaries that the channel request answers for its
 * channelType (0 recommended, 1 hot).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class DiaryChannelActivityTest {

    private MockWebServer server;
    private final CopyOnWriteArrayList<String> channelBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("dir/app/channel")) {
                    String body = URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8);
                    channelBodies.add(body);
                    boolean hot = body.matches("(?s).*\"channelType\"\\s*:\\s*1\\b.*");
                    boolean first = body.matches("(?s).*\"page\"\\s*:\\s*1\\b.*");
                    String card = !first ? "" : "{\"id\":1,\"diaryId\":11,\"title\":\""
                            + (hot ? "A hot loft" : "A bright attic") + "\",\"coverType\":0}";
                    return new MockResponse().setBody("{\"status\":200,\"result\":[" + card + "]}");
                }
                if (request.getPath().contains("dir/app/viewedList")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":[]}");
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
        for (long end = System.currentTimeMillis() + 15_000;
                !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The titles of the first cards of the lists that the pager holds. */
    private static List<String> firstTitles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.recycler_view);
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
                continue;
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 10000);
            RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
            TextView title = first == null ? null : first.itemView.findViewById(R.id.tv_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void eachTabListsTheChannelsDiaries() throws Exception {
        DiaryChannelActivity activity = Robolectric.buildActivity(DiaryChannelActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);

        waitFor(() -> firstTitles(pager).contains("A bright attic"));
        assertEquals("推荐", activity.getCurrentTabName());

        pager.setCurrentItem(1, false);
        waitFor(() -> firstTitles(pager).contains("A hot loft"));
        assertEquals("热门", activity.getCurrentTabName());
        assertTrue(channelBodies.toString(), channelBodies.stream()
                .anyMatch(b -> b.matches("(?s).*\"channelType\"\\s*:\\s*1\\b.*")));
    }
}
