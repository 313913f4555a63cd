package com.lorvelia.housekeeper.diary.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.diary.ui.adapter.DiaryChannelTabListAdapter;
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

/**
 * A company's diaries: the list asks for the company it was opened with and shows each diary it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TDiaryListForCompanyFragmentTest {

    private MockWebServer server;
    private final CopyOnWriteArrayList<String> listBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("diarybook/company/channel/list")) {
                    String body = request.getBody().readUtf8();
                    listBodies.add(body);
                    // The first page holds two diaries, the next is empty.
                    if (listBodies.size() > 1) {
                        return new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":2,\"rows\":[]}}");
                    }
                    return new MockResponse().setBody("{\"status\":200,\"result\":{\"total\":2,\"rows\":["
                            + "{\"id\":\"31\",\"nickname\":\"Ann\",\"diaryVO\":{\"id\":\"310\",\"secondStageName\":\"Walls\",\"content\":\"Walls are up\"}},"
                            + "{\"id\":\"32\",\"nickname\":\"Bob\",\"diaryVO\":{\"id\":\"320\",\"content\":\"Tiles chosen\"}}]}}");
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

    @Test
    public void listsTheDiariesItsApiAnswersForTheCompany() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TDiaryListForCompanyFragment fragment = new TDiaryListForCompanyFragment();
        Bundle args = new Bundle();
        args.putString("companyId", "501");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.getView() != null && fragment.getView().findViewById(R.id.recycler_view) != null);
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertTrue(listBodies.get(0), listBodies.get(0).contains("501"));
        assertEquals(2, ((DiaryChannelTabListAdapter) list.getAdapter()).getData().size());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertNotNull(first);
        assertNotNull(second);
        assertEquals("Ann", ((TextView) first.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Bob", ((TextView) second.itemView.findViewById(R.id.tv_name)).getText().toString());
        // the text's stage link shows its stage, not the diary id that it links to
        assertEquals("#Walls# Walls are up", ((TextView) first.itemView.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("Tiles chosen", ((TextView) second.itemView.findViewById(R.id.tv_desc)).getText().toString());
    }
}
