package com.lorvelia.housekeeper.designer.ui.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorvelia.design.netsdk.volleynet.TVolleyUtil;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The design offer form: it shows the fee of the designer it was opened for, and closes when the server knows no
 * such designer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class CreateDesignOfferTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (!path.contains("action=yuyueTobatoShow")) {
                    return new MockResponse().setResponseCode(404);
                }
                String body = path.contains("sjsId=41")
                        ? "{\"errorCode\":0,\"data\":{\"facePic\":\"http://127.0.0.1:1/f.jpg\",\"minPrice\":\"100\",\"maxPrice\":\"200\"}}"
                        : "{\"errorCode\":404,\"errorMsg\":\"no such designer\"}";
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
            }
        });
        server.start();
        System.setProperty("supreme.host.design", server.url("/mobile/index.php").toString());
        TVolleyUtil.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        TVolleyUtil.stop();
        server.shutdown();
        System.clearProperty("supreme.host.design");
    }

    private CreateDesignOffer open(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateDesignOffer.class).putExtra("uid", uid);
        ActivityController<CreateDesignOffer> controller = Robolectric.buildActivity(CreateDesignOffer.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        return controller.setup().get();
    }

    @Test
    public void theFormShowsTheDesignersFee() throws Exception {
        CreateDesignOffer activity = open("41");
        TextView fee = activity.findViewById(R.id.tv_fee_rand);
        for (int i = 0; i < 1500 && fee.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("设计收费：100~200元/㎡", fee.getText().toString());
    }

    @Test
    public void anUnknownDesignerClosesTheForm() throws Exception {
        CreateDesignOffer activity = open("42");
        for (int i = 0; i < 1500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("抱歉，没有这个设计师的信息", ShadowToast.getTextOfLatestToast());
    }
}
