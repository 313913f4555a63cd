package com.raltedex.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.tianeye.Tianeye;
import com.raltedex.live.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lorvelia.tianeye")
public class ShopMyStoreActivityTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private volatile String answer;

    @Before
    public void setUp() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody())
            {
                final ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                synchronized (requests)
                {
                    requests.add(body.toString("UTF-8"));
                }
            }
            final byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        if (!Tianeye.isInitialized())
        {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
        server.stop(0);
    }

    @Test
    public void myGoodsListOpensTheGoodsFormFilledWithTheTappedGoods() throws Exception
    {
        answer = "{\"status\":1,\"list\":[{\"goods_id\":\"9\",\"name\":\"Rug\",\"price\":\"45\",\"description\":\"wool\"}]}";
        final ShopMyStoreActivity activity = Robolectric.buildActivity(ShopMyStoreActivity.class).setup().get();
        final ListView list = activity.findViewById(R.id.lv_store);
        for (int i = 0; i < 1500 && list.getAdapter().getCount() < 1; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(requests.get(0).contains("act=mystore"));
        final TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_shop);
        assertEquals("Rug", name.getText().toString());

        list.performItemClick(null, 0, 0);
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopAddGoodsEmptyActivity.class.getName(), started.getComponent().getClassName());

        final ShopAddGoodsEmptyActivity form = Robolectric.buildActivity(ShopAddGoodsEmptyActivity.class, started).setup().get();
        assertEquals("Rug", ((EditText) form.findViewById(R.id.et_goods_name)).getText().toString());
        assertEquals("45", ((EditText) form.findViewById(R.id.et_goods_price)).getText().toString());
    }

    @Test
    public void storeSellScreenShowsTheUsersGoodsAndStoreName() throws Exception
    {
        answer = "{\"status\":1,\"list\":[{\"id\":\"1\",\"name\":\"Vase\",\"price\":\"20\",\"had_seen\":\"\"},{\"id\":\"2\",\"name\":\"Clock\",\"price\":\"35\"}],"
                + "\"podcast_info\":{\"user\":{\"user_id\":\"77\",\"nick_name\":\"Lin's shop\"}}}";
        final Intent intent = new Intent().putExtra(StoreSellActivity.EXTRA_USER_ID, "77");
        final StoreSellActivity activity = Robolectric.buildActivity(StoreSellActivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.rv_content);
        for (int i = 0; i < 1500 && list.getAdapter().getItemCount() < 2; i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(requests.get(0).contains("to_user_id=77"));
        assertEquals("Lin's shop", ((TextView) activity.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals("¥ 20", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        assertEquals("0", ((TextView) list.getChildAt(0).findViewById(R.id.tv_kd_count)).getText().toString());
    }
}
