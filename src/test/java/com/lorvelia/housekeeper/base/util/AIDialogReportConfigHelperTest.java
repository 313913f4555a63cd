package com.lorvelia.housekeeper.base.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.toolkit.AppContext;

/** The add-contact pop-up: its request to add the contact, answered by a server on 127.0.0.1, closes it with no error shown. */
@RunWith(RobolectricTestRunner.class)
public class AIDialogReportConfigHelperTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("supreme.host.c2", server.url("/cgi/").toString());
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("supreme.host.c2");
        server.shutdown();
    }

    @Test
    public void anAddedContactWhoseAnswerIsNoJsonObjectClosesThePopupWithNoError() throws Exception {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AIDialogReportConfigHelper.PopupConfig config = new AIDialogReportConfigHelper.PopupConfig();
        config.key = "case";
        config.msg = "添加本地装修助手";
        AIDialogReportConfigHelper.TAIDialog dialog = new AIDialogReportConfigHelper.TAIDialog(config);
        dialog.setFragmentManager(page.getSupportFragmentManager());
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());

        server.enqueue(new MockResponse().setBody("{\"status\":200,\"result\":\"ok\"}"));
        dialog.clueInsert(config.key);
        for (int i = 0; i < 1500 && dialog.isAdded(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse("the popup stays open", dialog.isAdded());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("a contact added shows an error", ShadowToast.getTextOfLatestToast());
        assertTrue(server.takeRequest().getPath().startsWith("/cgi/css/app/retainPopup/clueInsert"));
    }
}
