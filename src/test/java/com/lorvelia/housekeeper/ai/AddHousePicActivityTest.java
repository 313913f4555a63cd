package com.lorvelia.housekeeper.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.assign.before.vm.AddHouseInfoViewModel;
import com.lorvelia.housekeeper.assign.entity.THousePic;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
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
 * The house manager's "add a house type" screen (`/addHousePic/act`): under its titled bar with the
 * back, the city and the community search rows; a picked community's house types are asked for; the
 * house type picked is sent for the given home, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class AddHousePicActivityTest {

    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().split("\\?")[0];
                try {
                    sent.put(path, URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                if (path.endsWith("housetype/community")) {
                    return new MockResponse().setBody("{\"code\":0,\"status\":200,\"data\":{\"count\":1,\"items\":"
                            + "[{\"id\":501,\"community_name\":\"Sunny Court\"}]}}");
                }
                String result = path.endsWith("myHome/addHomeType") ? "{\"id\":5}" : path.contains("house/config") ? "[]" : "null";
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        System.setProperty("supreme.host.opengateway", server.url("/gw").toString());
        // The search reports its typing, as the app's start sets up.
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c1");
        System.clearProperty("supreme.host.java");
        System.clearProperty("supreme.host.opengateway");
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
    public void theScreenHasItsTitleAndBackAndAPickedCommunityIsSearchedForHouseTypes() throws Exception {
        Intent intent = new Intent().putExtra("fromType", "homeManger").putExtra("projectId", 9).putExtra("homeId", 5);
        AddHousePicActivity activity = Robolectric.buildActivity(AddHousePicActivity.class, intent).setup().get();
        assertEquals("添加户型图", ((TextView) activity.findViewById(R.id.action_bar_tv_left)).getText().toString());
        assertTrue(activity.findViewById(R.id.action_bar_tv_left).isShown());
        assertTrue(activity.findViewById(R.id.tv_search_location).isShown());

        ((TextView) activity.findViewById(R.id.edit_input)).setText("Sunny");
        RecyclerView list = activity.findViewById(R.id.rv_community);
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).isShown());
        list.getChildAt(0).performClick();
        waitFor(() -> sent.containsKey("/gw/app/v2/housetype/search"));
        assertTrue(sent.keySet().toString(), sent.get("/gw/app/v2/housetype/search").contains("Sunny Court"));

        activity.findViewById(R.id.action_bar_iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedHouseTypeIsSentForTheHome() throws Exception {
        Intent intent = new Intent().putExtra("fromType", "homeManger").putExtra("projectId", 9).putExtra("homeId", 5);
        AddHousePicActivity activity = Robolectric.buildActivity(AddHousePicActivity.class, intent).setup().get();
        Fragment search = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        AddHouseInfoViewModel model = new ViewModelProvider(search).get(AddHouseInfoViewModel.class);
        // The results show under a header made from the server's house types, which a user's search waits for.
        waitFor(() -> model.houseIdsLiveData.getValue() != null);
        THousePic pic = new THousePic();
        pic.id = 77;
        pic.communityName = "Sunny Court";
        pic.structure = "3室2厅";
        pic.buildingArea = "98";
        List<THousePic> found = Collections.singletonList(pic);
        model.searchHouseTypeLiveData.setValue(new TDataWrapper<>(2, found));

        RecyclerView list = search.getView().findViewById(R.id.rv_community);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        int row = adapter.getData().indexOf(pic);
        adapter.getOnItemClickListener().onItemClick(adapter, null, row);

        waitFor(activity::isFinishing);
        String asked = sent.get("/cgi/user/app/decoration/myHome/addHomeType");
        assertTrue(asked, asked.contains("\"tumaxHouseId\":77") && asked.contains("\"myHomeId\":5"));
    }
}
