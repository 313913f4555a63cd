package com.lorvelia.housekeeper.company.videoAndImage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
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
 * A company's introduction pages (/company/detail/companyQualification): the certificates page lists
 * each certificate the company service answers once, also after the page is left and opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCompanyQualificationActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"data\":{\"cname\":\"Oak\",\"decImageList\":["
                        + "{\"id\":7,\"picType\":\"5!500!50002!03\",\"imageUrl\":\"" + server.url("/licence.png") + "\"}]}}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.dacapi", server.url("/dac").toString());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.dacapi");
        server.shutdown();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aCertificateIsListedOnceAfterThePageIsOpenedAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanyQualificationActivity.class)
                .putExtra("companyId", 31).putExtra("tabIndex", 2);
        TCompanyQualificationActivity activity = Robolectric.buildActivity(TCompanyQualificationActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.fragment_tcompany_qualification_yinyezhizhao_wrapper).getVisibility() == View.VISIBLE);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        pager.setCurrentItem(0, false);
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView licences = activity.findViewById(R.id.fragment_tcompany_qualification_yinyezhizhao_recyclerview);
        assertEquals(1, licences.getAdapter().getItemCount());
    }
}
