package com.lorvelia.steward.ui.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.steward.ui.own.TSelectDairyOrListActivity;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.LinkedBlockingQueue;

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
 * The locale info form: an edited live is saved with what was typed and picked and the user keeps it; a new one
 * goes through the name step, after which the diary-or-list page goes on to the diary.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TEditLocaleInfoActivityTest {

    private static final String FULL_INFO = "\"decorationInfo\":{\"area\":\"90\",\"houseType\":\"2\",\"houseTypeName\":\"Two rooms\","
            + "\"communityId\":\"c1\",\"communityName\":\"Garden\",\"typeId\":\"1\",\"typeName\":\"Full\","
            + "\"companyId\":\"k9\",\"companyName\":\"Builder\",\"styleInfoList\":[{\"typeId\":\"a\",\"value\":\"Modern\"}]}";

    private MockWebServer server;
    private final LinkedBlockingQueue<String> saves = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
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
        for (Class<?> type : new Class<?>[]{TEditLocaleInfoActivity.class, TAddDiaryName.class}) {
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

    private String awaitSave(Activity activity) throws Exception {
        String body = null;
        for (int i = 0; i < 1500 && (body == null || !activity.isFinishing()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (body == null) {
                body = saves.poll();
            }
            Thread.sleep(10);
        }
        assertNotNull(body);
        return URLDecoder.decode(body, "UTF-8");
    }

    @Test
    public void anEditedLiveIsSavedWithWhatWasTypedAndPicked() throws Exception {
        FreshAppStart.signIn(new Gson().fromJson(
                "{\"uid\":\"31\",\"projectInfo\":{\"liveId\":\"5\"}," + FULL_INFO + "}", TUser.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TEditLocaleInfoActivity.class)
                .putExtra("localeiname", "Old home");
        TEditLocaleInfoActivity activity = Robolectric.buildActivity(TEditLocaleInfoActivity.class, intent).setup().get();
        EditText title = activity.findViewById(R.id.title);
        assertEquals("Old home", title.getText().toString());
        title.setText("Our new home");
        ((TextView) activity.findViewById(R.id.square)).setText("120");
        activity.findViewById(R.id.community).performClick();
        TPoiResult poi = new TPoiResult();
        poi.id = "c7";
        poi.title = "River side";
        poi.city = "Hangzhou";
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", poi));
        ((ActionBarLayout) activity.findViewById(R.id.main_title_bar)).getConfirmBtn().performClick();

        String body = awaitSave(activity);
        assertTrue(body, body.contains("\"liveId\":\"5\"") && body.contains("\"liveName\":\"Our new home\"")
                && body.contains("\"area\":\"120\"") && body.contains("\"community\":{\"typeId\":\"c7\"")
                && body.contains("\"style1\":{\"typeId\":\"a\"") && body.contains("\"company\":{\"typeId\":\"k9\""));
        assertEquals("120", TUserManager.getInstance().getUser().getArea());
        assertEquals("River side", TUserManager.getInstance().getUser().getCommunity().getValue());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Our new home", result.getStringExtra("localeiname"));
        assertEquals("Hangzhou", result.getStringExtra("city"));
    }

    @Test
    public void aStoredStyleWithNoNameOpensTheFormWithNoStyleText() throws Exception {
        FreshAppStart.signIn(new Gson().fromJson("{\"uid\":\"31\",\"projectInfo\":{\"liveId\":\"5\"},"
                + FULL_INFO.replace("\"value\":\"Modern\"", "\"value\":\"\"") + "}", TUser.class));
        TEditLocaleInfoActivity activity = Robolectric.buildActivity(TEditLocaleInfoActivity.class).setup().get();
        assertEquals("", ((TextView) activity.findViewById(R.id.styles)).getText().toString());
    }

    @Test
    public void aNewLiveIsNamedThenTheDiaryOpens() throws Exception {
        FreshAppStart.signIn(new Gson().fromJson(
                "{\"uid\":\"31\",\"projectInfo\":{}," + FULL_INFO + "}", TUser.class));
        assertTrue(LocaleInfoChecker.isInfoIncomplete(RuntimeEnvironment.getApplication()));
        TSelectDairyOrListActivity select = Robolectric.buildActivity(TSelectDairyOrListActivity.class).setup().get();
        select.findViewById(R.id.addrij).performClick();
        Intent toForm = shadowOf(select).getNextStartedActivity();
        assertEquals(TEditLocaleInfoActivity.class.getName(), toForm.getComponent().getClassName());

        TEditLocaleInfoActivity form = Robolectric.buildActivity(TEditLocaleInfoActivity.class, toForm).setup().get();
        assertEquals(select.getString(R.string.complete_info_towritediary),
                ((TextView) form.findViewById(R.id.id_create_diary_info)).getText().toString());
        ((ActionBarLayout) form.findViewById(R.id.main_title_bar)).getConfirmBtn().performClick();
        Intent toName = shadowOf(form).getNextStartedActivity();
        assertEquals(TAddDiaryName.class.getName(), toName.getComponent().getClassName());
        assertTrue(saves.isEmpty());

        TAddDiaryName name = Robolectric.buildActivity(TAddDiaryName.class, toName).setup().get();
        ((EditText) name.findViewById(R.id.edit_text)).setText("Sunny flat");
        ((ActionBarLayout) name.findViewById(R.id.main_title_bar)).getConfirmBtn().performClick();
        String body = awaitSave(name);
        assertTrue(body, body.contains("\"createLive\":\"1\"") && body.contains("\"liveName\":\"Sunny flat\""));
        assertEquals("77", TUserManager.getInstance().getUser().getLiveId());
        assertFalse(LocaleInfoChecker.isInfoIncomplete(RuntimeEnvironment.getApplication()));

        shadowOf(form).receiveResult(toName, Activity.RESULT_OK, shadowOf(name).getResultIntent());
        assertEquals("Sunny flat", shadowOf(form).getResultIntent().getStringExtra("localeiname"));
        shadowOf(select).receiveResult(toForm, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        Intent diary = shadowOf(select).getNextStartedActivity();
        assertEquals(TLocaleDetailActivity.class.getName(), diary.getComponent().getClassName());
        assertEquals("77", diary.getStringExtra("localeid"));
    }
}
