package com.raltedex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LiveMobileBindActivityTest
{
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @After
    public void tearDown()
    {
        System.clearProperty("supreme.host.live");
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private int count()
    {
        synchronized (requests)
        {
            return requests.size();
        }
    }

    @Test
    public void aPhoneIsBoundWithTheCodeSentToIt() throws Exception
    {
        startServer();

        final Intent bind = new Intent(RuntimeEnvironment.getApplication(), LiveMobileBindActivity.class)
                .putExtra(LiveMobileBindActivity.TYPE, LiveMobileBindActivity.BIND_MOBILE);
        final LiveMobileBindActivity bindActivity = Robolectric.buildActivity(LiveMobileBindActivity.class, bind).setup().get();
        ((EditText) bindActivity.findViewById(R.id.et_phone)).setText("1381234567");
        bindActivity.findViewById(R.id.iv_next).performClick();
        // ten digits are too few
        assertEquals(null, shadowOf(bindActivity).getNextStartedActivity());
        ((EditText) bindActivity.findViewById(R.id.et_phone)).setText("13812345678");
        bindActivity.findViewById(R.id.iv_next).performClick();
        final Intent verify = shadowOf(bindActivity).getNextStartedActivity();
        assertEquals(LiveVerifyCodeActivity.class.getName(), verify.getComponent().getClassName());

        // the code screen asks for a code to be sent at once, and counts down the time the server gives
        final LiveVerifyCodeActivity verifyActivity = Robolectric.buildActivity(LiveVerifyCodeActivity.class, verify).setup().get();
        waitFor(() -> count() == 1 && !verifyActivity.findViewById(R.id.btn_count_down).isEnabled());
        assertTrue(requests.get(0), requests.get(0).contains("act=send_mobile_verify") && requests.get(0).contains("mobile=13812345678"));
        assertFalse(verifyActivity.findViewById(R.id.btn_count_down).isEnabled());
        assertTrue(((TextView) verifyActivity.findViewById(R.id.tv_tips)).getText().toString().contains("+86 138****5678"));

        ((EditText) verifyActivity.findViewById(R.id.et_phone)).setText("4321");
        verifyActivity.findViewById(R.id.iv_next).performClick();
        waitFor(() -> shadowOf(verifyActivity).peekNextStartedActivity() != null);
        assertTrue(requests.get(1), requests.get(1).contains("act=mobile_binding") && requests.get(1).contains("code=4321")
                && requests.get(1).contains("mobile=13812345678"));
        assertEquals(LiveAccountCenterActivity.class.getName(), shadowOf(verifyActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBoundPhoneIsChangedOnceTheOldPhonesCodeIsChecked() throws Exception
    {
        startServer();
        final Intent old = new Intent(RuntimeEnvironment.getApplication(), LiveVerifyCodeActivity.class)
                .putExtra("type", LiveMobileBindActivity.UPDATE_MOBILE_OLD).putExtra("mobile", "13800000001");
        final LiveVerifyCodeActivity oldActivity = Robolectric.buildActivity(LiveVerifyCodeActivity.class, old).setup().get();
        waitFor(() -> count() == 1);
        ((EditText) oldActivity.findViewById(R.id.et_phone)).setText("1111");
        oldActivity.findViewById(R.id.iv_next).performClick();
        waitFor(() -> shadowOf(oldActivity).peekNextStartedActivity() != null);
        assertTrue(requests.get(1), requests.get(1).contains("type=2") && requests.get(1).contains("code=1111"));

        // the new phone's screen carries the checked phone and code on to the new phone's code screen
        final Intent bindNew = shadowOf(oldActivity).getNextStartedActivity();
        final LiveMobileBindActivity newActivity = Robolectric.buildActivity(LiveMobileBindActivity.class, bindNew).setup().get();
        ((EditText) newActivity.findViewById(R.id.et_phone)).setText("13900000002");
        newActivity.findViewById(R.id.iv_next).performClick();
        waitFor(() -> shadowOf(newActivity).peekNextStartedActivity() != null);
        assertTrue(requests.get(2), requests.get(2).contains("type=3") && requests.get(2).contains("mobile=13900000002"));
        final Intent verifyNew = shadowOf(newActivity).getNextStartedActivity();
        assertEquals(LiveMobileBindActivity.UPDATE_MOBILE_NEW, verifyNew.getIntExtra("type", -1));
        assertEquals("13800000001", verifyNew.getStringExtra("mobile_old"));
        assertEquals("1111", verifyNew.getStringExtra("code"));
    }

    private void startServer() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody())
            {
                in.transferTo(body);
            }
            synchronized (requests)
            {
                requests.add(body.toString("UTF-8"));
            }
            final byte[] bytes = "{\"status\":1,\"time\":60}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("supreme.host.live", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
