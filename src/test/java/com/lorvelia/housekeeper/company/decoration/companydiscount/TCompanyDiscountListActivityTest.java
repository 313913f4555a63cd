package com.lorvelia.housekeeper.company.decoration.companydiscount;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import com.lorvelia.api.network.CommonParams;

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
 * The discount company list asks the company API for the city it was opened with, and again with
 * the sort that the filter panel picks, and shows the companies that come back below its filter bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCompanyDiscountListActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // Earlier tests in this sandbox may have set public params (the city among them), which replace a request's own.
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

    private static String companies(String id, String name) {
        return "{\"errorCode\":0,\"data\":[{\"id\":\"" + id + "\",\"cname\":\"" + name + "\"}]}";
    }

    private static boolean shows(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_company_name);
            if (title != null && name.contentEquals(title.getText())) {
                return true;
            }
        }
        return false;
    }

    private static void waitUntilShown(RecyclerView list, String name) throws InterruptedException {
        for (int i = 0; i < 1000 && !shows(list, name); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(name + " shown", shows(list, name));
    }

    private static String body(RecordedRequest request) throws Exception {
        return URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
    }

    @Test
    public void filteredListAsksWithTheFiltersAndShowsTheAnswer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanyDiscountListActivity.class)
                .putExtra("mCity", "Shenzhen").putExtra("mLongitude", "114.1").putExtra("mLatitude", "22.5");
        TCompanyDiscountListActivity activity = Robolectric.buildActivity(TCompanyDiscountListActivity.class, intent)
                .setup().get();

        // The server holds the first request until its answer is queued, by when the page is set up.
        RecordedRequest first = server.takeRequest(10, TimeUnit.SECONDS);
        server.enqueue(new MockResponse().setBody(companies("11", "Alpha Decor")));
        String firstBody = body(first);
        assertTrue(first.getPath(), first.getPath().endsWith("/index.php"));
        assertTrue(firstBody, firstBody.contains("cityName=Shenzhen") && firstBody.contains("type=6")
                && firstBody.contains("model=company") && firstBody.contains("discount=1"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntilShown(list, "Alpha Decor");
        // The filter bar's tabs stand side by side, with their words, above the list.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        TextView complex = activity.findViewById(R.id.decoration_company_complex);
        TextView area = activity.findViewById(R.id.decoration_company_area);
        TextView more = activity.findViewById(R.id.decoration_company_more);
        assertTrue(complex.getText() + "|" + area.getText() + "|" + more.getText(), complex.getText().length() > 0
                && area.getText().length() > 0 && more.getText().length() > 0);
        assertTrue(complex.getTop() == area.getTop() && area.getTop() == more.getTop()
                && complex.getRight() <= area.getLeft() && area.getRight() <= more.getLeft() && complex.getWidth() > 0);
        int[] bar = new int[2];
        int[] rows = new int[2];
        complex.getLocationInWindow(bar);
        list.getLocationInWindow(rows);
        assertTrue(rows[1] >= bar[1] + complex.getHeight());

        server.enqueue(new MockResponse().setBody(companies("12", "Beta Build")));
        activity.findViewById(R.id.decoration_company_complex).performClick();
        activity.findViewById(R.id.complex_type_credit).performClick();

        String secondBody = body(server.takeRequest(10, TimeUnit.SECONDS));
        assertTrue(secondBody, secondBody.contains("type=8") && secondBody.contains("cityName=Shenzhen")
                && secondBody.contains("page=1"));
        waitUntilShown(list, "Beta Build");
        assertTrue(!shows(list, "Alpha Decor"));
    }

    @Test
    public void newSessionAsksWithoutTheLastSessionsSort() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCompanyDiscountListActivity.class)
                .putExtra("mCity", "Shenzhen").putExtra("mLongitude", "114.1").putExtra("mLatitude", "22.5");
        server.enqueue(new MockResponse().setBody(companies("11", "Alpha Decor")));
        server.enqueue(new MockResponse().setBody(companies("12", "Beta Build")));
        server.enqueue(new MockResponse().setBody(companies("13", "Gamma Home")));
        TCompanyDiscountListActivity first = Robolectric.buildActivity(TCompanyDiscountListActivity.class, intent)
                .setup().get();
        server.takeRequest(10, TimeUnit.SECONDS);
        first.findViewById(R.id.decoration_company_complex).performClick();
        first.findViewById(R.id.complex_type_credit).performClick();
        assertTrue(body(server.takeRequest(10, TimeUnit.SECONDS)).contains("type=8"));

        Robolectric.buildActivity(TCompanyDiscountListActivity.class, intent).setup();
        String body = body(server.takeRequest(10, TimeUnit.SECONDS));
        assertTrue(body, body.contains("type=6"));
    }
}
