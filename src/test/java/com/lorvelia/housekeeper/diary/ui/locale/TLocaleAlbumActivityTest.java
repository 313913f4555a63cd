package com.lorvelia.housekeeper.diary.ui.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lorvelia.api.entity.locale.TLocalePic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.diary.ui.adapter.TLocalePicAdapter;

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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A diary book's album asks for the book's pictures and lists them by stage: a header with the stage's name over
 * a grid of its pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLocaleAlbumActivityTest {

    private MockWebServer server;
    private volatile String askedBody;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("dir/diarybook/pics")) {
                    askedBody = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"status\":200,\"result\":["
                            + "{\"id\":\"s1\",\"progressName\":\"Start\",\"picList\":[{\"imageUrl\":\"http://pics/a.jpg\"},"
                            + "{\"imageUrl\":\"http://pics/b.jpg\"}]},"
                            + "{\"id\":\"s2\",\"progressName\":\"Pipes\",\"picList\":[{\"imageUrl\":\"http://pics/c.jpg\"}]}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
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
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void listsTheBooksPicturesByStage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLocaleAlbumActivity.class).putExtra("localeid", "77");
        TLocaleAlbumActivity activity = Robolectric.buildActivity(TLocaleAlbumActivity.class, intent).setup().get();
        StickyListHeadersListView list = activity.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null);
        assertTrue(askedBody, askedBody.contains("77"));

        TLocalePicAdapter adapter = (TLocalePicAdapter) list.getAdapter();
        assertEquals(2, adapter.getCount());
        View header = adapter.getHeaderView(1, null, list.getWrappedList());
        assertEquals("Pipes", ((TextView) header.findViewById(R.id.progressname)).getText().toString());
        GridView grid = adapter.getView(0, null, list.getWrappedList()).findViewById(R.id.item_grid);
        assertEquals(2, grid.getAdapter().getCount());
        TLocalePic first = adapter.getItem(0);
        assertEquals("77", first.getPicList().get(1).getLocaleId());
        assertEquals("s1", first.getPicList().get(1).getProgressId());
    }
}
