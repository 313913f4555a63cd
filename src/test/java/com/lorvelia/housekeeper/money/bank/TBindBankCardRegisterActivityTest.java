package com.lorvelia.housekeeper.money.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.money.bean.TBankCardInfo;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicReference;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Binding a card sends what was typed (an empty field is refused), then the code the phone got;
 * the card goes back to the opener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TBindBankCardRegisterActivityTest {

    private MockWebServer server;
    private final AtomicReference<String> created = new AtomicReference<>();
    private final AtomicReference<String> checked = new AtomicReference<>();

    private static String body(RecordedRequest request) {
        try {
            return URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String result = "{}";
                if (request.getPath().contains("fmd/app/bankAccountAuthCreate")) {
                    created.set(body(request));
                    result = "{\"bankAccount\":\"6225880012341234\"}";
                } else if (request.getPath().contains("fmd/app/bankAccountValidationCallback")) {
                    checked.set(body(request));
                    result = "12";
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
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void sendsTheTypedCardThenTheCodeAndReturnsTheCard() throws Exception {
        TBindBankCardRegisterActivity activity = Robolectric.buildActivity(TBindBankCardRegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_value_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.edit_value_card_id)).setText("110101199001011234");
        ((EditText) activity.findViewById(R.id.edit_value_bank_num)).setText("6225 8800 1234 1234");
        ((EditText) activity.findViewById(R.id.txt_value_bank_name)).setText("招商银行");
        activity.findViewById(R.id.but_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(created.get());

        ((EditText) activity.findViewById(R.id.edit_value_phone)).setText("13800000000");
        activity.findViewById(R.id.but_agree).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(created.get(), created.get().contains("\"bankAccount\":\"6225880012341234\""));
        assertTrue(created.get(), created.get().contains("\"idCard\":\"110101199001011234\""));
        assertTrue(created.get(), created.get().contains("\"phoneId\":\"13800000000\""));

        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_code)).setText("654321");
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitFor(activity::isFinishing);
        assertTrue(checked.get(), checked.get().contains("654321"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        TBankCardInfo card = shadowOf(activity).getResultIntent().getParcelableExtra("bankInfo");
        assertEquals("6225880012341234", card.getBankAccount());
        assertEquals("招商银行", card.getBankBranchName());
    }
}
