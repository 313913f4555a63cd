package com.lorvelia.housekeeper.assign.before;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
import java.net.URLDecoder;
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
 * The booking's community search and house type page: a typed name is searched in the city and its
 * communities show; leaving the chat's search without a pick sends the typed name to the chat; the
 * house type page asks for the community's house types, and a structure tab asks again with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSearchCommunityActivityTest {

    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        CityStore.cityId = "1130";
        CityStore.cityName = "Hangzhou";
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path;
                try {
                    path = URLDecoder.decode(request.getPath(), "UTF-8");
                    asked.add(path + " " + URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(400);
                }
                if (path.contains("housetype/community")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":{\"count\":1,\"items\":[{\"community_name\":\"Pine Court\","
                            + "\"district\":\"Xihu\",\"id\":88,\"total\":\"12\"}]}}");
                }
                if (path.contains("housetype/search")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":{\"count\":1,\"items\":[{\"building_area\":\"89\","
                            + "\"structure\":\"3室2厅\",\"image\":\"\",\"id\":5}]}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":\"ok\"}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.opengateway", server.url("/gw").toString());
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.opengateway");
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean wasAsked(String part) {
        return asked.stream().anyMatch(a -> a.contains(part));
    }

    @Test
    public void typedNameShowsTheCitysCommunitiesAndLeavingSendsItToTheChat() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSearchCommunityActivity.class)
                .putExtra("groupId", "g42").putExtra("updateHousInfoAndSendIm", true).putExtra("cityName", "Hangzhou");
        TSearchCommunityActivity page = Robolectric.buildActivity(TSearchCommunityActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.edit_input)).setText("Pine");
        View list = page.findViewById(R.id.content_container);
        await(() -> find(list, "Pine Court") != null);
        assertTrue(asked.toString(), wasAsked("housetype/community?city=1130&wd=Pine"));
        assertEquals("Xihu", ((TextView) ((View) find(list, "Pine Court").getParent()).findViewById(R.id.tv_subtitle)).getText().toString());

        page.onBackPressed();
        await(() -> wasAsked("tls/clue/submit/myHome"));
        String sent = asked.stream().filter(a -> a.contains("tls/clue/submit/myHome")).findFirst().orElse("");
        assertTrue(sent, sent.contains("\"communityName\":\"Pine\"") && sent.contains("\"groupId\":\"g42\""));
    }

    @Test
    public void houseTypePageAsksForTheCommunitysHouseTypesAndATabFiltersThem() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSelectHouseTypeActivity.class)
                .putExtra("communityName", "Pine Court").putExtra("to8toCityId", "1130").putExtra("communityId", "88");
        TSelectHouseTypeActivity page = Robolectric.buildActivity(TSelectHouseTypeActivity.class, intent).setup().get();
        View list = page.findViewById(R.id.fc_recycler_view);
        await(() -> find(list, "3室2厅") != null);
        assertTrue(asked.toString(), wasAsked("housetype/search?city=1130&wd=Pine Court&page=1"));
        assertTrue(find(list, "89㎡ 3室2厅") != null);

        ViewGroup tabs = page.findViewById(R.id.tabcontainer);
        tabs.getChildAt(2).performClick();
        await(() -> wasAsked("&structure=2"));
        assertTrue(asked.toString(), wasAsked("wd=Pine Court&page=1&perPage=") && wasAsked("&structure=2"));
    }
}
