package com.lorvelia.housekeeper.assign.before;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.ClaimSchemeDialog;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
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
import org.robolectric.shadows.ShadowDialog;
import testenv.FreshAppStart;

/**
 * The second community search and house type page: a typed name shows the city's communities, one that
 * finds none the no-data view; the house type page posts the community's search and shows its cards, a
 * structure tab posts it again with that structure; an empty answer shows the tip with the name, whose
 * button claims the free scheme for the signed-in user and shows the claim's dialog; a claim that
 * fails shows none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSelectHouseTypeActivity2Test {

    private MockWebServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private volatile String houseTypes = "[]";
    private volatile String bid = "{\"status\":200,\"result\":null}";

    @Before
    public void setUp() throws Exception {
        // The app's start sets up the event reporter that the empty tip reports through.
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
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
                    String items = path.contains("wd=Pine") ? "[{\"community_name\":\"Pine Court\",\"district\":\"Xihu\",\"id\":88}]" : "[]";
                    return new MockResponse().setBody("{\"status\":200,\"data\":{\"count\":1,\"items\":" + items + "}}");
                }
                if (path.contains("css/app/case/search/houseType")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":" + houseTypes + "}");
                }
                if (path.contains("css/app/case/collection/user/bid")) {
                    return new MockResponse().setBody(bid);
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.opengateway", server.url("/gw").toString());
        System.setProperty("supreme.host.c1", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.opengateway");
        System.clearProperty("supreme.host.c1");
        TUserManager.getInstance().clearUser();
        server.shutdown();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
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
    public void typedNameShowsTheCommunitiesAndNoneShowsTheNoDataView() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSearchCommunityActivity2.class).putExtra("cityName", "Hangzhou");
        TSearchCommunityActivity2 page = Robolectric.buildActivity(TSearchCommunityActivity2.class, intent).setup().get();
        EditText input = page.findViewById(R.id.edit_input);
        input.setText("Pine");
        View list = page.findViewById(R.id.content_container);
        await(() -> find(list, "Pine Court") != null);
        assertEquals(View.GONE, page.findViewById(R.id.cl_no_data).getVisibility());

        input.setText("Nowhere");
        await(() -> page.findViewById(R.id.cl_no_data).getVisibility() == View.VISIBLE);
        assertTrue(asked.toString(), wasAsked("housetype/community?city=1130&wd=Nowhere"));
    }

    @Test
    public void houseTypePagePostsTheSearchShowsItsCardsAndATabFiltersThem() throws Exception {
        houseTypes = "[{\"building_area\":\"89\",\"structure\":\"3室2厅\",\"image\":\"\",\"id\":5}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSelectHouseTypeActivity2.class)
                .putExtra("communityName", "Pine Court").putExtra("to8toCityId", "1130").putExtra("communityId", "88");
        TSelectHouseTypeActivity2 page = Robolectric.buildActivity(TSelectHouseTypeActivity2.class, intent).setup().get();
        View list = page.findViewById(R.id.fc_recycler_view);
        await(() -> find(list, "89㎡ 3室2厅") != null);
        assertTrue(asked.toString(), wasAsked("\"communityName\":\"Pine Court\"") && wasAsked("\"city\":\"1130\"")
                && wasAsked("\"structure\":\"0\""));
        assertEquals(View.GONE, page.findViewById(R.id.cl_no_data).getVisibility());

        ViewGroup tabs = page.findViewById(R.id.tabcontainer);
        tabs.getChildAt(2).performClick();
        await(() -> wasAsked("\"structure\":\"2\""));
    }

    @Test
    public void emptyAnswerShowsTheTipWhoseButtonClaimsTheSchemeForTheSignedInUser() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSelectHouseTypeActivity2.class)
                .putExtra("communityName", "Pine Court").putExtra("to8toCityId", "1130");
        TSelectHouseTypeActivity2 page = Robolectric.buildActivity(TSelectHouseTypeActivity2.class, intent).setup().get();
        await(() -> page.findViewById(R.id.cl_no_data).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) page.findViewById(R.id.txt_no_data)).getText().toString().contains("Pine Court"));

        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);
        page.findViewById(R.id.btn_claim_scheme).performClick();
        await(() -> wasAsked("css/app/case/collection/user/bid"));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_claim_scheme) != null);
    }

    @Test
    public void aClaimThatFailsShowsNoSuccessDialog() throws Exception {
        bid = "{\"status\":500,\"message\":\"领取失败\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSelectHouseTypeActivity2.class)
                .putExtra("communityName", "Pine Court").putExtra("to8toCityId", "1130");
        TSelectHouseTypeActivity2 page = Robolectric.buildActivity(TSelectHouseTypeActivity2.class, intent).setup().get();
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        FreshAppStart.signIn(user);
        AtomicReference<ApiError> failed = new AtomicReference<>();
        new ClaimSchemeDialog().showWhenLoggedIn(page, 0, new ClaimSchemeDialog.ClaimSchemeListener() {
            @Override
            public void onError(ApiError error) {
                failed.set(error);
            }
        });
        await(() -> failed.get() != null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || !shown.isShowing() || shown.findViewById(R.id.btn_confirm_claim_scheme) == null);
    }
}
