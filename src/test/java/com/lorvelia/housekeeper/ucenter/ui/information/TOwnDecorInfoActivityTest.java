package com.lorvelia.housekeeper.ucenter.ui.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import app.config.cache.CacheManager;
import app.toolkit.FileCache;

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
import testenv.FreshAppStart;

/**
 * The house information screen (`/own/setting/home/act`, opened from the settings and the own
 * centre) shows the user's house as the server keeps it, and saving sends it back and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TOwnDecorInfoActivityTest {
    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c2"};
    private MockWebServer server;
    private final Map<String, String> sent = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        // the screen reports its buttons' show and click events
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        // the house types come from the filter collection the app keeps
        FileCache.getDefault().put("base_config_filterCollection", "{\"homeType\":[{\"typeId\":\"2\",\"value\":\"Two rooms\"}]}");
        CacheManager.getInstance().getFetcher().register(new GlobalFilterItem());
        FreshAppStart.signIn(new Gson().fromJson("{\"uid\":\"31\"}", TUser.class));
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                try {
                    sent.put(path.replaceAll(".*/(views/.*?)(\\?.*)?$", "$1"), URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                String result = "\"ok\"";
                if (path.contains("views/user/house/page")) {
                    result = "{\"total\":1,\"rows\":[{\"id\":\"9\",\"communityName\":\"Sunny Court\",\"houseType\":\"2\",\"cityName\":\"Hangzhou\"}]}";
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty(host, server.url("/cgi/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
        for (String host : HOSTS) {
            System.clearProperty(host);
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
    public void theKeptHouseIsShownAndSavedBack() throws Exception {
        TOwnDecorInfoActivity activity = Robolectric.buildActivity(TOwnDecorInfoActivity.class).setup().get();
        TextView community = activity.findViewById(R.id.own_decor_out_community).findViewById(R.id.item_own_decor_info_item_content_tv);
        TextView homeType = activity.findViewById(R.id.own_decor_out_home_type).findViewById(R.id.item_own_decor_info_item_content_tv);
        waitFor(() -> "Sunny Court".contentEquals(community.getText()));
        assertEquals("Two rooms", homeType.getText().toString());

        activity.findViewById(R.id.btn_save).performClick();
        waitFor(() -> sent.containsKey("views/user/house/update"));
        String saved = sent.get("views/user/house/update");
        assertTrue(saved, saved.contains("\"id\":\"9\"") && saved.contains("\"communityName\":\"Sunny Court\""));
        waitFor(activity::isFinishing);
    }

    @Test
    public void aFilterConfigWithoutHouseTypesStillShowsTheKeptHouse() throws Exception {
        FileCache.getDefault().put("base_config_filterCollection", "{}");
        TOwnDecorInfoActivity activity = Robolectric.buildActivity(TOwnDecorInfoActivity.class).setup().get();
        TextView community = activity.findViewById(R.id.own_decor_out_community).findViewById(R.id.item_own_decor_info_item_content_tv);
        TextView homeType = activity.findViewById(R.id.own_decor_out_home_type).findViewById(R.id.item_own_decor_info_item_content_tv);
        waitFor(() -> "Sunny Court".contentEquals(community.getText()));
        assertEquals("请选择户型", homeType.getText().toString());
    }
}
