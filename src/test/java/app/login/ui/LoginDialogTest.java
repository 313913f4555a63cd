package app.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginDialog;
import com.lorvelia.module.login.application.AppGlobals;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.toolkit.AppContext;
import login.LoginListener;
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

/**
 * The float login's code page: the typed phone gets its code sent, and the typed phone and code go
 * to the page's owner once the agreement is ticked; untick, the sign-in asks for the agreement, and
 * agreeing there signs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class LoginDialogTest {

    private MockWebServer server;
    private final List<String> signIns = new ArrayList<>();
    private final LoginCallback owner = new LoginCallback() {
        @Override
        public void onSmsLogin(String phone, String code, LoginListener callback) {
            signIns.add(phone + "/" + code);
        }
    };

    @Before
    public void setUp() throws Exception {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("user/login/sendMsg/ByCode")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":\"sent\"}");
                }
                return new MockResponse().setBody("{\"status\":200,\"result\":{}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    private Dialog openCodePage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginDialog dialog = new LoginDialogHolder(host, LoginDialog.STATE_MOBILE, owner).getDialog();
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    @Test
    public void theTypedPhoneGetsItsCodeAndSignsInWithIt() throws Exception {
        Dialog page = openCodePage();
        ((CheckBox) page.findViewById(R.id.cb_login_agreement)).setChecked(true);
        ((EditText) page.findViewById(R.id.edit_account)).setText("13800000009");
        TextView countdown = page.findViewById(R.id.txt_countdown);
        countdown.performClick();
        await(() -> countdown.getText().toString().endsWith("后重发"));
        assertTrue(countdown.getText().toString(), countdown.getText().toString().endsWith("后重发"));
        assertTrue(server.takeRequest().getPath().contains("user/login/sendMsg/ByCode"));

        ((EditText) page.findViewById(R.id.edit_password)).setText("135790");
        page.findViewById(R.id.btn_commit).performClick();
        assertEquals("[13800000009/135790]", signIns.toString());
    }

    @Test
    public void withNoThirdPartySignInBeforeTheOtherWaysPageHasTheGenericTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ThirdPartyLoginDialog page = new ThirdPartyLoginDialog(host, null, owner);
        assertEquals("第三方登录",
                ((TextView) page.getRootView().findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void withoutTheAgreementTheSignInAsksForIt() throws Exception {
        Dialog page = openCodePage();
        ((EditText) page.findViewById(R.id.edit_account)).setText("13800000009");
        ((EditText) page.findViewById(R.id.edit_password)).setText("135790");
        page.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof OneLoginDialog);
        assertTrue(signIns.isEmpty());

        // agreeing ticks the agreement and taps 登录 again, which goes through once its two-second
        // guard against double taps has passed
        await(() -> {
            prompt.findViewById(R.id.btn_agree).performClick();
            return !signIns.isEmpty();
        });
        assertEquals("[13800000009/135790]", signIns.toString());
    }
}
