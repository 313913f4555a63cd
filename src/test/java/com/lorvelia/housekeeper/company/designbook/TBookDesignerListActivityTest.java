package com.lorvelia.housekeeper.company.designbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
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
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The design book's designer list: a province picked after a city, or a city after a province, asks for the designers
 * of the last pick alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBookDesignerListActivityTest {

    private MockWebServer server;
    private final List<String> listBodies = new CopyOnWriteArrayList<>();
    private volatile String designers = "[]";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                    if (body.contains("action=list")) {
                        listBodies.add("&" + body);
                    }
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":" + designers + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.designbook", "http://127.0.0.1:" + server.getPort());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.designbook");
        server.shutdown();
    }

    private void idleUntilRequests(int count) throws InterruptedException {
        for (int i = 0; i < 1500 && listBodies.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, listBodies.size());
    }

    @Test
    public void aProvinceOrCityReplacesTheEarlierPick() throws Exception {
        TBookDesignerListActivity activity = Robolectric.buildActivity(TBookDesignerListActivity.class).setup().get();
        idleUntilRequests(1);
        assertTrue(listBodies.get(0).contains("&city="));
        PopupWindow cityPop = ReflectionHelpers.getField(activity, "cityPop");

        GridView provinces = cityPop.getContentView().findViewById(R.id.gv_allprovince);
        provinces.performItemClick(null, 10, 10);
        idleUntilRequests(2);
        assertTrue(listBodies.get(1).contains("&shen=浙江"));
        assertFalse(listBodies.get(1).contains("&city="));

        GridView hotCities = cityPop.getContentView().findViewById(R.id.gridView);
        hotCities.performItemClick(null, 2, 2);
        idleUntilRequests(3);
        assertTrue(listBodies.get(2).contains("&city=上海"));
        assertFalse(listBodies.get(2).contains("&shen="));
    }

    @Test
    public void aHotLaunchShowsTheSignedCountOfEachDesigner() throws Exception {
        designers = "[{\"uid\":5,\"nick\":\"Lin\",\"qiandanNum\":7}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBookDesignerListActivity.class).putExtra("hot", true);
        TBookDesignerListActivity activity = Robolectric.buildActivity(TBookDesignerListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 1500 && activity.findViewById(R.id.tv_order_num) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Thread.sleep(10);
        }
        assertTrue(listBodies.get(0).contains("&orderBy=3"));
        assertEquals("7", ((TextView) activity.findViewById(R.id.tv_order_num)).getText().toString());
    }
}
