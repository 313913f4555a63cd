package com.lorvelia.steward.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.list.TList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.steward.adapter.TListSelectListAdapter;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowLooper;

/**
 * Picking a live's shopping lists: the loaded lists show under their product, those handed in start picked,
 * and the confirm button returns the picked ones; an edited list comes back from its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TListSelectListActivityTest {

    private MockWebServer server;
    private final LinkedBlockingQueue<RecordedRequest> listRequests = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/cgi/list/list")) {
                    return new MockResponse().setResponseCode(404);
                }
                listRequests.add(request);
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                        + "{\"listId\":\"1\",\"name\":\"Floor tile\",\"spec\":\"60x60\",\"price\":\"90\",\"productId\":\"5\",\"productName\":\"Tiles\"},"
                        + "{\"listId\":\"2\",\"name\":\"Wall tile\",\"spec\":\"30x60\",\"price\":\"70\",\"productId\":\"5\",\"productName\":\"Tiles\"},"
                        + "{\"listId\":\"3\",\"name\":\"Tap\",\"price\":\"200\",\"productId\":\"7\",\"productName\":\"Taps\"}]}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        ActivityInfo info = new ActivityInfo();
        info.name = TListSelectListActivity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.theme = R.style.Theme_AppCompat_Light_DarkActionBar;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private TListSelectListActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TListSelectListActivity.class)
                .putExtra("liveId", "9").putExtra("master", "1").putExtra("ids", "2");
        TListSelectListActivity activity = Robolectric.buildActivity(TListSelectListActivity.class, intent).setup().get();
        long deadline = System.currentTimeMillis() + 15000;
        while (activity.tListList.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private List<TList> confirm(TListSelectListActivity activity) {
        activity.customActionBar.getConfirmBtn().performClick();
        assertEquals(274, shadowOf(activity).getResultCode());
        return (List<TList>) shadowOf(activity).getResultIntent().getSerializableExtra("selectList");
    }

    @Test
    public void theLoadedListsShowAndThePickedOnesReturn() throws Exception {
        TListSelectListActivity activity = open();
        RecordedRequest request = listRequests.poll(5, TimeUnit.SECONDS);
        String form = request.getBody().readUtf8();
        assertTrue(form, form.contains("liveId=9") && form.contains("master=1"));

        TListSelectListAdapter adapter = (TListSelectListAdapter) activity.listView.getAdapter();
        assertEquals(3, adapter.getCount());
        FrameLayout parent = new FrameLayout(activity);
        assertEquals("Wall tile", ((TextView) adapter.getView(1, null, parent).findViewById(R.id.listName)).getText().toString());
        assertEquals("Tiles", ((TextView) adapter.getHeaderView(1, null, parent).findViewById(R.id.listHead)).getText().toString());
        assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
        assertTrue(adapter.getItem(1).isSelect());
        assertTrue(activity.customActionBar.getConfirmBtn().isEnabled());

        // Unpicking the only picked list leaves nothing to confirm; picking another returns just that one.
        adapter.getView(1, null, parent).findViewById(R.id.listCheckBox).performClick();
        assertFalse(activity.customActionBar.getConfirmBtn().isEnabled());
        adapter.getView(2, null, parent).findViewById(R.id.listCheckBox).performClick();
        List<TList> picked = confirm(activity);
        assertEquals(1, picked.size());
        assertEquals("3", picked.get(0).getListId());
    }

    @Test
    public void aListEditedToAnotherProductMovesToTheTopPicked() throws Exception {
        TListSelectListActivity activity = open();
        activity.ItemOnclick(null, null, 2, 2);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("3", started.getStringExtra("listId"));

        TList edited = new TList();
        edited.setListId("3");
        edited.setName("Mixer tap");
        edited.setProductId("8");
        Intent result = new Intent().putExtra("listId", "3").putExtra("select", true).putExtra("TList", edited);
        shadowOf(activity).receiveResult(started, 1, result);

        assertEquals(3, activity.tListList.size());
        assertEquals("Mixer tap", activity.tListList.get(0).getName());
        List<TList> picked = confirm(activity);
        assertEquals(2, picked.size());
    }
}
