package com.lorvelia.housekeeper.diary.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLEncoder;
import java.util.Arrays;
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
import testenv.FreshAppStart;

/**
 * Creating a residential area from the near-place search: the confirm item sends the typed name
 * and its place, and the created item goes back to the caller; an empty name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TLiveCreateActivityTest {

    private MockWebServer server;
    /** Bodies of this screen's create requests; requests left over from earlier tests are answered but not kept. */
    private final List<String> creates = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/live/item/create")) {
                    creates.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":\"77\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        FreshAppStart.signIn(new Gson().fromJson("{\"uid\":\"31\"}", TUser.class));
    }

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private TLiveCreateActivity open(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TLiveCreateActivity.class)
                .putExtra("requestCode", 2).putExtra("keyword", keyword);
        TLiveCreateActivity activity = Robolectric.buildActivity(TLiveCreateActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.address)).setText("Guangdong Shenzhen Nanshan");
        return activity;
    }

    @Test
    public void theTypedAreaIsCreatedAndHandedBack() throws Exception {
        TLiveCreateActivity activity = open("Sunnyside");

        activity.findViewById(R.id.action_bar_tv_right).performClick();
        for (long end = System.currentTimeMillis() + 15_000;
                !activity.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(1, creates.size());
        String body = creates.get(0);
        assertTrue(body, body.contains("type=2") && body.contains("name=Sunnyside"));
        // the place shown comes from the cached location: its city alone is sent as the city
        String city = LocationManager2.getInstance().getLocationService(activity).getCachedLocation().getCity();
        assertTrue(body, Arrays.asList(body.split("&")).contains("city=" + URLEncoder.encode(city, "UTF-8")));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        TPoiResult data = (TPoiResult) shadowOf(activity).getResultIntent().getSerializableExtra("data");
        assertEquals("77", data.id);
        assertEquals("Sunnyside", data.title);
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        TLiveCreateActivity activity = open("");

        activity.findViewById(R.id.action_bar_tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(((EditText) activity.findViewById(R.id.name)).getError());
        assertTrue(creates.isEmpty());
        assertTrue(!activity.isFinishing());
    }
}
