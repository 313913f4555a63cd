package com.lorvelia.steward.ui.pic.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.custom.bar.TSearchBar;
import com.lorvelia.steward.custom.sgv.StaggeredGridView;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
 * The picture search: on the single picture tab, the typed word is asked for and its pictures show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSearchPicActivityTest {

    private MockWebServer server;
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/cgi/picture/searchSingle")) {
                    return new MockResponse().setResponseCode(404);
                }
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                bodies.add(body);
                if (!body.contains("page=0")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":[]}");
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                        + "{\"pid\":\"7\",\"filename\":\"http://127.0.0.1:1/7.jpg\",\"width\":300,\"height\":200}]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    @Test
    public void theTypedWordIsAskedForAndItsPicturesShow() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSearchPicActivity.class)
                .putExtra(TSearchPicActivity.SEARCH_TYPE, TSearchPicActivity.TYPE_SINGLE);
        ActivityController<TSearchPicActivity> controller = Robolectric.buildActivity(TSearchPicActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        TSearchPicActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TSearchBar searchBar = activity.findViewById(R.id.search_bar);
        searchBar.getInnerEditText().setText("北欧");
        StaggeredGridView grid = null;
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            grid = singleTabGrid(activity);
            if (grid != null && grid.getAdapter().getItemCount() == 1) {
                break;
            }
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertTrue(bodies.get(0), bodies.get(0).contains("keyword=北欧") && bodies.get(0).contains("page=0"));
    }

    @Test
    public void aWordTypedAgainAfterTheClearButtonIsAskedForAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSearchPicActivity.class)
                .putExtra(TSearchPicActivity.SEARCH_TYPE, TSearchPicActivity.TYPE_SINGLE);
        ActivityController<TSearchPicActivity> controller = Robolectric.buildActivity(TSearchPicActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        TSearchPicActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TSearchBar searchBar = activity.findViewById(R.id.search_bar);

        searchBar.getInnerEditText().setText("北欧");
        searchBar.findViewById(R.id.btn_delete).performClick();
        searchBar.getInnerEditText().setText("北欧");
        for (int i = 0; i < 1500 && bodies.stream().filter(b -> b.contains("page=0")).count() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, bodies.stream().filter(b -> b.contains("page=0")).count());
        assertEquals(View.VISIBLE, singleTabGrid(activity).getVisibility());
    }

    private static StaggeredGridView singleTabGrid(TSearchPicActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TSearchSinglePicFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.search_pic_result_view);
            }
        }
        return null;
    }
}
