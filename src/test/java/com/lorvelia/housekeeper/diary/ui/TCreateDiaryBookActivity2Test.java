package com.lorvelia.housekeeper.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import java.net.InetAddress;
import java.net.URLDecoder;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Creating a diary book: the book goes to the server with the typed name and area, and the page
 * hands the new book back; a book without a name is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TCreateDiaryBookActivity2Test {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("views/diarybook/create")) {
                    return new MockResponse().setBody("{\"status\":200,\"result\":88}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.setProperty("supreme.host." + host, server.url("/" + host + "/").toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        for (String host : new String[]{"c1", "c2", "java", "web"}) {
            System.clearProperty("supreme.host." + host);
        }
        server.shutdown();
    }

    /** The page's fields (name, city, area) and its save button, in the order it lays them out. */
    private static View child(Activity activity, int index) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void aBookIsCreatedWithWhatWasTyped() throws Exception {
        Activity activity = Robolectric.buildActivity(TCreateDiaryBookActivity2.class).setup().get();
        ((EditText) child(activity, 0)).setText("Our flat");
        ((EditText) child(activity, 2)).setText("90");
        ((Button) child(activity, 3)).performClick();

        RecordedRequest create = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(create);
        assertTrue(create.getPath(), create.getPath().contains("views/diarybook/create"));
        String body = URLDecoder.decode(create.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("\"title\":\"Our flat\"") && body.matches("(?s).*\"area\":\"?90\"?.*"));

        for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("88", ((com.lorvelia.api.entity.locale.TLive) result.getSerializableExtra("live")).liveId);
    }

    /** An area that is no whole number is left out, and the book is still sent. */
    @Test
    public void anAreaThatIsNoWholeNumberIsLeftOut() throws Exception {
        Activity activity = Robolectric.buildActivity(TCreateDiaryBookActivity2.class).setup().get();
        ((EditText) child(activity, 0)).setText("Our flat");
        ((EditText) child(activity, 2)).setText("85.5");
        ((Button) child(activity, 3)).performClick();

        RecordedRequest create = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(create);
        String body = URLDecoder.decode(create.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("\"title\":\"Our flat\"") && !body.contains("\"area\""));
    }

    @Test
    public void aBookWithoutANameIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(TCreateDiaryBookActivity2.class).setup().get();
        ((EditText) child(activity, 0)).setText("  ");
        ((Button) child(activity, 3)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入日记本名称", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.getRequestCount());
    }
}
