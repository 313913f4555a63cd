package com.raltedex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.shop.appview.store.StoreApplyFailedView;
import com.raltedex.shop.appview.store.StoreApplyView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class StoreStatusActivityTest
{
    private HttpServer server;
    private volatile String answer;

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            final byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
        server.stop(0);
    }

    private static View shown(StoreStatusActivity activity) throws InterruptedException
    {
        final ViewGroup container = activity.findViewById(R.id.fl_container);
        for (int i = 0; i < 1500 && container.getChildCount() == 0; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return container.getChildAt(0);
    }

    @Test
    public void applyStatusShowsTheConditionsAndApplyingOpensTheSecondaryScreen() throws Exception
    {
        answer = "{\"status\":1,\"store_status\":0,\"status_array\":{\"title\":\"Open a store\",\"privilege_desc\":\"sell in rooms\",\"list\":[{\"title\":\"Real name\",\"content\":\"verify\"}]}}";
        final App_InitH5Model h5 = new App_InitH5Model();
        h5.setUrl_podcast_goods("http://127.0.0.1/goods");
        final Intent intent = new Intent().putExtra(StoreStatusActivity.EXTRA_KEY_H5_URL, h5);
        final StoreStatusActivity activity = Robolectric.buildActivity(StoreStatusActivity.class, intent).setup().get();

        final View view = shown(activity);
        assertTrue(view instanceof StoreApplyView);
        assertEquals("sell in rooms", ((TextView) view.findViewById(R.id.tv_privilege_desc)).getText().toString());
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.frv)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.action_bar).getVisibility());

        view.findViewById(R.id.tv_submit).performClick();
        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreStatusSecondaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(h5.getUrl_podcast_goods(), ((App_InitH5Model) next.getSerializableExtra(StoreStatusSecondaryActivity.EXTRA_KEY_H5_URL)).getUrl_podcast_goods());
    }

    @Test
    public void aRouteUrlWithABarePercentSignIsKeptAsGiven() throws Exception
    {
        answer = "{\"status\":1,\"store_status\":0,\"status_array\":{\"title\":\"Open a store\",\"list\":[]}}";
        final Intent intent = new Intent().putExtra("url", "http://127.0.0.1/goods?off=5%");
        final StoreStatusActivity activity = Robolectric.buildActivity(StoreStatusActivity.class, intent).setup().get();

        shown(activity).findViewById(R.id.tv_submit).performClick();
        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1/goods?off=5%", ((App_InitH5Model) next.getSerializableExtra(StoreStatusSecondaryActivity.EXTRA_KEY_H5_URL)).getUrl_podcast_goods());
    }

    @Test
    public void refusedStoreShowsTheReason() throws Exception
    {
        answer = "{\"status\":1,\"store_status\":3,\"status_str\":\"licence missing\"}";
        final StoreStatusActivity activity = Robolectric.buildActivity(StoreStatusActivity.class).setup().get();

        final View view = shown(activity);
        assertTrue(view instanceof StoreApplyFailedView);
        assertEquals("licence missing", ((TextView) view.findViewById(R.id.tv_reason)).getText().toString());
    }
}
