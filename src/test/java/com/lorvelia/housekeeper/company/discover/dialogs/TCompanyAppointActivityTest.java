package com.lorvelia.housekeeper.company.discover.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.toolkit.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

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
import org.robolectric.shadows.ShadowToast;
import testenv.FreshAppStart;

/**
 * The appointment sheet (/company/appoint): the free-quote kind shows its title, and the phone
 * typed is booked for the company with the params' position; a booking made closes it with
 * RESULT_OK. No phone: nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCompanyAppointActivityTest {

    private static final String[] HOSTS = {"supreme.host.java", "supreme.host.c1", "supreme.host.c2"};
    private MockWebServer server;
    private final List<String> booked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("dcs/ownerAppointment/directCreate")) {
                    try {
                        booked.add(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    return ok("12");
                }
                return ok("{}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty(host, server.url("/cgi/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        TUser user = new TUser();
        user.setUserId("42");
        user.token = "token42";
        user.setPhoneNumber("13800000000");
        FreshAppStart.signIn(user);
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty(host);
        }
        TUserManager.getInstance().clearUser();
        server.shutdown();
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private TCompanyAppointActivity open() {
        TAppointParams params = new TAppointParams().setCompanyId("7").setCompanyName("Acme").setCityName("Shenzhen")
                .setAppointType(3).setAppointTag("Android_detailsbottom_reservation").setPagePosition("02")
                .setEyeBundle(new Bundle());
        params.setPopShowType(5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanyAppointActivity.class)
                .putExtra("appointParams", params);
        return Robolectric.buildActivity(TCompanyAppointActivity.class, intent).setup().get();
    }

    @Test
    public void thePhoneTypedIsBookedForTheCompanyAndTheSheetCloses() throws Exception {
        TCompanyAppointActivity activity = open();
        assertEquals("免费为我报价", ((TextView) activity.findViewById(R.id.tv_price_title)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_pricephone)).setText("13900000001");
        activity.findViewById(R.id.bt_price_commit).performClick();
        idleUntil(() -> !booked.isEmpty());
        String body = booked.get(0);
        assertTrue(body, body.contains("\"companyId\":\"7\"") && body.contains("\"pagePosition\":\"02\"")
                && body.contains("\"type\":\"1\"") && body.contains("Android_detailsbottom_reservation"));
        idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anEmptyPhoneIsRefused() throws Exception {
        TCompanyAppointActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_pricephone)).setText("");
        activity.findViewById(R.id.bt_price_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(booked.isEmpty() && !activity.isFinishing());
    }
}
