package com.lorvelia.steward.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.steward.ui.own.TChooseGridActivity;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.LinkedBlockingQueue;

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
import org.robolectric.shadows.ShadowDialog;
import testenv.FreshAppStart;

/**
 * The live's base details: an empty area is refused; a filled form (the house type from the choice grid, the
 * places from the place search, the way from its list) is saved, and the saved live's id becomes the user's and
 * opens the title step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TLiveOwnCompleteActivityTest {

    private MockWebServer server;
    private final LinkedBlockingQueue<String> saves = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        FileCache.getDefault().put("base_config_filterCollection",
                "{\"homeType\":[{\"typeId\":\"2\",\"value\":\"Two rooms\"}],\"newDiaryStyle\":[{\"typeId\":\"a\",\"value\":\"Modern\"}]}");
        CacheManager.getInstance().getFetcher().register(new GlobalFilterItem());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/cgi/live/save")) {
                    saves.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"id\":\"77\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
        for (Class<?> type : new Class<?>[]{TLiveOwnCompleteActivity.class, TChooseGridActivity.class}) {
            ActivityInfo info = new ActivityInfo();
            info.name = type.getName();
            info.packageName = RuntimeEnvironment.getApplication().getPackageName();
            info.theme = R.style.Theme_AppCompat_Light_DarkActionBar;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        }
    }

    @After
    public void tearDown() throws Exception {
        TUserManager.getInstance().clearUser();
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent place(String id, String title) {
        TPoiResult poi = new TPoiResult();
        poi.id = id;
        poi.title = title;
        return new Intent().putExtra("data", poi);
    }

    @Test
    public void aFilledFormIsSavedAndOpensTheTitleStep() throws Exception {
        FreshAppStart.signIn(new Gson().fromJson(
                "{\"uid\":\"31\",\"projectInfo\":{},\"decorationInfo\":{\"styleInfoList\":[{\"typeId\":\"a\",\"value\":\"Modern\"}]}}", TUser.class));
        TLiveOwnCompleteActivity activity = Robolectric.buildActivity(TLiveOwnCompleteActivity.class).setup().get();
        TextView square = activity.findViewById(R.id.square);
        ActionBarLayout bar = activity.findViewById(R.id.main_title_bar);
        bar.getConfirmBtn().performClick();
        assertEquals("请输入你的房屋面积", square.getError().toString());
        assertTrue(saves.isEmpty());

        square.setText("90");
        activity.findViewById(R.id.home_type).performClick();
        Intent choose = shadowOf(activity).getNextStartedActivity();
        TChooseGridActivity grid = Robolectric.buildActivity(TChooseGridActivity.class, choose).setup().get();
        ((android.widget.GridView) grid.findViewById(R.id.grid_choose)).performItemClick(null, 0, 0);
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, shadowOf(grid).getResultIntent());
        activity.findViewById(R.id.community).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, place("c1", "Garden"));
        activity.findViewById(R.id.company).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, place("k9", "Builder"));
        activity.findViewById(R.id.corp_type).performClick();
        Dialog ways = ShadowDialog.getLatestDialog();
        ListView list = findList(ways.getWindow().getDecorView());
        list.performItemClick(null, 1, 1);
        assertEquals("Two rooms", ((TextView) activity.findViewById(R.id.home_type)).getText().toString());

        bar.getConfirmBtn().performClick();
        String body = null;
        for (int i = 0; i < 1500 && !"77".equals(TUserManager.getInstance().getUser().getLiveId()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (body == null) {
                body = saves.poll();
            }
            Thread.sleep(10);
        }
        assertNotNull(body);
        body = URLDecoder.decode(body, "UTF-8");
        assertTrue(body, body.contains("\"userId\":\"31\"") && body.contains("\"area\":\"90\"")
                && body.contains("\"homeType\":{\"typeId\":\"2\"") && body.contains("\"style1\":{\"typeId\":\"a\"")
                && body.contains("\"community\":{\"typeId\":\"c1\"") && body.contains("\"company\":{\"typeId\":\"k9\"")
                && body.contains("\"corpType\":{\"typeId\":\"2\""));
        assertEquals("77", TUserManager.getInstance().getUser().getLiveId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TLiveTitleActivity.class.getName(), next.getComponent().getClassName());
    }
}
