package com.lorvelia.housekeeper.welnovik;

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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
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
 * The case list asks the case API for its first page and shows each case it answers; a short
 * first page brings the next one, whose cases the list is told of as rows added after the first
 * page's.
 */
@RunWith(RobolectricTestRunner.class)
// A tall window, so that the list lays out more than its first row.
@Config(application = TBaseModuleApplication.class, qualifiers = "w360dp-h2000dp")
public class TWelnoVikListActivityTest {

    private MockWebServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private volatile CountDownLatch secondPage = new CountDownLatch(0);

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/case") && request.getPath().contains("page=2")) {
                    try {
                        secondPage.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                            + "{\"id\":5,\"title\":\"Brick loft\",\"authorName\":\"Oakline\"},"
                            + "{\"id\":6,\"title\":\"White kitchen\",\"authorName\":\"Tilers\"}]}");
                }
                if (request.getPath().startsWith("/case")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                            + "{\"id\":3,\"title\":\"Quiet oak flat\",\"authorName\":\"Oakline\"},"
                            + "{\"id\":4,\"title\":\"Blue tiled bath\",\"authorName\":\"Tilers\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/cgi/").toString());
        }
        System.setProperty("supreme.host.appapi", server.url("").toString().replaceAll("/$", ""));
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web", "appapi"}) {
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

    private static void collect(View view, int id, List<String> into) {
        if (view.getId() == id && view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }

    @Test
    public void showsTheCasesOfTheFirstPage() throws Exception {
        TWelnoVikListActivity activity = Robolectric.buildActivity(TWelnoVikListActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertTrue(paths.toString(), paths.get(0).contains("page=1"));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertTrue("row " + i + " is laid out", row != null);
            collect(row.itemView, R.id.tv_title, titles);
        }
        assertTrue(titles.toString(), titles.contains("Quiet oak flat") && titles.contains("Blue tiled bath"));
    }

    @Test
    public void theNextPageIsAddedAfterTheFirstPagesRows() throws Exception {
        secondPage = new CountDownLatch(1);
        TWelnoVikListActivity activity = Robolectric.buildActivity(TWelnoVikListActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        List<String> changes = new CopyOnWriteArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes.add("all");
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changes.add("changed " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changes.add("inserted " + positionStart + "+" + itemCount);
            }
        });

        secondPage.countDown();
        waitFor(() -> list.getAdapter().getItemCount() >= 5);
        assertEquals("[inserted 2+2]", changes.toString());
    }
}
