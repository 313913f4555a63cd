package com.lorvelia.housekeeper.housediagnosis.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
 * The house diagnosis list shows each question on its own row, an answered one with its answer
 * under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class HouseDiagnosisListActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("house/plan/list")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"askId\":\"301\",\"direction\":\"How to light the north bedroom?\",\"nickname\":\"Ms Wang\","
                            + "\"firstImage\":\"http://127.0.0.1:1/a.png\",\"hasOrgAnswerData\":1,\"answerInfo\":{\"answerId\":\"901\","
                            + "\"nickname\":\"Designer Li\",\"content\":\"Open it to the balcony.\",\"answerNums\":3,\"identity\":2}},"
                            + "{\"askId\":\"302\",\"direction\":\"Where does the fridge go?\",\"nickname\":\"Ms Liu\","
                            + "\"firstImage\":\"http://127.0.0.1:1/b.png\"}]}");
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
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void anAnsweredQuestionShowsItsAnswerAndEachQuestionItsRow() throws Exception {
        HouseDiagnosisListActivity activity = Robolectric.buildActivity(HouseDiagnosisListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.id_recycler);
        waitFor(() -> list.getChildCount() >= 2);

        View answered = list.getChildAt(0);
        TextView answer = answered.findViewById(R.id.answer_root).findViewById(R.id.a_content);
        assertEquals("Open it to the balcony.", answer.getText().toString());
        assertTrue(answer.isShown());
        assertEquals("How to light the north bedroom?", ((TextView) answered.findViewById(R.id.q_content)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.answer_root).getVisibility());
        // The next question starts on the screen, under the answered one.
        assertTrue(answered.getHeight() > 0 && answered.getBottom() <= list.getChildAt(1).getTop());
        assertTrue(list.getChildAt(1).getTop() < list.getHeight());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() throws Exception {
        StringBuilder page1 = new StringBuilder();
        for (int i = 1; i <= HouseDiagnosisListActivity.PAGE_SIZE; i++) {
            page1.append(i > 1 ? "," : "").append("{\"askId\":\"").append(i).append("\",\"direction\":\"Question ").append(i).append("\"}");
        }
        List<String> pages = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("house/plan/list")) {
                    return new MockResponse().setResponseCode(404);
                }
                try {
                    Matcher page = Pattern.compile("\"page\":(\\d+)").matcher(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    pages.add(page.find() ? page.group(1) : "?");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                // the second page fails once
                if (pages.size() == 2) {
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":[" + (pages.size() == 1 ? page1.toString() : "") + "]}");
            }
        });
        HouseDiagnosisListActivity activity = Robolectric.buildActivity(HouseDiagnosisListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.id_recycler);
        int more = HouseDiagnosisListActivity.PAGE_SIZE;
        waitFor(() -> list.getAdapter().getItemCount() == more + 1);
        list.scrollToPosition(more);
        // the failure row asks to tap to retry
        waitFor(() -> pages.size() == 2 && list.findViewHolderForAdapterPosition(more) != null
                && ((ViewGroup) list.findViewHolderForAdapterPosition(more).itemView).getChildAt(1).isShown());

        list.findViewHolderForAdapterPosition(more).itemView.performClick();
        waitFor(() -> pages.size() == 3);
        assertEquals(pages.toString(), "2", pages.get(2));
    }
}
