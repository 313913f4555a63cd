package com.lorvelia.steward.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.lorvelia.api.entity.company.TCompany;
import com.lorvelia.api.entity.company.TSearchCompanyValue;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailActivity;
import com.lorvelia.module.login.application.AppGlobals;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.toolkit.FileCache;
import app.toolkit.PreferenceStore;


/**
 * The company finder: the companies that the company list answers for the chosen city are listed; a sort picked
 * asks again with its type and names it on the selector; the town panel holds the whole city and the city's towns of
 * the district list, and a town picked asks again with its id; a word typed in the search lists the companies
 * found by name, or the no-result view; the map icon shows the listed companies that have a place on the map; a
 * company tapped opens its page, which asks for its own company again when it comes back from another company's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TFindCompanyActivityTest {

    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private final List<String> liveAsked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                if (request.getPath().startsWith("/index.php") && body.contains("model=company")
                        && body.contains("cityName=深圳")) {
                    asked.add(body);
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":["
                            + "{\"id\":\"7\",\"cname\":\"Lake Deco\",\"distance\":\"1.2km\","
                            + "\"latitude\":\"22.54\",\"longitude\":\"114.05\"},"
                            + "{\"id\":\"9\",\"cname\":\"Hill Build\",\"distance\":\"3.4km\"}]}");
                }
                if (request.getPath().startsWith("/cgi/company/search") && body.contains("cityName=深圳")) {
                    String found = body.contains("keyword=Lake")
                            ? "{\"id\":\"7\",\"cname\":\"Lake Deco\"}" : "";
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"company\":{\"total\":\"1\","
                            + "\"value\":[" + found + "]}}}");
                }
                if (request.getPath().contains("getCompanyLive")) {
                    liveAsked.add(body);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        System.setProperty("supreme.host.web", url.substring(0, url.length() - 1));
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        PreferenceStore.getDefault().putString(TFindCompanyActivity.COMPANY_SELECTED_CITY, "深圳");
        FileCache.getDefault().put("base_config_province", "[{\"name\":\"广东\",\"children\":[{\"name\":\"深圳\","
                + "\"children\":[{\"id\":440304,\"name\":\"福田区\"},{\"id\":440305,\"name\":\"南山区\"}]}]}]");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.web");
        System.clearProperty("supreme.host.java");
        FileCache.getDefault().remove("base_config_province");
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The company rows of the list (its first row is the place header). */
    private static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof TCompany) {
                names.append(((TCompany) item).getCname()).append('|');
            }
        }
        return names.toString();
    }

    @Test
    public void listsTheCompaniesAnsweredForTheChosenCity() throws Exception {
        TFindCompanyActivity activity = Robolectric.buildActivity(TFindCompanyActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.company_listview);
        idleUntil(() -> names(list).length() > 0);

        assertEquals("Lake Deco|Hill Build|", names(list));
        assertEquals("深圳", ((TextView) activity.findViewById(R.id.txt_curr_city)).getText().toString());
        assertTrue(asked.get(0), asked.get(0).contains("action=Index") && asked.get(0).contains("type=1")
                && asked.get(0).contains("townId=0") && asked.get(0).contains("page=1"));
    }

    @Test
    public void theMapIconShowsTheListedCompaniesOnTheMap() throws Exception {
        TFindCompanyActivity activity = Robolectric.buildActivity(TFindCompanyActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.company_listview);
        idleUntil(() -> names(list).length() > 0);

        activity.findViewById(R.id.img_map).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TCompanyMapActivity.class.getName(), opened.getComponent().getClassName());
        List<TCompany> shown = opened.getParcelableArrayListExtra("company");
        assertEquals("Hill Build", shown.get(1).getCname());
        TCompanyMapActivity map = Robolectric.buildActivity(TCompanyMapActivity.class, opened).setup().get();
        MapView view = map.findViewById(R.id.id_map_view);
        // a company without coordinates gets no marker
        assertEquals(1, view.getMap().getMapScreenMarkers().size());
        assertEquals("Lake Deco", view.getMap().getMapScreenMarkers().get(0).getTitle());
    }

    @Test
    public void aSortPickedAsksAgainWithItsType() throws Exception {
        TFindCompanyActivity activity = Robolectric.buildActivity(TFindCompanyActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.company_listview);
        idleUntil(() -> names(list).length() > 0);

        activity.findViewById(R.id.txt_type_distance).performClick();
        idleUntil(() -> asked.size() >= 2);

        assertTrue(asked.get(1), asked.get(1).contains("type=2"));
        assertEquals("距离最近", ((TextView) activity.findViewById(R.id.txt_right)).getText().toString());
        assertEquals("Lake Deco|Hill Build|", names(list));
    }

    @Test
    public void aTownPickedAsksAgainWithItsId() throws Exception {
        TFindCompanyActivity activity = Robolectric.buildActivity(TFindCompanyActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.company_listview);
        idleUntil(() -> names(list).length() > 0);

        activity.findViewById(R.id.left_select).performClick();
        GridView towns = activity.findViewById(R.id.town_gridview);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.left_select_linearlayout).getVisibility());
        assertEquals(3, towns.getAdapter().getCount());
        towns.performItemClick(null, 2, 2);
        idleUntil(() -> asked.size() >= 2);

        assertTrue(asked.get(1), asked.get(1).contains("townId=440305"));
        assertEquals("南山区", ((TextView) activity.findViewById(R.id.txt_left)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.left_select_linearlayout).getVisibility());
    }

    @Test
    public void aWordTypedListsTheCompaniesFoundByName() throws Exception {
        TFindCompanyActivity activity = Robolectric.buildActivity(TFindCompanyActivity.class).setup().get();
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        menu.findItem(R.id.search_company).expandActionView();
        SearchView search = (SearchView) menu.findItem(R.id.search_company).getActionView();
        ListView found = activity.findViewById(R.id.search_company_listview);

        // Typed, not submitted: a submit searches once more, and that answer may come after the next word's.
        search.setQuery("Lake", false);
        idleUntil(() -> found.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals("Lake Deco", ((TSearchCompanyValue) found.getAdapter().getItem(0)).getCname());

        search.setQuery("Nothing", false);
        View empty = activity.findViewById(R.id.search_empty);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, found.getAdapter().getCount());
    }

    @Test
    public void aCompanysPageAsksForItsOwnCompanyAgainAfterAnotherCompanysPageCloses() throws Exception {
        TFindCompanyActivity activity = Robolectric.buildActivity(TFindCompanyActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.company_listview);
        idleUntil(() -> names(list).length() > 0);
        list.performItemClick(null, 1, 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(7, opened.getIntExtra("companyId", 0));

        ActivityController<TCompanyDetailActivity> first =
                Robolectric.buildActivity(TCompanyDetailActivity.class, opened).setup();
        first.pause();
        ActivityController<TCompanyDetailActivity> second = Robolectric.buildActivity(TCompanyDetailActivity.class,
                new Intent(activity, TCompanyDetailActivity.class).putExtra("companyId", 9)).setup();
        first.stop();
        second.pause().stop().destroy();
        idleUntil(() -> liveAsked.size() >= 2);
        liveAsked.clear();
        first.restart().resume();
        idleUntil(() -> !liveAsked.isEmpty());
        assertTrue(liveAsked.get(0), liveAsked.get(0).contains("\"companyId\":7"));
    }
}
