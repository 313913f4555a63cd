package com.lorvelia.housekeeper.newhome.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The decoration request form: a phone number that its rule refuses is marked and nothing is sent;
 * with a right number and the city picked on the city screen, the request goes to the bidding
 * service with the phone and the city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSendProjectActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(CommonParams.class, "publicParams")).clear();
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        System.setProperty("supreme.host.web", url.substring(0, url.length() - 1));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.web");
        server.shutdown();
    }

    @Test
    public void requestIsSentWithPhoneAndCityAndABadPhoneIsRefused() throws Exception {
        TSendProjectActivity activity = Robolectric.buildActivity(TSendProjectActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name)).setText("Li");
        ((EditText) activity.findViewById(R.id.square)).setText("90");
        ((TextView) activity.findViewById(R.id.price)).setText("10-15万");
        activity.findViewById(R.id.city).performClick();
        Intent cityScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(TCitySelectActivity.class.getName(), cityScreen.getComponent().getClassName());
        TCity city = new TCity();
        city.setName("Hangzhou");
        shadowOf(activity).receiveResult(cityScreen, 2, new Intent().putExtra("city", city));
        TextView confirm = ((ActionBarLayout) activity.findViewById(R.id.main_title_bar)).getConfirmBtn();

        EditText phone = activity.findViewById(R.id.phone);
        phone.setText("12812345678");
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的手机号", String.valueOf(phone.getError()));
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"statu\":1,\"yid\":\"77\"}}"));
        phone.setText("13812345678");
        confirm.performClick();
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("model=bidding") && body.contains("action=add")
                && body.contains("phone=13812345678") && body.contains("city=Hangzhou") && body.contains("oarea=90"));
    }

    @Test
    public void aSentRequestWithNoUserSignedInClosesWithItsProject() throws Exception {
        TUserManager.getInstance().clearUser();
        TSendProjectActivity activity = Robolectric.buildActivity(TSendProjectActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name)).setText("Li");
        ((EditText) activity.findViewById(R.id.square)).setText("90");
        ((TextView) activity.findViewById(R.id.price)).setText("10-15万");
        ((EditText) activity.findViewById(R.id.phone)).setText("13812345678");
        activity.findViewById(R.id.city).performClick();
        TCity city = new TCity();
        city.setName("Hangzhou");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 2, new Intent().putExtra("city", city));
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"statu\":1,\"yid\":\"77\"}}"));
        ((ActionBarLayout) activity.findViewById(R.id.main_title_bar)).getConfirmBtn().performClick();
        server.takeRequest(10, TimeUnit.SECONDS);
        for (int i = 0; i < 500 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("77", shadowOf(activity).getResultIntent().getStringExtra("project"));
    }
}
