package com.lorvelia.housekeeper.money.refund;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
import java.net.URLDecoder;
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

/** The refund order list keeps the orders it shows when a later page comes back empty. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TRefundOrderListActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String result = "[]";
                try {
                    String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                    if (request.getPath().contains("deposit/refund/applyList") && body.contains("\"page\":\"1\"")) {
                        StringBuilder rows = new StringBuilder("[");
                        for (int i = 1; i <= 20; i++) {
                            rows.append(i > 1 ? "," : "").append("{\"orderNo\":\"D").append(i).append("\",\"methodText\":\"银行卡\"}");
                        }
                        result = rows.append("]").toString();
                    }
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new AssertionError(e);
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":" + result + "}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.java", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.java");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void anEmptyLaterPageKeepsTheListedOrders() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TRefundOrderListActivity.class).putExtra("yid", "Y1");
        TRefundOrderListActivity activity = Robolectric.buildActivity(TRefundOrderListActivity.class, intent).setup().get();
        waitFor(() -> activity.curPage == 2);

        // Scrolled to the end of a full page, the list asks for the next one, which is empty.
        activity.requestMoreData(activity.curPage);
        waitFor(() -> activity.curPage == 3);

        View root = activity.getWindow().getDecorView();
        assertFalse(shows(root, "你还没有相关订单"));
    }
}
