package com.raltedex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.model.UserModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import core.live.room.info.UserManager;

/**
 * Exchanging diamonds for game coins: the amount is checked against the balance, and the balances
 * the server answers replace the shown and stored ones.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveGameExchangeActivityTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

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
            final byte[] bytes = "{\"status\":1,\"account_diamonds\":0,\"coin\":50}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        final UserModel me = new UserModel();
        me.setUser_id("me");
        me.setDiamonds(100);
        UserManager.saveUser(me);
    }

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
        UserManager.saveUser(null);
        server.stop(0);
    }

    private static LiveGameExchangeActivity open()
    {
        final Intent intent = new Intent();
        intent.putExtra(LiveGameExchangeActivity.KEY_EXCHANGE_TYPE, LiveGameExchangeActivity.TYPE_COIN_EXCHANGE);
        intent.putExtra(LiveGameExchangeActivity.KEY_EXCHANGE_RATE, 0.5F);
        intent.putExtra(LiveGameExchangeActivity.KEY_USER_DIAMONDS, 100L);
        intent.putExtra(LiveGameExchangeActivity.KEY_USER_COINS, 0L);
        return Robolectric.buildActivity(LiveGameExchangeActivity.class, intent).setup().get();
    }

    @Test
    public void amountAboveTheBalanceIsCutToTheBalanceAndPriced()
    {
        final LiveGameExchangeActivity activity = open();
        final EditText input = activity.findViewById(R.id.et_exchange_input);

        input.setText("250");

        assertEquals("100", input.getText().toString());
        final TextView count = activity.findViewById(R.id.tv_exchange_count);
        assertTrue(count.getText().toString(), count.getText().toString().startsWith("50 "));
    }

    @Test
    public void exchangeSendsTheAmountAndShowsTheServersBalances() throws Exception
    {
        final LiveGameExchangeActivity activity = open();
        final EditText input = activity.findViewById(R.id.et_exchange_input);
        input.setText("80");

        activity.findViewById(R.id.btn_exchange).performClick();
        final TextView diamonds = activity.findViewById(R.id.tv_game_diamonds);
        for (int i = 0; i < 1500 && !"0".equals(diamonds.getText().toString()); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, requests.size());
        assertTrue(requests.get(0), requests.get(0).contains("act=exchange_coin") && requests.get(0).contains("=80"));
        assertEquals("0", diamonds.getText().toString());
        assertEquals("50", ((TextView) activity.findViewById(R.id.tv_game_currency)).getText().toString());
        assertEquals(0, UserManager.getUser().getDiamonds());
        assertEquals(50, UserManager.getUser().getCoin());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void theSendTypeShowsTheSendTitle()
    {
        final Intent intent = new Intent().putExtra(LiveGameExchangeActivity.KEY_EXCHANGE_TYPE, LiveGameExchangeActivity.TYPE_COIN_SEND);
        final LiveGameExchangeActivity activity = Robolectric.buildActivity(LiveGameExchangeActivity.class, intent).setup().get();
        final ArrayList<View> titles = new ArrayList<>();

        activity.getWindow().getDecorView().findViewsWithText(titles, activity.getString(R.string.live_game_exchange_title_send), View.FIND_VIEWS_WITH_TEXT);

        assertEquals(1, titles.size());
    }

    @Test
    public void noAmountSendsNothing() throws Exception
    {
        final LiveGameExchangeActivity activity = open();

        activity.findViewById(R.id.btn_exchange).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(requests.isEmpty());
        assertEquals("请输入正确的数量", ShadowToast.getTextOfLatestToast());
    }
}
