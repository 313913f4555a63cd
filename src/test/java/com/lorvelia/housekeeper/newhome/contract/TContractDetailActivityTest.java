package com.lorvelia.housekeeper.newhome.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.toolkit.AppContext;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowDialog;

/** Rejecting a contract, once confirmed, asks the server once and tells the owner it is rejected. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TContractDetailActivityTest {

    private static final String[] HOSTS = {"c1", "c2", "java", "web"};
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    requests.add(URLDecoder.decode(request.getPath() + " " + request.getBody().readUtf8(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                return new MockResponse().setBody("{\"errorCode\":0,\"data\":{\"code\":1,"
                        + "\"data\":{\"imgs\":[\"http://127.0.0.1/c.pdf\"]}}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String host : HOSTS) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        for (String host : HOSTS) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    @Test
    public void aConfirmedRejectionIsSentOnce() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TContractDetailActivity.class)
                .putExtra("contractId", "9").putExtra("status", 1);
        TContractDetailActivity activity = Robolectric.buildActivity(TContractDetailActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 1500 && !message().startsWith("您的合同已经驳回"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        server.takeRequest(200, TimeUnit.MILLISECONDS);

        assertEquals(1, requests.stream().filter(r -> r.contains("act=3") && r.contains("contractId=9")).count());
    }

    private String message() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        TextView text = d == null ? null : d.findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }
}
