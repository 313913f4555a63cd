package com.raltedex.module_merchant.activity;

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
import com.raltedex.shop.model.SellItemModel;
import com.sd.lib.title.FTitle;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.lib.event.bus.EventDispatcher;
import app.live.merchant.event.GoodsSelectedEvent;
import lib.event.bus.core.EventSubscriber;

@RunWith(RobolectricTestRunner.class)
public class MerchantLiveGoodsActivityTest
{
    private HttpServer server;
    private final List<GoodsSelectedEvent> events = new ArrayList<>();
    private final EventSubscriber<GoodsSelectedEvent> subscriber = new EventSubscriber<GoodsSelectedEvent>()
    {
        @Override
        public void onEvent(GoodsSelectedEvent event)
        {
            events.add(event);
        }
    };

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            final byte[] bytes = ("{\"status\":1,\"list\":[{\"id\":\"5\",\"name\":\"Chair\",\"price\":\"80\"},"
                    + "{\"id\":\"6\",\"name\":\"Desk\",\"price\":\"300\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        EventDispatcher.getInstance().subscribe(subscriber);
    }

    @After
    public void tearDown()
    {
        EventDispatcher.getInstance().unsubscribe(subscriber);
        System.clearProperty("supreme.host.live");
        server.stop(0);
    }

    private static FTitle findTitle(View view)
    {
        if (view instanceof FTitle)
        {
            return (FTitle) view;
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                final FTitle title = findTitle(((ViewGroup) view).getChildAt(i));
                if (title != null)
                {
                    return title;
                }
            }
        }
        return null;
    }

    @Test
    public void hostPicksGoodsAndConfirmingPostsThem() throws Exception
    {
        final SellItemModel chosenBefore = new SellItemModel();
        chosenBefore.setId("6");
        final Intent intent = new Intent().putExtra(MerchantLiveGoodsActivity.EXTRA_MODELS,
                (Serializable) new ArrayList<>(Collections.singletonList(chosenBefore)));
        final MerchantLiveGoodsActivity activity = Robolectric.buildActivity(MerchantLiveGoodsActivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.view_recycler);
        for (int i = 0; i < 1500 && list.getAdapter().getItemCount() < 2; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Chair", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("￥80", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());

        list.getChildAt(0).performClick();
        findTitle(activity.getWindow().getDecorView()).getItemRight().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        final List<String> ids = new ArrayList<>();
        for (SellItemModel item : events.get(0).selectedGoods)
        {
            ids.add(item.getId());
        }
        Collections.sort(ids);
        assertEquals(List.of("5", "6"), ids);
        assertTrue(activity.isFinishing());
    }
}
